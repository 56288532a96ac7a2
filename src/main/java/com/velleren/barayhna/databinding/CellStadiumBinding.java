/*
 * Binds a cell_stadium layout whose root RelativeLayout contains one bold title view. inflate
 * inflates the layout and passes the root to bind. bind finds the title beneath the root and
 * builds the holder, or throws naming txtview_item_title when it is absent.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;

public final class CellStadiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  /**
   * Private; bind calls it only after the title has been found.
   */
  private CellStadiumBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStadiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added to parent only when attachToParent is true,
   * so true needs a non-null parent.
   */
  @NonNull
  public static CellStadiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_stadium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStadiumBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself, so the title must be a
      // child inside the RelativeLayout.
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, R.id.txtview_item_title);
      if (txtviewItemTitle == null) {
        id = R.id.txtview_item_title;
        break missingId;
      }
      // The cast runs after the lookup, so a root of another type throws ClassCastException here.
      return new CellStadiumBinding((RelativeLayout) rootView, txtviewItemTitle);
    }
    // The id resolves to a name such as com.velleren.barayhna:id/txtview_item_title in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
