/*
 * Gives typed access to the views of the add_building_popup layout: a RelativeLayout root, a child
 * RelativeLayout o, a ButtonWithFont ok and four TextViewWithFont children. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every child by id and either returns a
 * fully filled binding or throws. Callers then use the public final fields for the widgets and
 * getRoot() for the whole tree, for example to set it as a popup's content.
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
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class AddBuildingPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final ButtonWithFont ok;

  /**
   * bind does not look this up by id; it stores the root view itself here, so out and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextViewWithFont txt1;

  @NonNull
  public final TextViewWithFont txt2;

  @NonNull
  public final TextViewWithFont txt3;

  @NonNull
  public final TextViewWithFont txt4;

  private AddBuildingPopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout o,
      @NonNull ButtonWithFont ok, @NonNull RelativeLayout out, @NonNull TextViewWithFont txt1,
      @NonNull TextViewWithFont txt2, @NonNull TextViewWithFont txt3,
      @NonNull TextViewWithFont txt4) {
    this.rootView = rootView;
    this.o = o;
    this.ok = ok;
    this.out = out;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBuildingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBuildingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the view is
    // added by hand below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_building_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBuildingPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Children are checked in a fixed order (o, ok, txt1 to txt4), and id always holds the one
      // being tried, so the exception names the first child that is missing.
      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.ok;
      ButtonWithFont ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-id error.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextViewWithFont txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextViewWithFont txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextViewWithFont txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextViewWithFont txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      return new AddBuildingPopupBinding((RelativeLayout) rootView, o, ok, out, txt1, txt2, txt3,
          txt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
