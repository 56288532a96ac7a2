/*
 * Binds the views of the fragment_specifications layout to typed, final fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * and stops at the first one that is absent. Only when every lookup succeeds does it build an
 * instance through the private constructor. The root must be a NestedScrollView, because bind
 * casts it to that type. Each instance is tied to the one view tree it was bound from and holds no
 * other state.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.RadioButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once a binding exists.
 */
public final class FragmentSpecificationsBinding implements ViewBinding {
  /**
   * Stored as the concrete NestedScrollView type so getRoot can return it without a cast at the
   * call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnShowall;

  /**
   * Typed as TextViewWithFont rather than ButtonWithFont, so without a cast only TextView members
   * are available here and on btnTimeout.
   */
  @NonNull
  public final TextViewWithFont btnTimein;

  @NonNull
  public final TextViewWithFont btnTimeout;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final CardView card;

  @NonNull
  public final RadioButtonWithFont checkEvening;

  @NonNull
  public final RadioButtonWithFont checkMorning;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Typed as plain View, as are line2, line3 and lineMap, so any view class carrying this id
   * passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineMap;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final RelativeLayout rel21;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * bind only looks this view up, so any adapter or layout manager has to be attached by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewWithFont times;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final TextViewWithFont txtFamily;

  @NonNull
  public final BoldTextView txtFeatures;

  @NonNull
  public final BoldTextView txtMap;

  @NonNull
  public final TextViewWithFont txtPeopleNumber;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtPriceDiscount;

  @NonNull
  public final BoldTextView txtPriceTitle;

  @NonNull
  public final BoldTextView txtPriceTitle1;

  @NonNull
  public final BoldTextView txtPrices;

  @NonNull
  public final BoldTextView txtRating;

  @NonNull
  public final TextViewWithFont txtReservations;

  @NonNull
  public final TextViewWithFont txtSpec;

  @NonNull
  public final TextViewWithFont txtSpecValue;

  @NonNull
  public final BoldTextView txtSpecifications;

  @NonNull
  public final BoldTextView txtTerms;

  @NonNull
  public final TextViewWithFont txtTermsValue;

  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final BoldTextView txtviewHoliday;

  @NonNull
  public final BoldTextView txtviewNormal;

  @NonNull
  public final BoldTextView txtviewWeekend;

