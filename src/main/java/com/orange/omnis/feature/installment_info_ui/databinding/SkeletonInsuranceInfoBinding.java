/*
 * Binds the views of the skeleton_insurance_info layout to typed fields, in the same way as the
 * installment-info skeleton binding but without the error message view. inflate inflates the
 * layout and passes its root to bind. bind requires nvScroll and then rvInstallmentInfo as
 * children, and throws a NullPointerException naming the first id that finds nothing. The root
 * must be a SkeletonLayout and is exposed both through getRoot and as the skeleton field.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.installment_info_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonInsuranceInfoBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final NestedScrollView nvScroll;

  /**
   * Found under R.id.rvInstallmentInfo, the same id name the installment-info skeleton uses.
   */
  @NonNull
  public final RecyclerView rvInstallmentInfo;

  @NonNull
  public final SkeletonLayout skeleton;

  private SkeletonInsuranceInfoBinding(@NonNull SkeletonLayout rootView,
      @NonNull NestedScrollView nvScroll, @NonNull RecyclerView rvInstallmentInfo,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.nvScroll = nvScroll;
    this.rvInstallmentInfo = rvInstallmentInfo;
    this.skeleton = skeleton;
  }

  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static SkeletonInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_insurance_info, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonInsuranceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nvScroll;
      NestedScrollView nvScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nvScroll == null) {
        break missingId;
      }

      id = R.id.rvInstallmentInfo;
      RecyclerView rvInstallmentInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentInfo == null) {
        break missingId;
      }

      // No lookup for skeleton: the root is cast, and the same reference fills both rootView and
      // skeleton.
      SkeletonLayout skeleton = (SkeletonLayout) rootView;

      return new SkeletonInsuranceInfoBinding((SkeletonLayout) rootView, nvScroll,
          rvInstallmentInfo, skeleton);
    }
    // Reached only by a break; getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
