/*
 * Binds a login prompt layout with a RelativeLayout root holding cancel and login buttons and a
 * message text. bind looks up cancel, login and text beneath the root and throws a
 * NullPointerException naming the first missing id. It also exposes the root a second time as out.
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

public final class LoginPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont cancel;

  @NonNull
  public final ButtonWithFont login;

  /**
   * out is the root view, not a child; it is assigned in bind without a lookup, so it has no
   * missing-id case.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final BoldTextView text;

  private LoginPopupBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont cancel,
      @NonNull ButtonWithFont login, @NonNull RelativeLayout out, @NonNull BoldTextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.login = login;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.cancel;
      ButtonWithFont cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.login;
      ButtonWithFont login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Lookups search only below the root, so the root's own view is taken by cast. id still
      // holds the id of login here, but it is reassigned before the text check.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text;
      BoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // cancel, login and text are all non-null here; out and rootView are the same instance.
      return new LoginPopupBinding((RelativeLayout) rootView, cancel, login, out, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
