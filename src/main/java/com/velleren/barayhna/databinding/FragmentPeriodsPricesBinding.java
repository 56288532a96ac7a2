/*
 * Binds the fragment_periods_prices layout to typed fields: a bold text view and a RecyclerView
 * under a root that must be a RelativeLayout, because bind casts it. Both inflate methods inflate
 * that layout and hand the root to bind, which looks up the two children in order and either
 * builds the binding or throws.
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

public final class FragmentPeriodsPricesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView noPeriods;

  @NonNull
  public final RecyclerView recyclerHome;

  private FragmentPeriodsPricesBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView noPeriods, @NonNull RecyclerView recyclerHome) {
    this.rootView = rootView;
    this.noPeriods = noPeriods;
    this.recyclerHome = recyclerHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodsPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, and the root is attached separately below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_periods_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodsPricesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // no_periods is checked before recycler_home, so when both are missing the exception names
      // no_periods.
      id = R.id.no_periods;
      BoldTextView noPeriods = ViewBindings.findChildViewById(rootView, id);
      if (noPeriods == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      return new FragmentPeriodsPricesBinding((RelativeLayout) rootView, noPeriods, recyclerHome);
    }
    // If only recycler_home is missing, the message reads "Missing required view with ID:
    // com.velleren.barayhna:id/recycler_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
