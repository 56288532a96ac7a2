/*
 * Gives typed access to the child views of the fragment_checkout layout, so callers don't need
 * repeated lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind searches under the root for every expected ID, then either returns a fully filled
 * binding or throws. The constructor is private and bind checks each lookup before calling it, so
 * every public field of a returned instance is non-null. The root passed to bind must be a
 * RelativeLayout. All fields are final and set once, and the class keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;
import com.velleren.barayhna.ui.custom.UnderLineTextView;

/**
 * Each public field holds the view that bind found for one layout ID. The field's type is the type
 * bind expects, so if a view with that ID has another class, the typed assignment in bind fails
 * with ClassCastException.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed only through getRoot. It is the same
   * object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton benfit;

  @NonNull
  public final ImageView benfitImage;

  @NonNull
  public final RelativeLayout benfitRel;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final RadioButton cash;

  @NonNull
  public final ImageView cashImage;

  @NonNull
  public final RelativeLayout cashRel;

  @NonNull
  public final UnderLineTextView changeAddress;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final RelativeLayout creditRel;

  @NonNull
  public final TextViewWithFont dateFrom;

  @NonNull
  public final BoldTextView dateFromTxt;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final BoldTextView dateTxt2;

  @NonNull
  public final RadioButton debit;

  @NonNull
  public final ImageView debitImage;

  @NonNull
  public final RelativeLayout debitRel;

  @NonNull
  public final TextViewWithFont delivery;

  @NonNull
  public final RelativeLayout deliveryRel;

  @NonNull
  public final TextViewWithFont discount;

  @NonNull
  public final TextViewWithFont discountValue;

  @NonNull
  public final TextViewWithFont feesTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgviewNotificationItem;

  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final BoldTextView netTotal;

  @NonNull
  public final RelativeLayout onlinefeesRel;

  @NonNull
  public final BoldTextView paymentDetails;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RecyclerView storeRecycler;

  @NonNull
  public final TextViewWithFont time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextViewWithFont title;

  @NonNull
  public final TextViewWithFont total;

  @NonNull
  public final TextViewWithFont txtBenfit;

  @NonNull
  public final TextViewWithFont txtCash;

  @NonNull
  public final TextViewWithFont txtCredit;

  @NonNull
  public final TextViewWithFont txtDebit;

  @NonNull
  public final TextViewWithFont txtviewAddress;

  @NonNull
  public final BoldTextView txtviewTitle;

  @NonNull
  public final TextViewWithFont vat;

  @NonNull
  public final TextViewWithFont vatValue;

  /**
   * Private, so instances come only from bind, which has already made sure every argument is
   * non-null. Each view is stored as given, with no further checks.
   */
  private FragmentCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton benfit,
      @NonNull ImageView benfitImage, @NonNull RelativeLayout benfitRel,
      @NonNull ButtonWithFont btnLogin, @NonNull RadioButton cash, @NonNull ImageView cashImage,
      @NonNull RelativeLayout cashRel, @NonNull UnderLineTextView changeAddress,
      @NonNull RadioButton credit, @NonNull ImageView creditImage, @NonNull RelativeLayout creditRel,
      @NonNull TextViewWithFont dateFrom, @NonNull BoldTextView dateFromTxt,
      @NonNull RelativeLayout dateLayout, @NonNull BoldTextView dateTxt2,
      @NonNull RadioButton debit, @NonNull ImageView debitImage, @NonNull RelativeLayout debitRel,
      @NonNull TextViewWithFont delivery, @NonNull RelativeLayout deliveryRel,
      @NonNull TextViewWithFont discount, @NonNull TextViewWithFont discountValue,
      @NonNull TextViewWithFont feesTxt, @NonNull ImageView imgBack,
      @NonNull ImageView imgviewNotificationItem, @NonNull CardView layoutRoot,
      @NonNull BoldTextView netTotal, @NonNull RelativeLayout onlinefeesRel,
      @NonNull BoldTextView paymentDetails, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel2,
      @NonNull RecyclerView storeRecycler, @NonNull TextViewWithFont time,
      @NonNull RelativeLayout timeLayout, @NonNull TextViewWithFont title,
      @NonNull TextViewWithFont total, @NonNull TextViewWithFont txtBenfit,
      @NonNull TextViewWithFont txtCash, @NonNull TextViewWithFont txtCredit,
      @NonNull TextViewWithFont txtDebit, @NonNull TextViewWithFont txtviewAddress,
      @NonNull BoldTextView txtviewTitle, @NonNull TextViewWithFont vat,
      @NonNull TextViewWithFont vatValue) {
    this.rootView = rootView;
    this.benfit = benfit;
    this.benfitImage = benfitImage;
    this.benfitRel = benfitRel;
    this.btnLogin = btnLogin;
    this.cash = cash;
    this.cashImage = cashImage;
    this.cashRel = cashRel;
    this.changeAddress = changeAddress;
    this.credit = credit;
    this.creditImage = creditImage;
    this.creditRel = creditRel;
    this.dateFrom = dateFrom;
    this.dateFromTxt = dateFromTxt;
    this.dateLayout = dateLayout;
    this.dateTxt2 = dateTxt2;
    this.debit = debit;
    this.debitImage = debitImage;
    this.debitRel = debitRel;
    this.delivery = delivery;
    this.deliveryRel = deliveryRel;
    this.discount = discount;
    this.discountValue = discountValue;
    this.feesTxt = feesTxt;
    this.imgBack = imgBack;
    this.imgviewNotificationItem = imgviewNotificationItem;
    this.layoutRoot = layoutRoot;
    this.netTotal = netTotal;
    this.onlinefeesRel = onlinefeesRel;
    this.paymentDetails = paymentDetails;
    this.rel = rel;
    this.rel2 = rel2;
    this.storeRecycler = storeRecycler;
    this.time = time;
    this.timeLayout = timeLayout;
    this.title = title;
    this.total = total;
    this.txtBenfit = txtBenfit;
    this.txtCash = txtCash;
    this.txtCredit = txtCredit;
    this.txtDebit = txtDebit;
    this.txtviewAddress = txtviewAddress;
    this.txtviewTitle = txtviewTitle;
    this.vat = vat;
    this.vatValue = vatValue;
  }

  /**
   * Returns the exact view given to bind, so a caller can attach or return the whole tree while
   * the fields keep pointing at views inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned View is the layout's own root rather than
    // parent. parent is still passed so the root's layout attributes become LayoutParams of
    // parent's type. Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks only beneath root, so the lookups give the same result whether or not root was
    // just added to parent.
    return bind(root);
  }

  /**
   * Takes an already inflated view instead of inflating one. Lookups run in field order, and the
   * first null result ends the search. For example, if both benfit_image and cash are absent, the
   * error names benfit_image only.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; stop at the first one that is missing.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path after the block,
    // skipping the return. id is set before each lookup, so after a break it still holds the ID
    // that was not found.
    missingId: {
      id = R.id.benfit;
      // findChildViewById returns null when no child has this ID. A view that exists but has
      // another class does not cause a break; the cast to the local's type throws
      // ClassCastException instead.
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

      id = R.id.btn_login;
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.change_address;
      UnderLineTextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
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

      id = R.id.date_from;
      TextViewWithFont dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_from_txt;
      BoldTextView dateFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTxt == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_txt2;
      BoldTextView dateTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt2 == null) {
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

      id = R.id.delivery;
      TextViewWithFont delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_rel;
      RelativeLayout deliveryRel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRel == null) {
        break missingId;
      }

      id = R.id.discount;
      TextViewWithFont discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextViewWithFont discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.fees_txt;
      TextViewWithFont feesTxt = ViewBindings.findChildViewById(rootView, id);
      if (feesTxt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgview_notification_item;
      ImageView imgviewNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNotificationItem == null) {
        break missingId;
      }

      id = R.id.layout_root;
      CardView layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.net_total;
      BoldTextView netTotal = ViewBindings.findChildViewById(rootView, id);
      if (netTotal == null) {
        break missingId;
      }

      id = R.id.onlinefees_rel;
      RelativeLayout onlinefeesRel = ViewBindings.findChildViewById(rootView, id);
      if (onlinefeesRel == null) {
        break missingId;
      }

      id = R.id.payment_details;
      BoldTextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.store_recycler;
      RecyclerView storeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeRecycler == null) {
        break missingId;
      }

      id = R.id.time;
      TextViewWithFont time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextViewWithFont total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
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

      id = R.id.txtview_address;
      TextViewWithFont txtviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAddress == null) {
        break missingId;
      }

      id = R.id.txtview_title;
      BoldTextView txtviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTitle == null) {
        break missingId;
      }

      id = R.id.vat;
      TextViewWithFont vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_value;
      TextViewWithFont vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      // Reached only after all 44 lookups have succeeded. The cast requires the view passed to
      // bind to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentCheckoutBinding((RelativeLayout) rootView, benfit, benfitImage, benfitRel,
          btnLogin, cash, cashImage, cashRel, changeAddress, credit, creditImage, creditRel,
          dateFrom, dateFromTxt, dateLayout, dateTxt2, debit, debitImage, debitRel, delivery,
          deliveryRel, discount, discountValue, feesTxt, imgBack, imgviewNotificationItem,
          layoutRoot, netTotal, onlinefeesRel, paymentDetails, rel, rel2, storeRecycler, time,
          timeLayout, title, total, txtBenfit, txtCash, txtCredit, txtDebit, txtviewAddress,
          txtviewTitle, vat, vatValue);
    }
    // Turns the numeric ID into its package:type/name form, e.g. "com.velleren.barayhna:id/vat", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of a return, so bind never gives back a binding with a null field. Every
    // missing view gives the same exception type, and only the resource name after the fixed
    // prefix tells which view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
