/*
 * Binds the views of the skeleton_installment_info layout, whose root is a SkeletonLayout, to
 * typed fields. inflate inflates the layout and passes its root to bind. bind looks up nvScroll,
 * rvInstallmentInfo and tvErrorMessage by id in that order. It stops at the first one missing with
 * a NullPointerException that names that id's resource. The skeleton field is not looked up: it is
 * the root itself, so getRoot and skeleton return the same object.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.installment_info_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonInstallmentInfoBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RecyclerView rvInstallmentInfo;

  @NonNull
  public final SkeletonLayout skeleton;

  @NonNull
  public final TextView tvErrorMessage;

  private SkeletonInstallmentInfoBinding(@NonNull SkeletonLayout rootView,
      @NonNull NestedScrollView nvScroll, @NonNull RecyclerView rvInstallmentInfo,
      @NonNull SkeletonLayout skeleton, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.nvScroll = nvScroll;
    this.rvInstallmentInfo = rvInstallmentInfo;
    this.skeleton = skeleton;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static SkeletonInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.skeleton_installment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonInstallmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report which one failed.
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

      // Casts the root rather than searching for a child. A root of another type throws
      // ClassCastException here, before tvErrorMessage is checked.
      SkeletonLayout skeleton = (SkeletonLayout) rootView;

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new SkeletonInstallmentInfoBinding((SkeletonLayout) rootView, nvScroll,
          rvInstallmentInfo, skeleton, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
