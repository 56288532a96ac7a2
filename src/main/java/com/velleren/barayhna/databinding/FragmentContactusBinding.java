/*
 * Binds the contact-us layout's views to typed, final fields so callers can reach them without
 * repeated lookups. A caller either calls inflate, which builds the view tree from
 * R.layout.fragment_contactus and passes it to bind, or calls bind directly on a tree it already
 * has. bind looks up every required child by id in a fixed order and fails on the first one that
 * is absent. An instance therefore only exists when every field is non-null. getRoot then returns
 * the top view, which the mainLayout field also refers to.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Holds one reference per required view. All of them are assigned once in the private constructor,
 * so bind is the only way to obtain an instance.
 */
public final class FragmentContactusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView address;

  @NonNull
  public final BoldTextView email;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgLinked;

  @NonNull
  public final ImageView imgSnapchat;

  @NonNull
  public final ImageView imgTiktok;

  /**
   * Declared as a CardView, unlike the ImageView social fields around it. bind assigns the
   * looked-up view to this type, so the layout element with id img_whatsapp has to be a CardView
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final CardView imgWhatsapp;

  @NonNull
  public final CardView layoutAddress;

  @NonNull
  public final CardView layoutEmail;

  @NonNull
  public final CardView layoutPhone;

  /**
   * Declared as an ImageView, while the other layout fields are CardViews. The element with id
   * layout_website must match this type for bind to succeed.
   */
  @NonNull
  public final ImageView layoutWebsite;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final BoldTextView phone;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final TextViewWithFont txtEmail;

  @NonNull
  public final TextViewWithFont txtPhone;

  @NonNull
  public final TextViewWithFont txtWhatsapp;

  @NonNull
  public final BoldTextView whatsapp;

  /**
   * Only stores the views and performs no checks of its own. It relies on bind having rejected
   * every null before the call.
   */
  private FragmentContactusBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView address,
      @NonNull BoldTextView email, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgLinked,
      @NonNull ImageView imgSnapchat, @NonNull ImageView imgTiktok, @NonNull CardView imgWhatsapp,
      @NonNull CardView layoutAddress, @NonNull CardView layoutEmail, @NonNull CardView layoutPhone,
      @NonNull ImageView layoutWebsite, @NonNull LinearLayout mainLayout,
      @NonNull BoldTextView phone, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtEmail, @NonNull TextViewWithFont txtPhone,
      @NonNull TextViewWithFont txtWhatsapp, @NonNull BoldTextView whatsapp) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgLinked = imgLinked;
    this.imgSnapchat = imgSnapchat;
    this.imgTiktok = imgTiktok;
    this.imgWhatsapp = imgWhatsapp;
    this.layoutAddress = layoutAddress;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutWebsite = layoutWebsite;
    this.mainLayout = mainLayout;
    this.phone = phone;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtWhatsapp = txtWhatsapp;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the returned view is the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_contactus, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a required view is absent, id still holds that view's id when the block is left. For
   * example, when address is found but email is not, id ends as R.id.email and the address already
   * found is dropped. If a view has the wrong type, the generic lookup result is cast to the
   * declared local type, so a ClassCastException is thrown at that assignment instead.
   */
  @NonNull
  public static FragmentContactusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      BoldTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      BoldTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_linked;
      ImageView imgLinked = ViewBindings.findChildViewById(rootView, id);
      if (imgLinked == null) {
        break missingId;
      }

      id = R.id.img_snapchat;
      ImageView imgSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (imgSnapchat == null) {
        break missingId;
      }

      id = R.id.img_tiktok;
      ImageView imgTiktok = ViewBindings.findChildViewById(rootView, id);
      if (imgTiktok == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      CardView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_address;
      CardView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_email;
      CardView layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      CardView layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_website;
      ImageView layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is cast to LinearLayout. This throws
      // ClassCastException if the root is a different kind of view.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.phone;
      BoldTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextViewWithFont txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextViewWithFont txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      TextViewWithFont txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      BoldTextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups have returned a view.
      return new FragmentContactusBinding((LinearLayout) rootView, address, email, icon1, icon2,
          icon3, icon4, imgFacebook, imgInstagram, imgLinked, imgSnapchat, imgTiktok, imgWhatsapp,
          layoutAddress, layoutEmail, layoutPhone, layoutWebsite, mainLayout, phone, txtAddress,
          txtEmail, txtPhone, txtWhatsapp, whatsapp);
    }
    // Runs only after a break, so id always names a missing view. getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
