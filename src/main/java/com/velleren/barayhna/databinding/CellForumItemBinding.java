/*
 * Binds the views of the cell_forum_item layout to typed, final fields, so callers reach the
 * image, the slider card and the two text views without looking them up again. An instance comes
 * either from inflate, which builds the layout and then hands its root to bind, or from bind on a
 * root inflated elsewhere. bind resolves each field once, and the private constructor only stores
 * what bind found.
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

public final class CellForumItemBinding implements ViewBinding {
  /**
   * The layout's root. bind requires it to be a CardView, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView slider;

  @NonNull
  public final TextViewWithFont txtPrice;

  @NonNull
  public final BoldTextView txtTitle;

  private CellForumItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView slider, @NonNull TextViewWithFont txtPrice,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.slider = slider;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellForumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params for the root. Attaching is
    // done by addView below, which dereferences parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_forum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellForumItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null one leaves the block. For example, if image
    // exists but slider does not, the error names slider and the two text views are never
    // searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound layout is not a CardView,
      // even if all four children were found.
      return new CellForumItemBinding((CardView) rootView, image, slider, txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
