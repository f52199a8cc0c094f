/*
 * Binds the two skeleton image views of the invoices_next_invoice_date_skeleton_merge layout to
 * typed fields. inflate creates the layout and passes its root to bind, and bind also accepts a
 * root inflated elsewhere, which must be a ConstraintLayout. Each image is found by id, and the
 * first one missing makes bind throw with that view's resource name.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.invoices.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoicesNextInvoiceDateSkeletonMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconSkeleton;

  @NonNull
  public final ImageView ivMessageSkeleton;

  /**
   * Private, so instances come only from bind, which has already checked both images.
   */
  private InvoicesNextInvoiceDateSkeletonMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconSkeleton, @NonNull ImageView ivMessageSkeleton) {
    this.rootView = rootView;
    this.ivIconSkeleton = ivIconSkeleton;
    this.ivMessageSkeleton = ivMessageSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesNextInvoiceDateSkeletonMergeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicesNextInvoiceDateSkeletonMergeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, so the returned root is always
    // the layout's own view; a true flag with a null parent cannot be added to.
    View root = inflater.inflate(R.layout.invoices_next_invoice_date_skeleton_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesNextInvoiceDateSkeletonMergeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Lookups run icon first, then message, so when both are missing the error names the icon id.
    missingId: {
      id = R.id.iv_icon_skeleton;
      ImageView ivIconSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_message_skeleton;
      ImageView ivMessageSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSkeleton == null) {
        break missingId;
      }

      return new InvoicesNextInvoiceDateSkeletonMergeBinding((ConstraintLayout) rootView,
          ivIconSkeleton, ivMessageSkeleton);
    }
    // getResourceName turns the failing id back into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
