/*
 * Binds the entity_reservation_item layout, a RelativeLayout root with nineteen required children,
 * to typed fields. inflate builds the tree and passes the root to bind. bind looks up every child
 * by id in a fixed order and builds the binding only once all are found; the first absent id ends
 * the search and is reported by name in a NullPointerException. Several views come as a
 * TextViewWithFont with a matching BoldTextView, such as price and priceTxt, and every field is
 * final and set once in the private constructor.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class EntityReservationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewWithFont date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewWithFont name;

  /**
   * name1 is the field for the view whose id is name_, so searching the layout for it means using
   * that id, not name1.
   */
  @NonNull
  public final TextViewWithFont name1;

  /**
   * nameTat is bound to the id name_tat_, which ends in an underscore unlike the field.
   */
  @NonNull
  public final BoldTextView nameTat;

  @NonNull
  public final BoldTextView nameTxt;

  @NonNull
  public final TextViewWithFont num;

  @NonNull
  public final BoldTextView numTxt;

  @NonNull
  public final TextViewWithFont paid;

  @NonNull
  public final TextViewWithFont paid2;

  @NonNull
  public final BoldTextView paidTxt;

  @NonNull
  public final BoldTextView paidTxt2;

  @NonNull
  public final BoldTextView period;

  @NonNull
  public final TextViewWithFont phone;

  @NonNull
  public final BoldTextView phoneTxt;

  @NonNull
  public final TextViewWithFont price;

  @NonNull
  public final BoldTextView priceTxt;

  @NonNull
  public final TextViewWithFont remain;

  @NonNull
  public final BoldTextView remainTxt;

  /**
   * Takes the root and the nineteen children in the same order as the lookups in bind; adding a
   * view to the layout means adding a parameter, a field and a lookup together.
   */
  private EntityReservationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewWithFont date, @NonNull ImageView icon, @NonNull TextViewWithFont name,
      @NonNull TextViewWithFont name1, @NonNull BoldTextView nameTat,
      @NonNull BoldTextView nameTxt, @NonNull TextViewWithFont num, @NonNull BoldTextView numTxt,
      @NonNull TextViewWithFont paid, @NonNull TextViewWithFont paid2,
      @NonNull BoldTextView paidTxt, @NonNull BoldTextView paidTxt2, @NonNull BoldTextView period,
      @NonNull TextViewWithFont phone, @NonNull BoldTextView phoneTxt,
      @NonNull TextViewWithFont price, @NonNull BoldTextView priceTxt,
      @NonNull TextViewWithFont remain, @NonNull BoldTextView remainTxt) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.name = name;
    this.name1 = name1;
    this.nameTat = nameTat;
    this.nameTxt = nameTxt;
    this.num = num;
    this.numTxt = numTxt;
    this.paid = paid;
    this.paid2 = paid2;
    this.paidTxt = paidTxt;
    this.paidTxt2 = paidTxt2;
    this.period = period;
    this.phone = phone;
    this.phoneTxt = phoneTxt;
    this.price = price;
    this.priceTxt = priceTxt;
    this.remain = remain;
    this.remainTxt = remainTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntityReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntityReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's LayoutParams; with attachToParent true the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.entity_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntityReservationItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to the same error code below; id is set before
    // each search so that after a break it names the failing view.
    missingId: {
      id = R.id.date;
      TextViewWithFont date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewWithFont name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_;
      TextViewWithFont name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_tat_;
      BoldTextView nameTat = ViewBindings.findChildViewById(rootView, id);
      if (nameTat == null) {
        break missingId;
      }

      id = R.id.name_txt;
      BoldTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.num;
      TextViewWithFont num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_txt;
      BoldTextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.paid;
      TextViewWithFont paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      // paid2 and paid_txt2 are looked up after paid and paid_txt, so if both paid and paid2 were
      // missing, only paid would be reported.
      id = R.id.paid2;
      TextViewWithFont paid2 = ViewBindings.findChildViewById(rootView, id);
      if (paid2 == null) {
        break missingId;
      }

      id = R.id.paid_txt;
      BoldTextView paidTxt = ViewBindings.findChildViewById(rootView, id);
      if (paidTxt == null) {
        break missingId;
      }

      id = R.id.paid_txt2;
      BoldTextView paidTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (paidTxt2 == null) {
        break missingId;
      }

      id = R.id.period;
      BoldTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.phone;
      TextViewWithFont phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      BoldTextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.price;
      TextViewWithFont price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_txt;
      BoldTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.remain;
      TextViewWithFont remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.remain_txt;
      BoldTextView remainTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainTxt == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups returned non-null; the root is cast to RelativeLayout
      // here, so a root of another type throws ClassCastException after every child was found.
      return new EntityReservationItemBinding((RelativeLayout) rootView, date, icon, name, name1,
          nameTat, nameTxt, num, numTxt, paid, paid2, paidTxt, paidTxt2, period, phone, phoneTxt,
          price, priceTxt, remain, remainTxt);
    }
    // For example, if the lookup for remain_txt fails, id still holds R.id.remain_txt, and the
    // message reads Missing required view with ID: followed by the package name and
    // :id/remain_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
