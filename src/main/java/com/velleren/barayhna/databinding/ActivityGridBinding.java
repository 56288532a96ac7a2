/*
 * Holds typed references to the activity_grid layout's views: a RelativeLayout root, an ImageView
 * and a RecyclerView. inflate builds the tree from that layout and passes it to bind. bind looks
 * up both children by id in order and throws naming the first one missing, so a returned binding
 * has both fields set.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;

public final class ActivityGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final RecyclerView recyclerImages;

  /**
   * Only bind calls this, after both lookups return non-null.
   */
  private ActivityGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginBack,
      @NonNull RecyclerView recyclerImages) {
    this.rootView = rootView;
    this.loginBack = loginBack;
    this.recyclerImages = recyclerImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout parameters; attaching is done
    // afterwards and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after both lookups; any other root type throws
      // ClassCastException.
      return new ActivityGridBinding((RelativeLayout) rootView, loginBack, recyclerImages);
    }
    // With login_back found but recycler_images missing, id holds R.id.recycler_images, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
