/*
 * Wraps an inflated cell_pool_layout tree whose root is a RelativeLayout and holds a typed
 * reference to its single text child. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the child and then either builds the holder or throws, naming the id it
 * could not find.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class CellPoolLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewWithFont text;

  /**
   * Private, so instances come only from bind, which passes in a child it has already found.
   */
  private CellPoolLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextViewWithFont text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout parameters during inflation, because attaching
   * is done separately by addView; attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static CellPoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_pool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPoolLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The lookup searches the root's descendants, not the root itself, so the text view must sit
      // below the RelativeLayout.
      TextViewWithFont text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      return new CellPoolLayoutBinding((RelativeLayout) rootView, text);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message, e.g. com.velleren.barayhna:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
