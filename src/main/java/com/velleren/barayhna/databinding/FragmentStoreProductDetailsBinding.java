/*
 * Binds the store product details layout, whose root is a ScrollView, to twenty-five typed fields
 * for its buttons, images, texts, layouts and slider. Both inflate overloads end in bind. bind
 * resolves every id beneath the root in a fixed order and builds the instance through the private
 * constructor only once all of them are found. If an id is missing, binding stops with a
 * NullPointerException that names it, so no instance ever holds a null view. The fields are final
 * and set once, so they keep pointing at the views found at bind time.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentStoreProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ScrollView because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonWithFont addtocart;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextViewWithFont buyerNameTxt;

  @NonNull
  public final TextViewWithFont buyerPhoneTxt;

  @NonNull
  public final LinearLayout buyerRel;

  @NonNull
  public final TextViewWithFont buyerTitleTxt;

  @NonNull
  public final BoldTextView buyerTxt;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextViewWithFont desc;

  @NonNull
  public final BoldTextView descTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final BoldTextView productPrice;

  @NonNull
  public final TextViewWithFont productPriceBefore;

  @NonNull
  public final BoldTextView productTitle;

  @NonNull
  public final BoldTextView quantity;

  @NonNull
  public final BoldTextView quantityNum;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relCart;

  /**
   * The image slider widget comes from the imported autoimageslider library; like every other
   * field, it is found by id rather than created here.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextViewWithFont title;

  /**
   * The constructor is private, so the only way to get an instance is through bind, directly or
   * via inflate, which checks each argument for null first.
   */
  private FragmentStoreProductDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ButtonWithFont addtocart, @NonNull ImageView back,
      @NonNull TextViewWithFont buyerNameTxt, @NonNull TextViewWithFont buyerPhoneTxt,
      @NonNull LinearLayout buyerRel, @NonNull TextViewWithFont buyerTitleTxt,
      @NonNull BoldTextView buyerTxt, @NonNull RelativeLayout card,
      @NonNull TextViewWithFont desc, @NonNull BoldTextView descTitle, @NonNull ImageView imgBack,
      @NonNull ImageView imgCart, @NonNull LinearLayout lin, @NonNull ImageView minus,
      @NonNull ImageView phoneIcon, @NonNull ImageView plus, @NonNull BoldTextView productPrice,
      @NonNull TextViewWithFont productPriceBefore, @NonNull BoldTextView productTitle,
      @NonNull BoldTextView quantity, @NonNull BoldTextView quantityNum,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relCart, @NonNull SliderView slider,
      @NonNull TextViewWithFont title) {
    this.rootView = rootView;
    this.addtocart = addtocart;
    this.back = back;
    this.buyerNameTxt = buyerNameTxt;
    this.buyerPhoneTxt = buyerPhoneTxt;
    this.buyerRel = buyerRel;
    this.buyerTitleTxt = buyerTitleTxt;
    this.buyerTxt = buyerTxt;
    this.card = card;
    this.desc = desc;
    this.descTitle = descTitle;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.lin = lin;
    this.minus = minus;
    this.phoneIcon = phoneIcon;
    this.plus = plus;
    this.productPrice = productPrice;
    this.productPriceBefore = productPriceBefore;
    this.productTitle = productTitle;
    this.quantity = quantity;
    this.quantityNum = quantityNum;
    this.rel = rel;
    this.relCart = relCart;
    this.slider = slider;
    this.title = title;
  }

  /**
   * Returns the ScrollView passed to bind; the narrowed return type lets callers use it without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * apply against, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentStoreProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the new root rather than parent,
    // which is what bind needs; parent only supplies layout parameters, and any attachment is done
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_store_product_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws; the one-argument
    // overload never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, whether it comes from inflate or from elsewhere; each
   * lookup searches only beneath that root.
   */
  @NonNull
  public static FragmentStoreProductDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id of the view that failed.
    // For example, if both addtocart and back are absent, only addtocart is reported because it is
    // checked first.
    missingId: {
      id = R.id.addtocart;
      ButtonWithFont addtocart = ViewBindings.findChildViewById(rootView, id);
      if (addtocart == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyer_name_txt;
      TextViewWithFont buyerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameTxt == null) {
        break missingId;
      }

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

      id = R.id.buyer_title_txt;
      TextViewWithFont buyerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyerTitleTxt == null) {
        break missingId;
      }

      id = R.id.buyer_txt;
      BoldTextView buyerTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyerTxt == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewWithFont desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_title;
      BoldTextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.product_price;
      BoldTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_before;
      TextViewWithFont productPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBefore == null) {
        break missingId;
      }

      id = R.id.product_title;
      BoldTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.quantity;
      BoldTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_num;
      BoldTextView quantityNum = ViewBindings.findChildViewById(rootView, id);
      if (quantityNum == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_cart;
      RelativeLayout relCart = ViewBindings.findChildViewById(rootView, id);
      if (relCart == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // title and img_back are also bound in the toolbar binding; because the search is confined
      // to this root, each binding gets the views from its own layout.
      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a ScrollView
      // fails here with a ClassCastException rather than with the missing-id message.
      return new FragmentStoreProductDetailsBinding((ScrollView) rootView, addtocart, back,
          buyerNameTxt, buyerPhoneTxt, buyerRel, buyerTitleTxt, buyerTxt, card, desc, descTitle,
          imgBack, imgCart, lin, minus, phoneIcon, plus, productPrice, productPriceBefore,
          productTitle, quantity, quantityNum, rel, relCart, slider, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/addtocart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding, and
    // nothing needs undoing because no field has been set yet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
