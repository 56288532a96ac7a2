/*
 * Wraps the fragment_reviews layout so callers reach its nine child views through typed final
 * fields instead of repeated ID lookups. Either inflate overload inflates the layout detached,
 * adds it to a parent only if asked, and hands the root to bind. bind resolves every child by ID
 * in a fixed order and builds the instance only when all are found; a missing child makes it throw
 * a NullPointerException naming that child's resource.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Instances come only from bind, whose null checks guarantee that every field below is set.
 */
public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnAddreview;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final RatingBar star;

  @NonNull
  public final TextViewWithFont txtRates;

  @NonNull
  public final TextViewWithFont txtSpec;

  /**
   * Private so that bind is the only way in; it stores the views as given without checking them.
   */
  private FragmentReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont btnAddreview, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull LinearLayout lin,
      @NonNull RelativeLayout relRating, @NonNull RecyclerView reviewsRecycler,
      @NonNull RatingBar star, @NonNull TextViewWithFont txtRates,
      @NonNull TextViewWithFont txtSpec) {
    this.rootView = rootView;
    this.btnAddreview = btnAddreview;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.lin = lin;
    this.relRating = relRating;
    this.reviewsRecycler = reviewsRecycler;
    this.star = star;
    this.txtRates = txtRates;
    this.txtSpec = txtSpec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the inflated root itself, which bind needs; attaching here would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // holding the first missing view; with btn_call absent, for example, the message ends in a
    // name of the form package:id/btn_call.
    missingId: {
      id = R.id.btn_addreview;
      // A view found under this ID but of another class fails the assignment with a
      // ClassCastException instead of reaching the null check.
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

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rel_rating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      id = R.id.reviews_recycler;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      id = R.id.star;
      RatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.txt_rates;
      TextViewWithFont txtRates = ViewBindings.findChildViewById(rootView, id);
      if (txtRates == null) {
        break missingId;
      }

      id = R.id.txt_spec;
      TextViewWithFont txtSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtSpec == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentReviewsBinding((RelativeLayout) rootView, btnAddreview, btnCall,
          btnWhatsapp, lin, relRating, reviewsRecycler, star, txtRates, txtSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
