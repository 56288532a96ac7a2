/*
 * Binds the fragment_navigation_admin layout to typed references for twenty child views plus its
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind checks the ids one
 * after another and, only if all are found, builds the instance through the private constructor.
 * Callers then read the public final fields and place getRoot in their hierarchy. A layout lacking
 * any of these ids makes bind throw a NullPointerException that names the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentNavigationAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final TextViewWithFont edit;

  /**
   * Also a TextViewWithFont; a view of a different class under R.id.email causes a
   * ClassCastException in bind rather than a null.
   */
  @NonNull
  public final TextViewWithFont email;

  @NonNull
  public final ImageView forum;

  @NonNull
  public final LinearLayout forumLayout;

  @NonNull
  public final BoldTextView forumTitle;

  @NonNull
  public final BoldTextView hello;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView imgHello;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final ImageView imgviewrItem;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final LinearLayout reservationLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  @NonNull
  public final BoldTextView txtviewItemTitler;

  /**
   * Private, so the only way to get an instance is bind, which supplies all twenty views after
   * confirming none is null.
   */
  private FragmentNavigationAdminBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adRel, @NonNull TextViewWithFont edit,
      @NonNull TextViewWithFont email, @NonNull ImageView forum,
      @NonNull LinearLayout forumLayout, @NonNull BoldTextView forumTitle,
      @NonNull BoldTextView hello, @NonNull RelativeLayout image, @NonNull ImageView imgHello,
      @NonNull ImageView imgviewItem, @NonNull ImageView imgviewrItem,
      @NonNull RelativeLayout login, @NonNull ImageView loginBack, @NonNull BoldTextView name,
      @NonNull LinearLayout offerLayout, @NonNull LinearLayout purchaseLayout,
      @NonNull LinearLayout reservationLayout, @NonNull LinearLayout serviceLayout,
      @NonNull BoldTextView txtviewItemTitle, @NonNull BoldTextView txtviewItemTitler) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.edit = edit;
    this.email = email;
    this.forum = forum;
    this.forumLayout = forumLayout;
    this.forumTitle = forumTitle;
    this.hello = hello;
    this.image = image;
    this.imgHello = imgHello;
    this.imgviewItem = imgviewItem;
    this.imgviewrItem = imgviewrItem;
    this.login = login;
    this.loginBack = loginBack;
    this.name = name;
    this.offerLayout = offerLayout;
    this.purchaseLayout = purchaseLayout;
    this.reservationLayout = reservationLayout;
    this.serviceLayout = serviceLayout;
    this.txtviewItemTitle = txtviewItemTitle;
    this.txtviewItemTitler = txtviewItemTitler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays unattached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the new root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_navigation_admin, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out of this block leaves it on the first view not
    // found and skips the remaining lookups. For example, if forum_title is missing, the six
    // earlier lookups succeed, id equals R.id.forum_title, and the message names forum_title.
    missingId: {
      id = R.id.ad_rel;
      // findChildViewById searches beneath rootView and returns null when no view has the id; its
      // generic result is cast to the declared type on assignment.
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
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

      id = R.id.forum;
      ImageView forum = ViewBindings.findChildViewById(rootView, id);
      if (forum == null) {
        break missingId;
      }

      id = R.id.forum_layout;
      LinearLayout forumLayout = ViewBindings.findChildViewById(rootView, id);
      if (forumLayout == null) {
        break missingId;
      }

      id = R.id.forum_title;
      BoldTextView forumTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumTitle == null) {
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

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      LinearLayout reservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayout == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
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

      // Reached only after all twenty lookups succeed; casting rootView throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentNavigationAdminBinding((LinearLayout) rootView, adRel, edit, email, forum,
          forumLayout, forumTitle, hello, image, imgHello, imgviewItem, imgviewrItem, login,
          loginBack, name, offerLayout, purchaseLayout, reservationLayout, serviceLayout,
          txtviewItemTitle, txtviewItemTitler);
    }
    // Converts the id into its full resource name so the exception identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
