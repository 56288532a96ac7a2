/*
 * Gives typed access to the activity_sign_up layout. Its ScrollView root holds six
 * EditTextWithFont inputs, a Spinner, a ButtonWithFont, two ImageViews, three text views and three
 * RelativeLayouts. Either inflate overload builds the tree and calls bind. bind looks up all
 * sixteen children by id in alphabetical order and either returns the binding or throws a
 * NullPointerException naming the first absent id. The ScrollView cast of the root happens only
 * after every lookup has succeeded.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * One of three RelativeLayout children, with login and rel; all three are required.
   */
  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ButtonWithFont btnSignup;

  /**
   * A plain Spinner; this binding sets no items or adapter on it.
   */
  @NonNull
  public final Spinner countrySpn;

  /**
   * Despite the edittxt prefix this is a TextViewWithFont, not an EditTextWithFont, so only
   * TextViewWithFont methods are available through this field.
   */
  @NonNull
  public final TextViewWithFont edittxtBirthdate;

  @NonNull
  public final EditTextWithFont edittxtConfirmPassword;

  @NonNull
  public final EditTextWithFont edittxtCpr;

  @NonNull
  public final EditTextWithFont edittxtEmail;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView hello;

  @NonNull
  public final ImageView imgBack;

  /**
   * A separate ImageView from imgBack; each is looked up under its own id.
   */
  @NonNull
  public final ImageView imgHello;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Plain TextView, unlike the font-aware views around it.
   */
  @NonNull
  public final TextView txtviewValidationError;

  /**
   * Private; only bind calls it, once all sixteen views are non-null.
   */
  private ActivitySignUpBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout adRel,
      @NonNull ButtonWithFont btnSignup, @NonNull Spinner countrySpn,
      @NonNull TextViewWithFont edittxtBirthdate,
      @NonNull EditTextWithFont edittxtConfirmPassword, @NonNull EditTextWithFont edittxtCpr,
      @NonNull EditTextWithFont edittxtEmail, @NonNull EditTextWithFont edittxtName,
      @NonNull EditTextWithFont edittxtPassword, @NonNull EditTextWithFont edittxtPhone,
      @NonNull BoldTextView hello, @NonNull ImageView imgBack, @NonNull ImageView imgHello,
      @NonNull RelativeLayout login, @NonNull RelativeLayout rel,
      @NonNull TextView txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.btnSignup = btnSignup;
    this.countrySpn = countrySpn;
    this.edittxtBirthdate = edittxtBirthdate;
    this.edittxtConfirmPassword = edittxtConfirmPassword;
    this.edittxtCpr = edittxtCpr;
    this.edittxtEmail = edittxtEmail;
    this.edittxtName = edittxtName;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.hello = hello;
    this.imgBack = imgBack;
    this.imgHello = imgHello;
    this.login = login;
    this.rel = rel;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the ScrollView root gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ScrollView root itself for bind; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with ad_rel, btn_signup, country_spn, edittxt_birthdate and
    // edittxt_confirm_password present but edittxt_cpr absent, the sixth check breaks out and id
    // holds R.id.edittxt_cpr.
    missingId: {
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      ButtonWithFont btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.country_spn;
      // The declared type drives an implicit cast on each assignment; a view of another class
      // under the id throws ClassCastException instead of reaching the missing-id message.
      Spinner countrySpn = ViewBindings.findChildViewById(rootView, id);
      if (countrySpn == null) {
        break missingId;
      }

      id = R.id.edittxt_birthdate;
      // Looked up as a TextViewWithFont, so the layout element must be that class or a subclass.
      TextViewWithFont edittxtBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (edittxtBirthdate == null) {
        break missingId;
      }

      id = R.id.edittxt_confirm_password;
      // edittxt_confirm_password precedes edittxt_cpr and edittxt_password in the check order, so
      // it is reported first when several are absent.
      EditTextWithFont edittxtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edittxt_cpr;
      EditTextWithFont edittxtCpr = ViewBindings.findChildViewById(rootView, id);
      if (edittxtCpr == null) {
        break missingId;
      }

      id = R.id.edittxt_email;
      EditTextWithFont edittxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittxtEmail == null) {
        break missingId;
      }

      id = R.id.edittxt_name;
      EditTextWithFont edittxtName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtName == null) {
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

      id = R.id.txtview_validation_error;
      // Last check; passing it means every required child exists.
      TextView txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all lookups.
      return new ActivitySignUpBinding((ScrollView) rootView, adRel, btnSignup, countrySpn,
          edittxtBirthdate, edittxtConfirmPassword, edittxtCpr, edittxtEmail, edittxtName,
          edittxtPassword, edittxtPhone, hello, imgBack, imgHello, login, rel,
          txtviewValidationError);
    }
    // getResourceName gives the package-qualified name, so the message reads as the prefix plus
    // package:id/edittxt_cpr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
