/*
 * Wraps the fragment_reservation_details_client2 layout, whose root is a FrameLayout with no bound
 * children, so a binding here gives access to the root only. Both inflate methods end in bind,
 * which checks for null and casts the root.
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

public final class FragmentReservationDetailsClient2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentReservationDetailsClient2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationDetailsClient2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDetailsClient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_details_client2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationDetailsClient2Binding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView even though the parameter is
    // annotated @NonNull, an annotation that callers are not forced to honour.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReservationDetailsClient2Binding((FrameLayout) rootView);
  }
}
