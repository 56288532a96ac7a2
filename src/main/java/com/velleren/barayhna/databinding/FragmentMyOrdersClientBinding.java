/*
 * Binds fragment_my_orders_client, whose FrameLayout root has no child views with ids to expose,
 * so the binding holds only the root. bind therefore skips child lookups and just checks and casts
 * the view it is given.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.barayhna.R;

public final class FragmentMyOrdersClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyOrdersClientBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_orders_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersClientBinding bind(@NonNull View rootView) {
    // Without any child lookup there is no missing-id path, so a null root is rejected explicitly
    // here with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyOrdersClientBinding((FrameLayout) rootView);
  }
}
