/*
 * Holds typed references to the views of the activity_enter_phone layout: ten child views plus the
 * LinearLayout root. Both inflate overloads build the tree from that layout and pass it to bind.
 * bind resolves the children by id one after another and throws on the first that is missing, so a
 * returned binding has every public field set. Here the phone field is a plain EditText, while the
 * other text views use the project's custom font widgets.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class ActivityEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final Spinner countrySpn;

  /**
   * Typed as the framework EditText, so the widget at edittxt_phone only has to be an EditText or
   * a subclass of it.
   */
  @NonNull
  public final EditText edittxtPhone;

  @NonNull
  public final BoldTextView hello;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHello;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Called only from bind, once all ten lookups have returned non-null; it stores the references
   * without further checks.
   */
  private ActivityEnterPhoneBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adRel,
      @NonNull ButtonWithFont btnLogin, @NonNull Spinner countrySpn, @NonNull EditText edittxtPhone,
      @NonNull BoldTextView hello, @NonNull ImageView imgBack, @NonNull ImageView imgHello,
      @NonNull RelativeLayout login, @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.btnLogin = btnLogin;
    this.countrySpn = countrySpn;
    this.edittxtPhone = edittxtPhone;
    this.hello = hello;
    this.imgBack = imgBack;
    this.imgHello = imgHello;
    this.login = login;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to produce layout parameters for the root; attaching
    // happens in the next step and only on request, and requesting it with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out here to the exception code that follows; success leaves through
    // the return at the end of the block, so that code is reached only on failure.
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

      id = R.id.country_spn;
      Spinner countrySpn = ViewBindings.findChildViewById(rootView, id);
      if (countrySpn == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditText edittxtPhone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtview_donot_have_account;
      BoldTextView txtviewDonotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDonotHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup passes; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityEnterPhoneBinding((LinearLayout) rootView, adRel, btnLogin, countrySpn,
          edittxtPhone, hello, imgBack, imgHello, login, txtviewDonotHaveAccount,
          txtviewValidationError);
    }
    // Lookup order decides what is reported: with ad_rel missing, id is still R.id.ad_rel and no
    // later view is checked, so only that name appears even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
