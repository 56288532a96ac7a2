/*
 * Inflates the fragment_add_address layout and wraps its views in one object that has a final
 * public field for each view and a RelativeLayout as root. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. Only when every lookup succeeds does
 * bind pass the views to the private constructor, so a binding never holds a null field. When a
 * lookup returns null, bind stops and throws a NullPointerException that names the missing id, and
 * it returns no partly filled object.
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
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont addressType;

  @NonNull
  public final EditTextWithFont block;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final EditTextWithFont edittxtAddress;

  @NonNull
  public final EditTextWithFont edittxtBuilding;

  @NonNull
  public final EditTextWithFont edittxtEntity;

  @NonNull
  public final EditTextWithFont edittxtFlat;

  @NonNull
  public final EditTextWithFont edittxtLink;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtNotes;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditTextWithFont region;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextViewWithFont title;

  /**
   * Private, so bind is the only way to build a binding, and it passes only views it has already
   * checked for null.
   */
  private FragmentAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont addressType, @NonNull EditTextWithFont block,
      @NonNull ButtonWithFont btnLogin, @NonNull EditTextWithFont edittxtAddress,
      @NonNull EditTextWithFont edittxtBuilding, @NonNull EditTextWithFont edittxtEntity,
      @NonNull EditTextWithFont edittxtFlat, @NonNull EditTextWithFont edittxtLink,
      @NonNull EditTextWithFont edittxtName, @NonNull EditTextWithFont edittxtNotes,
      @NonNull EditTextWithFont edittxtPhone, @NonNull ImageView imgBack,
      @NonNull EditTextWithFont region, @NonNull RelativeLayout rel,
      @NonNull TextViewWithFont title) {
    this.rootView = rootView;
    this.addressType = addressType;
    this.block = block;
    this.btnLogin = btnLogin;
    this.edittxtAddress = edittxtAddress;
    this.edittxtBuilding = edittxtBuilding;
    this.edittxtEntity = edittxtEntity;
    this.edittxtFlat = edittxtFlat;
    this.edittxtLink = edittxtLink;
    this.edittxtName = edittxtName;
    this.edittxtNotes = edittxtNotes;
    this.edittxtPhone = edittxtPhone;
    this.imgBack = imgBack;
    this.region = region;
    this.rel = rel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use layout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because
    // LayoutInflater.inflate returns the parent instead of the new root when it attaches, and bind
    // needs the new root. Passing parent here still lets the root's layout params be generated
    // from it.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a view is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the id that failed. The
    // lookup order decides which view is reported when several are absent.
    missingId: {
      id = R.id.address_type;
      EditTextWithFont addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      // For example, if address_type is present but block is absent, this lookup returns null, id
      // stays R.id.block, and control jumps past the return to the throw.
      id = R.id.block;
      EditTextWithFont block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edittxt_address;
      EditTextWithFont edittxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittxtAddress == null) {
        break missingId;
      }

      id = R.id.edittxt_building;
      EditTextWithFont edittxtBuilding = ViewBindings.findChildViewById(rootView, id);
      if (edittxtBuilding == null) {
        break missingId;
      }

      id = R.id.edittxt_entity;
      EditTextWithFont edittxtEntity = ViewBindings.findChildViewById(rootView, id);
      if (edittxtEntity == null) {
        break missingId;
      }

      id = R.id.edittxt_flat;
      EditTextWithFont edittxtFlat = ViewBindings.findChildViewById(rootView, id);
      if (edittxtFlat == null) {
        break missingId;
      }

      id = R.id.edittxt_link;
      EditTextWithFont edittxtLink = ViewBindings.findChildViewById(rootView, id);
      if (edittxtLink == null) {
        break missingId;
      }

      id = R.id.edittxt_name;
      EditTextWithFont edittxtName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtName == null) {
        break missingId;
      }

      id = R.id.edittxt_notes;
      EditTextWithFont edittxtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edittxtNotes == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditTextWithFont edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.region;
      EditTextWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view. The cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another view type.
      return new FragmentAddAddressBinding((RelativeLayout) rootView, addressType, block, btnLogin,
          edittxtAddress, edittxtBuilding, edittxtEntity, edittxtFlat, edittxtLink, edittxtName,
          edittxtNotes, edittxtPhone, imgBack, region, rel, title);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // block view gives "Missing required view with ID: com.velleren.barayhna:id/block".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
