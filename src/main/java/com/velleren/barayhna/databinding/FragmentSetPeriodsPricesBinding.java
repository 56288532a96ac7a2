/*
 * Binds the fragment_set_periods_prices layout, rooted at a NestedScrollView, to twenty-two typed
 * fields: five EditTextWithFont inputs, two TextViewWithFont values, seven BoldTextView labels,
 * seven RelativeLayout containers and one ButtonWithFont. inflate inflates the layout detached,
 * attaches it to parent on request and calls bind. bind looks up all twenty-two children by ID in
 * alphabetical order of their IDs and builds the binding only if none is missing. Any absent child
 * stops the lookups and raises a NullPointerException naming that child's resource, so a binding
 * is never returned with only some fields filled.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Holds only final view references and does no work on their contents; any reading of the inputs
 * happens through these fields.
 */
public final class FragmentSetPeriodsPricesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextViewWithFont dateFrom;

  @NonNull
  public final BoldTextView dateFromTxt;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final RelativeLayout dateLayout2;

  @NonNull
  public final TextViewWithFont dateTo;

  @NonNull
  public final BoldTextView dateTxt2;

  @NonNull
  public final EditTextWithFont dayPriceDisc;

  @NonNull
  public final ButtonWithFont edit;

  @NonNull
  public final EditTextWithFont price;

  @NonNull
  public final RelativeLayout priceDiscRel;

  @NonNull
  public final RelativeLayout priceRel;

  @NonNull
  public final BoldTextView priceTxt;

  @NonNull
  public final BoldTextView priceTxtDisc;

  @NonNull
  public final BoldTextView priceWeekendTxt;

  @NonNull
  public final EditTextWithFont special;

  @NonNull
  public final RelativeLayout specialRel;

  @NonNull
  public final BoldTextView specialTxt;

  @NonNull
  public final EditTextWithFont weekendDisc;

  @NonNull
  public final RelativeLayout weekendDiscRel;

  @NonNull
  public final EditTextWithFont weekendPrice;

  @NonNull
  public final RelativeLayout weekendRel;

  @NonNull
  public final BoldTextView weekendTxtDisc;

  /**
   * Takes the twenty-two children in the same order bind finds them; several share a type, so
   * swapping two RelativeLayout or BoldTextView arguments would still compile and bind a field to
   * the wrong view.
   */
  private FragmentSetPeriodsPricesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextViewWithFont dateFrom, @NonNull BoldTextView dateFromTxt,
      @NonNull RelativeLayout dateLayout, @NonNull RelativeLayout dateLayout2,
      @NonNull TextViewWithFont dateTo, @NonNull BoldTextView dateTxt2,
      @NonNull EditTextWithFont dayPriceDisc, @NonNull ButtonWithFont edit,
      @NonNull EditTextWithFont price, @NonNull RelativeLayout priceDiscRel,
      @NonNull RelativeLayout priceRel, @NonNull BoldTextView priceTxt,
      @NonNull BoldTextView priceTxtDisc, @NonNull BoldTextView priceWeekendTxt,
      @NonNull EditTextWithFont special, @NonNull RelativeLayout specialRel,
      @NonNull BoldTextView specialTxt, @NonNull EditTextWithFont weekendDisc,
      @NonNull RelativeLayout weekendDiscRel, @NonNull EditTextWithFont weekendPrice,
      @NonNull RelativeLayout weekendRel, @NonNull BoldTextView weekendTxtDisc) {
    this.rootView = rootView;
    this.dateFrom = dateFrom;
    this.dateFromTxt = dateFromTxt;
    this.dateLayout = dateLayout;
    this.dateLayout2 = dateLayout2;
    this.dateTo = dateTo;
    this.dateTxt2 = dateTxt2;
    this.dayPriceDisc = dayPriceDisc;
    this.edit = edit;
    this.price = price;
    this.priceDiscRel = priceDiscRel;
    this.priceRel = priceRel;
    this.priceTxt = priceTxt;
    this.priceTxtDisc = priceTxtDisc;
    this.priceWeekendTxt = priceWeekendTxt;
    this.special = special;
    this.specialRel = specialRel;
    this.specialTxt = specialTxt;
    this.weekendDisc = weekendDisc;
    this.weekendDiscRel = weekendDiscRel;
    this.weekendPrice = weekendPrice;
    this.weekendRel = weekendRel;
    this.weekendTxtDisc = weekendTxtDisc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView passed to bind; the caller adds this, not any child, to a
    // container.
    return rootView;
  }

  @NonNull
  public static FragmentSetPeriodsPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, so the root's layout params come from
    // whichever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPeriodsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_set_periods_prices, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPeriodsPricesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being sought, so the code after the block always
    // reports the view that broke out; with date_layout2 absent, three lookups succeed and the
    // exception names date_layout2.
    missingId: {
      id = R.id.date_from;
      TextViewWithFont dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_from_txt;
      BoldTextView dateFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTxt == null) {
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

      id = R.id.date_txt2;
      BoldTextView dateTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt2 == null) {
        break missingId;
      }

      id = R.id.day_price_disc;
      EditTextWithFont dayPriceDisc = ViewBindings.findChildViewById(rootView, id);
      if (dayPriceDisc == null) {
        break missingId;
      }

      // R.id.edit must name a ButtonWithFont; a layout that puts another widget class under this
      // ID throws ClassCastException at this assignment rather than the missing-view exception.
      id = R.id.edit;
      ButtonWithFont edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The price, weekend and special groups each need an input, a label and a RelativeLayout
      // wrapper found separately; removing any one of them from the layout makes bind fail.
      id = R.id.price;
      EditTextWithFont price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_disc_rel;
      RelativeLayout priceDiscRel = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscRel == null) {
        break missingId;
      }

      id = R.id.price_rel;
      RelativeLayout priceRel = ViewBindings.findChildViewById(rootView, id);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.price_txt;
      BoldTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.price_txt_disc;
      BoldTextView priceTxtDisc = ViewBindings.findChildViewById(rootView, id);
      if (priceTxtDisc == null) {
        break missingId;
      }

      id = R.id.price_weekend_txt;
      BoldTextView priceWeekendTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekendTxt == null) {
        break missingId;
      }

      // special, special_rel and special_txt are looked up independently from rootView, so each
      // must carry its own ID in the layout; finding a container does not mean its child is found.
      id = R.id.special;
      EditTextWithFont special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      id = R.id.special_rel;
      RelativeLayout specialRel = ViewBindings.findChildViewById(rootView, id);
      if (specialRel == null) {
        break missingId;
      }

      id = R.id.special_txt;
      BoldTextView specialTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialTxt == null) {
        break missingId;
      }

      id = R.id.weekend_disc;
      EditTextWithFont weekendDisc = ViewBindings.findChildViewById(rootView, id);
      if (weekendDisc == null) {
        break missingId;
      }

      id = R.id.weekend_disc_rel;
      RelativeLayout weekendDiscRel = ViewBindings.findChildViewById(rootView, id);
      if (weekendDiscRel == null) {
        break missingId;
      }

      id = R.id.weekend_price;
      EditTextWithFont weekendPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekendPrice == null) {
        break missingId;
      }

      id = R.id.weekend_rel;
      RelativeLayout weekendRel = ViewBindings.findChildViewById(rootView, id);
      if (weekendRel == null) {
        break missingId;
      }

      id = R.id.weekend_txt_disc;
      BoldTextView weekendTxtDisc = ViewBindings.findChildViewById(rootView, id);
      if (weekendTxtDisc == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check; a layout whose root changes type passes every
      // child lookup and fails only here with ClassCastException.
      return new FragmentSetPeriodsPricesBinding((NestedScrollView) rootView, dateFrom, dateFromTxt,
          dateLayout, dateLayout2, dateTo, dateTxt2, dayPriceDisc, edit, price, priceDiscRel,
          priceRel, priceTxt, priceTxtDisc, priceWeekendTxt, special, specialRel, specialTxt,
          weekendDisc, weekendDiscRel, weekendPrice, weekendRel, weekendTxtDisc);
    }
    // getResourceName yields a name of the form package:id/entry, so the message reads, for
    // example, Missing required view with ID: package:id/weekend_rel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
