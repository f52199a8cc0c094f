/*
 * Binds the views of the invoice list's placeholder row layout and exposes its five image views as
 * public fields. The static inflate methods build the view tree and hand it to bind, which looks
 * up each child by id and either returns the finished binding or throws, naming the first id it
 * could not find. Instances are immutable once built.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.invoices.ui.R;

public final class InvoiceItemSkeletonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivAmountSkeleton;

  public final ImageView ivChevronSkeleton;

  public final ImageView ivMonthSkeleton;

  public final ImageView ivNumberSkeleton;

  public final ImageView ivStatusSkeleton;

  private InvoiceItemSkeletonBinding(ConstraintLayout rootView, ImageView ivAmountSkeleton,
      ImageView ivChevronSkeleton, ImageView ivMonthSkeleton, ImageView ivNumberSkeleton,
      ImageView ivStatusSkeleton) {
    this.rootView = rootView;
    this.ivAmountSkeleton = ivAmountSkeleton;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivMonthSkeleton = ivMonthSkeleton;
    this.ivNumberSkeleton = ivNumberSkeleton;
    this.ivStatusSkeleton = ivStatusSkeleton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no parent from which to generate the root's layout params.
   */
  public static InvoiceItemSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvoiceItemSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.invoice_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout, otherwise the cast in the constructor call throws
   * ClassCastException even when all children are found.
   */
  public static InvoiceItemSkeletonBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.iv_amount_skeleton;
      ImageView ivAmountSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_month_skeleton;
      ImageView ivMonthSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_number_skeleton;
      ImageView ivNumberSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_status_skeleton;
      ImageView ivStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusSkeleton == null) {
        break missingId;
      }

      return new InvoiceItemSkeletonBinding((ConstraintLayout) rootView, ivAmountSkeleton,
          ivChevronSkeleton, ivMonthSkeleton, ivNumberSkeleton, ivStatusSkeleton);
    }
    // If, for example, iv_month_skeleton is absent, the amount and chevron lookups succeed, id
    // holds the month id, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
