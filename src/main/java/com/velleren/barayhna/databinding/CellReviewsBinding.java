/*
 * Holds references to the views of a cell_reviews row: username, comment, date, a star RatingBar,
 * a rating text, and edit and delete images. inflate creates the tree from the layout and hands
 * the root to bind. bind looks up seven children beneath the root LinearLayout in a fixed order,
 * with the root itself reused as layoutRoot between the second and third lookups. Any child not
 * found ends the search and throws with that child's id. Otherwise a holder is returned whose
 * fields never change.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.BoldTextView;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  /**
   * The same object as rootView; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RatingBar star;

  @NonNull
  public final TextViewWithFont txtComment;

  @NonNull
  public final TextViewWithFont txtDate;

  /**
   * Declared as a plain TextView, unlike the other text fields, so any TextView subclass placed
   * under txt_rating is accepted.
   */
  @NonNull
  public final TextView txtRating;

  @NonNull
  public final BoldTextView txtUsername;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private CellReviewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull LinearLayout layoutRoot, @NonNull RatingBar star,
      @NonNull TextViewWithFont txtComment, @NonNull TextViewWithFont txtDate,
      @NonNull TextView txtRating, @NonNull BoldTextView txtUsername) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.layoutRoot = layoutRoot;
    this.star = star;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtRating = txtRating;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the inflated row is added to parent after inflation, so parent
   * must then be non-null.
   */
  @NonNull
  public static CellReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReviewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, R.id.img_delete);
      if (imgDelete == null) {
        id = R.id.img_delete;
        break missingId;
      }

      ImageView imgEdit = ViewBindings.findChildViewById(rootView, R.id.img_edit);
      if (imgEdit == null) {
        id = R.id.img_edit;
        break missingId;
      }

      // This cast sits after the img_delete and img_edit lookups. A non-LinearLayout root with
      // img_delete missing throws the missing-view error first; with both present, it throws
      // ClassCastException before star is searched.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      RatingBar star = ViewBindings.findChildViewById(rootView, R.id.star);
      if (star == null) {
        id = R.id.star;
        break missingId;
      }

      TextViewWithFont txtComment = ViewBindings.findChildViewById(rootView, R.id.txt_comment);
      if (txtComment == null) {
        id = R.id.txt_comment;
        break missingId;
      }

      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, R.id.txt_date);
      if (txtDate == null) {
        id = R.id.txt_date;
        break missingId;
      }

      // The lookup's result is assigned to the declared type, so a non-TextView found under
      // txt_rating fails with ClassCastException at this line.
      TextView txtRating = ViewBindings.findChildViewById(rootView, R.id.txt_rating);
      if (txtRating == null) {
        id = R.id.txt_rating;
        break missingId;
      }

      BoldTextView txtUsername = ViewBindings.findChildViewById(rootView, R.id.txt_username);
      if (txtUsername == null) {
        id = R.id.txt_username;
        break missingId;
      }

      // rootView and layoutRoot passed here are the same LinearLayout.
      return new CellReviewsBinding((LinearLayout) rootView, imgDelete, imgEdit, layoutRoot, star,
          txtComment, txtDate, txtRating, txtUsername);
    }
    // id holds the first failing id in lookup order, e.g. img_edit when only img_edit and txt_date
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
