/*
 * Binds the congratulations layout to typed fields. inflate builds the view tree from
 * R.layout.congratulations and hands its root to bind. bind looks up each required child by id and
 * returns a binding holding them, or throws naming the first id it could not find. The root must
 * be a RelativeLayout, and out is that same root object rather than a child.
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
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final ButtonWithFont ok;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextViewWithFont txt1;

  private CongratulationsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout o,
      @NonNull ButtonWithFont ok, @NonNull RelativeLayout out, @NonNull TextViewWithFont txt1) {
    this.rootView = rootView;
    this.o = o;
    this.ok = ok;
    this.out = out;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from the XML and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching
    // happens in the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id holding the
    // first view not found; later ids are never checked.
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

      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextViewWithFont txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new CongratulationsBinding((RelativeLayout) rootView, o, ok, out, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
