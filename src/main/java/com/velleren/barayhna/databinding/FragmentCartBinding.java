/*
 * Gathers the twenty-three child views of the cart layout and its RelativeLayout root into one
 * object of final fields. A screen can then fill in totals, fees, VAT and the item list without
 * searching the view tree itself. Both inflate overloads create the layout and delegate to bind.
 * Bind checks every required id in a fixed order and then either builds the object through the
 * private constructor or throws, naming the first id it could not find. The fields are set once
 * and never reassigned. Inflating again yields a separate tree and a separate binding, not an
 * update of this one.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;
import com.velleren.barayhna.ui.custom.UnderLineTextView;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the binding keeps a strong reference to the whole tree for as
   * long as the binding itself is reachable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final TextViewWithFont delivery;

  @NonNull
  public final TextViewWithFont discount;

  @NonNull
  public final TextViewWithFont discountValue;

  @NonNull
  public final TextViewWithFont feesTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final BoldTextView netTotal;

  @NonNull
  public final RelativeLayout onlinefeesRel;

  @NonNull
  public final BoldTextView paymentDetails;

  @NonNull
  public final BoldTextView quantity;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relCart;

  @NonNull
  public final ButtonWithFont shopNow;

  @NonNull
  public final RecyclerView storeRecycler;

  @NonNull
  public final TextViewWithFont title;

  @NonNull
  public final TextViewWithFont total;

  @NonNull
  public final UnderLineTextView txtDeleteAll;

  @NonNull
  public final BoldTextView txtDetails;

  @NonNull
  public final TextViewWithFont vat;

  @NonNull
  public final TextViewWithFont vatValue;

  /**
   * Arguments must come in the order of the fields they fill. Eight of them are TextViewWithFont
   * and four are BoldTextView, so swapping two of the same type would still compile yet wire the
   * wrong views.
   */
  private FragmentCartBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont btnLogin,
      @NonNull TextViewWithFont delivery, @NonNull TextViewWithFont discount,
      @NonNull TextViewWithFont discountValue, @NonNull TextViewWithFont feesTxt,
      @NonNull ImageView imgBack, @NonNull ImageView imgCart, @NonNull LinearLayout lin,
      @NonNull BoldTextView netTotal, @NonNull RelativeLayout onlinefeesRel,
      @NonNull BoldTextView paymentDetails, @NonNull BoldTextView quantity,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel2, @NonNull RelativeLayout relCart,
      @NonNull ButtonWithFont shopNow, @NonNull RecyclerView storeRecycler,
      @NonNull TextViewWithFont title, @NonNull TextViewWithFont total,
      @NonNull UnderLineTextView txtDeleteAll, @NonNull BoldTextView txtDetails,
      @NonNull TextViewWithFont vat, @NonNull TextViewWithFont vatValue) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.delivery = delivery;
    this.discount = discount;
    this.discountValue = discountValue;
    this.feesTxt = feesTxt;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.lin = lin;
    this.netTotal = netTotal;
    this.onlinefeesRel = onlinefeesRel;
    this.paymentDetails = paymentDetails;
    this.quantity = quantity;
    this.rel = rel;
    this.rel2 = rel2;
    this.relCart = relCart;
    this.shopNow = shopNow;
    this.storeRecycler = storeRecycler;
    this.title = title;
    this.total = total;
    this.txtDeleteAll = txtDeleteAll;
    this.txtDetails = txtDetails;
    this.vat = vat;
    this.vatValue = vatValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout parameters from the XML are dropped, so the caller
    // must supply them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout parameters. The inflater never attaches here,
    // so the returned view is always the layout's own root, which bind must cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the returned root the inflated layout itself rather than the parent,
      // which attaching through the inflater would return; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names exactly the view that failed.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Yields null if no view under rootView has this id; if one exists but is not a
      // ButtonWithFont, the assignment throws ClassCastException.
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.delivery;
      TextViewWithFont delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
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

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.net_total;
      BoldTextView netTotal = ViewBindings.findChildViewById(rootView, id);
      if (netTotal == null) {
        break missingId;
      }

      // Checked like every other entry: even a fees section that a screen may hide must still be
      // present in the layout, or bind fails.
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

      id = R.id.quantity;
      BoldTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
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

      id = R.id.rel_cart;
      RelativeLayout relCart = ViewBindings.findChildViewById(rootView, id);
      if (relCart == null) {
        break missingId;
      }

      id = R.id.shop_now;
      ButtonWithFont shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.store_recycler;
      RecyclerView storeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeRecycler == null) {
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

      id = R.id.txt_delete_all;
      UnderLineTextView txtDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAll == null) {
        break missingId;
      }

      id = R.id.txt_details;
      BoldTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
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

      // Reached only when all twenty-three lookups returned views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentCartBinding((RelativeLayout) rootView, btnLogin, delivery, discount,
          discountValue, feesTxt, imgBack, imgCart, lin, netTotal, onlinefeesRel, paymentDetails,
          quantity, rel, rel2, relCart, shopNow, storeRecycler, title, total, txtDeleteAll,
          txtDetails, vat, vatValue);
    }
    // Only the first absent id is reported. With both delivery and vat_value missing, the check
    // stops at delivery, the message names delivery, and the later ids are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means no caller can ever hold a cart binding with
    // an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
