/*
 * Holds three skeleton frame layouts that are inflated straight into a caller-supplied parent.
 * inflate attaches the layout's contents to the parent and then binds against the parent, which
 * becomes the binding root. bind looks up each required child by id in a fixed order and throws,
 * naming the first id not found, if any is absent.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.orange.omnis.universe.care.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsumptionBalancesSkeletonMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout lSkeleton1;

  @NonNull
  public final FrameLayout lSkeleton2;

  @NonNull
  public final FrameLayout lSkeleton3;

  private ConsumptionBalancesSkeletonMergeBinding(@NonNull View rootView,
      @NonNull FrameLayout lSkeleton1, @NonNull FrameLayout lSkeleton2,
      @NonNull FrameLayout lSkeleton3) {
    this.rootView = rootView;
    this.lSkeleton1 = lSkeleton1;
    this.lSkeleton2 = lSkeleton2;
    this.lSkeleton3 = lSkeleton3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionBalancesSkeletonMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly into parent, so a null parent is rejected up front
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.consumption_balances_skeleton_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsumptionBalancesSkeletonMergeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // holding the first missing view. For example, if l_skeleton_2 is absent, the error names
    // l_skeleton_2 and l_skeleton_3 is never searched.
    missingId: {
      id = R.id.l_skeleton_1;
      FrameLayout lSkeleton1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lSkeleton1 == null) {
        break missingId;
      }

      id = R.id.l_skeleton_2;
      FrameLayout lSkeleton2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lSkeleton2 == null) {
        break missingId;
      }

      id = R.id.l_skeleton_3;
      FrameLayout lSkeleton3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lSkeleton3 == null) {
        break missingId;
      }

      return new ConsumptionBalancesSkeletonMergeBinding(rootView, lSkeleton1, lSkeleton2,
          lSkeleton3);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // identify the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
