/*
 * Gives typed access to the twenty child views of the cell_offer layout, plus its CardView root:
 * icons, a relative layout, an image slider and a set of text views. Callers use inflate to build
 * the layout, or call bind on a root they already have; inflate itself ends by calling bind. bind
 * performs all lookups in one pass and hands them to the private constructor, so an instance
 * exists only when every view was found and cast to its declared type. Otherwise it throws
 * NullPointerException naming the first view it could not find.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellOfferBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, which must be a CardView; it is what getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Here the slider is a plain ImageView. The grid variant of this cell binds a view with the same
   * id as a SliderView, so code shared between the two cells cannot treat this field the same way.
   */
  @NonNull
  public final ImageView slider;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final TextViewWithFont txtFamily;

  @NonNull
  public final TextViewWithFont txtPeopleNumber;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtPriceDiscount;

  @NonNull
  public final BoldTextView txtPriceTitle;

  /**
   * A second price title text view. Unlike txtPriceTitle, this one has no counterpart in the grid
   * variant of the cell.
   */
  @NonNull
  public final BoldTextView txtPriceTitle1;

  @NonNull
  public final BoldTextView txtRating;

  @NonNull
  public final TextViewWithFont txtReservations;

  @NonNull
  public final TextViewWithFont txtSpec;

  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final BoldTextView txtViews;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private CellOfferBinding(@NonNull CardView rootView, @NonNull ImageView eye,
      @NonNull ImageView imgFav, @NonNull ImageView imgShare, @NonNull ImageView invite,
      @NonNull ImageView marker, @NonNull RelativeLayout rel, @NonNull ImageView slider,
      @NonNull ImageView star, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtFamily, @NonNull TextViewWithFont txtPeopleNumber,
      @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtPriceDiscount,
      @NonNull BoldTextView txtPriceTitle, @NonNull BoldTextView txtPriceTitle1,
      @NonNull BoldTextView txtRating, @NonNull TextViewWithFont txtReservations,
      @NonNull TextViewWithFont txtSpec, @NonNull BoldTextView txtTitle,
      @NonNull BoldTextView txtViews) {
    this.rootView = rootView;
    this.eye = eye;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.invite = invite;
    this.marker = marker;
    this.rel = rel;
    this.slider = slider;
    this.star = star;
    this.txtAddress = txtAddress;
    this.txtFamily = txtFamily;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceTitle1 = txtPriceTitle1;
    this.txtRating = txtRating;
    this.txtReservations = txtReservations;
    this.txtSpec = txtSpec;
    this.txtTitle = txtTitle;
    this.txtViews = txtViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to generate layout params from, so the root is
    // built without LayoutParams of its own until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the cell's root itself rather than the
    // parent. Attachment, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so when a search returns null the break carries
    // that id to the throw. Example: if txt_price, the twelfth lookup, is missing, eleven views
    // have been found, the remaining eight are never searched, and the message names txt_price.
    missingId: {
      id = R.id.eye;
      // findChildViewById is generic, so the value is cast to the declared type on assignment. A
      // view with this id but another class throws ClassCastException instead of leaving the
      // block.
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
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

      id = R.id.txt_family;
      TextViewWithFont txtFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtFamily == null) {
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

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_views;
      BoldTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a CardView throws ClassCastException
      // even though every child was found.
      return new CellOfferBinding((CardView) rootView, eye, imgFav, imgShare, invite, marker, rel,
          slider, star, txtAddress, txtFamily, txtPeopleNumber, txtPrice, txtPriceDiscount,
          txtPriceTitle, txtPriceTitle1, txtRating, txtReservations, txtSpec, txtTitle, txtViews);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message reads,
    // for example, Missing required view with ID: <package>:id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
