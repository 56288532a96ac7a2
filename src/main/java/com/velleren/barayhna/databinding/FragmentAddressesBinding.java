/*
 * Holds direct references to the views of the addresses layout, so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and hand its root to bind. Bind finds
 * eight child views by id and passes them, with the root, to the private constructor. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.TextViewWithFont;

public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final ButtonWithFont btnLogin2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RecyclerView storeRecycler;

  @NonNull
  public final TextViewWithFont title;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found and is
   * non-null.
   */
  private FragmentAddressesBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont btnLogin,
      @NonNull ButtonWithFont btnLogin2, @NonNull ImageView imgBack, @NonNull LinearLayout lin,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel2,
      @NonNull RecyclerView storeRecycler, @NonNull TextViewWithFont title) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLogin2 = btnLogin2;
    this.imgBack = imgBack;
    this.lin = lin;
    this.rel = rel;
    this.rel2 = rel2;
    this.storeRecycler = storeRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no container layout parameters to the root, so
    // whoever later adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // id is always set before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Returns null when no view under rootView carries this id; a view of another type would
      // instead throw ClassCastException at this assignment.
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login2;
      ButtonWithFont btnLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.store_recycler;
      RecyclerView storeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a RelativeLayout.
      return new FragmentAddressesBinding((RelativeLayout) rootView, btnLogin, btnLogin2, imgBack,
          lin, rel, rel2, storeRecycler, title);
    }
    // Lookups stop at the first absence, so with both btn_login and title missing only btn_login
    // is named, in the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
