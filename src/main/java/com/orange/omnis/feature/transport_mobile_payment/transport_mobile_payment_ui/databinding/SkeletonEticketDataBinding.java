/*
 * Wraps skeleton_eticket_data, whose root is itself a SkeletonLayout. No children are looked up,
 * so binding only checks the root for null and casts it.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

public final class SkeletonEticketDataBinding implements ViewBinding {
  private final SkeletonLayout rootView;

  /**
   * bind sets this to rootView itself, so both fields refer to one SkeletonLayout.
   */
  public final SkeletonLayout slDataSkeleton;

  public static SkeletonEticketDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public SkeletonLayout getRoot() {
    return rootView;
  }

  public static SkeletonEticketDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_eticket_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SkeletonEticketDataBinding(SkeletonLayout rootView, SkeletonLayout slDataSkeleton) {
    this.rootView = rootView;
    this.slDataSkeleton = slDataSkeleton;
  }

  public static SkeletonEticketDataBinding bind(View rootView) {
    // This explicit check is needed because no lookup runs that could fail first. Without it, a
    // null root would pass the cast and leave both fields null; with it, a null root gives a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SkeletonLayout sl_data_skeleton = (SkeletonLayout) rootView;
    return new SkeletonEticketDataBinding((SkeletonLayout) rootView, sl_data_skeleton);
  }
}
