/*
 * Binds a message popup layout whose RelativeLayout root holds a RelativeLayout o, an ok button
 * and a text view. bind finds o, ok and text in that order beneath the root and throws a
 * NullPointerException naming the first missing id. out is not looked up; it is the root itself.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;

public final class MessagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike out, this is found by id beneath the root, so it is a different view from the root.
   */
  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final ButtonWithFont ok;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final BoldTextView text;

  private MessagePopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout o,
      @NonNull ButtonWithFont ok, @NonNull RelativeLayout out, @NonNull BoldTextView text) {
    this.rootView = rootView;
    this.o = o;
    this.ok = ok;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.ok;
      ButtonWithFont ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // A lookup beneath the root cannot return the root, so it is cast directly; this is why out
      // never causes the missing-id error.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text;
      BoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as out, so getRoot and out refer to
      // the same view.
      return new MessagePopupBinding((RelativeLayout) rootView, o, ok, out, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
