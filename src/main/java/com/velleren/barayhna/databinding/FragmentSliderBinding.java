/*
 * Binds the fragment_slider layout, whose root is a CardView, to typed fields for its two
 * ImageViews, a RelativeLayout and an ExoPlayer StyledPlayerView. inflate passes a freshly
 * inflated root to bind. bind resolves all four ids in order and throws on the first one missing.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgviewAdItemPlaceholder;

  @NonNull
  public final ImageView imgviewSliderItem;

  @NonNull
  public final RelativeLayout item;

  /**
   * bind attaches no player to this StyledPlayerView, so nothing plays in it until a caller sets a
   * player.
   */
  @NonNull
  public final StyledPlayerView ivVideo;

  private FragmentSliderBinding(@NonNull CardView rootView,
      @NonNull ImageView imgviewAdItemPlaceholder, @NonNull ImageView imgviewSliderItem,
      @NonNull RelativeLayout item, @NonNull StyledPlayerView ivVideo) {
    this.rootView = rootView;
    this.imgviewAdItemPlaceholder = imgviewAdItemPlaceholder;
    this.imgviewSliderItem = imgviewSliderItem;
    this.item = item;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the root gets layout params for that parent
    // but stays detached; true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any of the four lookups breaks out with id still set. So if
    // imgview_ad_item_placeholder and imgview_slider_item are found but item is not, the message
    // names item.
    missingId: {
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

      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_video;
      StyledPlayerView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Reached only when all four views exist; rootView must be a CardView or this cast throws
      // ClassCastException.
      return new FragmentSliderBinding((CardView) rootView, imgviewAdItemPlaceholder,
          imgviewSliderItem, item, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
