/*
 * Holds typed references to the views of the report_layout layout: a RelativeLayout root with a
 * comment input field, a progress bar, a button with id rate and a text with id title2. Both
 * inflate overloads feed bind, which resolves all four children by id. If any is missing, bind
 * throws with its resource name instead of returning a partly filled binding.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class ReportLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An editable input field, so its content is read from the view by the caller; bind sets no
   * initial text.
   */
  @NonNull
  public final EditTextWithFont addComment;

  /**
   * Bound as found; bind sets no visibility, so its initial state comes from the layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ButtonWithFont rate;

  @NonNull
  public final TextViewWithFont title2;

  private ReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont addComment, @NonNull ProgressBar progressBar,
      @NonNull ButtonWithFont rate, @NonNull TextViewWithFont title2) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.progressBar = progressBar;
    this.rate = rate;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind. Attaching to the parent
    // is done only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the error names the first missing view. The order is
    // add_comment, progressBar, rate, title2.
    missingId: {
      id = R.id.add_comment;
      EditTextWithFont addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      // This id is camelCase, unlike add_comment, and the field name matches it as written.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      ButtonWithFont rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title2;
      TextViewWithFont title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so every field of the new binding is
      // set.
      return new ReportLayoutBinding((RelativeLayout) rootView, addComment, progressBar, rate,
          title2);
    }
    // Converts the failing id into its full resource name for the exception message, which is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
