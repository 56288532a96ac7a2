/*
 * Binds a header layout whose LinearLayout root shows a user image, a name, an email and an app
 * name, plus an edit_client container. bind looks up five child ids in order and throws a
 * NullPointerException naming the first one missing. mainLayout is not looked up; it is the root
 * itself, so mainLayout and getRoot return the same object. Callers reach bind through either
 * inflate overload or by passing an already inflated root.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView appnameTxt;

  @NonNull
  public final LinearLayout editClient;

  /**
   * The same LinearLayout instance as rootView, reachable under this name as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Typed as the imported CircleImageView; if the layout declared another view type under
   * user_img, the typed assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final BoldTextView useremailTxt;

  @NonNull
  public final BoldTextView usernameTxt;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView appnameTxt,
      @NonNull LinearLayout editClient, @NonNull LinearLayout mainLayout,
      @NonNull CircleImageView userImg, @NonNull BoldTextView useremailTxt,
      @NonNull BoldTextView usernameTxt) {
    this.rootView = rootView;
    this.appnameTxt = appnameTxt;
    this.editClient = editClient;
    this.mainLayout = mainLayout;
    this.userImg = userImg;
    this.useremailTxt = useremailTxt;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.appname_txt;
      BoldTextView appnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (appnameTxt == null) {
        break missingId;
      }

      id = R.id.edit_client;
      LinearLayout editClient = ViewBindings.findChildViewById(rootView, id);
      if (editClient == null) {
        break missingId;
      }

      // Lookups search only beneath the root, so the root is taken by cast. id still holds
      // edit_client here, but it is overwritten before the next check, so it cannot be
      // misreported.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.useremail_txt;
      BoldTextView useremailTxt = ViewBindings.findChildViewById(rootView, id);
      if (useremailTxt == null) {
        break missingId;
      }

      id = R.id.username_txt;
      BoldTextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts apply to the same object.
      return new HeaderBinding((LinearLayout) rootView, appnameTxt, editClient, mainLayout, userImg,
          useremailTxt, usernameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
