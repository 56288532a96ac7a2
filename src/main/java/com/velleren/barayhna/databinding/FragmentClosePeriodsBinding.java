/*
 * Binds the fragment_close_periods layout, with a RelativeLayout root, to typed fields for a
 * confirm button, open and close RadioButtons, and two date rows with from and to text views.
 * inflate builds the tree and hands its root to bind. bind looks up the seven IDs in order, then
 * either returns a binding whose fields are all non-null or throws at the first missing one.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentClosePeriodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnConfirm;

  @NonNull
  public final RadioButton close;

  @NonNull
  public final TextViewWithFont dateFrom;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final RelativeLayout dateLayout2;

  @NonNull
  public final TextViewWithFont dateTo;

  @NonNull
  public final RadioButton open;

  /**
   * Private, so the only way to get an instance is through bind, which has checked each argument
   * for null.
   */
  private FragmentClosePeriodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont btnConfirm, @NonNull RadioButton close,
      @NonNull TextViewWithFont dateFrom, @NonNull RelativeLayout dateLayout,
      @NonNull RelativeLayout dateLayout2, @NonNull TextViewWithFont dateTo,
      @NonNull RadioButton open) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.close = close;
    this.dateFrom = dateFrom;
    this.dateLayout = dateLayout;
    this.dateLayout2 = dateLayout2;
    this.dateTo = dateTo;
    this.open = open;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosePeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosePeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root and gives it
    // LayoutParams of parent's type. A true attachToParent then needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_close_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosePeriodsBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; stop at the first one that is missing.
    int id;
    // Each lookup sets id first, so a break carries the failing ID to the error path after the
    // block. For example, if date_layout2 is absent, the search stops there and date_to and open
    // are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      ButtonWithFont btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.close;
      RadioButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date_from;
      TextViewWithFont dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_layout2;
      RelativeLayout dateLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout2 == null) {
        break missingId;
      }

      id = R.id.date_to;
      TextViewWithFont dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.open;
      RadioButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new FragmentClosePeriodsBinding((RelativeLayout) rootView, btnConfirm, close, dateFrom,
          dateLayout, dateLayout2, dateTo, open);
    }
    // id still holds the ID of the lookup that failed, for example R.id.open when the first six
    // were all found.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException naming the resource, such as
    // "com.velleren.barayhna:id/date_to", rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
