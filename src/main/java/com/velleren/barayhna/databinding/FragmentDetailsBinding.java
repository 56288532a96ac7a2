/*
 * Binds the details layout: a LinearLayout root with six buttons, a ViewPager, a
 * SpringDotsIndicator, a TabLayout, three image views, an inner LinearLayout and a title. inflate
 * builds the tree from R.layout.fragment_details and hands it to bind. bind resolves fourteen
 * children in the order the fields are declared and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. Only a fully resolved set reaches the
 * private constructor, so callers can use every field without null checks.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnAvaliable;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnMap;

  @NonNull
  public final ButtonWithFont btnReviews;

  @NonNull
  public final ButtonWithFont btnSpec;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  /**
   * Both this indicator and tabDots are required, so bind fails if the layout lacks either one.
   */
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  /**
   * A child LinearLayout found by id, distinct from rootView. getRoot returns the outer
   * LinearLayout, not this one.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextViewWithFont title;

  /**
   * Stores the fifteen views exactly as bind passes them, with no checks; bind has already ensured
   * none is null.
   */
  private FragmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnAvaliable, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnMap, @NonNull ButtonWithFont btnReviews,
      @NonNull ButtonWithFont btnSpec, @NonNull ButtonWithFont btnWhatsapp,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull ImageView imgBack,
      @NonNull ImageView imgFav, @NonNull ImageView imgShare, @NonNull LinearLayout layout,
      @NonNull ViewPager pager, @NonNull TabLayout tabDots, @NonNull TextViewWithFont title) {
    this.rootView = rootView;
    this.btnAvaliable = btnAvaliable;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnReviews = btnReviews;
    this.btnSpec = btnSpec;
    this.btnWhatsapp = btnWhatsapp;
    this.dotsIndicator = dotsIndicator;
    this.imgBack = imgBack;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.layout = layout;
    this.pager = pager;
    this.tabDots = tabDots;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached. The caller must place getRoot in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the result is the layout's own root. The parent, if given, only
    // supplies layout params, and addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen ids from btn_avaliable to title. For example, if img_fav is absent, the
   * seven views before it and img_back have already been found, id holds R.id.img_fav, and the
   * message ends with id/img_fav. A child whose type differs from its field's type throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_avaliable;
      ButtonWithFont btnAvaliable = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliable == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ButtonWithFont btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_reviews;
      ButtonWithFont btnReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnReviews == null) {
        break missingId;
      }

      id = R.id.btn_spec;
      ButtonWithFont btnSpec = ViewBindings.findChildViewById(rootView, id);
      if (btnSpec == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new FragmentDetailsBinding((LinearLayout) rootView, btnAvaliable, btnCall, btnMap,
          btnReviews, btnSpec, btnWhatsapp, dotsIndicator, imgBack, imgFav, imgShare, layout, pager,
          tabDots, title);
    }
    // id names the first missing view, because every break happens straight after the failed
    // lookup that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
