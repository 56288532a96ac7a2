/*
 * Binds the fragment_services layout, whose root is a NestedScrollView, to four typed fields
 * including a search field, a list and a SliderView. inflate creates the root detached, adds it to
 * parent if requested, and calls bind, which finds each child by ID and throws a
 * NullPointerException naming the first absent one.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView editSearch;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RelativeLayout searchrel;

  @NonNull
  public final SliderView slider;

  private FragmentServicesBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editSearch, @NonNull RecyclerView recyclerHome,
      @NonNull RelativeLayout searchrel, @NonNull SliderView slider) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recyclerHome = recyclerHome;
    this.searchrel = searchrel;
    this.slider = slider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // edit_search is an EditTextWithFont in the search layout but an AutoCompleteTextView here;
      // each binding looks it up only under its own root, so the two do not clash, but the view
      // here must be an AutoCompleteTextView or the assignment throws ClassCastException.
      id = R.id.edit_search;
      AutoCompleteTextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.searchrel;
      RelativeLayout searchrel = ViewBindings.findChildViewById(rootView, id);
      if (searchrel == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a NestedScrollView.
      return new FragmentServicesBinding((NestedScrollView) rootView, editSearch, recyclerHome,
          searchrel, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
