/*
 * Binds the fragment_reservation_checkout layout to 29 typed view fields under a NestedScrollView
 * root. Among them are four groups named benfit, cash, credit and debit, each made of a
 * RadioButton, an ImageView and a RelativeLayout; the rest are an edit field, several text views,
 * a container and a button. Instances come only from inflate or bind, and both inflate paths end
 * in bind. bind resolves every id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentReservationCheckoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton benfit;

  @NonNull
  public final ImageView benfitImage;

  @NonNull
  public final RelativeLayout benfitRel;

  @NonNull
  public final RadioButton cash;

  @NonNull
  public final ImageView cashImage;

  @NonNull
  public final RelativeLayout cashRel;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final RelativeLayout creditRel;

  @NonNull
  public final RadioButton debit;

  @NonNull
  public final ImageView debitImage;

  @NonNull
  public final RelativeLayout debitRel;

  @NonNull
  public final EditTextWithFont edittxtPrice;

  @NonNull
  public final BoldTextView feesTxt;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final TextViewWithFont pr;

  @NonNull
  public final TextViewWithFont priceVal;

  @NonNull
  public final ButtonWithFont reservationBtn;

  @NonNull
  public final TextViewWithFont txtBenfit;

  @NonNull
  public final TextViewWithFont txtCash;

  @NonNull
  public final TextViewWithFont txtCode;

  @NonNull
  public final TextViewWithFont txtCredit;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtDebit;

  @NonNull
  public final TextViewWithFont txtEmail;

  @NonNull
  public final TextViewWithFont txtEntity;

  @NonNull
  public final TextViewWithFont txtName;

  @NonNull
  public final TextViewWithFont txtPeriod;

  @NonNull
  public final TextViewWithFont txtResNum;

  private FragmentReservationCheckoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton benfit, @NonNull ImageView benfitImage,
      @NonNull RelativeLayout benfitRel, @NonNull RadioButton cash, @NonNull ImageView cashImage,
      @NonNull RelativeLayout cashRel, @NonNull RadioButton credit,
      @NonNull ImageView creditImage, @NonNull RelativeLayout creditRel,
      @NonNull RadioButton debit, @NonNull ImageView debitImage,
      @NonNull RelativeLayout debitRel, @NonNull EditTextWithFont edittxtPrice,
      @NonNull BoldTextView feesTxt, @NonNull LinearLayout linPeriod, @NonNull TextViewWithFont pr,
      @NonNull TextViewWithFont priceVal, @NonNull ButtonWithFont reservationBtn,
      @NonNull TextViewWithFont txtBenfit, @NonNull TextViewWithFont txtCash,
      @NonNull TextViewWithFont txtCode, @NonNull TextViewWithFont txtCredit,
      @NonNull TextViewWithFont txtDate, @NonNull TextViewWithFont txtDebit,
      @NonNull TextViewWithFont txtEmail, @NonNull TextViewWithFont txtEntity,
      @NonNull TextViewWithFont txtName, @NonNull TextViewWithFont txtPeriod,
      @NonNull TextViewWithFont txtResNum) {
    this.rootView = rootView;
    this.benfit = benfit;
    this.benfitImage = benfitImage;
    this.benfitRel = benfitRel;
    this.cash = cash;
    this.cashImage = cashImage;
    this.cashRel = cashRel;
    this.credit = credit;
    this.creditImage = creditImage;
    this.creditRel = creditRel;
    this.debit = debit;
    this.debitImage = debitImage;
    this.debitRel = debitRel;
    this.edittxtPrice = edittxtPrice;
    this.feesTxt = feesTxt;
    this.linPeriod = linPeriod;
    this.pr = pr;
    this.priceVal = priceVal;
    this.reservationBtn = reservationBtn;
    this.txtBenfit = txtBenfit;
    this.txtCash = txtCash;
    this.txtCode = txtCode;
    this.txtCredit = txtCredit;
    this.txtDate = txtDate;
    this.txtDebit = txtDebit;
    this.txtEmail = txtEmail;
    this.txtEntity = txtEntity;
    this.txtName = txtName;
    this.txtPeriod = txtPeriod;
    this.txtResNum = txtResNum;
  }

  /**
   * Returns the NestedScrollView bound at construction, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout parameters until
    // something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false and then adds the root by hand, so bind always
    // receives the layout's own root rather than the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reservation_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run group by group and then through the remaining ids; when several views are
      // missing, only the first in this order is reported, so losing both cash and debit reports
      // cash.
      id = R.id.benfit;
      RadioButton benfit = ViewBindings.findChildViewById(rootView, id);
      if (benfit == null) {
        break missingId;
      }

      // The ids mix underscore and camel-case forms, as in benfit_image and benfitRel; each R.id
      // constant name follows the layout's id exactly, so renaming an id in the layout also
      // renames the constant used here.
      id = R.id.benfit_image;
      ImageView benfitImage = ViewBindings.findChildViewById(rootView, id);
      if (benfitImage == null) {
        break missingId;
      }

      id = R.id.benfitRel;
      RelativeLayout benfitRel = ViewBindings.findChildViewById(rootView, id);
      if (benfitRel == null) {
        break missingId;
      }

      id = R.id.cash;
      RadioButton cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cash_image;
      ImageView cashImage = ViewBindings.findChildViewById(rootView, id);
      if (cashImage == null) {
        break missingId;
      }

      id = R.id.cashRel;
      RelativeLayout cashRel = ViewBindings.findChildViewById(rootView, id);
      if (cashRel == null) {
        break missingId;
      }

      id = R.id.credit;
      RadioButton credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_image;
      ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
      if (creditImage == null) {
        break missingId;
      }

      id = R.id.creditRel;
      RelativeLayout creditRel = ViewBindings.findChildViewById(rootView, id);
      if (creditRel == null) {
        break missingId;
      }

      id = R.id.debit;
      RadioButton debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.debit_image;
      ImageView debitImage = ViewBindings.findChildViewById(rootView, id);
      if (debitImage == null) {
        break missingId;
      }

      id = R.id.debitRel;
      RelativeLayout debitRel = ViewBindings.findChildViewById(rootView, id);
      if (debitRel == null) {
        break missingId;
      }

      // Each remaining id is required just like the group views; any one missing aborts bind, and
      // no partial binding is returned.
      id = R.id.edittxt_price;
      EditTextWithFont edittxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPrice == null) {
        break missingId;
      }

      id = R.id.fees_txt;
      BoldTextView feesTxt = ViewBindings.findChildViewById(rootView, id);
      if (feesTxt == null) {
        break missingId;
      }

      id = R.id.lin_period;
      LinearLayout linPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.pr;
      TextViewWithFont pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.price_val;
      TextViewWithFont priceVal = ViewBindings.findChildViewById(rootView, id);
      if (priceVal == null) {
        break missingId;
      }

      id = R.id.reservation_btn;
      ButtonWithFont reservationBtn = ViewBindings.findChildViewById(rootView, id);
      if (reservationBtn == null) {
        break missingId;
      }

      id = R.id.txt_benfit;
      TextViewWithFont txtBenfit = ViewBindings.findChildViewById(rootView, id);
      if (txtBenfit == null) {
        break missingId;
      }

      id = R.id.txt_cash;
      TextViewWithFont txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextViewWithFont txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_credit;
      TextViewWithFont txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_debit;
      TextViewWithFont txtDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtDebit == null) {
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

      id = R.id.txt_name;
      TextViewWithFont txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextViewWithFont txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_res_num;
      TextViewWithFont txtResNum = ViewBindings.findChildViewById(rootView, id);
      if (txtResNum == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentReservationCheckoutBinding((NestedScrollView) rootView, benfit, benfitImage,
          benfitRel, cash, cashImage, cashRel, credit, creditImage, creditRel, debit, debitImage,
          debitRel, edittxtPrice, feesTxt, linPeriod, pr, priceVal, reservationBtn, txtBenfit,
          txtCash, txtCode, txtCredit, txtDate, txtDebit, txtEmail, txtEntity, txtName, txtPeriod,
          txtResNum);
    }
    // A layout without txt_res_num yields "Missing required view with ID:
    // com.velleren.barayhna:id/txt_res_num". That id is checked last, so it is only reported when the
    // 28 lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the NullPointerException, so it propagates to whoever called
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
