/*
 * Binds the fragment_aboutus layout, whose root is a ScrollView, to two ImageView fields and a
 * TextViewWithFont. inflate builds the tree, and bind looks up logo, sign and txt_content in that
 * order, returning the binding or throwing for the first id not found.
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

public final class FragmentAboutusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextViewWithFont txtContent;

  private FragmentAboutusBinding(@NonNull ScrollView rootView, @NonNull ImageView logo,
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
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutusBinding bind(@NonNull View rootView) {
    int id;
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

      // The layout id is txt_content while the field is txtContent; the lookup must use the layout
      // id.
      id = R.id.txt_content;
      TextViewWithFont txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new FragmentAboutusBinding((ScrollView) rootView, logo, sign, txtContent);
    }
    // For example, with no sign view the message ends in the package name followed by :id/sign;
    // this NullPointerException reaches callers of bind and of both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
