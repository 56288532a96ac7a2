/*
 * Holds typed references to the views of the order_item layout: a CardView root with date, price
 * and status texts, a status_rel container and a nested RecyclerView. Both inflate overloads
 * funnel into bind, which resolves every child by id before constructing the object. A missing
 * view stops binding with the resource name of the first absent id. The nested RecyclerView is
 * only located here; its adapter and layout manager are left to the caller.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldTextView date;

  @NonNull
  public final RecyclerView orderItemsRecycler;

  @NonNull
  public final TextViewWithFont price;

  @NonNull
  public final TextViewWithFont status;

  @NonNull
  public final RelativeLayout statusRel;

  private OrderItemBinding(@NonNull CardView rootView, @NonNull BoldTextView date,
      @NonNull RecyclerView orderItemsRecycler, @NonNull TextViewWithFont price,
      @NonNull TextViewWithFont status, @NonNull RelativeLayout statusRel) {
    this.rootView = rootView;
    this.date = date;
    this.orderItemsRecycler = orderItemsRecycler;
    this.price = price;
    this.status = status;
    this.statusRel = statusRel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the card itself, so bind
    // receives the right root even when a parent is supplied. Attaching only happens when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it. The lookups run in the order date,
    // order_items_recycler, price, status, status_rel, so only the first missing one is reported.
    missingId: {
      id = R.id.date;
      BoldTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.order_items_recycler;
      RecyclerView orderItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRecycler == null) {
        break missingId;
      }

      // Here price is a TextViewWithFont, while OrderItem2Binding treats the same id as a
      // BoldTextView; the assignment enforces the type of this layout.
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

      return new OrderItemBinding((CardView) rootView, date, orderItemsRecycler, price, status,
          statusRel);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
