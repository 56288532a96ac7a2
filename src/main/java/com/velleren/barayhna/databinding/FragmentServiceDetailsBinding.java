/*
 * Maps the fragment_service_details layout, rooted at a ScrollView, onto nine typed fields
 * covering text, image and card views. Callers inflate through either overload, which inflates
 * without attaching, adds the root to parent when asked, and passes it to bind. bind resolves the
 * children by ID in declaration order and constructs the binding only once all are present;
 * otherwise it throws a NullPointerException carrying the first missing resource name.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Fields are final references captured once in bind, so views added or replaced in the hierarchy
 * afterwards are not reflected here.
 */
public final class FragmentServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewWithFont buyerPhoneTxt;

  @NonNull
  public final LinearLayout buyerRel;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextViewWithFont discount;

  @NonNull
  public final TextViewWithFont discountTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final BoldTextView productDesc;

  @NonNull
  public final BoldTextView productTitle;

  private FragmentServiceDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextViewWithFont buyerPhoneTxt, @NonNull LinearLayout buyerRel,
      @NonNull CardView card, @NonNull TextViewWithFont discount,
      @NonNull TextViewWithFont discountTxt, @NonNull ImageView image, @NonNull ImageView phoneIcon,
      @NonNull BoldTextView productDesc, @NonNull BoldTextView productTitle) {
    this.rootView = rootView;
    this.buyerPhoneTxt = buyerPhoneTxt;
    this.buyerRel = buyerRel;
    this.card = card;
    this.discount = discount;
    this.discountTxt = discountTxt;
    this.image = image;
    this.phoneIcon = phoneIcon;
    this.productDesc = productDesc;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance that was passed to bind, so adding it to a container
    // brings every bound child with it.
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are not applied and the caller supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: the first absent ID in this sequence is reported even when
    // several are missing, since each check breaks out at once.
    missingId: {
      id = R.id.buyer_phone_txt;
      TextViewWithFont buyerPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneTxt == null) {
        break missingId;
      }

      id = R.id.buyer_rel;
      LinearLayout buyerRel = ViewBindings.findChildViewById(rootView, id);
      if (buyerRel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.discount;
      TextViewWithFont discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_txt;
      TextViewWithFont discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.image;
      // image and phone_icon are both read as ImageView; a view of an unrelated class under either
      // ID throws ClassCastException at the assignment instead of being reported as missing.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.product_desc;
      BoldTextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_title;
      BoldTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new FragmentServiceDetailsBinding((ScrollView) rootView, buyerPhoneTxt, buyerRel, card,
          discount, discountTxt, image, phoneIcon, productDesc, productTitle);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/product_title,
    // so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
