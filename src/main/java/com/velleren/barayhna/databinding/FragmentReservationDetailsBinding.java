/*
 * Binds the reservation-details layout's views to typed public fields so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both finish in bind, or pass an already inflated tree to bind directly. bind
 * looks up each of the twenty-three required children by resource ID in a fixed order and stops at
 * the first absent one, reporting its resource name in a NullPointerException. An instance is
 * built only after every lookup succeeds, so every field of a returned binding is non-null and,
 * being final, never changes.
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
 * The constructor is private, so bind, reached directly or through inflate, is the only way to get
 * an instance.
 */
public final class FragmentReservationDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind casts the passed view to
   * NestedScrollView, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnComplete;

  @NonNull
  public final ButtonWithFont btnContact;

  @NonNull
  public final ButtonWithFont btnDelete;

  @NonNull
  public final ButtonWithFont btnEdit;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final ImageView sign;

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
   * The only field typed BoldTextView, while the other text fields are TextViewWithFont; each
   * lookup is cast to its field's type, so the view under txt_msg in the layout must be a
   * BoldTextView.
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

  /**
   * Only stores the views; it checks nothing itself and relies on bind having rejected every null
   * before calling it.
   */
  private FragmentReservationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnComplete, @NonNull ButtonWithFont btnContact,
      @NonNull ButtonWithFont btnDelete, @NonNull ButtonWithFont btnEdit,
      @NonNull LinearLayout linPeriod, @NonNull ImageView logo, @NonNull LinearLayout rel,
      @NonNull ImageView sign, @NonNull TextViewWithFont txtCode,
      @NonNull TextViewWithFont txtDate, @NonNull TextViewWithFont txtDateApplication,
      @NonNull TextViewWithFont txtEmail, @NonNull TextViewWithFont txtEntity,
      @NonNull TextViewWithFont txtInsurance, @NonNull BoldTextView txtMsg,
      @NonNull TextViewWithFont txtName, @NonNull TextViewWithFont txtNotes,
      @NonNull TextViewWithFont txtPaid, @NonNull TextViewWithFont txtPeriod,
      @NonNull TextViewWithFont txtPhone, @NonNull TextViewWithFont txtPrice,
      @NonNull TextViewWithFont txtRemain, @NonNull TextViewWithFont txtResNum) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnContact = btnContact;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.linPeriod = linPeriod;
    this.logo = logo;
    this.rel = rel;
    this.sign = sign;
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
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to NestedScrollView, so callers can
   * use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root rather
    // than the parent, which is the view bind needs; a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_reservation_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the ID of the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block to the error path after it; the block's
    // last statement returns, so control reaches that path only through a break.
    missingId: {
      // Lookups run in this order, so if btn_complete and txt_res_num are both absent, the
      // exception names btn_complete only.
      id = R.id.btn_complete;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // ID; the result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead of breaking.
      ButtonWithFont btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      ButtonWithFont btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ButtonWithFont btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ButtonWithFont btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      // Reached only after all twenty-three lookups returned views; the cast also requires that
      // rootView itself be a NestedScrollView.
      return new FragmentReservationDetailsBinding((NestedScrollView) rootView, btnComplete,
          btnContact, btnDelete, btnEdit, linPeriod, logo, rel, sign, txtCode, txtDate,
          txtDateApplication, txtEmail, txtEntity, txtInsurance, txtMsg, txtName, txtNotes, txtPaid,
          txtPeriod, txtPhone, txtPrice, txtRemain, txtResNum);
    }
    // getResourceName converts the numeric ID to its full name in package:type/entry form, so a
    // missing txt_email yields a message ending in id/txt_email rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means no binding with a null field is ever returned, so later code
    // can use the fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
