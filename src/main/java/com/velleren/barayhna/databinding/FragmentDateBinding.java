/*
 * Binds the date-selection layout: a NestedScrollView root containing an approve button, a
 * MaterialCalendarView and three radio buttons. inflate builds the tree from
 * R.layout.fragment_date and passes it to bind. bind looks up the five children in a fixed order
 * and throws NullPointerException naming the first one missing. The fields are final and set only
 * through the private constructor, so they keep the views found at bind time.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.RadioButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnApprove;

  /**
   * Typed as the calendar widget from the materialcalendarview library. The layout element with id
   * calendarView must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  /**
   * Stores the views without checking them; bind guarantees none is null before calling it.
   */
  private FragmentDateBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnApprove, @NonNull MaterialCalendarView calendarView,
      @NonNull RadioButtonWithFont evening, @NonNull RadioButtonWithFont fullDay,
      @NonNull RadioButtonWithFont morning) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.calendarView = calendarView;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order btn_approve, calendarView, evening, full_day, morning. For
   * example, if only morning were absent, the first four lookups succeed, id ends as R.id.morning,
   * and the views already found are discarded along with the block.
   */
  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_approve;
      ButtonWithFont btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.evening;
      RadioButtonWithFont evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.full_day;
      RadioButtonWithFont fullDay = ViewBindings.findChildViewById(rootView, id);
      if (fullDay == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButtonWithFont morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a NestedScrollView or a
      // ClassCastException is thrown.
      return new FragmentDateBinding((NestedScrollView) rootView, btnApprove, calendarView, evening,
          fullDay, morning);
    }
    // Builds the message from the resource name of the id the failed lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
