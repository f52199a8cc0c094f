/*
 * Holds typed references to a screen's root constraint layout, its cancel and continue buttons, a
 * terms-and-conditions linear layout and a recycler view. inflate creates the tree unattached,
 * optionally adds it to the parent, and passes it to bind, which looks up the four children by id
 * and throws when one is missing.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentConsentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout lTermsAndConditions;

  @NonNull
  public final RecyclerView rvConsent;

  @NonNull
  public static FragmentConsentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, so the returned root
    // is always the layout's own and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consent_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // The order is cancel, continue, terms layout, recycler view; if both buttons are absent, for
    // example, the error names btn_cancel, the first one checked.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.l_terms_and_conditions;
      // The cast fails with ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout lTermsAndConditions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.rv_consent;
      RecyclerView rvConsent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; rootView must be a ConstraintLayout.
      return new FragmentConsentAgreementBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, lTermsAndConditions, rvConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentConsentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinue,
      @NonNull LinearLayout lTermsAndConditions, @NonNull RecyclerView rvConsent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.lTermsAndConditions = lTermsAndConditions;
    this.rvConsent = rvConsent;
  }
}
