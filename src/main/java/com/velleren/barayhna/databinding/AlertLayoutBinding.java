/*
 * Gives typed access to the alert_layout views: a RelativeLayout root with a child RelativeLayout
 * o, a BoldTextView txt and two ButtonWithFont buttons, yes and no. inflate builds the tree and
 * hands it to bind. bind resolves each child by id and returns a complete binding or throws naming
 * the first id it could not find.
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

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont no;

  @NonNull
  public final RelativeLayout o;

  /**
   * bind fills this with the root view itself, not a looked-up child, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final BoldTextView txt;

  @NonNull
  public final ButtonWithFont yes;

  private AlertLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont no,
      @NonNull RelativeLayout o, @NonNull RelativeLayout out, @NonNull BoldTextView txt,
      @NonNull ButtonWithFont yes) {
    this.rootView = rootView;
    this.no = no;
    this.o = o;
    this.out = out;
    this.txt = txt;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the manual addView below
    // means attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in the order no, o, txt, yes; id is updated before each one, so the message
      // after the block names whichever child failed first.
      id = R.id.no;
      ButtonWithFont no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.txt;
      BoldTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yes;
      ButtonWithFont yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new AlertLayoutBinding((RelativeLayout) rootView, no, o, out, txt, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
