/*
 * Binds the skeleton placeholder for the credit-limit list, whose root is a SkeletonLayout holding
 * one RecyclerView. bind looks up that list by ID and exposes the root twice, through getRoot and
 * as slSkeleton.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.account_details_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonCreditLimitsBinding implements ViewBinding {
  private final SkeletonLayout rootView;

  public final RecyclerView rvSkeleton;

  public final SkeletonLayout slSkeleton;

  private SkeletonCreditLimitsBinding(SkeletonLayout rootView,
      RecyclerView rvSkeleton, SkeletonLayout slSkeleton) {
    this.rootView = rootView;
    this.rvSkeleton = rvSkeleton;
    this.slSkeleton = slSkeleton;
  }

  public SkeletonLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static SkeletonCreditLimitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonCreditLimitsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the tree is added to parent in the next step
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_credit_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonCreditLimitsBinding bind(View rootView) {
    // With a single required child, one check replaces the labeled block the other bindings use; a
    // missing rv_skeleton throws NullPointerException naming its resource.
    int id = R.id.rv_skeleton;
    RecyclerView rvSkeleton = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvSkeleton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the lookup, so a root that is not a SkeletonLayout fails with
    // ClassCastException only once rv_skeleton has been found.
    SkeletonLayout slSkeleton = (SkeletonLayout) rootView;

    return new SkeletonCreditLimitsBinding((SkeletonLayout) rootView, rvSkeleton, slSkeleton);
  }
}
