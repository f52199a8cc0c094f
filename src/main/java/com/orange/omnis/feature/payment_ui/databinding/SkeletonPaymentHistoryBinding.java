/*
 * Binds the payment history skeleton layout, whose root is a SkeletonLayout, to its placeholder
 * list, bar chart row, detail and spacer views and an embedded top-up skeleton. inflate builds the
 * tree and passes it to bind, which resolves children in a fixed order and throws on the first
 * missing id. The top-up slot is wrapped through SkeletonLayoutTopUpBinding.bind, so that layout's
 * own child is checked in the same call.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.payment_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

public final class SkeletonPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final RecyclerView rvSkeleton;

  @NonNull
  public final SkeletonLayout skeleton;

  @NonNull
  public final LinearLayout skeletonBarChart;

  @NonNull
  public final View skeletonDetails;

  @NonNull
  public final SkeletonLayoutTopUpBinding skeletonLastTopUp;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public static SkeletonPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters; addView below attaches it and needs
    // parent to be non-null.
    View view = inflater.inflate(R.layout.skeleton_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private SkeletonPaymentHistoryBinding(@NonNull SkeletonLayout rootView,
      @NonNull RecyclerView rvSkeleton, @NonNull SkeletonLayout skeleton,
      @NonNull LinearLayout skeletonBarChart, @NonNull View skeletonDetails,
      @NonNull SkeletonLayoutTopUpBinding skeletonLastTopUp, @NonNull View skeletonView2) {
    this.rootView = rootView;
    this.rvSkeleton = rvSkeleton;
    this.skeleton = skeleton;
    this.skeletonBarChart = skeletonBarChart;
    this.skeletonDetails = skeletonDetails;
    this.skeletonLastTopUp = skeletonLastTopUp;
    this.skeletonView2 = skeletonView2;
  }

  @NonNull
  public static SkeletonPaymentHistoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports the id of that view.
    int id;
    missingId: {
      id = R.id.rv_skeleton;
      RecyclerView rvSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rvSkeleton == null) {
        break missingId;
      }

      // skeleton is the root itself, so it and getRoot return the same object, and the cast throws
      // ClassCastException if the root is not a SkeletonLayout.
      SkeletonLayout skeleton = (SkeletonLayout) rootView;

      id = R.id.skeleton_bar_chart;
      LinearLayout skeletonBarChart = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBarChart == null) {
        break missingId;
      }

      id = R.id.skeleton_details;
      // Kept as plain View, so any view class with this id is accepted.
      View skeletonDetails = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDetails == null) {
        break missingId;
      }

      id = R.id.skeleton_last_top_up;
      // This view must be a ConstraintLayout holding ll_last_recharge, because the nested bind
      // casts it and looks that child up.
      View skeletonLastTopUp = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLastTopUp == null) {
        break missingId;
      }
      // The nested bind throws with its own message if ll_last_recharge is missing, so that case
      // never reaches the exception below. Because this comes before the skeleton_view_2 lookup, a
      // broken top-up slot is reported first.
      SkeletonLayoutTopUpBinding skeletonLayoutTopUpBinding = SkeletonLayoutTopUpBinding.bind(skeletonLastTopUp);

      id = R.id.skeleton_view_2;
      // Typed as plain View, so its class is not checked.
      View skeletonView2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView2 == null) {
        break missingId;
      }

      return new SkeletonPaymentHistoryBinding((SkeletonLayout) rootView, rvSkeleton, skeleton,
          skeletonBarChart, skeletonDetails, skeletonLayoutTopUpBinding, skeletonView2);
    }
    // Example: if rv_skeleton and skeleton_bar_chart are found but skeleton_details is not, id
    // holds R.id.skeleton_details and the two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
