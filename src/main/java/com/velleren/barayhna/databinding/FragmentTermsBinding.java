/*
 * Binds the terms layout, a ScrollView root holding two images and a text view, to typed fields.
 * inflate builds the view without letting the inflater attach it, optionally adds it to parent,
 * and then passes it to bind. bind finds logo, sign and txt_content in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextViewWithFont txtContent;

  private FragmentTermsBinding(@NonNull ScrollView rootView, @NonNull ImageView logo,
      @NonNull ImageView sign, @NonNull TextViewWithFont txtContent) {
    this.rootView = rootView;
    this.logo = logo;
    this.sign = sign;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Because logo is checked before sign, a layout missing both reports logo; the label lets
    // every failed check share the one throw below.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextViewWithFont txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // rootView is cast only here, after all three views are found, so a root that is not a
      // ScrollView fails with a ClassCastException rather than the id message.
      return new FragmentTermsBinding((ScrollView) rootView, logo, sign, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
