/*
 * Builds the home screen from the fragment_home layout and keeps its NestedScrollView root and
 * eight views. These are a search field, three image views, two RecyclerViews, a show-all text
 * view and an image SliderView. inflate creates the hierarchy and passes it to bind. bind checks
 * each ID in order and builds the binding only when all are present, otherwise throwing with the
 * first missing ID. Fields are final, so a binding stays tied to the hierarchy it was built from.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EditTextWithFont editSearch;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final BoldTextView showAll;

  /**
   * Comes from the autoimageslider library, not from the platform or the app's own ui.custom
   * widgets.
   */
  @NonNull
  public final SliderView slider;

  /**
   * The arguments include three ImageViews (arrow, logo, notify) and two RecyclerViews. Because
   * these share types, their order here must match the call in bind or the wrong views are bound
   * without a compile error.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow,
      @NonNull EditTextWithFont editSearch, @NonNull ImageView logo, @NonNull ImageView notify,
      @NonNull RecyclerView recyclerCategories, @NonNull RecyclerView recyclerHome,
      @NonNull BoldTextView showAll, @NonNull SliderView slider) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.editSearch = editSearch;
    this.logo = logo;
    this.notify = notify;
    this.recyclerCategories = recyclerCategories;
    this.recyclerHome = recyclerHome;
    this.showAll = showAll;
    this.slider = slider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied and the view is not
   * attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout parameters. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out leaves id on the ID that failed, which the throw below turns into a resource
    // name.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithFont editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.recycler_categories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.show_all;
      BoldTextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned views.
      return new FragmentHomeBinding((NestedScrollView) rootView, arrow, editSearch, logo, notify,
          recyclerCategories, recyclerHome, showAll, slider);
    }
    // For example, "Missing required view with ID: com.velleren.barayhna:id/slider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
