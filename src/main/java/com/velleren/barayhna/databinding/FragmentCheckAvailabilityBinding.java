/*
 * Turns the fragment_check_availability layout into a typed holder of its views. The inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id, then either builds the holder or throws a NullPointerException naming
 * the first id it could not find. The holder keeps the root and twenty-one final child references,
 * so callers read views through fields instead of repeating lookups. A holder is only ever built
 * after every lookup has succeeded.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentCheckAvailabilityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnCont;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final BoldTextView depositTxt;

  @NonNull
  public final BoldTextView entryTxt;

  @NonNull
  public final LinearLayout eveningLayout;

  @NonNull
  public final BoldTextView exitTxt;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final LinearLayout morningLayout;

  @NonNull
  public final BoldTextView priceTxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final BoldTextView txtEvening;

  @NonNull
  public final BoldTextView txtEveningTitle;

  @NonNull
  public final BoldTextView txtFull;

  @NonNull
  public final BoldTextView txtFullTitle;

  @NonNull
  public final BoldTextView txtMorning;

  @NonNull
  public final BoldTextView txtMorningTitle;

  /**
   * Private, so bind is the only way to build an instance. That guarantees each field below points
   * at a real view found under rootView rather than null.
   */
  private FragmentCheckAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont btnCont, @NonNull ButtonWithFont btnWhatsapp,
      @NonNull MaterialCalendarView calendarView, @NonNull BoldTextView depositTxt,
      @NonNull BoldTextView entryTxt, @NonNull LinearLayout eveningLayout,
      @NonNull BoldTextView exitTxt, @NonNull LinearLayout fullLayout, @NonNull ImageView imgFull,
      @NonNull ImageView imgMoon, @NonNull ImageView imgSun, @NonNull LinearLayout morningLayout,
      @NonNull BoldTextView priceTxt, @NonNull ProgressBar progress, @NonNull LinearLayout status,
      @NonNull BoldTextView txtEvening, @NonNull BoldTextView txtEveningTitle,
      @NonNull BoldTextView txtFull, @NonNull BoldTextView txtFullTitle,
      @NonNull BoldTextView txtMorning, @NonNull BoldTextView txtMorningTitle) {
    this.rootView = rootView;
    this.btnCont = btnCont;
    this.btnWhatsapp = btnWhatsapp;
    this.calendarView = calendarView;
    this.depositTxt = depositTxt;
    this.entryTxt = entryTxt;
    this.eveningLayout = eveningLayout;
    this.exitTxt = exitTxt;
    this.fullLayout = fullLayout;
    this.imgFull = imgFull;
    this.imgMoon = imgMoon;
    this.imgSun = imgSun;
    this.morningLayout = morningLayout;
    this.priceTxt = priceTxt;
    this.progress = progress;
    this.status = status;
    this.txtEvening = txtEvening;
    this.txtEveningTitle = txtEveningTitle;
    this.txtFull = txtFull;
    this.txtFullTitle = txtFullTitle;
    this.txtMorning = txtMorning;
    this.txtMorningTitle = txtMorningTitle;
  }

  /**
   * Returns exactly the view passed to bind, which lets code that only knows the ViewBinding
   * interface use it as a fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request. The root is therefore inflated without parent layout
   * params and left detached, and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked to attach. LayoutInflater.inflate
    // returns the parent rather than the inflated view when it attaches, and bind needs the
    // layout's own root. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_check_availability, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the listed ids. The lookups run in a fixed order and
   * stop at the first one that returns null, so only one missing view is reported even if several
   * are absent.
   */
  @NonNull
  public static FragmentCheckAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break leaves this labelled block and skips the return, landing at the error path with id
    // still set to the failed lookup. For example, if btn_cont is found but btn_whatsapp is not,
    // the break leaves id equal to R.id.btn_whatsapp, and the exception names that resource.
    missingId: {
      id = R.id.btn_cont;
      ButtonWithFont btnCont = ViewBindings.findChildViewById(rootView, id);
      if (btnCont == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.deposit_txt;
      BoldTextView depositTxt = ViewBindings.findChildViewById(rootView, id);
      if (depositTxt == null) {
        break missingId;
      }

      id = R.id.entry_txt;
      BoldTextView entryTxt = ViewBindings.findChildViewById(rootView, id);
      if (entryTxt == null) {
        break missingId;
      }

      id = R.id.evening_layout;
      LinearLayout eveningLayout = ViewBindings.findChildViewById(rootView, id);
      if (eveningLayout == null) {
        break missingId;
      }

      id = R.id.exit_txt;
      BoldTextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.full_layout;
      LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.img_full;
      ImageView imgFull = ViewBindings.findChildViewById(rootView, id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.img_moon;
      ImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.img_sun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      LinearLayout morningLayout = ViewBindings.findChildViewById(rootView, id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.price_txt;
      BoldTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txt_evening;
      BoldTextView txtEvening = ViewBindings.findChildViewById(rootView, id);
      if (txtEvening == null) {
        break missingId;
      }

      id = R.id.txt_evening_title;
      BoldTextView txtEveningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEveningTitle == null) {
        break missingId;
      }

      id = R.id.txt_full;
      BoldTextView txtFull = ViewBindings.findChildViewById(rootView, id);
      if (txtFull == null) {
        break missingId;
      }

      id = R.id.txt_full_title;
      BoldTextView txtFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFullTitle == null) {
        break missingId;
      }

      id = R.id.txt_morning;
      BoldTextView txtMorning = ViewBindings.findChildViewById(rootView, id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txt_morning_title;
      BoldTextView txtMorningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMorningTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null views. The root cast happens
      // here, after the child checks, so a wrongly typed root with missing children reports the
      // missing id first.
      return new FragmentCheckAvailabilityBinding((RelativeLayout) rootView, btnCont, btnWhatsapp,
          calendarView, depositTxt, entryTxt, eveningLayout, exitTxt, fullLayout, imgFull, imgMoon,
          imgSun, morningLayout, priceTxt, progress, status, txtEvening, txtEveningTitle, txtFull,
          txtFullTitle, txtMorning, txtMorningTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // failure readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a checked exception, so callers are not forced
    // to handle it. A mismatched layout crashes at bind time instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
