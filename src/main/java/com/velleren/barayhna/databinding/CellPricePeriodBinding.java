/*
 * Holds typed references to the views of a cell_price_period card: a delete image, a period label,
 * and regular and weekend price views, each with a discount counterpart. inflate builds the tree
 * from the layout and passes its root to bind. bind resolves six children in a fixed order and
 * reuses the root CardView as layoutRoot. It constructs the holder only when every child is
 * present; otherwise it throws with the first missing id. The public fields are final, so a holder
 * keeps pointing at the same views for its whole life.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellPricePeriodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgviewDelete;

  /**
   * Points to the same CardView as rootView; it is taken from the root rather than looked up among
   * the children.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final BoldTextView period;

  @NonNull
  public final TextViewWithFont price;

  @NonNull
  public final TextViewWithFont priceDiscount;

  @NonNull
  public final TextViewWithFont weekendPrice;

  @NonNull
  public final TextViewWithFont weekendPriceDiscount;

  private CellPricePeriodBinding(@NonNull CardView rootView, @NonNull ImageView imgviewDelete,
      @NonNull CardView layoutRoot, @NonNull BoldTextView period, @NonNull TextViewWithFont price,
      @NonNull TextViewWithFont priceDiscount, @NonNull TextViewWithFont weekendPrice,
      @NonNull TextViewWithFont weekendPriceDiscount) {
    this.rootView = rootView;
    this.imgviewDelete = imgviewDelete;
    this.layoutRoot = layoutRoot;
    this.period = period;
    this.price = price;
    this.priceDiscount = priceDiscount;
    this.weekendPrice = weekendPrice;
    this.weekendPriceDiscount = weekendPriceDiscount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPricePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the parent's layout params; addView then attaches the view
   * only when asked, so true requires a non-null parent.
   */
  @NonNull
  public static CellPricePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_price_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPricePeriodBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Checks run in the order shown, and the first break leaves the block. If imgview_delete and
      // period are both absent, the exception names only imgview_delete.
      ImageView imgviewDelete = ViewBindings.findChildViewById(rootView, R.id.imgview_delete);
      if (imgviewDelete == null) {
        id = R.id.imgview_delete;
        break missingId;
      }
      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // before the remaining lookups run.
      CardView layoutRoot = (CardView) rootView;

      BoldTextView period = ViewBindings.findChildViewById(rootView, R.id.period);
      if (period == null) {
        id = R.id.period;
        break missingId;
      }

      TextViewWithFont price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      TextViewWithFont priceDiscount = ViewBindings.findChildViewById(rootView, R.id.price_discount);
      if (priceDiscount == null) {
        id = R.id.price_discount;
        break missingId;
      }

      TextViewWithFont weekendPrice = ViewBindings.findChildViewById(rootView, R.id.weekend_price);
      if (weekendPrice == null) {
        id = R.id.weekend_price;
        break missingId;
      }

      TextViewWithFont weekendPriceDiscount = ViewBindings.findChildViewById(rootView, R.id.weekend_price_discount);
      if (weekendPriceDiscount == null) {
        id = R.id.weekend_price_discount;
        break missingId;
      }

      // This cast repeats the earlier one, so rootView and layoutRoot end up as the same instance.
      return new CellPricePeriodBinding((CardView) rootView, imgviewDelete, layoutRoot, period,
          price, priceDiscount, weekendPrice, weekendPriceDiscount);
    }
    // Reached only through a break, so id always holds the resource id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
