/*
 * Binds fragment_more, a LinearLayout root with 34 required child views, to public final fields
 * that callers read directly, mostly LinearLayout rows plus image views and several text view
 * types. Both inflate overloads end in bind, which looks the children up one by one in field order
 * and throws at the first one absent; only a complete set reaches the private constructor. Each
 * instance therefore holds 34 non-null references fixed for its lifetime, and adding or removing a
 * view means changing the field, constructor parameter, lookup and constructor argument together.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the fields below are children found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextViewWithFont accountDetails;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextViewWithFont edit;

  @NonNull
  public final TextViewWithFont email;

  /**
   * Typed as a plain TextView, unlike the BoldTextView and TextViewWithFont fields around it, so
   * only TextView members are available without a cast.
   */
  @NonNull
  public final TextView velleren;

  @NonNull
  public final BoldTextView hello;

  /**
   * Declared as a RelativeLayout, not an ImageView, so it is a container rather than a picture.
   */
  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView imgHello;

  /**
   * imgviewItem and imgviewrItem differ by one letter and come from the separate ids imgview_item
   * and imgviewr_item; the same pairing holds for txtviewItemTitle and txtviewItemTitler.
   */
  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final ImageView imgviewrItem;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final LinearLayout langLayout;

  @NonNull
  public final LinearLayout lawyerLayout;

  /**
   * login is a RelativeLayout container, not a button or text view.
   */
  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final LinearLayout offersLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final LinearLayout refundLayout;

  /**
   * rel is held as a LinearLayout, the type bind expects at R.id.rel.
   */
  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final LinearLayout reservationLayout;

  @NonNull
  public final RelativeLayout sep1;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final BoldTextView txt;

  @NonNull
  public final BoldTextView txtLogout;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  @NonNull
  public final BoldTextView txtviewItemTitler;

  @NonNull
  public final TextViewWithFont update;

  @NonNull
  public final TextViewWithFont version;

  /**
   * Parameter order must match the argument list in bind exactly; long runs of adjacent parameters
   * share a type, so a swap would still compile and bind the wrong views to fields.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLayout,
      @NonNull TextViewWithFont accountDetails, @NonNull RelativeLayout adRel,
      @NonNull LinearLayout addLayout, @NonNull LinearLayout contactLayout,
      @NonNull TextViewWithFont edit, @NonNull TextViewWithFont email, @NonNull TextView velleren,
      @NonNull BoldTextView hello, @NonNull RelativeLayout image, @NonNull ImageView imgHello,
      @NonNull ImageView imgviewItem, @NonNull ImageView imgviewrItem,
      @NonNull LinearLayout inviteLayout, @NonNull LinearLayout langLayout,
      @NonNull LinearLayout lawyerLayout, @NonNull RelativeLayout login,
      @NonNull ImageView loginBack, @NonNull LinearLayout logoutLayout, @NonNull BoldTextView name,
      @NonNull LinearLayout offersLayout, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout purchaseLayout, @NonNull LinearLayout refundLayout,
      @NonNull LinearLayout rel, @NonNull LinearLayout reservationLayout,
      @NonNull RelativeLayout sep1, @NonNull LinearLayout termsLayout, @NonNull BoldTextView txt,
      @NonNull BoldTextView txtLogout, @NonNull BoldTextView txtviewItemTitle,
      @NonNull BoldTextView txtviewItemTitler, @NonNull TextViewWithFont update,
      @NonNull TextViewWithFont version) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.accountDetails = accountDetails;
    this.adRel = adRel;
    this.addLayout = addLayout;
    this.contactLayout = contactLayout;
    this.edit = edit;
    this.email = email;
    this.velleren = velleren;
    this.hello = hello;
    this.image = image;
    this.imgHello = imgHello;
    this.imgviewItem = imgviewItem;
    this.imgviewrItem = imgviewrItem;
    this.inviteLayout = inviteLayout;
    this.langLayout = langLayout;
    this.lawyerLayout = lawyerLayout;
    this.login = login;
    this.loginBack = loginBack;
    this.logoutLayout = logoutLayout;
    this.name = name;
    this.offersLayout = offersLayout;
    this.privacyLayout = privacyLayout;
    this.purchaseLayout = purchaseLayout;
    this.refundLayout = refundLayout;
    this.rel = rel;
    this.reservationLayout = reservationLayout;
    this.sep1 = sep1;
    this.termsLayout = termsLayout;
    this.txt = txt;
    this.txtLogout = txtLogout;
    this.txtviewItemTitle = txtviewItemTitle;
    this.txtviewItemTitler = txtviewItemTitler;
    this.update = update;
    this.version = version;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type of the interface so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params for the root, so
   * its layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards, so the value handed to bind is
    // the layout root itself; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit: any failed lookup breaks to the throw below, and
    // only a full pass through all 34 reaches the return.
    missingId: {
      // id is reassigned before every lookup so that, after an early break, it names the view that
      // was not found.
      id = R.id.about_layout;
      // The lookup result is typed by the local variable, so a view of another class under this id
      // fails with ClassCastException rather than breaking out.
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.account_details;
      TextViewWithFont accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first miss; for example, if ad_rel and
      // update are both absent, only ad_rel is reported and the later lookups never run.
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      TextViewWithFont edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      TextViewWithFont email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.velleren;
      // Only a TextView is required here, so any TextView subclass at this id satisfies the
      // lookup.
      TextView velleren = ViewBindings.findChildViewById(rootView, id);
      if (velleren == null) {
        break missingId;
      }

      id = R.id.hello;
      BoldTextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_hello;
      ImageView imgHello = ViewBindings.findChildViewById(rootView, id);
      if (imgHello == null) {
        break missingId;
      }

      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      id = R.id.imgviewr_item;
      ImageView imgviewrItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewrItem == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.lang_layout;
      LinearLayout langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.lawyer_layout;
      LinearLayout lawyerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lawyerLayout == null) {
        break missingId;
      }

      // Every view must exist in the inflated hierarchy even if it is set to gone; a layout
      // variant that drops login or any other id makes bind throw.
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

      id = R.id.logout_layout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offers_layout;
      LinearLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.rel;
      LinearLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      LinearLayout reservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayout == null) {
        break missingId;
      }

      id = R.id.sep1;
      RelativeLayout sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      BoldTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      BoldTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      id = R.id.txtview_item_titler;
      BoldTextView txtviewItemTitler = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitler == null) {
        break missingId;
      }

      id = R.id.update;
      TextViewWithFont update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // version is checked last; if it alone is missing, the 33 views found before it are
      // discarded when the exception is thrown.
      id = R.id.version;
      TextViewWithFont version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; another root type raises
      // ClassCastException here, after every child was already found.
      return new FragmentMoreBinding((LinearLayout) rootView, aboutLayout, accountDetails, adRel,
          addLayout, contactLayout, edit, email, velleren, hello, image, imgHello, imgviewItem,
          imgviewrItem, inviteLayout, langLayout, lawyerLayout, login, loginBack, logoutLayout,
          name, offersLayout, privacyLayout, purchaseLayout, refundLayout, rel, reservationLayout,
          sep1, termsLayout, txt, txtLogout, txtviewItemTitle, txtviewItemTitler, update, version);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing ad_rel
    // gives a message ending in id/ad_rel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind; callers cannot get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
