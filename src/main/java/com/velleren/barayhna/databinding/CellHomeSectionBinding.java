/*
 * Gives typed access to the views of the cell_home_section layout: the card that forms its root,
 * an image and a bold title. inflate builds the layout and passes its root to bind, which also
 * accepts roots inflated elsewhere. bind looks up the two children, fails on the first one
 * missing, and the private constructor only stores what it found.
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

public final class CellHomeSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind takes it from casting the root, not from an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BoldTextView txtviewtitle;

  private CellHomeSectionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull BoldTextView txtviewtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtviewtitle = txtviewtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeSectionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when both children exist.
    CardView cardView = (CardView) rootView;

    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If imageView is missing, id still holds R.id.imageView when the block is left, so
    // txtviewtitle is never searched and the message names the image's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtviewtitle;
      BoldTextView txtviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewtitle == null) {
        break missingId;
      }

      return new CellHomeSectionBinding((CardView) rootView, cardView, imageView, txtviewtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
