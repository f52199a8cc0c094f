/*
 * Binds the top-up skeleton layout, exposing its ConstraintLayout root and the last-recharge
 * LinearLayout inside it. inflate passes the new tree to bind, and SkeletonPaymentHistoryBinding
 * also calls bind on the view in its last top-up slot, so the same lookup runs in both cases.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.payment_ui.R;

public final class SkeletonLayoutTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLastRecharge;

  @NonNull
  public static SkeletonLayoutTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true is handled just below and needs a non-null
    // parent.
    View view = inflater.inflate(R.layout.skeleton_layout_top_up, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private SkeletonLayoutTopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLastRecharge) {
    this.rootView = rootView;
    this.llLastRecharge = llLastRecharge;
  }

  @NonNull
  public static SkeletonLayoutTopUpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports the id of that view.
    int id;
    missingId: {
      // This is the only child lookup, so a failure here is the only way to reach the exception
      // below.
      id = R.id.ll_last_recharge;
      LinearLayout llLastRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llLastRecharge == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SkeletonLayoutTopUpBinding((ConstraintLayout) rootView, llLastRecharge);
    }
    // id can only hold R.id.ll_last_recharge here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
