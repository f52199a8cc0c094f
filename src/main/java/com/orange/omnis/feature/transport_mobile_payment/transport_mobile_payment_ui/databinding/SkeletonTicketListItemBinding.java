/*
 * Wraps the skeleton_ticket_list_item layout, whose root view is also its only bound view. Both
 * inflate overloads load the layout, optionally add it to a parent, and pass the root to bind,
 * which casts it to SkeletonLayout and stores it in both fields.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBinding;

public final class SkeletonTicketListItemBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final SkeletonLayout slTicketSkeleton;

  private SkeletonTicketListItemBinding(@NonNull SkeletonLayout rootView,
      @NonNull SkeletonLayout slTicketSkeleton) {
    this.rootView = rootView;
    this.slTicketSkeleton = slTicketSkeleton;
  }

  @NonNull
  public static SkeletonTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes this return the layout root rather than
    // the parent; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.skeleton_ticket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTicketListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a SkeletonLayout.
    SkeletonLayout slTicketSkeleton = (SkeletonLayout) rootView;

    return new SkeletonTicketListItemBinding((SkeletonLayout) rootView, slTicketSkeleton);
  }
}
