/*
 * Binds a toolbar layout with a LinearLayout root that contains an androidx Toolbar, back and menu
 * images, a share text and a title. bind resolves img_back, menu, share, title and toolbar_bar in
 * that order beneath the root and throws a NullPointerException naming the first id that is
 * absent. Only after all five are found is the root cast and the instance built.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final BoldTextView share;

  @NonNull
  public final TextViewWithFont title;

  /**
   * This is the AppCompat Toolbar rather than the platform one, so it can be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbarBar;

  private LayoutToolbar2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView menu, @NonNull BoldTextView share, @NonNull TextViewWithFont title,
      @NonNull Toolbar toolbarBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.menu = menu;
    this.share = share;
    this.title = title;
    this.toolbarBar = toolbarBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // img_back and title are also bound in the product details binding; each bind searches only
      // its own root, so the same id constants resolve to different views in each layout.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.share;
      BoldTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_bar;
      Toolbar toolbarBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBar == null) {
        break missingId;
      }

      // Only the root is cast; a root of another type fails here with a ClassCastException, after
      // the lookups have succeeded.
      return new LayoutToolbar2Binding((LinearLayout) rootView, imgBack, menu, share, title,
          toolbarBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
