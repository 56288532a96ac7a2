/*
 * Binds the fragment_orders_tab layout, a RelativeLayout root holding a LinearLayout and a
 * RecyclerView. inflate passes the new tree to bind, which builds the instance only when both
 * views are found and otherwise throws naming the absent id.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;

public final class FragmentOrdersTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by the id lin, distinct from the RelativeLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView ordersRecycler;

  private FragmentOrdersTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lin,
      @NonNull RecyclerView ordersRecycler) {
    this.rootView = rootView;
    this.lin = lin;
    this.ordersRecycler = ordersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_orders_tab, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing lin leaves id at R.id.lin, so orders_recycler is never looked up and lin is named
    // in the message.
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.orders_recycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentOrdersTabBinding((RelativeLayout) rootView, lin, ordersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
