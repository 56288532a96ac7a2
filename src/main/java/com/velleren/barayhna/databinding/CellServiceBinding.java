/*
 * Binds a cell_service row made of an arrow image, an item image, a bold title and a nested
 * RecyclerView for sub-services, all under a root LinearLayout. inflate creates the tree and
 * delegates to bind. bind resolves the four children in a fixed order, reuses the root as
 * layoutRoot, and returns the holder only when all four exist. Otherwise it throws naming the
 * first absent id.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;

public final class CellServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Only the view is exposed here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subServicesRecycler;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument.
   */
  private CellServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView imgviewItem, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView subServicesRecycler, @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imgviewItem = imgviewItem;
    this.layoutRoot = layoutRoot;
    this.subServicesRecycler = subServicesRecycler;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation; attaching happens afterwards, and with
   * true it needs a non-null parent.
   */
  @NonNull
  public static CellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellServiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Each lookup searches below the root only. Because of the first-failure rule, a row missing
      // both arrow and imgview_item reports arrow.
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, R.id.imgview_item);
      if (imgviewItem == null) {
        id = R.id.imgview_item;
        break missingId;
      }

      // This cast happens after two successful lookups, so a wrong root type surfaces as
      // ClassCastException only once arrow and imgview_item are found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // The found view must be a RecyclerView or a subclass; another type under this id fails at
      // the assignment.
      RecyclerView subServicesRecycler = ViewBindings.findChildViewById(rootView, R.id.sub_services_recycler);
      if (subServicesRecycler == null) {
        id = R.id.sub_services_recycler;
        break missingId;
      }

      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, R.id.txtview_item_title);
      if (txtviewItemTitle == null) {
        id = R.id.txtview_item_title;
        break missingId;
      }

      // layoutRoot and the cast rootView are one object.
      return new CellServiceBinding((LinearLayout) rootView, arrow, imgviewItem, layoutRoot,
          subServicesRecycler, txtviewItemTitle);
    }
    // Reached only by break, so id is set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