  /**
   * Every parameter is stored unchanged in the field of the same name. Many parameters share a
   * type; for example, eighteen are BoldTextView. Swapping two of the same type in the call from
   * bind would still compile but would wire the fields wrongly, so that argument list has to
   * follow this order exactly.
   */
  private FragmentSpecificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnCall, @NonNull ButtonWithFont btnShowall,
      @NonNull TextViewWithFont btnTimein, @NonNull TextViewWithFont btnTimeout,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull CardView card,
      @NonNull RadioButtonWithFont checkEvening, @NonNull RadioButtonWithFont checkMorning,
      @NonNull ImageView imgviewItem, @NonNull ImageView invite, @NonNull LinearLayout lin,
      @NonNull LinearLayout lin1, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull View lineMap, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull ImageView marker, @NonNull RelativeLayout rel21,
      @NonNull LinearLayout reportLayout, @NonNull RecyclerView servicesRecycler,
      @NonNull ImageView star, @NonNull TextViewWithFont times, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtFamily, @NonNull BoldTextView txtFeatures,
      @NonNull BoldTextView txtMap, @NonNull TextViewWithFont txtPeopleNumber,
      @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtPriceDiscount,
      @NonNull BoldTextView txtPriceTitle, @NonNull BoldTextView txtPriceTitle1,
      @NonNull BoldTextView txtPrices, @NonNull BoldTextView txtRating,
      @NonNull TextViewWithFont txtReservations, @NonNull TextViewWithFont txtSpec,
      @NonNull TextViewWithFont txtSpecValue, @NonNull BoldTextView txtSpecifications,
      @NonNull BoldTextView txtTerms, @NonNull TextViewWithFont txtTermsValue,
      @NonNull BoldTextView txtTitle, @NonNull BoldTextView txtviewHoliday,
      @NonNull BoldTextView txtviewNormal, @NonNull BoldTextView txtviewWeekend) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnShowall = btnShowall;
    this.btnTimein = btnTimein;
    this.btnTimeout = btnTimeout;
    this.btnWhatsapp = btnWhatsapp;
    this.card = card;
    this.checkEvening = checkEvening;
    this.checkMorning = checkMorning;
    this.imgviewItem = imgviewItem;
    this.invite = invite;
    this.lin = lin;
    this.lin1 = lin1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.lineMap = lineMap;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.marker = marker;
    this.rel21 = rel21;
    this.reportLayout = reportLayout;
    this.servicesRecycler = servicesRecycler;
    this.star = star;
    this.times = times;
    this.txtAddress = txtAddress;
    this.txtFamily = txtFamily;
    this.txtFeatures = txtFeatures;
    this.txtMap = txtMap;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceTitle1 = txtPriceTitle1;
    this.txtPrices = txtPrices;
    this.txtRating = txtRating;
    this.txtReservations = txtReservations;
    this.txtSpec = txtSpec;
    this.txtSpecValue = txtSpecValue;
    this.txtSpecifications = txtSpecifications;
    this.txtTerms = txtTerms;
    this.txtTermsValue = txtTermsValue;
    this.txtTitle = txtTitle;
    this.txtviewHoliday = txtviewHoliday;
    this.txtviewNormal = txtviewNormal;
    this.txtviewWeekend = txtviewWeekend;
  }

  /**
   * Returns the same stored instance on each call. It narrows ViewBinding's View return type to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's layout_ attributes take effect only once a container
   * supplies them.
   */
  @NonNull
  public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it directly. When attachToParent is false, parent may be null, and if given it is
   * used only to build the root's layout params.
   */
  @NonNull
  public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. That makes inflate return the layout
    // root itself rather than the parent, and the root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_specifications, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, which matches what inflating with attach set to
      // true would do.
      parent.addView(root);
    }
    // bind runs after the add. If a required view is missing and bind throws, the root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up 46 views, all required, by their R.id values. Each lookup result is assigned to a
   * local of the field's type. The generic return is checked at that assignment, so a view of
   * another class under the same id throws ClassCastException rather than returning null.
   */
  @NonNull
  public static FragmentSpecificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break from this labeled block skips the return and falls through to the error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.btn_call;
      // findChildViewById searches the views under rootView and returns null when nothing carries
      // the id. The null check that follows turns that case into the missing-view error.
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      // Lookups run in field order. Reordering them changes only which id is reported when several
      // are absent; on success the result is the same.
      id = R.id.btn_showall;
      ButtonWithFont btnShowall = ViewBindings.findChildViewById(rootView, id);
      if (btnShowall == null) {
        break missingId;
      }

      id = R.id.btn_timein;
      TextViewWithFont btnTimein = ViewBindings.findChildViewById(rootView, id);
      if (btnTimein == null) {
        break missingId;
      }

      id = R.id.btn_timeout;
      TextViewWithFont btnTimeout = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeout == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.card;
      // CardView, like the other types here, must match the class declared in the layout, or the
      // assignment fails with a cast error instead of the null check.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.check_evening;
      RadioButtonWithFont checkEvening = ViewBindings.findChildViewById(rootView, id);
      if (checkEvening == null) {
        break missingId;
      }

      id = R.id.check_morning;
      RadioButtonWithFont checkMorning = ViewBindings.findChildViewById(rootView, id);
      if (checkMorning == null) {
        break missingId;
      }

      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      id = R.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_map;
      View lineMap = ViewBindings.findChildViewById(rootView, id);
      if (lineMap == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.rel21;
      RelativeLayout rel21 = ViewBindings.findChildViewById(rootView, id);
      if (rel21 == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.services_recycler;
      // A RecyclerView is found by id like any other view. Its children are not part of this
      // binding and are not looked up.
      RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.times;
      TextViewWithFont times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_family;
      TextViewWithFont txtFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txt_features;
      BoldTextView txtFeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatures == null) {
        break missingId;
      }

      id = R.id.txt_map;
      BoldTextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txt_people_number;
      TextViewWithFont txtPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleNumber == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_discount;
      BoldTextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      BoldTextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_price_title1;
      BoldTextView txtPriceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_prices;
      BoldTextView txtPrices = ViewBindings.findChildViewById(rootView, id);
      if (txtPrices == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      BoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_reservations;
      TextViewWithFont txtReservations = ViewBindings.findChildViewById(rootView, id);
      if (txtReservations == null) {
        break missingId;
      }

      id = R.id.txt_spec;
      TextViewWithFont txtSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtSpec == null) {
        break missingId;
      }

      id = R.id.txt_spec_value;
      TextViewWithFont txtSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecValue == null) {
        break missingId;
      }

      id = R.id.txt_specifications;
      BoldTextView txtSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecifications == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      BoldTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_terms_value;
      TextViewWithFont txtTermsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtview_holiday;
      BoldTextView txtviewHoliday = ViewBindings.findChildViewById(rootView, id);
      if (txtviewHoliday == null) {
        break missingId;
      }

      id = R.id.txtview_normal;
      BoldTextView txtviewNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewNormal == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 46 views were found.
      id = R.id.txtview_weekend;
      BoldTextView txtviewWeekend = ViewBindings.findChildViewById(rootView, id);
      if (txtviewWeekend == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. If the root is not a
      // NestedScrollView, this line throws ClassCastException, even though all the children were
      // found. The arguments must follow the constructor's parameter order.
      return new FragmentSpecificationsBinding((NestedScrollView) rootView, btnCall, btnShowall,
          btnTimein, btnTimeout, btnWhatsapp, card, checkEvening, checkMorning, imgviewItem, invite,
          lin, lin1, line, line2, line3, lineMap, linear1, linear2, linear3, marker, rel21,
          reportLayout, servicesRecycler, star, times, txtAddress, txtFamily, txtFeatures, txtMap,
          txtPeopleNumber, txtPrice, txtPriceDiscount, txtPriceTitle, txtPriceTitle1, txtPrices,
          txtRating, txtReservations, txtSpec, txtSpecValue, txtSpecifications, txtTerms,
          txtTermsValue, txtTitle, txtviewHoliday, txtviewNormal, txtviewWeekend);
    }
    // Only the first missing id in field order is reported, because later lookups never run. The
    // resource name has the form package:id/entry, for example com.velleren.barayhna:id/btn_call.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate that want to handle a missing view
    // must catch NullPointerException. Its message is the fixed prefix followed by the resource
    // name, for example Missing required view with ID: com.velleren.barayhna:id/card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
