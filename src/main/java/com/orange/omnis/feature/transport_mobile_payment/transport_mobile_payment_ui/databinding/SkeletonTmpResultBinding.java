/*
 * Wraps the skeleton_tmp_result layout, a SkeletonLayout root with one required child found by the
 * view_icon ID. inflate loads the layout, optionally adds it to a parent and calls bind, which
 * casts the root, looks up the child, and either builds the binding or throws an exception naming
 * the missing ID.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonTmpResultBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final SkeletonLayout slSkeleton;

  /**
   * Its concrete type is not checked, so any View subclass found under view_icon is accepted.
   */
  @NonNull
  public final View viewIcon;

  private SkeletonTmpResultBinding(@NonNull SkeletonLayout rootView,
      @NonNull SkeletonLayout slSkeleton, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.slSkeleton = slSkeleton;
    this.viewIcon = viewIcon;
  }

  @NonNull
  public static SkeletonTmpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTmpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.skeleton_tmp_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTmpResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root doubles as slSkeleton, so this cast fails with ClassCastException before any
      // child lookup if the root is another view type.
      SkeletonLayout slSkeleton = (SkeletonLayout) rootView;

      id = R.id.view_icon;
      // Searches the root's descendants; a null result sends control to the throw below with id
      // still set to view_icon.
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      return new SkeletonTmpResultBinding((SkeletonLayout) rootView, slSkeleton, viewIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
