/*
 * Holds typed references to the views of the activity_check_phone layout, so calling code reads
 * fields instead of looking views up by id. Both inflate overloads build the view tree from that
 * layout and pass it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up nine child views by id in a fixed order and throws on the first one it cannot
 * find, so any returned instance has every public field filled.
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
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class ActivityCheckPhoneBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot; it is filled by casting the view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final Spinner countrySpn;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView hello;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor checks nothing and only stores the references it is given.
   */
  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnLogin, @NonNull Spinner countrySpn,
      @NonNull EditTextWithFont edittxtPhone, @NonNull BoldTextView hello,
      @NonNull ImageView imgBack, @NonNull RelativeLayout login, @NonNull RelativeLayout rel,
      @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.countrySpn = countrySpn;
    this.edittxtPhone = edittxtPhone;
    this.hello = hello;
    this.imgBack = imgBack;
    this.login = login;
    this.rel = rel;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the flag below; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it; a complete
    // run leaves through the return inside, so that code runs only on failure.
    missingId: {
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

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, btnLogin, countrySpn,
          edittxtPhone, hello, imgBack, login, rel, txtviewDonotHaveAccount,
          txtviewValidationError);
    }
    // Only the first missing view in lookup order is reported: if btn_login is found but
    // country_spn is not, id still holds R.id.country_spn, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
