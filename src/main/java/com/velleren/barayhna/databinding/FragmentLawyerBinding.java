/*
 * Binds the fragment_lawyer layout, a RelativeLayout root holding one image view and two bold text
 * views. inflate creates the root and hands it to bind. bind looks up the three IDs in order and
 * builds the binding only when all three are found. Otherwise it throws NullPointerException
 * naming the first ID that is missing.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;

public final class FragmentLawyerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BoldTextView lawyer;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  /**
   * lawyer and txtviewItemTitle are both BoldTextViews, so their positions must match the call in
   * bind or the two views are swapped without a compile error.
   */
  private FragmentLawyerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull BoldTextView lawyer, @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.img = img;
    this.lawyer = lawyer;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static FragmentLawyerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order is img, lawyer, txtview_item_title. If img and lawyer are both absent, only img
    // is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lawyer;
      BoldTextView lawyer = ViewBindings.findChildViewById(rootView, id);
      if (lawyer == null) {
        break missingId;
      }

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new FragmentLawyerBinding((RelativeLayout) rootView, img, lawyer, txtviewItemTitle);
    }
    // For example, "Missing required view with ID: com.velleren.barayhna:id/lawyer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
