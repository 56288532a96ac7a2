/*
 * Holds references for a cell_reservation card that shows a title, a date, a time and a details
 * button. inflate inflates the layout and passes the root to bind. bind locates the four children
 * below the root CardView in a fixed order and builds the holder. The first child not found stops
 * the lookups and becomes the id in the thrown exception. The root is exposed only through
 * getRoot, with no separate public field.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonWithFont btnDetails;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtTime;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private CellReservationBinding(@NonNull CardView rootView, @NonNull ButtonWithFont btnDetails,
      @NonNull TextViewWithFont txtDate, @NonNull TextViewWithFont txtTime,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach false, inflation uses parent only for layout params; when attachToParent is true,
   * addView needs a non-null parent.
   */
  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReservationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups search the card's descendants. A missing btn_details is reported even if later
      // views are also missing, because the break skips the rest.
      ButtonWithFont btnDetails = ViewBindings.findChildViewById(rootView, R.id.btn_details);
      if (btnDetails == null) {
        id = R.id.btn_details;
        break missingId;
      }

      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, R.id.txt_date);
      if (txtDate == null) {
        id = R.id.txt_date;
        break missingId;
      }

      TextViewWithFont txtTime = ViewBindings.findChildViewById(rootView, R.id.txt_time);
      if (txtTime == null) {
        id = R.id.txt_time;
        break missingId;
      }

      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A non-CardView root with every child
      // present therefore throws ClassCastException here rather than the missing-view error.
      return new CellReservationBinding((CardView) rootView, btnDetails, txtDate, txtTime, txtTitle);
    }
    // id holds whichever of the four ids failed first; getResourceName turns it into text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
