/*
 * Binds a cell_region layout whose root LinearLayout holds one bold text item. inflate creates the
 * tree and defers to bind. bind takes the root itself as layoutRoot and then finds txtview_item
 * beneath it. If that child is absent, bind throws naming its id instead of returning a holder.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;

public final class CellRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as the private rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final BoldTextView txtviewItem;

  private CellRegionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull BoldTextView txtviewItem) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtviewItem = txtviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation through addView, so a true attachToParent with a null parent
   * throws there.
   */
  @NonNull
  public static CellRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRegionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The cast comes before the search, so a root that is not a LinearLayout throws
      // ClassCastException even when the child exists.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      BoldTextView txtviewItem = ViewBindings.findChildViewById(rootView, R.id.txtview_item);
      if (txtviewItem == null) {
        id = R.id.txtview_item;
        break missingId;
      }

      return new CellRegionBinding((LinearLayout) rootView, layoutRoot, txtviewItem);
    }
    // Reached only after the break, with id set to the txtview_item resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
