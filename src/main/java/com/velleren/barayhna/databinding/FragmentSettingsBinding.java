/*
 * Binds the fragment_settings layout to typed fields holding its twelve child views under a
 * NestedScrollView root; the views include buttons, a CardView, an ImageView and a RecyclerView.
 * The inflate overloads inflate the layout and pass the result to bind, and bind can also wrap a
 * root inflated elsewhere. bind resolves each id in turn and builds the object only when every
 * view exists. Otherwise it throws with the name of the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Instances come only from the static factories, so any instance has all twelve views present.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnChangeLang;

  @NonNull
  public final ButtonWithFont btnClient;

  @NonNull
  public final ButtonWithFont btnLogout;

  @NonNull
  public final ButtonWithFont btnProfile;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ButtonWithFont dashboard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewWithFont region;

  /**
   * bind only looks this RecyclerView up and attaches no adapter, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final RelativeLayout relRegion;

  @NonNull
  public final BoldTextView txtTitle;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnChangeLang, @NonNull ButtonWithFont btnClient,
      @NonNull ButtonWithFont btnLogout, @NonNull ButtonWithFont btnProfile,
      @NonNull CardView cardImage, @NonNull ButtonWithFont dashboard, @NonNull ImageView image,
      @NonNull TextViewWithFont region, @NonNull RecyclerView regionRecycler,
      @NonNull RelativeLayout regionSpinner, @NonNull RelativeLayout relRegion,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnChangeLang = btnChangeLang;
    this.btnClient = btnClient;
    this.btnLogout = btnLogout;
    this.btnProfile = btnProfile;
    this.cardImage = cardImage;
    this.dashboard = dashboard;
    this.image = image;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionSpinner = regionSpinner;
    this.relRegion = relRegion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves the root unattached and its layout_ attributes
    // unresolved by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching happens in the branch below,
    // where a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null ends the block, so later absences go
    // unreported. Example: if btn_change_lang through card_image are found but dashboard is
    // missing, id is R.id.dashboard when the block is left.
    missingId: {
      id = R.id.btn_change_lang;
      // Each lookup scans the root's descendants and returns null when the id is absent. A view of
      // a different class with this id causes ClassCastException instead.
      ButtonWithFont btnChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLang == null) {
        break missingId;
      }

      id = R.id.btn_client;
      ButtonWithFont btnClient = ViewBindings.findChildViewById(rootView, id);
      if (btnClient == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ButtonWithFont btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      ButtonWithFont btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.dashboard;
      ButtonWithFont dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.region;
      TextViewWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((NestedScrollView) rootView, btnChangeLang, btnClient,
          btnLogout, btnProfile, cardImage, dashboard, image, region, regionRecycler,
          regionSpinner, relRegion, txtTitle);
    }
    // The numeric id becomes a package:id/entry resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
