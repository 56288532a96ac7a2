/*
 * Binds the fragment_set_prices layout to typed fields that reference its eighteen child views and
 * its NestedScrollView root. Either inflate overload inflates the layout and passes the new root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up every child by
 * id in a fixed order and constructs the object only when all of them are found. Otherwise it
 * throws, naming the first id it could not find.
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

/**
 * Final with a private constructor, so instances come only from inflate or bind, and each one has
 * every field non-null.
 */
public final class FragmentSetPricesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once from a view that bind has already null-checked, so callers
   * can use it directly without their own check.
   */
  @NonNull
  public final ButtonWithFont addPeriodPrices;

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
  public final ButtonWithFont viewPeriodPrices;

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

  private FragmentSetPricesBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont addPeriodPrices, @NonNull EditTextWithFont dayPriceDisc,
      @NonNull ButtonWithFont edit, @NonNull EditTextWithFont price,
      @NonNull RelativeLayout priceDiscRel, @NonNull RelativeLayout priceRel,
      @NonNull BoldTextView priceTxt, @NonNull BoldTextView priceTxtDisc,
      @NonNull BoldTextView priceWeekendTxt, @NonNull EditTextWithFont special,
      @NonNull RelativeLayout specialRel, @NonNull BoldTextView specialTxt,
      @NonNull ButtonWithFont viewPeriodPrices, @NonNull EditTextWithFont weekendDisc,
      @NonNull RelativeLayout weekendDiscRel, @NonNull EditTextWithFont weekendPrice,
      @NonNull RelativeLayout weekendRel, @NonNull BoldTextView weekendTxtDisc) {
    this.rootView = rootView;
    this.addPeriodPrices = addPeriodPrices;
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
    this.viewPeriodPrices = viewPeriodPrices;
    this.weekendDisc = weekendDisc;
    this.weekendDiscRel = weekendDiscRel;
    this.weekendPrice = weekendPrice;
    this.weekendRel = weekendRel;
    this.weekendTxtDisc = weekendTxtDisc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element have no
   * container to resolve against. The returned root is not attached anywhere, and the caller must
   * add it.
   */
  @NonNull
  public static FragmentSetPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type, while the branch below does the actual add.
    View root = inflater.inflate(R.layout.fragment_set_prices, parent, false);
    // With attachToParent true the parent must not be null, or addView below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout's root and a NestedScrollView; any other root type makes
   * the cast before construction throw ClassCastException.
   */
  @NonNull
  public static FragmentSetPricesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break jumps past the constructor call to the throw below, and lookups run in field
    // order, so only the first absent view is reported. Example: if add_period_prices,
    // day_price_disc and edit are found but price is not, id is R.id.price and the message names
    // price.
    missingId: {
      id = R.id.add_period_prices;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has this id. A match of an unrelated class fails with ClassCastException on
      // assignment instead of being treated as missing.
      ButtonWithFont addPeriodPrices = ViewBindings.findChildViewById(rootView, id);
      if (addPeriodPrices == null) {
        break missingId;
      }

      id = R.id.day_price_disc;
      EditTextWithFont dayPriceDisc = ViewBindings.findChildViewById(rootView, id);
      if (dayPriceDisc == null) {
        break missingId;
      }

      id = R.id.edit;
      ButtonWithFont edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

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

      id = R.id.view_period_prices;
      ButtonWithFont viewPeriodPrices = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriodPrices == null) {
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

      return new FragmentSetPricesBinding((NestedScrollView) rootView, addPeriodPrices,
          dayPriceDisc, edit, price, priceDiscRel, priceRel, priceTxt, priceTxtDisc,
          priceWeekendTxt, special, specialRel, specialTxt, viewPeriodPrices, weekendDisc,
          weekendDiscRel, weekendPrice, weekendRel, weekendTxtDisc);
    }
    // Converts the numeric id to its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time reports a layout that lacks a required view at once, instead of later
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
