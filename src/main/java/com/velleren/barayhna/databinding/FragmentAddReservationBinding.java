/*
 * Inflates fragment_add_reservation and exposes its twenty-one required child views under a
 * NestedScrollView root as final fields. They include three RadioButtonWithFont views, a
 * RecyclerView and many EditTextWithFont fields. Both inflate overloads end in bind, which runs
 * one lookup per view in a fixed order inside a labeled block and calls the private constructor
 * only when every lookup returns a view. A null lookup breaks out of the block with id still set
 * to the id that failed, and the method throws a NullPointerException carrying that id's resource
 * name. A binding therefore never holds a null field, and no partial binding escapes.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.RadioButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentAddReservationBinding implements ViewBinding {
  /**
   * The root is the argument passed to bind, cast to NestedScrollView, and not one of the
   * looked-up children, so it has no lookup of its own.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ButtonWithFont btnConfirm;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextViewWithFont dateTxt;

  @NonNull
  public final EditTextWithFont emailTxt;

  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  @NonNull
  public final EditTextWithFont notesTxt;

  @NonNull
  public final EditTextWithFont paidTxt;

  /**
   * bind only finds this view and sets no adapter or layout manager on it, so the caller must
   * attach those before it shows any items.
   */
  @NonNull
  public final RecyclerView periodRecycler;

  @NonNull
  public final TextViewWithFont periodTxt;

  @NonNull
  public final EditTextWithFont phoneTxt;

  @NonNull
  public final EditTextWithFont priceTxt;

  @NonNull
  public final RelativeLayout remainRel;

  @NonNull
  public final EditTextWithFont remainingTxt;

  @NonNull
  public final EditTextWithFont resEterprise;

  @NonNull
  public final EditTextWithFont resInsurance;

  @NonNull
  public final EditTextWithFont resOwnerNameTxt;

  @NonNull
  public final EditTextWithFont resResponsibleTxt;

  @NonNull
  public final RelativeLayout reservationPeriodLayout;

  /**
   * Takes the twenty-two views with the root first and the rest in the same order that bind finds
   * them. Many share EditTextWithFont, so a change in that order would compile and silently swap
   * fields.
   */
  private FragmentAddReservationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrow, @NonNull ButtonWithFont btnConfirm,
      @NonNull RelativeLayout dateLayout, @NonNull TextViewWithFont dateTxt,
      @NonNull EditTextWithFont emailTxt, @NonNull RadioButtonWithFont evening,
      @NonNull RadioButtonWithFont fullDay, @NonNull RadioButtonWithFont morning,
      @NonNull EditTextWithFont notesTxt, @NonNull EditTextWithFont paidTxt,
      @NonNull RecyclerView periodRecycler, @NonNull TextViewWithFont periodTxt,
      @NonNull EditTextWithFont phoneTxt, @NonNull EditTextWithFont priceTxt,
      @NonNull RelativeLayout remainRel, @NonNull EditTextWithFont remainingTxt,
      @NonNull EditTextWithFont resEterprise, @NonNull EditTextWithFont resInsurance,
      @NonNull EditTextWithFont resOwnerNameTxt, @NonNull EditTextWithFont resResponsibleTxt,
      @NonNull RelativeLayout reservationPeriodLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnConfirm = btnConfirm;
    this.dateLayout = dateLayout;
    this.dateTxt = dateTxt;
    this.emailTxt = emailTxt;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
    this.notesTxt = notesTxt;
    this.paidTxt = paidTxt;
    this.periodRecycler = periodRecycler;
    this.periodTxt = periodTxt;
    this.phoneTxt = phoneTxt;
    this.priceTxt = priceTxt;
    this.remainRel = remainRel;
    this.remainingTxt = remainingTxt;
    this.resEterprise = resEterprise;
    this.resInsurance = resInsurance;
    this.resOwnerNameTxt = resOwnerNameTxt;
    this.resResponsibleTxt = resResponsibleTxt;
    this.reservationPeriodLayout = reservationPeriodLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The NestedScrollView return type lets callers scroll the root without casting it.
    return rootView;
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the new root rather than parent,
    // which bind needs. When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_add_reservation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReservationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the view that failed. For
    // example, if date_layout and paid_txt are both absent, the third lookup breaks and only
    // date_layout is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonWithFont btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextViewWithFont dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.email_txt;
      EditTextWithFont emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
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

      id = R.id.notes_txt;
      EditTextWithFont notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.paid_txt;
      EditTextWithFont paidTxt = ViewBindings.findChildViewById(rootView, id);
      if (paidTxt == null) {
        break missingId;
      }

      id = R.id.period_recycler;
      // The lookup's target type is taken from the variable, so a view of a different type under
      // this id fails with ClassCastException rather than as a missing view.
      RecyclerView periodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (periodRecycler == null) {
        break missingId;
      }

      id = R.id.period_txt;
      TextViewWithFont periodTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodTxt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      EditTextWithFont phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      EditTextWithFont priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.remain_rel;
      RelativeLayout remainRel = ViewBindings.findChildViewById(rootView, id);
      if (remainRel == null) {
        break missingId;
      }

      id = R.id.remaining_txt;
      EditTextWithFont remainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTxt == null) {
        break missingId;
      }

      id = R.id.res_eterprise;
      EditTextWithFont resEterprise = ViewBindings.findChildViewById(rootView, id);
      if (resEterprise == null) {
        break missingId;
      }

      id = R.id.res_insurance;
      EditTextWithFont resInsurance = ViewBindings.findChildViewById(rootView, id);
      if (resInsurance == null) {
        break missingId;
      }

      id = R.id.res_owner_name_txt;
      EditTextWithFont resOwnerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (resOwnerNameTxt == null) {
        break missingId;
      }

      id = R.id.res_responsible_txt;
      EditTextWithFont resResponsibleTxt = ViewBindings.findChildViewById(rootView, id);
      if (resResponsibleTxt == null) {
        break missingId;
      }

      id = R.id.reservation_period_layout;
      RelativeLayout reservationPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationPeriodLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The NestedScrollView cast throws
      // ClassCastException for any other root type.
      return new FragmentAddReservationBinding((NestedScrollView) rootView, arrow, btnConfirm,
          dateLayout, dateTxt, emailTxt, evening, fullDay, morning, notesTxt, paidTxt,
          periodRecycler, periodTxt, phoneTxt, priceTxt, remainRel, remainingTxt, resEterprise,
          resInsurance, resOwnerNameTxt, resResponsibleTxt, reservationPeriodLayout);
    }
    // For example, a layout without morning yields "Missing required view with ID:
    // com.velleren.barayhna:id/morning".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and any inflate call that reached it. For the three-argument
    // inflate with attach set, the root has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
