/*
 * Binds the contract popup layout, which includes a WebView among its required children, to typed
 * fields. inflate creates the tree from R.layout.contract_popup and passes the root to bind. bind
 * checks button, cancel, pdf and update in that order, returning the binding once all are present
 * and throwing with the first missing id otherwise. out and the private root are the same
 * RelativeLayout.
 */
package com.velleren.barayhna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.barayhna.R;

public final class ContractPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final WebView pdf;

  @NonNull
  public final TextView update;

  private ContractPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout button,
      @NonNull TextView cancel, @NonNull RelativeLayout out, @NonNull WebView pdf,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.out = out;
    this.pdf = pdf;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root from it; with attachToParent true the root is
    // then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.contract_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup is needed here: out is the root itself cast to RelativeLayout, so a root of
      // another type throws ClassCastException before pdf is searched.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.pdf;
      WebView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new ContractPopupBinding((RelativeLayout) rootView, button, cancel, out, pdf, update);
    }
    // getResourceName turns the saved id into its full resource name; for example, a missing pdf
    // view yields a message ending in the package name followed by :id/pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
