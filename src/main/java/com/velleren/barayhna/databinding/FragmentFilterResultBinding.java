/*
 * Binds the fragment_filter_result layout, a RelativeLayout root holding a message text view and
 * the offers RecyclerView. inflate produces the root and passes it to bind. bind requires both
 * views and otherwise throws, naming the first one missing.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;

public final class FragmentFilterResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView message;

  @NonNull
  public final RecyclerView offersRecycler;

  /**
   * Both views are required, so a binding cannot exist without the message view or the list.
   */
  private FragmentFilterResultBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView message, @NonNull RecyclerView offersRecycler) {
    this.rootView = rootView;
    this.message = message;
    this.offersRecycler = offersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static FragmentFilterResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If message is missing, the block exits at once and offers_recycler is never looked up.
    missingId: {
      id = R.id.message;
      BoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      return new FragmentFilterResultBinding((RelativeLayout) rootView, message, offersRecycler);
    }
    // Names the view in package:id/name form, for example com.velleren.barayhna:id/offers_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
