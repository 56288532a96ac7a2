/*
 * Gives typed access to the activity_reset_password layout. Its LinearLayout root holds three
 * EditTextWithFont inputs, a CustomCheckBox, a ButtonWithFont, three BoldTextView labels, a
 * TextViewWithFont, an ImageView and a RelativeLayout. inflate builds the tree and hands its root
 * to bind. bind requires all eleven children, checked in alphabetical id order, and throws naming
 * the first one absent. The root is cast only after every lookup succeeds.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.CustomCheckBox;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final EditTextWithFont edittxtConfirmPassword;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView hello;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  /**
   * The only TextViewWithFont here; the other three labels are BoldTextView.
   */
  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Private: instances come only from bind, after every view is confirmed non-null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnLogin, @NonNull CustomCheckBox checkbox,
      @NonNull EditTextWithFont edittxtConfirmPassword, @NonNull EditTextWithFont edittxtPassword,
      @NonNull EditTextWithFont edittxtPhone, @NonNull BoldTextView hello,
      @NonNull ImageView imgBack, @NonNull RelativeLayout login,
      @NonNull BoldTextView txtviewDonotHaveAccount, @NonNull BoldTextView txtviewForgotPassword,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.edittxtConfirmPassword = edittxtConfirmPassword;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.hello = hello;
    this.imgBack = imgBack;
    this.login = login;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewForgotPassword = txtviewForgotPassword;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is never attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind needs; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in the listed order, so a layout missing both img_back and login reports
    // img_back, the earlier one.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so each result is cast to the variable's type on assignment;
      // a view of another class under this id throws ClassCastException rather than breaking out
      // to the missing-id message.
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // edittxt_confirm_password is checked before edittxt_password, so if both are absent the
      // error names the confirm field.
      id = R.id.edittxt_confirm_password;
      EditTextWithFont edittxtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditTextWithFont edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.hello;
      BoldTextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // login is a RelativeLayout, a different view from the btn_login button checked first.
      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.txtview_donot_have_account;
      BoldTextView txtviewDonotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDonotHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtview_forgot_password;
      BoldTextView txtviewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtviewForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces only after all eleven children are
      // found.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnLogin, checkbox,
          edittxtConfirmPassword, edittxtPassword, edittxtPhone, hello, imgBack, login,
          txtviewDonotHaveAccount, txtviewForgotPassword, txtviewValidationError);
    }
    // Example message for a missing phone field: the fixed prefix followed by a resource name of
    // the form package:id/edittxt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
