/*
 * Builds the edit-profile screen from the fragment_edit_profile layout and keeps direct references
 * to its root and eleven named views, so callers use fields instead of repeated ID lookups. Both
 * inflate overloads lead into bind. bind finds every view by ID and only then calls the private
 * constructor, so a binding exists only when every view was found. Instances share no state, and
 * their fields cannot change once built.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.velleren.barayhna.ui.custom.UnderLineTextView;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the layout's LinearLayout root so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout birthdateRel;

  @NonNull
  public final BoldTextView birthdateTxt;

  @NonNull
  public final ButtonWithFont btnSignup;

  /**
   * Unlike the other edittxt fields, this one is a TextViewWithFont rather than an
   * EditTextWithFont.
   */
  @NonNull
  public final TextViewWithFont edittxtBirthdate;

  @NonNull
  public final EditTextWithFont edittxtEmail;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final UnderLineTextView txtDeleteAccount;

  @NonNull
  public final TextView txtviewValidationError;

  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout birthdateRel, @NonNull BoldTextView birthdateTxt,
      @NonNull ButtonWithFont btnSignup, @NonNull TextViewWithFont edittxtBirthdate,
      @NonNull EditTextWithFont edittxtEmail, @NonNull EditTextWithFont edittxtName,
      @NonNull EditTextWithFont edittxtPassword, @NonNull EditTextWithFont edittxtPhone,
      @NonNull RelativeLayout rel, @NonNull UnderLineTextView txtDeleteAccount,
      @NonNull TextView txtviewValidationError) {
    this.rootView = rootView;
    this.birthdateRel = birthdateRel;
    this.birthdateTxt = birthdateTxt;
    this.btnSignup = btnSignup;
    this.edittxtBirthdate = edittxtBirthdate;
    this.edittxtEmail = edittxtEmail;
    this.edittxtName = edittxtName;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.rel = rel;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtviewValidationError = txtviewValidationError;
  }

  /**
   * Returns the same LinearLayout that bind cast and passed in, the top of the hierarchy that
   * holds every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build matching layout parameters, and attaching
   * is done separately with addView. If attachToParent is true, parent must be non-null or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with views for all eleven IDs beneath it. Any other root type
   * fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the ID whose
    // lookup just returned null.
    missingId: {
      // IDs are checked in this fixed order, so if both birthdate_rel and rel are absent, only
      // birthdate_rel is named in the error.
      id = R.id.birthdate_rel;
      RelativeLayout birthdateRel = ViewBindings.findChildViewById(rootView, id);
      if (birthdateRel == null) {
        break missingId;
      }

      id = R.id.birthdate_txt;
      BoldTextView birthdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTxt == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      ButtonWithFont btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edittxt_birthdate;
      TextViewWithFont edittxtBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (edittxtBirthdate == null) {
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

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.txt_delete_account;
      UnderLineTextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextView txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new FragmentEditProfileBinding((LinearLayout) rootView, birthdateRel, birthdateTxt,
          btnSignup, edittxtBirthdate, edittxtEmail, edittxtName, edittxtPassword, edittxtPhone,
          rel, txtDeleteAccount, txtviewValidationError);
    }
    // getResourceName gives the full name, so a missing rel is reported as "Missing required view
    // with ID: com.velleren.barayhna:id/rel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
