/*
 * Holds typed references to the views of the activity_code layout, including a PinView from the
 * com.chaos library and three ButtonWithFont views. inflate builds the tree from that layout and
 * hands it to bind. bind looks up eight child views in a fixed order and throws on the first one
 * missing, so a returned instance has no null field.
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

import com.chaos.view.PinView;
import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.ButtonWithFont;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnActivate;

  @NonNull
  public final BoldTextView hello;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final PinView pinviewCode;

  @NonNull
  public final ButtonWithFont sms;

  @NonNull
  public final BoldTextView txtviewActivatecodeTitle;

  @NonNull
  public final ButtonWithFont whatsapp;

  /**
   * Reachable only from bind, after every lookup has come back non-null; it only stores the
   * references.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnActivate,
      @NonNull BoldTextView hello, @NonNull ImageView imgBack, @NonNull RelativeLayout login,
      @NonNull PinView pinviewCode, @NonNull ButtonWithFont sms,
      @NonNull BoldTextView txtviewActivatecodeTitle, @NonNull ButtonWithFont whatsapp) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.hello = hello;
    this.imgBack = imgBack;
    this.login = login;
    this.pinviewCode = pinviewCode;
    this.sms = sms;
    this.txtviewActivatecodeTitle = txtviewActivatecodeTitle;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attach, so the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout parameters without attaching unless asked; attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block past the constructor call to the exception code
    // below; that code runs only on failure because the block ends in a return.
    missingId: {
      id = R.id.btn_activate;
      ButtonWithFont btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.hello;
      BoldTextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pinview_code;
      PinView pinviewCode = ViewBindings.findChildViewById(rootView, id);
      if (pinviewCode == null) {
        break missingId;
      }

      id = R.id.sms;
      ButtonWithFont sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.txtview_activatecode_title;
      BoldTextView txtviewActivatecodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewActivatecodeTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ButtonWithFont whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all eight
      // lookups pass.
      return new ActivityCodeBinding((LinearLayout) rootView, btnActivate, hello, imgBack, login,
          pinviewCode, sms, txtviewActivatecodeTitle, whatsapp);
    }
    // id holds the lookup that failed. For example, when the first four views exist but the pin
    // view does not, id is R.id.pinview_code, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
