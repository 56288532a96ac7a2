/*
 * Gives typed access to the ad_item layout, a CardView root holding two ImageViews and a
 * VideoView. inflate builds the tree and passes the root to bind. bind requires the placeholder
 * image, the slider image and the video view, in that order, and throws naming the first absent
 * id.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;

public final class AdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgviewAdItemPlaceholder;

  @NonNull
  public final ImageView imgviewSliderItem;

  /**
   * A VideoView; this binding only finds it and sets no video source.
   */
  @NonNull
  public final VideoView ivVideo;

  private AdItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgviewAdItemPlaceholder, @NonNull ImageView imgviewSliderItem,
      @NonNull VideoView ivVideo) {
    this.rootView = rootView;
    this.imgviewAdItemPlaceholder = imgviewAdItemPlaceholder;
    this.imgviewSliderItem = imgviewSliderItem;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is never attached and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the CardView itself; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If the placeholder is present but imgview_slider_item is not, the second check breaks out
      // and the message names imgview_slider_item.
      id = R.id.imgview_ad_item_placeholder;
      ImageView imgviewAdItemPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAdItemPlaceholder == null) {
        break missingId;
      }

      id = R.id.imgview_slider_item;
      ImageView imgviewSliderItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSliderItem == null) {
        break missingId;
      }

      id = R.id.iv_video;
      VideoView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root cast to CardView comes last, so a different root type throws ClassCastException
      // only after all three children are found.
      return new AdItemBinding((CardView) rootView, imgviewAdItemPlaceholder, imgviewSliderItem,
          ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
