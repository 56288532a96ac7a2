/*
 * Gives typed access to the cell_address layout: a CardView root with three ImageViews (delete,
 * edit, notification item), a BoldTextView title and a TextViewWithFont address. inflate builds
 * the tree and passes it to bind. bind resolves each child by id and returns a complete binding,
 * or throws naming the first missing id. The three-argument inflate lets a list adapter inflate
 * against its parent without attaching the view.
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

public final class CellAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgviewDelete;

  @NonNull
  public final ImageView imgviewEdit;

  @NonNull
  public final ImageView imgviewNotificationItem;

  /**
   * Not a separate child: bind stores the root CardView here, so layoutRoot and getRoot() are the
   * same view.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextViewWithFont txtviewAddress;

  @NonNull
  public final BoldTextView txtviewTitle;

  private CellAddressBinding(@NonNull CardView rootView, @NonNull ImageView imgviewDelete,
      @NonNull ImageView imgviewEdit, @NonNull ImageView imgviewNotificationItem,
      @NonNull CardView layoutRoot, @NonNull TextViewWithFont txtviewAddress,
      @NonNull BoldTextView txtviewTitle) {
    this.rootView = rootView;
    this.imgviewDelete = imgviewDelete;
    this.imgviewEdit = imgviewEdit;
    this.imgviewNotificationItem = imgviewNotificationItem;
    this.layoutRoot = layoutRoot;
    this.txtviewAddress = txtviewAddress;
    this.txtviewTitle = txtviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only contributes layout params; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.cell_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Order of checks: imgview_delete, imgview_edit, imgview_notification_item, txtview_address,
      // txtview_title; id tracks the one in progress, so only the first absent child is reported.
      id = R.id.imgview_delete;
      ImageView imgviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDelete == null) {
        break missingId;
      }

      id = R.id.imgview_edit;
      ImageView imgviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgviewEdit == null) {
        break missingId;
      }

      id = R.id.imgview_notification_item;
      ImageView imgviewNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNotificationItem == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here instead of the
      // missing-id error.
      CardView layoutRoot = (CardView) rootView;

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

      return new CellAddressBinding((CardView) rootView, imgviewDelete, imgviewEdit,
          imgviewNotificationItem, layoutRoot, txtviewAddress, txtviewTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only after a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
