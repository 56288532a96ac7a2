/*
 * Inflates fragment_add_building and exposes its ten required child views as final fields under a
 * ScrollView root. Both inflate overloads end in bind, which searches the root for each view in a
 * fixed order and builds the binding only after all ten are found. The first missing view stops
 * the search and is reported through a NullPointerException, so no binding exists with a null
 * field.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;

public final class FragmentAddBuildingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ButtonWithFont btnSend;

  @NonNull
  public final Spinner countrySpn;

  @NonNull
  public final EditTextWithFont edittxtCpr;

  @NonNull
  public final EditTextWithFont edittxtEmail;

  @NonNull
  public final EditTextWithFont edittxtIban;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView txtviewValidationError;

  /**
   * Private and reached only from bind, with views in the same order as the lookups. Several of
   * them share EditTextWithFont, so swapping two arguments would compile and silently mix up
   * fields.
   */
  private FragmentAddBuildingBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout adRel,
      @NonNull ButtonWithFont btnSend, @NonNull Spinner countrySpn,
      @NonNull EditTextWithFont edittxtCpr, @NonNull EditTextWithFont edittxtEmail,
      @NonNull EditTextWithFont edittxtIban, @NonNull EditTextWithFont edittxtName,
      @NonNull EditTextWithFont edittxtPhone, @NonNull RelativeLayout rel,
      @NonNull TextView txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.btnSend = btnSend;
    this.countrySpn = countrySpn;
    this.edittxtCpr = edittxtCpr;
    this.edittxtEmail = edittxtEmail;
    this.edittxtIban = edittxtIban;
    this.edittxtName = edittxtName;
    this.edittxtPhone = edittxtPhone;
    this.rel = rel;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The narrowed ScrollView return type lets callers use scrolling methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAddBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the new root rather than parent. When
    // parent is given, it only shapes the root's layout params until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_add_building, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBuildingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The lookups follow the field order. With both country_spn and edittxt_cpr missing, the
      // break happens at country_spn, and only that id is reported.
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ButtonWithFont btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.country_spn;
      Spinner countrySpn = ViewBindings.findChildViewById(rootView, id);
      if (countrySpn == null) {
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

      id = R.id.edittxt_iban;
      EditTextWithFont edittxtIban = ViewBindings.findChildViewById(rootView, id);
      if (edittxtIban == null) {
        break missingId;
      }

      id = R.id.edittxt_name;
      EditTextWithFont edittxtName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtName == null) {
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

      id = R.id.txtview_validation_error;
      TextView txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // All ten lookups have passed at this point. The ScrollView cast fails with
      // ClassCastException if bind is handed a root of another type.
      return new FragmentAddBuildingBinding((ScrollView) rootView, adRel, btnSend, countrySpn,
          edittxtCpr, edittxtEmail, edittxtIban, edittxtName, edittxtPhone, rel,
          txtviewValidationError);
    }
    // For example, a layout without edittxt_iban yields "Missing required view with ID:
    // com.velleren.barayhna:id/edittxt_iban".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
