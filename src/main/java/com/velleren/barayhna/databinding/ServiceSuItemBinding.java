/*
 * Binds the service_su_item layout to typed fields: an image and two text views under a CardView
 * root. inflate inflates the layout and passes its root to bind. bind looks up image, name and
 * phone in that order and throws on the first one that is missing.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

/**
 * Holds the views of service_su_item. bind fills every field or throws, so no field is ever null.
 */
public final class ServiceSuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final TextViewWithFont phone;

  private ServiceSuItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull BoldTextView name, @NonNull TextViewWithFont phone) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root, then adds it to parent by hand when
    // asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.service_su_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSuItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    // Each step sets id before it searches, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextViewWithFont phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Succeeds only when all three views were found. The root must be a CardView, or the cast
      // throws ClassCastException.
      return new ServiceSuItemBinding((CardView) rootView, image, name, phone);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
