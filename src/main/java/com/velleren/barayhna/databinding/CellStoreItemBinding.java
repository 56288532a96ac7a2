/*
 * Holds typed references to a cell_store_item card with an image, a title, a price and a discount
 * price, add, plus and minus images, a quantity label, a LinearLayout named lin and an inner
 * CardView named slider. inflate inflates the layout and passes the root to bind. bind looks up
 * all ten children under the root CardView, in alphabetical order of their ids. It builds the
 * holder only when every lookup succeeds; the first failure instead throws with that id. Unlike
 * some bindings here, no field aliases the root, so getRoot is the only way to reach it.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellStoreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final BoldTextView quantity;

  /**
   * A CardView found among the descendants. It is never the root card, because the lookup skips
   * the root.
   */
  @NonNull
  public final CardView slider;

  @NonNull
  public final TextViewWithFont txtPrice;

  @NonNull
  public final TextViewWithFont txtPriceDiscount;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Private; bind passes only views it has already found, in the same order as the fields.
   */
  private CellStoreItemBinding(@NonNull CardView rootView, @NonNull ImageView add,
      @NonNull ImageView image, @NonNull LinearLayout lin, @NonNull ImageView minus,
      @NonNull ImageView plus, @NonNull BoldTextView quantity, @NonNull CardView slider,
      @NonNull TextViewWithFont txtPrice, @NonNull TextViewWithFont txtPriceDiscount,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.add = add;
    this.image = image;
    this.lin = lin;
    this.minus = minus;
    this.plus = plus;
    this.quantity = quantity;
    this.slider = slider;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach false, parent supplies only layout params during inflation; a true attachToParent
   * then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static CellStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStoreItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The first failure wins: with plus and txt_title both absent, the message names plus,
      // because the break skips every later lookup.
      ImageView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        id = R.id.add;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // lin must resolve to a LinearLayout or a subclass; a different view type under that id
      // fails with ClassCastException at this assignment.
      LinearLayout lin = ViewBindings.findChildViewById(rootView, R.id.lin);
      if (lin == null) {
        id = R.id.lin;
        break missingId;
      }

      ImageView minus = ViewBindings.findChildViewById(rootView, R.id.minus);
      if (minus == null) {
        id = R.id.minus;
        break missingId;
      }

      ImageView plus = ViewBindings.findChildViewById(rootView, R.id.plus);
      if (plus == null) {
        id = R.id.plus;
        break missingId;
      }

      // quantity is a BoldTextView, while the two price views below use TextViewWithFont; each
      // declared type must match the layout.
      BoldTextView quantity = ViewBindings.findChildViewById(rootView, R.id.quantity);
      if (quantity == null) {
        id = R.id.quantity;
        break missingId;
      }

      CardView slider = ViewBindings.findChildViewById(rootView, R.id.slider);
      if (slider == null) {
        id = R.id.slider;
        break missingId;
      }

      TextViewWithFont txtPrice = ViewBindings.findChildViewById(rootView, R.id.txt_price);
      if (txtPrice == null) {
        id = R.id.txt_price;
        break missingId;
      }

      TextViewWithFont txtPriceDiscount = ViewBindings.findChildViewById(rootView, R.id.txt_price_discount);
      if (txtPriceDiscount == null) {
        id = R.id.txt_price_discount;
        break missingId;
      }

      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      // The root cast happens last, so a non-CardView root with all ten children present throws
      // ClassCastException here rather than the missing-view error.
      return new CellStoreItemBinding((CardView) rootView, add, image, lin, minus, plus, quantity,
          slider, txtPrice, txtPriceDiscount, txtTitle);
    }
    // id holds the resource id of the first missing child; getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
