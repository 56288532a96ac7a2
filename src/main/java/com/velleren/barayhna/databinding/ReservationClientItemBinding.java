/*
 * Binds the reservation_client_item layout to typed fields. Both inflate methods inflate the
 * layout and hand its root to bind. bind finds the five child views by id and wraps them with the
 * root, which must be a CardView. If a view is missing, bind throws a NullPointerException that
 * names the first missing id.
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

/**
 * Holds the views of reservation_client_item. bind fills every field or throws, so no field is
 * ever null.
 */
public final class ReservationClientItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewWithFont date;

  @NonNull
  public final ImageView slider;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtTitle;

  private ReservationClientItemBinding(@NonNull CardView rootView, @NonNull TextViewWithFont date,
      @NonNull ImageView slider, @NonNull TextViewWithFont txtAddress,
      @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.date = date;
    this.slider = slider;
    this.txtAddress = txtAddress;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout's own root rather
    // than the parent. The parent is still passed so that the root's layout params are built for
    // that parent.
    View root = inflater.inflate(R.layout.reservation_client_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationClientItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    // Each lookup stores its id in id before searching. After a break, id therefore holds the view
    // that was not found. The order is date, slider, txt_address, txt_price, txt_title, so if both
    // slider and txt_price are missing, the error names slider.
    missingId: {
      id = R.id.date;
      TextViewWithFont date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a root of any other type throws
      // ClassCastException.
      return new ReservationClientItemBinding((CardView) rootView, date, slider, txtAddress,
          txtPrice, txtTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which makes the
    // message identify the layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
