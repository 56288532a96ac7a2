/*
 * Gives typed access to the views of the cell_nav_item layout, whose LinearLayout root holds an
 * item image and a title text. inflate builds the layout and hands the root to bind, which can
 * also be called on a root inflated elsewhere. bind finds the children, throws on the first one
 * missing, and the private constructor just stores them.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewItem;

  /**
   * Refers to the same LinearLayout as rootView under a second name. No id lookup produces it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextViewWithFont txtviewItemTitle;

  private CellNavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgviewItem,
      @NonNull LinearLayout layoutRoot, @NonNull TextViewWithFont txtviewItemTitle) {
    this.rootView = rootView;
    this.imgviewItem = imgviewItem;
    this.layoutRoot = layoutRoot;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. Attaching happens through addView, so
    // attachToParent set to true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.cell_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNavItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      // This cast comes after the image lookup. A missing image is therefore reported by
      // NullPointerException before a root that is not a LinearLayout could raise
      // ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtview_item_title;
      TextViewWithFont txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellNavItemBinding((LinearLayout) rootView, imgviewItem, layoutRoot,
          txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
