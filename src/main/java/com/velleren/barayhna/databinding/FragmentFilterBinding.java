/*
 * Builds the filter screen from the fragment_filter layout and holds its NestedScrollView root
 * plus fifteen named views, including a search field, a region spinner, a price range slider and a
 * RecyclerView. The static inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each view by ID and constructs the binding only if every lookup succeeds. Otherwise it
 * throws, naming the first ID it could not find. The class holds no state beyond the final view
 * references.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.google.android.material.slider.RangeSlider;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, the layout's root, so the whole screen scrolls as one unit within
   * this view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardviewPricelimit;

  @NonNull
  public final EditTextWithFont editSearch;

  @NonNull
  public final ImageView imgviewArrowPrice;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RelativeLayout relPrice;

  /**
   * A Material RangeSlider, which holds a list of thumb values rather than a single value.
   */
  @NonNull
  public final RangeSlider sliderRange;

  @NonNull
  public final Spinner spinnerRegion;

  @NonNull
  public final BoldTextView txtFrom;

  @NonNull
  public final BoldTextView txtSpecifications;

  @NonNull
  public final BoldTextView txtTo;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  /**
   * Arguments are positional and several share a type: two ImageViews, two CardViews and four
   * BoldTextViews. Swapping two of the same type still compiles but binds the wrong views, so the
   * order must match the call in bind.
   */
  private FragmentFilterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow,
      @NonNull ButtonWithFont btnLogin, @NonNull CardView cardEdit,
      @NonNull CardView cardviewPricelimit, @NonNull EditTextWithFont editSearch,
      @NonNull ImageView imgviewArrowPrice, @NonNull LinearLayout linPrice,
      @NonNull RecyclerView recyclerFilter, @NonNull RelativeLayout relPrice,
      @NonNull RangeSlider sliderRange, @NonNull Spinner spinnerRegion,
      @NonNull BoldTextView txtFrom, @NonNull BoldTextView txtSpecifications,
      @NonNull BoldTextView txtTo, @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnLogin = btnLogin;
    this.cardEdit = cardEdit;
    this.cardviewPricelimit = cardviewPricelimit;
    this.editSearch = editSearch;
    this.imgviewArrowPrice = imgviewArrowPrice;
    this.linPrice = linPrice;
    this.recyclerFilter = recyclerFilter;
    this.relPrice = relPrice;
    this.sliderRange = sliderRange;
    this.spinnerRegion = spinnerRegion;
    this.txtFrom = txtFrom;
    this.txtSpecifications = txtSpecifications;
    this.txtTo = txtTo;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  /**
   * Returns the scroll view given at construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
   * against a container.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater build suitable layout parameters, while addView does the
   * attaching only when asked. With attachToParent true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView with all fifteen IDs beneath it, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break jumps past the return to the throw, with id set to the ID that was just looked up
    // and not found.
    missingId: {
      // Lookups run top to bottom, so if arrow and txt_to are both missing, the error names arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.cardview_pricelimit;
      CardView cardviewPricelimit = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPricelimit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithFont editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgview_arrow_price;
      ImageView imgviewArrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgviewArrowPrice == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rel_price;
      RelativeLayout relPrice = ViewBindings.findChildViewById(rootView, id);
      if (relPrice == null) {
        break missingId;
      }

      id = R.id.sliderRange;
      RangeSlider sliderRange = ViewBindings.findChildViewById(rootView, id);
      if (sliderRange == null) {
        break missingId;
      }

      id = R.id.spinner_region;
      Spinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.txt_from;
      BoldTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_specifications;
      BoldTextView txtSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecifications == null) {
        break missingId;
      }

      id = R.id.txt_to;
      BoldTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups returned a view.
      return new FragmentFilterBinding((NestedScrollView) rootView, arrow, btnLogin, cardEdit,
          cardviewPricelimit, editSearch, imgviewArrowPrice, linPrice, recyclerFilter, relPrice,
          sliderRange, spinnerRegion, txtFrom, txtSpecifications, txtTo, txtviewItemTitle);
    }
    // Reports the full resource name, for example "Missing required view with ID:
    // com.velleren.barayhna:id/sliderRange".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
