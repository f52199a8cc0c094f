/*
 * Finds the one required child of the select-beneficiary layout and wraps it together with the
 * root, failing fast when the child is missing.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.topup.ui.R;

public final class SelectBeneficiaryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopupSelectBeneficiaryContactsList;

  private SelectBeneficiaryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopupSelectBeneficiaryContactsList) {
    this.rootView = rootView;
    this.flTopupSelectBeneficiaryContactsList = flTopupSelectBeneficiaryContactsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBeneficiaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBeneficiaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.select_beneficiary_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBeneficiaryActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one shared error path; reaching the
    // return means every required view was found.
    missingId: {
      id = R.id.fl_topup_select_beneficiary_contacts_list;
      FrameLayout flTopupSelectBeneficiaryContactsList = ViewBindings.findChildViewById(rootView, id);
      if (flTopupSelectBeneficiaryContactsList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new SelectBeneficiaryActivityBinding((LinearLayout) rootView,
          flTopupSelectBeneficiaryContactsList);
    }
    // Reports the missing id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
