/*
 * Binds the fragment_navigation layout, whose root is a LinearLayout, to seven typed child views,
 * one of them a RecyclerView. inflate builds the tree and calls bind. bind looks up each id in
 * turn and only constructs an instance when every view exists. Otherwise it throws a
 * NullPointerException naming the first missing id, so all public fields of a returned instance
 * are non-null.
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
import com.velleren.barayhna.ui.custom.BoldTextView;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final BoldTextView email;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final RecyclerView recyclerSidemenu;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentNavigationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adRel,
      @NonNull BoldTextView email, @NonNull RelativeLayout image, @NonNull RelativeLayout login,
      @NonNull ImageView loginBack, @NonNull BoldTextView name,
      @NonNull RecyclerView recyclerSidemenu) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.email = email;
    this.image = image;
    this.login = login;
    this.loginBack = loginBack;
    this.name = name;
    this.recyclerSidemenu = recyclerSidemenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the new root instead of parent, which bind needs; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id on the first absent view. For
    // example, if recycler_sidemenu is missing, the message names it after the six earlier lookups
    // succeed.
    missingId: {
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.email;
      BoldTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_sidemenu;
      RecyclerView recyclerSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSidemenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentNavigationBinding((LinearLayout) rootView, adRel, email, image, login,
          loginBack, name, recyclerSidemenu);
    }
    // getResourceName gives the id's readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
