/*
 * Holds references to the views of the holder_postpaid_terms layout: a check ImageView and a terms
 * TextView inside a LinearLayout root. Both inflate overloads inflate the layout and then call
 * bind. bind looks up only the two children by id and fails on the first one that is absent.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.esim.ui.R;

public final class HolderPostpaidTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final LinearLayout lTerms;

  @NonNull
  public final TextView tvTermsAndConditions;

  private HolderPostpaidTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCheck,
      @NonNull LinearLayout lTerms, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.lTerms = lTerms;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPostpaidTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPostpaidTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is added to the parent afterwards so that bind
    // receives the layout root and not the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_postpaid_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPostpaidTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a break, id still holds the id of the child that was not found, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      // lTerms is the root view itself, not a child, so it needs no lookup and can never be
      // missing. lTerms and getRoot() return the same object.
      LinearLayout lTerms = (LinearLayout) rootView;

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      return new HolderPostpaidTermsBinding((LinearLayout) rootView, icCheck, lTerms,
          tvTermsAndConditions);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
