/*
 * Holds typed references to the views of the order_item2 layout: a RelativeLayout root containing
 * an image, a card, a title and two price texts. Callers either inflate the layout through one of
 * the inflate overloads or hand an already inflated root to bind. Both paths end in bind, which
 * looks up each child by id and fails fast when one is absent. Once built the object does not
 * change, and each field points at a view inside the tree returned by getRoot.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class OrderItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView layoutAddress;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final TextViewWithFont priceBefore;

  @NonNull
  public final BoldTextView title;

  private OrderItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull CardView layoutAddress, @NonNull BoldTextView price,
      @NonNull TextViewWithFont priceBefore, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layoutAddress = layoutAddress;
    this.price = price;
    this.priceBefore = priceBefore;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // The parent, when given, only supplies layout params, and attaching happens separately below.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out, id
    // therefore names the first missing view, checked in this order: image, layout_address, price,
    // price_before, title.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_address;
      CardView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.price;
      // R.id.price is read as a TextViewWithFont in OrderItemBinding. Each binding assigns the
      // found view to the type of its own layout, and a mismatch throws ClassCastException here.
      BoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_before;
      TextViewWithFont priceBefore = ViewBindings.findChildViewById(rootView, id);
      if (priceBefore == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderItem2Binding((RelativeLayout) rootView, image, layoutAddress, price,
          priceBefore, title);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
