/*
 * Gives typed access to the 30 views of the fragment_order_details layout, whose root is a
 * ScrollView. Either inflate overload inflates the layout and hands the tree to bind; bind can
 * also be called on an existing tree. bind searches for each id in the order the fields are
 * declared and builds the instance only when every view was found, so all fields are non-null in
 * any instance. The first absent id ends the search with an exception naming it. Only view
 * references are stored; no text, listener or adapter is set here, so filling the views is left to
 * the caller.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ScrollView, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found by the id of the same name in camel case, for example
   * btn_whatsapp becomes btnWhatsapp and vat_value becomes vatValue.
   */
  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  /**
   * Text fields use two custom types, BoldTextView and TextViewWithFont. The declared type must
   * match the element in the layout, or the assignment in bind fails with ClassCastException,
   * because findChildViewById's generic result is checked at the call site.
   */
  @NonNull
  public final BoldTextView date;

  @NonNull
  public final BoldTextView deliverTxt;

  @NonNull
  public final TextViewWithFont delivery;

  @NonNull
  public final TextViewWithFont discount;

  @NonNull
  public final TextViewWithFont discountValue;

  @NonNull
  public final TextViewWithFont feesTxt;

  @NonNull
  public final ImageView imgviewNotificationItem;

  /**
   * Three fields are CardViews: layoutAddress, layoutRoot and paymentRel.
   */
  @NonNull
  public final CardView layoutAddress;

  /**
   * layoutRoot is a CardView found under the ScrollView by id; it is not the binding's root, which
   * only getRoot returns.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final BoldTextView netTotal;

  @NonNull
  public final RelativeLayout onlinefeesRel;

  @NonNull
  public final TextViewWithFont orderId;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final TextViewWithFont payment;

  @NonNull
  public final BoldTextView paymentDetails;

  @NonNull
  public final ImageView paymentImd;

  @NonNull
  public final CardView paymentRel;

  /**
   * paymentRel2 is a LinearLayout while paymentRel is a CardView. They are separate views with
   * separate ids, and neither is looked up through the other.
   */
  @NonNull
  public final LinearLayout paymentRel2;

  @NonNull
  public final BoldTextView paymentTxt;

  @NonNull
  public final TextViewWithFont price;

  @NonNull
  public final TextViewWithFont status;

  @NonNull
  public final RelativeLayout statusRel;

  @NonNull
  public final BoldTextView summaryTxt;

  @NonNull
  public final TextViewWithFont total;

  @NonNull
  public final TextViewWithFont txtviewAddress;

  @NonNull
  public final BoldTextView txtviewTitle;

  @NonNull
  public final TextViewWithFont vat;

  @NonNull
  public final TextViewWithFont vatValue;

  /**
   * The constructor takes 30 positional arguments in field order. Several share a type, such as
   * the many TextViewWithFont views, so swapping two of them in the call in bind would still
   * compile but store the wrong views in those fields.
   */
  private FragmentOrderDetailsBinding(@NonNull ScrollView rootView, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull BoldTextView date,
      @NonNull BoldTextView deliverTxt, @NonNull TextViewWithFont delivery,
      @NonNull TextViewWithFont discount, @NonNull TextViewWithFont discountValue,
      @NonNull TextViewWithFont feesTxt, @NonNull ImageView imgviewNotificationItem,
      @NonNull CardView layoutAddress, @NonNull CardView layoutRoot, @NonNull BoldTextView netTotal,
      @NonNull RelativeLayout onlinefeesRel, @NonNull TextViewWithFont orderId,
      @NonNull RecyclerView orderRecycler, @NonNull TextViewWithFont payment,
      @NonNull BoldTextView paymentDetails, @NonNull ImageView paymentImd,
      @NonNull CardView paymentRel, @NonNull LinearLayout paymentRel2,
      @NonNull BoldTextView paymentTxt, @NonNull TextViewWithFont price,
      @NonNull TextViewWithFont status, @NonNull RelativeLayout statusRel,
      @NonNull BoldTextView summaryTxt, @NonNull TextViewWithFont total,
      @NonNull TextViewWithFont txtviewAddress, @NonNull BoldTextView txtviewTitle,
      @NonNull TextViewWithFont vat, @NonNull TextViewWithFont vatValue) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.date = date;
    this.deliverTxt = deliverTxt;
    this.delivery = delivery;
    this.discount = discount;
    this.discountValue = discountValue;
    this.feesTxt = feesTxt;
    this.imgviewNotificationItem = imgviewNotificationItem;
    this.layoutAddress = layoutAddress;
    this.layoutRoot = layoutRoot;
    this.netTotal = netTotal;
    this.onlinefeesRel = onlinefeesRel;
    this.orderId = orderId;
    this.orderRecycler = orderRecycler;
    this.payment = payment;
    this.paymentDetails = paymentDetails;
    this.paymentImd = paymentImd;
    this.paymentRel = paymentRel;
    this.paymentRel2 = paymentRel2;
    this.paymentTxt = paymentTxt;
    this.price = price;
    this.status = status;
    this.statusRel = statusRel;
    this.summaryTxt = summaryTxt;
    this.total = total;
    this.txtviewAddress = txtviewAddress;
    this.txtviewTitle = txtviewTitle;
    this.vat = vat;
    this.vatValue = vatValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the same ScrollView passed to bind, typed narrower than View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView itself while still using parent,
    // when present, to build its layout params.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check leaves id holding the id just searched. For example, if btn_call,
    // btn_whatsapp and date are found but deliver_txt is not, id is R.id.deliver_txt when the
    // block exits and none of the 26 later lookups run.
    missingId: {
      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.date;
      BoldTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deliver_txt;
      BoldTextView deliverTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliverTxt == null) {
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

      id = R.id.imgview_notification_item;
      ImageView imgviewNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNotificationItem == null) {
        break missingId;
      }

      id = R.id.layout_address;
      CardView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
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

      id = R.id.order_id;
      TextViewWithFont orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_recycler;
      RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.payment;
      TextViewWithFont payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_details;
      BoldTextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.payment_imd;
      ImageView paymentImd = ViewBindings.findChildViewById(rootView, id);
      if (paymentImd == null) {
        break missingId;
      }

      id = R.id.payment_rel;
      CardView paymentRel = ViewBindings.findChildViewById(rootView, id);
      if (paymentRel == null) {
        break missingId;
      }

      id = R.id.payment_rel2;
      LinearLayout paymentRel2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentRel2 == null) {
        break missingId;
      }

      id = R.id.payment_txt;
      BoldTextView paymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTxt == null) {
        break missingId;
      }

      id = R.id.price;
      TextViewWithFont price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextViewWithFont status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_rel;
      RelativeLayout statusRel = ViewBindings.findChildViewById(rootView, id);
      if (statusRel == null) {
        break missingId;
      }

      id = R.id.summary_txt;
      BoldTextView summaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (summaryTxt == null) {
        break missingId;
      }

      id = R.id.total;
      TextViewWithFont total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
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

      // Reached only when all 30 lookups succeeded. The ScrollView cast throws ClassCastException
      // for any other root type, and the argument order must match the constructor's parameter
      // order.
      return new FragmentOrderDetailsBinding((ScrollView) rootView, btnCall, btnWhatsapp, date,
          deliverTxt, delivery, discount, discountValue, feesTxt, imgviewNotificationItem,
          layoutAddress, layoutRoot, netTotal, onlinefeesRel, orderId, orderRecycler, payment,
          paymentDetails, paymentImd, paymentRel, paymentRel2, paymentTxt, price, status, statusRel,
          summaryTxt, total, txtviewAddress, txtviewTitle, vat, vatValue);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
