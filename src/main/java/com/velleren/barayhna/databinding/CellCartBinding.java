/*
 * Gives typed access to the cell_cart layout: a CardView root with three ImageViews (delete,
 * image, minus), a plus ImageView, a BoldTextView quantity and title, a nested CardView slider, a
 * LinearLayout lin and two TextViewWithFont price fields. inflate builds the tree and passes it to
 * bind. bind resolves all ten children by id and returns one complete binding, or throws naming
 * the first missing id. Unlike the other cell bindings, no public field is the root itself; the
 * root is reached only through getRoot().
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

public final class CellCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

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
   * Although it is a CardView like the root, slider is looked up by id as a child and is a
   * separate view from getRoot().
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
   * The constructor only stores references; every argument has already been checked for null by
   * bind, which is the only caller.
   */
  private CellCartBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull ImageView image, @NonNull LinearLayout lin, @NonNull ImageView minus,
      @NonNull ImageView plus, @NonNull BoldTextView quantity, @NonNull CardView slider,
      @NonNull TextViewWithFont txtPrice, @NonNull TextViewWithFont txtPriceDiscount,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.delete = delete;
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
  public static CellCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view;
    // addView below does that only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCartBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ten lookups run in the order delete, image, lin, minus, plus, quantity, slider, txt_price,
      // txt_price_discount, txt_title. If, say, minus and txt_title were both missing, the loop
      // would break at minus, and only minus would be reported.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.quantity;
      BoldTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.slider;
      CardView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextViewWithFont txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_discount;
      TextViewWithFont txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a CardView fails with
      // ClassCastException only once every child has been found.
      return new CellCartBinding((CardView) rootView, delete, image, lin, minus, plus, quantity,
          slider, txtPrice, txtPriceDiscount, txtTitle);
    }
    // Reached only through a break, so id still holds the child that failed; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
