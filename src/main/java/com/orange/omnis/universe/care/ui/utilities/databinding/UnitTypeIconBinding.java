/*
 * Holds typed references to the two image views of the unit_type_icon layout, whose root must be a
 * FrameLayout. Both inflate methods end in bind, and callers with an already inflated root can
 * call bind directly. Each child is looked up by id once, so later code reads the public fields
 * instead of searching the tree again.
 */
package com.orange.omnis.universe.care.ui.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.ui.utilities.R;

public final class UnitTypeIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBalanceServiceType;

  @NonNull
  public final ImageView ivCircle;

  private UnitTypeIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBalanceServiceType,
      @NonNull ImageView ivCircle) {
    this.rootView = rootView;
    this.ivBalanceServiceType = ivBalanceServiceType;
    this.ivCircle = ivCircle;
  }

  @NonNull
  public static UnitTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout params; adding the view
    // is left to the next step. If attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.unit_type_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitTypeIconBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was being looked up, so the message names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_balance_service_type;
      ImageView ivBalanceServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceServiceType == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new UnitTypeIconBinding((FrameLayout) rootView, ivBalanceServiceType, ivCircle);
    }
    // Only a break reaches this point; the resource name makes the error readable, e.g. the
    // package, type and entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
