/*
 * Gives typed access to the cell_arrange layout: a LinearLayout root holding one
 * RadioButtonWithFont. inflate builds the tree and bind resolves that single child by id. bind
 * returns a complete binding or a NullPointerException naming the id.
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
import com.velleren.barayhna.ui.custom.RadioButtonWithFont;

public final class CellArrangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root itself, so it is the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RadioButtonWithFont txtviewItemTitle;

  private CellArrangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull RadioButtonWithFont txtviewItemTitle) {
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
  public static CellArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; if attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.cell_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellArrangeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a wrong root type gives ClassCastException.
      // txtview_item_title is then the only child searched for, and therefore the only id the
      // error can name.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtview_item_title;
      RadioButtonWithFont txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellArrangeBinding((LinearLayout) rootView, layoutRoot, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
