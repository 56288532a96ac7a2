/*
 * Holds typed references to the views of the stadium-details layout, so callers avoid repeated
 * lookups. Either inflate overload creates the fragment_stadium_details layout and hands its root
 * to bind. Bind looks up twenty-nine views by id in a fixed order. Only when all of them are found
 * does it build the immutable holder, whose root is a NestedScrollView. A lookup that returns null
 * aborts the bind with a NullPointerException naming that id, so no partly filled instance exists.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentStadiumDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is set once, from bind's lookups. Each is non-null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ButtonWithFont btnAddreview;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final RecyclerView periodRecycler;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final RecyclerView sizeRecycler;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final BoldTextView txtAttachments;

  @NonNull
  public final BoldTextView txtFeatures;

  @NonNull
  public final BoldTextView txtPayment;

  @NonNull
  public final TextViewWithFont txtPeopleNumber;

  @NonNull
  public final BoldTextView txtPeriod;

  @NonNull
  public final TextViewWithFont txtPrice;

  @NonNull
  public final TextViewWithFont txtPriceDiscount;

  @NonNull
  public final BoldTextView txtPriceTitle;

  @NonNull
  public final BoldTextView txtRating;

  @NonNull
  public final TextViewWithFont txtReservations;

  @NonNull
  public final BoldTextView txtSize;

  @NonNull
  public final TextViewWithFont txtSpec;

  @NonNull
  public final TextViewWithFont txtSpecValue;

  @NonNull
  public final BoldTextView txtSpecifications;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the arguments and does no checking of its own.
   */
  private FragmentStadiumDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnAddreview, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull View line, @NonNull View line3,
      @NonNull ImageView loginBack, @NonNull ImageView marker, @NonNull RecyclerView paymentRecycler,
      @NonNull RecyclerView periodRecycler, @NonNull LinearLayout reportLayout,
      @NonNull RecyclerView servicesRecycler, @NonNull RecyclerView sizeRecycler,
      @NonNull ImageView star, @NonNull TextViewWithFont txtAddress,
      @NonNull BoldTextView txtAttachments, @NonNull BoldTextView txtFeatures,
      @NonNull BoldTextView txtPayment, @NonNull TextViewWithFont txtPeopleNumber,
      @NonNull BoldTextView txtPeriod, @NonNull TextViewWithFont txtPrice,
      @NonNull TextViewWithFont txtPriceDiscount, @NonNull BoldTextView txtPriceTitle,
      @NonNull BoldTextView txtRating, @NonNull TextViewWithFont txtReservations,
      @NonNull BoldTextView txtSize, @NonNull TextViewWithFont txtSpec,
      @NonNull TextViewWithFont txtSpecValue, @NonNull BoldTextView txtSpecifications,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnAddreview = btnAddreview;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.line = line;
    this.line3 = line3;
    this.loginBack = loginBack;
    this.marker = marker;
    this.paymentRecycler = paymentRecycler;
    this.periodRecycler = periodRecycler;
    this.reportLayout = reportLayout;
    this.servicesRecycler = servicesRecycler;
    this.sizeRecycler = sizeRecycler;
    this.star = star;
    this.txtAddress = txtAddress;
    this.txtAttachments = txtAttachments;
    this.txtFeatures = txtFeatures;
    this.txtPayment = txtPayment;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPeriod = txtPeriod;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceTitle = txtPriceTitle;
    this.txtRating = txtRating;
    this.txtReservations = txtReservations;
    this.txtSize = txtSize;
    this.txtSpec = txtSpec;
    this.txtSpecValue = txtSpecValue;
    this.txtSpecifications = txtSpecifications;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and the
   * root is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentStadiumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStadiumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // itself rather than the parent. A non-null parent still supplies layout params for the root,
    // and attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stadium_details, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStadiumDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code. The only
    // normal exit from the block is the return at its end, so code after the block runs only for a
    // missing view.
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one, so on failure id
      // holds the first missing view. For example, if both btn_call and txt_title are absent, the
      // message names btn_call and txt_title is never searched.
      id = R.id.btn_addreview;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type. A view with this id but a different class therefore fails with a
      // ClassCastException, not the missing-view error.
      ButtonWithFont btnAddreview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddreview == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so a widget of any class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.payment_recycler;
      RecyclerView paymentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycler == null) {
        break missingId;
      }

      id = R.id.period_recycler;
      RecyclerView periodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (periodRecycler == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.services_recycler;
      RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = R.id.size_recycler;
      RecyclerView sizeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sizeRecycler == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_attachments;
      BoldTextView txtAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachments == null) {
        break missingId;
      }

      id = R.id.txt_features;
      BoldTextView txtFeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatures == null) {
        break missingId;
      }

      id = R.id.txt_payment;
      BoldTextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.txt_people_number;
      TextViewWithFont txtPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleNumber == null) {
        break missingId;
      }

      id = R.id.txt_period;
      BoldTextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextViewWithFont txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_discount;
      TextViewWithFont txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      BoldTextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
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

      id = R.id.txt_size;
      BoldTextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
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

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. A root of another class that still
      // contains every id passes all lookups and then fails here with a ClassCastException.
      return new FragmentStadiumDetailsBinding((NestedScrollView) rootView, btnAddreview, btnCall,
          btnWhatsapp, line, line3, loginBack, marker, paymentRecycler, periodRecycler,
          reportLayout, servicesRecycler, sizeRecycler, star, txtAddress, txtAttachments,
          txtFeatures, txtPayment, txtPeopleNumber, txtPeriod, txtPrice, txtPriceDiscount,
          txtPriceTitle, txtRating, txtReservations, txtSize, txtSpec, txtSpecValue,
          txtSpecifications, txtTitle);
    }
    // getResourceName turns the numeric id held in id back into its full package:type/entry name
    // for the message. It throws Resources.NotFoundException instead if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
