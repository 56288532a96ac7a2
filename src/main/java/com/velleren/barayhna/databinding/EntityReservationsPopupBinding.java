/*
 * Binds the entity_reservations_popup layout, a RelativeLayout root holding a close
 * TextViewWithFont and a RecyclerView, to typed fields. inflate creates the tree, and bind checks
 * close and then recycler, returning the binding only when both are found.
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
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class EntityReservationsPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewWithFont close;

  /**
   * bind returns the RecyclerView as found and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private EntityReservationsPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewWithFont close, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntityReservationsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntityReservationsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root LayoutParams, while false in this call keeps
    // it detached; the if below does the adding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.entity_reservations_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntityReservationsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextViewWithFont close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-id error.
      return new EntityReservationsPopupBinding((RelativeLayout) rootView, close, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
