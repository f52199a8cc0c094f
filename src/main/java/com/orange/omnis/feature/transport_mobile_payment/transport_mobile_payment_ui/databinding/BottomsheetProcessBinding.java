/*
 * Wraps the bottomsheet_process layout; the binding exposes only its ConstraintLayout root and no
 * child views.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

import androidx.viewbinding.ViewBinding;

public final class BottomsheetProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottomsheetProcessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static BottomsheetProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.bottomsheet_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetProcessBinding bind(@NonNull View rootView) {
    // With no child lookup to do, the only check is that the view itself is not null; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new BottomsheetProcessBinding((ConstraintLayout) rootView);
  }
}
