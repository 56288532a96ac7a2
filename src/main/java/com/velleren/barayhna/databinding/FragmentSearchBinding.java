/*
 * Gives typed access to the five child views of the fragment_search layout, under a RelativeLayout
 * root. The inflate overloads inflate the layout detached, attach it on request, and delegate to
 * bind, which finds each child by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.custom.ButtonWithFont;
import com.velleren.barayhna.ui.custom.EditTextWithFont;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnSearch;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final EditTextWithFont editSearch;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView offersRecycler;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont btnSearch,
      @NonNull CardView cardEdit, @NonNull EditTextWithFont editSearch, @NonNull LinearLayout lin,
      @NonNull RecyclerView offersRecycler) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cardEdit = cardEdit;
    this.editSearch = editSearch;
    this.lin = lin;
    this.offersRecycler = offersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false; adding it by hand
    // afterwards keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the failing view; if
    // card_edit is absent, btn_search has already been found and the exception names card_edit.
    missingId: {
      id = R.id.btn_search;
      ButtonWithFont btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithFont editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // R.id.lin is also looked up in the reviews binding; each search is confined to its own
      // root, so the shared ID does not mix the two layouts.
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // check has passed.
      return new FragmentSearchBinding((RelativeLayout) rootView, btnSearch, cardEdit, editSearch,
          lin, offersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
