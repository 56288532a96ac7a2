/*
 * Holds typed references to the views of the activity_login layout: sixteen public view fields,
 * among them a CustomCheckBox, two EditTextWithFont fields and a Spinner, plus the LinearLayout
 * root. The inflate overloads build the tree from that layout and pass it to bind. bind resolves
 * the children by id in a fixed order and throws on the first one missing, so a returned binding
 * has no null field. Unlike the other public fields, container is not looked up by id: it is the
 * root view itself, so container and getRoot return the same object.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CustomCheckBox checkbox;

  /**
   * Both this field and the root hold one reference, so any change made through this view also
   * changes the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Spinner countrySpn;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView hello;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHello;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  @NonNull
  public final BoldTextView txtviewOwner;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Private and called only at the end of bind, once every lookup has returned non-null; it stores
   * the seventeen references as given.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adRel,
      @NonNull ButtonWithFont btnLogin, @NonNull CustomCheckBox checkbox,
      @NonNull LinearLayout container, @NonNull Spinner countrySpn,
      @NonNull EditTextWithFont edittxtPassword, @NonNull EditTextWithFont edittxtPhone,
      @NonNull BoldTextView hello, @NonNull ImageView imgBack, @NonNull ImageView imgHello,
      @NonNull RelativeLayout login, @NonNull RelativeLayout rel,
      @NonNull BoldTextView txtviewDonotHaveAccount, @NonNull BoldTextView txtviewForgotPassword,
      @NonNull BoldTextView txtviewOwner, @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.container = container;
    this.countrySpn = countrySpn;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.hello = hello;
    this.imgBack = imgBack;
    this.imgHello = imgHello;
    this.login = login;
    this.rel = rel;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewForgotPassword = txtviewForgotPassword;
    this.txtviewOwner = txtviewOwner;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters for the root. The view is attached by the
    // next step only when attachToParent is true, which then needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the exception code after it; a full run returns
    // from inside, so that code runs only on failure.
    missingId: {
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast here, after only three lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before the remaining ids are checked, and missing
      // views later in the list go unreported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.country_spn;
      Spinner countrySpn = ViewBindings.findChildViewById(rootView, id);
      if (countrySpn == null) {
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

      id = R.id.img_hello;
      ImageView imgHello = ViewBindings.findChildViewById(rootView, id);
      if (imgHello == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      id = R.id.txtview_owner;
      BoldTextView txtviewOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOwner == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // Casts the root a second time; this cannot fail here, because the same cast already passed
      // above.
      return new ActivityLoginBinding((LinearLayout) rootView, adRel, btnLogin, checkbox, container,
          countrySpn, edittxtPassword, edittxtPhone, hello, imgBack, imgHello, login, rel,
          txtviewDonotHaveAccount, txtviewForgotPassword, txtviewOwner, txtviewValidationError);
    }
    // Example: if checkbox is found but country_spn is not, id holds R.id.country_spn, and the
    // message names that resource even when views later in the order, such as txtview_owner, are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
