/*
 * Gives typed access to the cell_category_store layout: a CardView root holding an ImageView img
 * and a BoldTextView title. inflate builds the tree and hands it to bind. bind resolves both
 * children by id and returns a complete binding, or throws naming the first one missing.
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

public final class CellCategoryStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  /**
   * bind fills this with the root CardView itself, so layoutRoot and getRoot() are the same view.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  private CellCategoryStoreBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView layoutRoot, @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.img = img;
    this.layoutRoot = layoutRoot;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true, a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.cell_category_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryStoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a non-CardView root fails with
      // ClassCastException only after img has been found.
      CardView layoutRoot = (CardView) rootView;

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellCategoryStoreBinding((CardView) rootView, img, layoutRoot, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
