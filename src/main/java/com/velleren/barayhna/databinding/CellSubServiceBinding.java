/*
 * Binds a cell_sub_service layout whose root LinearLayout holds one title view. inflate inflates
 * the layout and hands the root to bind. bind reuses the root as layoutRoot, finds the title
 * beneath it, and returns the holder or throws naming the missing id.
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
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellSubServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as the private rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Uses the same id as the title in CellServiceBinding but a TextViewWithFont type; each binding
   * searches only its own inflated tree, so the two do not collide.
   */
  @NonNull
  public final TextViewWithFont txtviewItemTitle;

  private CellSubServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull TextViewWithFont txtviewItemTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach; when attachToParent is true, addView attaches afterwards and
   * requires a non-null parent.
   */
  @NonNull
  public static CellSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_sub_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSubServiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The cast precedes the lookup, so a non-LinearLayout root throws ClassCastException even if
      // the title exists.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      TextViewWithFont txtviewItemTitle = ViewBindings.findChildViewById(rootView, R.id.txtview_item_title);
      if (txtviewItemTitle == null) {
        id = R.id.txtview_item_title;
        break missingId;
      }

      return new CellSubServiceBinding((LinearLayout) rootView, layoutRoot, txtviewItemTitle);
    }
    // Reached only after the break, with id set to txtview_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
