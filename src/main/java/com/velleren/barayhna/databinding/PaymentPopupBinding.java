/*
 * Holds typed references to the views of the payment_popup layout. The layout offers four parallel
 * payment options, benfit, cash, credit and debit, each made of a RadioButton, an ImageView, a
 * RelativeLayout container and a TextViewWithFont label. Alongside them are a fees text, a
 * title-like text, a pay button and a few extra containers. inflate builds the tree and hands its
 * root to bind, which resolves every child in a fixed order and throws on the first one missing.
 * The field out is the root itself, so it and getRoot refer to the same view. bind does not link
 * the four RadioButtons to each other; any exclusive choice between them is up to the layout or
 * the caller.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class PaymentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of four option groups that share one shape, where the button, image, container and label
   * fields follow the same naming per option. A change to one group usually has to be mirrored in
   * the other three and in bind.
   */
  @NonNull
  public final RadioButton benfit;

  @NonNull
  public final ImageView benfitImage;

  /**
   * Container ids use the camelCase form benfitRel, cashRel, creditRel and debitRel, unlike the
   * snake_case image and text ids. Field names follow the id names as written.
   */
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

  /**
   * Looked up by id fees_txt; bind fills it but sets no text.
   */
  @NonNull
  public final BoldTextView feesTxt;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final RelativeLayout oo;

  /**
   * Not a separate child but the root view again, assigned by cast in bind rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout out;

  /**
   * The only button in the binding; click handling is attached by the caller.
   */
  @NonNull
  public final ButtonWithFont pay;

  @NonNull
  public final BoldTextView text;

  @NonNull
  public final TextViewWithFont txtBenfit;

  @NonNull
  public final TextViewWithFont txtCash;

  @NonNull
  public final TextViewWithFont txtCredit;

  @NonNull
  public final TextViewWithFont txtDebit;

  private PaymentPopupBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton benfit,
      @NonNull ImageView benfitImage, @NonNull RelativeLayout benfitRel, @NonNull RadioButton cash,
      @NonNull ImageView cashImage, @NonNull RelativeLayout cashRel, @NonNull RadioButton credit,
      @NonNull ImageView creditImage, @NonNull RelativeLayout creditRel, @NonNull RadioButton debit,
      @NonNull ImageView debitImage, @NonNull RelativeLayout debitRel,
      @NonNull BoldTextView feesTxt, @NonNull RelativeLayout o, @NonNull RelativeLayout oo,
      @NonNull RelativeLayout out, @NonNull ButtonWithFont pay, @NonNull BoldTextView text,
      @NonNull TextViewWithFont txtBenfit, @NonNull TextViewWithFont txtCash,
      @NonNull TextViewWithFont txtCredit, @NonNull TextViewWithFont txtDebit) {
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
    this.feesTxt = feesTxt;
    this.o = o;
    this.oo = oo;
    this.out = out;
    this.pay = pay;
    this.text = text;
    this.txtBenfit = txtBenfit;
    this.txtCash = txtCash;
    this.txtCredit = txtCredit;
    this.txtDebit = txtDebit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the popup's own root is returned and bound. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. The
    // order is benfit through oo, then pay through txt_debit.
    missingId: {
      id = R.id.benfit;
      RadioButton benfit = ViewBindings.findChildViewById(rootView, id);
      if (benfit == null) {
        break missingId;
      }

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

      id = R.id.fees_txt;
      BoldTextView feesTxt = ViewBindings.findChildViewById(rootView, id);
      if (feesTxt == null) {
        break missingId;
      }

      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.oo;
      RelativeLayout oo = ViewBindings.findChildViewById(rootView, id);
      if (oo == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root cannot be found
      // by id. It is taken by cast instead, with no null check and no change to id. A root that is
      // not a RelativeLayout throws ClassCastException at this point, before pay is checked.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.pay;
      ButtonWithFont pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.text;
      BoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.txt_credit;
      TextViewWithFont txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txt_debit;
      TextViewWithFont txtDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtDebit == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as out, so both fields end up pointing at
      // one view.
      return new PaymentPopupBinding((RelativeLayout) rootView, benfit, benfitImage, benfitRel, cash,
          cashImage, cashRel, credit, creditImage, creditRel, debit, debitImage, debitRel, feesTxt,
          o, oo, out, pay, text, txtBenfit, txtCash, txtCredit, txtDebit);
    }
    // Only the lookups with an id reach here; the cast for out fails with a different exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
