/*
 * Gives typed access to the views of the cell_notification layout: a CardView root holding an
 * image, a date text and a bold status text. inflate builds the layout and passes its root to
 * bind, and bind also works on roots inflated elsewhere. bind looks up the three children in order
 * and stops at the first one absent, throwing with that view's resource name. The private
 * constructor only stores the results, so every field of a returned instance is non-null.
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

public final class CellNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgviewNotificationItem;

  /**
   * Same CardView as rootView, taken by casting the root in bind rather than found by id.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextViewWithFont txtviewDate;

  @NonNull
  public final BoldTextView txtviewOrderStatus;

  private CellNotificationBinding(@NonNull CardView rootView,
      @NonNull ImageView imgviewNotificationItem, @NonNull CardView layoutRoot,
      @NonNull TextViewWithFont txtviewDate, @NonNull BoldTextView txtviewOrderStatus) {
    this.rootView = rootView;
    this.imgviewNotificationItem = imgviewNotificationItem;
    this.layoutRoot = layoutRoot;
    this.txtviewDate = txtviewDate;
    this.txtviewOrderStatus = txtviewOrderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below attaches the root and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Example: with the image present but txtview_date absent, the block breaks at the second
    // lookup with id equal to R.id.txtview_date. The message then ends with a name of the form
    // <package>:id/txtview_date, and txtview_order_status is never searched.
    missingId: {
      id = R.id.imgview_notification_item;
      ImageView imgviewNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNotificationItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a CardView. This can only happen
      // once the image has been found.
      CardView layoutRoot = (CardView) rootView;

      id = R.id.txtview_date;
      TextViewWithFont txtviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDate == null) {
        break missingId;
      }

      id = R.id.txtview_order_status;
      BoldTextView txtviewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderStatus == null) {
        break missingId;
      }

      return new CellNotificationBinding((CardView) rootView, imgviewNotificationItem, layoutRoot,
          txtviewDate, txtviewOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
