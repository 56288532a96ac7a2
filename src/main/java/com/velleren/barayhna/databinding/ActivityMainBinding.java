/*
 * Gives typed access to the activity_main layout: a LinearLayout root with bar, chipNavigation,
 * container and toolbar children. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by id in a fixed order and either returns the binding or throws,
 * naming the first absent id. The root is kept both as rootView and as drawerLayout.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ChipNavigationBar chipNavigation;

  @NonNull
  public final RelativeLayout container;

  /**
   * Same object as the root, so getRoot and drawerLayout return one view.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ChipNavigationBar chipNavigation, @NonNull RelativeLayout container,
      @NonNull LinearLayout drawerLayout, @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.chipNavigation = chipNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not parent, while a given
    // parent still supplies layout params. Attaching is done by hand, so attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.chipNavigation;
      ChipNavigationBar chipNavigation = ViewBindings.findChildViewById(rootView, id);
      if (chipNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById searches only below rootView; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      return new ActivityMainBinding((LinearLayout) rootView, bar, chipNavigation, container,
          drawerLayout, binding_toolbar);
    }
    // If bar and chipNavigation are found but container is not, id still holds R.id.container and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
