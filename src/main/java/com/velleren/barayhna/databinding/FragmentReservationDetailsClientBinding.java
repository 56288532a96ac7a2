/*
 * Binds the client reservation-details layout, whose root is a NestedScrollView, to twenty-seven
 * typed final fields: three ButtonWithFont buttons, four LinearLayout containers, two ImageViews
 * and eighteen text views. Both inflate overloads create the tree with LayoutInflater, optionally
 * add it to a parent, and hand it to bind, which callers may also use on a tree they inflated
 * themselves. bind resolves the IDs one after another in declaration order; the first one not
 * found ends binding with a NullPointerException naming that resource, and a binding is
 * constructed only when none is missing.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Instances are created only by bind, through the private constructor, so a binding in hand always
 * has every view resolved.
 */
public final class FragmentReservationDetailsClientBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; typed NestedScrollView because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnCompelete;

  @NonNull
  public final ButtonWithFont btnContact;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final ImageView logo;

  /**
   * Typed LinearLayout, so whatever the layout places under the progress ID must be a LinearLayout
   * or the lookup's cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextViewWithFont txt1;

  @NonNull
  public final TextViewWithFont txt2;

  @NonNull
  public final TextViewWithFont txtCode;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtDateApplication;

  @NonNull
  public final TextViewWithFont txtEmail;

  @NonNull
  public final TextViewWithFont txtEntity;

  @NonNull
  public final TextViewWithFont txtInsurance;

  /**
   * Bound as BoldTextView while the other text fields use TextViewWithFont; the types here must
   * match the classes declared in the layout for bind to succeed.
   */
  @NonNull
  public final BoldTextView txtMsg;

  @NonNull
  public final TextViewWithFont txtName;

  @NonNull
  public final TextViewWithFont txtNotes;

  @NonNull
  public final TextViewWithFont txtPaid;

  @NonNull
  public final TextViewWithFont txtPeriod;

  @NonNull
  public final TextViewWithFont txtPhone;

  @NonNull
  public final TextViewWithFont txtPrice;

  @NonNull
  public final TextViewWithFont txtRemain;

  @NonNull
  public final TextViewWithFont txtResNum;

  @NonNull
  public final TextViewWithFont uu;

  /**
   * Receives views that bind has already checked for null and assigns them one to one; adding a
   * view means extending this parameter list, the field list and the call in bind in the same
   * order.
   */
  private FragmentReservationDetailsClientBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnCompelete, @NonNull ButtonWithFont btnContact,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull LinearLayout layout,
      @NonNull LinearLayout linPeriod, @NonNull ImageView logo, @NonNull LinearLayout progress,
      @NonNull LinearLayout rel, @NonNull ImageView sign, @NonNull TextViewWithFont txt1,
      @NonNull TextViewWithFont txt2, @NonNull TextViewWithFont txtCode,
      @NonNull TextViewWithFont txtDate, @NonNull TextViewWithFont txtDateApplication,
      @NonNull TextViewWithFont txtEmail, @NonNull TextViewWithFont txtEntity,
      @NonNull TextViewWithFont txtInsurance, @NonNull BoldTextView txtMsg,
      @NonNull TextViewWithFont txtName, @NonNull TextViewWithFont txtNotes,
      @NonNull TextViewWithFont txtPaid, @NonNull TextViewWithFont txtPeriod,
      @NonNull TextViewWithFont txtPhone, @NonNull TextViewWithFont txtPrice,
      @NonNull TextViewWithFont txtRemain, @NonNull TextViewWithFont txtResNum,
      @NonNull TextViewWithFont uu) {
    this.rootView = rootView;
    this.btnCompelete = btnCompelete;
    this.btnContact = btnContact;
    this.btnWhatsapp = btnWhatsapp;
    this.layout = layout;
    this.linPeriod = linPeriod;
    this.logo = logo;
    this.progress = progress;
    this.rel = rel;
    this.sign = sign;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtCode = txtCode;
    this.txtDate = txtDate;
    this.txtDateApplication = txtDateApplication;
    this.txtEmail = txtEmail;
    this.txtEntity = txtEntity;
    this.txtInsurance = txtInsurance;
    this.txtMsg = txtMsg;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtPaid = txtPaid;
    this.txtPeriod = txtPeriod;
    this.txtPhone = txtPhone;
    this.txtPrice = txtPrice;
    this.txtRemain = txtRemain;
    this.txtResNum = txtResNum;
    this.uu = uu;
  }

  /**
   * Returns the root stored at construction, typed as NestedScrollView rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for when no container is known: nothing is attached and no parent layout params are
   * applied to the root.
   */
  @NonNull
  public static FragmentReservationDetailsClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDetailsClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root instead of the
    // parent, which bind requires; the parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reservation_details_client, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, since parent is
    // used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root NestedScrollView with all twenty-seven IDs among its
   * descendants.
   */
  @NonNull
  public static FragmentReservationDetailsClientBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read the ID whose lookup failed.
    int id;
    // Each failed lookup jumps past the constructor call to the exception below; a full pass
    // returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      // Order matters for diagnosis: with btn_compelete present but btn_contact and uu absent, the
      // lookup stops at btn_contact and the message names it, never uu.
      id = R.id.btn_compelete;
      // The generic findChildViewById returns null when no descendant carries the ID and casts its
      // result to the variable's type, so a wrong view class fails as ClassCastException, not as a
      // missing ID.
      ButtonWithFont btnCompelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCompelete == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      ButtonWithFont btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lin_period;
      LinearLayout linPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel;
      LinearLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextViewWithFont txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextViewWithFont txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextViewWithFont txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_application;
      TextViewWithFont txtDateApplication = ViewBindings.findChildViewById(rootView, id);
      if (txtDateApplication == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextViewWithFont txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_entity;
      TextViewWithFont txtEntity = ViewBindings.findChildViewById(rootView, id);
      if (txtEntity == null) {
        break missingId;
      }

      id = R.id.txt_insurance;
      TextViewWithFont txtInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurance == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      BoldTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewWithFont txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextViewWithFont txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_paid;
      TextViewWithFont txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextViewWithFont txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextViewWithFont txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextViewWithFont txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_remain;
      TextViewWithFont txtRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain == null) {
        break missingId;
      }

      id = R.id.txt_res_num;
      TextViewWithFont txtResNum = ViewBindings.findChildViewById(rootView, id);
      if (txtResNum == null) {
        break missingId;
      }

      // The final lookup; only when it also succeeds does control reach the constructor.
      id = R.id.uu;
      TextViewWithFont uu = ViewBindings.findChildViewById(rootView, id);
      if (uu == null) {
        break missingId;
      }

      // The cast on rootView throws ClassCastException if the root is not a NestedScrollView, even
      // though every child was found.
      return new FragmentReservationDetailsClientBinding((NestedScrollView) rootView, btnCompelete,
          btnContact, btnWhatsapp, layout, linPeriod, logo, progress, rel, sign, txt1, txt2, txtCode,
          txtDate, txtDateApplication, txtEmail, txtEntity, txtInsurance, txtMsg, txtName, txtNotes,
          txtPaid, txtPeriod, txtPhone, txtPrice, txtRemain, txtResNum, uu);
    }
    // Turns the numeric ID into a readable package:type/entry name, so a missing txt_phone
    // produces a message ending in id/txt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding keeps the guarantee that all public fields
    // are non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
