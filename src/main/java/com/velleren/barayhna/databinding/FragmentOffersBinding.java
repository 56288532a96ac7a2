/*
 * Gives typed access to the 15 views of the fragment_offers layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through an inflate overload, which hands the
 * new tree to bind, or pass an already inflated tree to bind directly. bind looks up each id in
 * turn and calls the constructor only when every lookup succeeded, so each public field is
 * non-null in any instance. A missing view ends the binding with an exception that names it. The
 * class holds only these view references and sets no text, adapter or listener on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentOffersBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a RelativeLayout, and this is the
   * view getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the root by the id of the same name in camel
   * case, so btn_search becomes btnSearch.
   */
  @NonNull
  public final ButtonWithFont btnSearch;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageee;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextViewWithFont message;

  @NonNull
  public final RecyclerView offersRecycler;

  @NonNull
  public final RecyclerView offersRecycler2;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextViewWithFont txtResults;

  /**
   * Private, so instances come only from bind. No checks are needed here because bind has already
   * rejected every null.
   */
  private FragmentOffersBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont btnSearch,
      @NonNull LinearLayout empty, @NonNull LinearLayout filter, @NonNull ImageView image,
      @NonNull ImageView imageee, @NonNull ImageView imgFilter, @NonNull ImageView imgGrid,
      @NonNull ImageView imgSort, @NonNull RelativeLayout layoutFilter, @NonNull LinearLayout lin,
      @NonNull TextViewWithFont message, @NonNull RecyclerView offersRecycler,
      @NonNull RecyclerView offersRecycler2, @NonNull LinearLayout sort,
      @NonNull TextViewWithFont txtResults) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.empty = empty;
    this.filter = filter;
    this.image = image;
    this.imageee = imageee;
    this.imgFilter = imgFilter;
    this.imgGrid = imgGrid;
    this.imgSort = imgSort;
    this.layoutFilter = layoutFilter;
    this.lin = lin;
    this.message = message;
    this.offersRecycler = offersRecycler;
    this.offersRecycler2 = offersRecycler2;
    this.sort = sort;
    this.txtResults = txtResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves id set to the id just searched. For example, if btn_search and
    // empty are found but filter is not, id equals R.id.filter on exit and the lookups from image
    // onward never run.
    missingId: {
      id = R.id.btn_search;
      ButtonWithFont btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageee;
      ImageView imageee = ViewBindings.findChildViewById(rootView, id);
      if (imageee == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_grid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.message;
      TextViewWithFont message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      id = R.id.offers_recycler2;
      RecyclerView offersRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler2 == null) {
        break missingId;
      }

      id = R.id.sort;
      LinearLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.txt_results;
      TextViewWithFont txtResults = ViewBindings.findChildViewById(rootView, id);
      if (txtResults == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentOffersBinding((RelativeLayout) rootView, btnSearch, empty, filter, image,
          imageee, imgFilter, imgGrid, imgSort, layoutFilter, lin, message, offersRecycler,
          offersRecycler2, sort, txtResults);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
