/*
 * Binds the fragment_my_pools layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up thirteen required child views by id. The private
 * constructor then stores those views, with the root, in final fields that callers read directly,
 * and getRoot gives the view a fragment shows. If any listed id is absent from the inflated tree,
 * bind throws a NullPointerException naming that id, so an instance never holds a null field.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentMyPoolsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnAddReservation;

  @NonNull
  public final ButtonWithFont btnClose;

  @NonNull
  public final ButtonWithFont btnOpenPeriod;

  @NonNull
  public final ButtonWithFont btnPeriods;

  @NonNull
  public final ButtonWithFont btnSetPrices;

  @NonNull
  public final ButtonWithFont btnViewReservations;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextViewWithFont region;

  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final RelativeLayout relRegion;

  @NonNull
  public final LinearLayout resRel;

  @NonNull
  public final LinearLayout resRel2;

  /**
   * Private, so instances come only from bind, which has already found every argument and rejected
   * nulls.
   */
  private FragmentMyPoolsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnAddReservation, @NonNull ButtonWithFont btnClose,
      @NonNull ButtonWithFont btnOpenPeriod, @NonNull ButtonWithFont btnPeriods,
      @NonNull ButtonWithFont btnSetPrices, @NonNull ButtonWithFont btnViewReservations,
      @NonNull MaterialCalendarView calendarView, @NonNull TextViewWithFont region,
      @NonNull RecyclerView regionRecycler, @NonNull RelativeLayout regionSpinner,
      @NonNull RelativeLayout relRegion, @NonNull LinearLayout resRel,
      @NonNull LinearLayout resRel2) {
    this.rootView = rootView;
    this.btnAddReservation = btnAddReservation;
    this.btnClose = btnClose;
    this.btnOpenPeriod = btnOpenPeriod;
    this.btnPeriods = btnPeriods;
    this.btnSetPrices = btnSetPrices;
    this.btnViewReservations = btnViewReservations;
    this.calendarView = calendarView;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionSpinner = regionSpinner;
    this.relRegion = relRegion;
    this.resRel = resRel;
    this.resRel2 = resRel2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching. The inflated root, rather than the parent, is then returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_my_pools, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPoolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id on the first missing
    // view and skips all later lookups. For example, if btn_close is absent, id holds
    // R.id.btn_close when control reaches the throw below.
    missingId: {
      id = R.id.btn_add_reservation;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; its generic result is cast on assignment, so a view of another class here throws
      // ClassCastException.
      ButtonWithFont btnAddReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReservation == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ButtonWithFont btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpenPeriod;
      ButtonWithFont btnOpenPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPeriod == null) {
        break missingId;
      }

      id = R.id.btn_periods;
      ButtonWithFont btnPeriods = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriods == null) {
        break missingId;
      }

      id = R.id.btn_set_Prices;
      ButtonWithFont btnSetPrices = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPrices == null) {
        break missingId;
      }

      id = R.id.btn_view_reservations;
      ButtonWithFont btnViewReservations = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReservations == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.region;
      TextViewWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      id = R.id.res_rel;
      LinearLayout resRel = ViewBindings.findChildViewById(rootView, id);
      if (resRel == null) {
        break missingId;
      }

      id = R.id.res_rel2;
      LinearLayout resRel2 = ViewBindings.findChildViewById(rootView, id);
      if (resRel2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast fails with
      // ClassCastException if the root passed in is not a NestedScrollView.
      return new FragmentMyPoolsBinding((NestedScrollView) rootView, btnAddReservation, btnClose,
          btnOpenPeriod, btnPeriods, btnSetPrices, btnViewReservations, calendarView, region,
          regionRecycler, regionSpinner, relRegion, resRel, resRel2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
