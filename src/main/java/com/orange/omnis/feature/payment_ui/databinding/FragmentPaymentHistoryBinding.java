/*
 * Gives typed access to fragment_payment_history: a LinearLayout root with a
 * FullscreenErrorLayout, a BrandedSwipeRefreshLayout and two included layouts, each wrapped in its
 * own binding (LayoutPaymentHistoryBinding and SkeletonPaymentHistoryBinding). inflate creates the
 * view tree unattached, adds it to a parent if asked, and then calls bind. bind checks the four
 * children in a fixed order and throws on the first absent one, naming its resource.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.payment_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullscreenErrorLayout lError;

  @NonNull
  public final LayoutPaymentHistoryBinding paymentHistory;

  @NonNull
  public final SkeletonPaymentHistoryBinding skeletonPaymentHistory;

  @NonNull
  public final BrandedSwipeRefreshLayout srlPayment;

  /**
   * Reached only from bind once all four children exist, so no field is null.
   */
  private FragmentPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FullscreenErrorLayout lError, @NonNull LayoutPaymentHistoryBinding paymentHistory,
      @NonNull SkeletonPaymentHistoryBinding skeletonPaymentHistory,
      @NonNull BrandedSwipeRefreshLayout srlPayment) {
    this.rootView = rootView;
    this.lError = lError;
    this.paymentHistory = paymentHistory;
    this.skeletonPaymentHistory = skeletonPaymentHistory;
    this.srlPayment = srlPayment;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps root as the layout's
    // root rather than the parent, which bind needs. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Checks run l_error, payment_history, skeleton_payment_history, then srl_payment. If both
      // l_error and srl_payment are absent, the exception names l_error, because the block is left
      // at the first failure.
      id = R.id.l_error;
      FullscreenErrorLayout lError = ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }

      id = R.id.payment_history;
      View paymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistory == null) {
        break missingId;
      }
      // Each included layout is wrapped right after it is found, before the later ids are checked.
      LayoutPaymentHistoryBinding binding_paymentHistory = LayoutPaymentHistoryBinding.bind(paymentHistory);

      id = R.id.skeleton_payment_history;
      View skeletonPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPaymentHistory == null) {
        break missingId;
      }
      SkeletonPaymentHistoryBinding binding_skeletonPaymentHistory = SkeletonPaymentHistoryBinding.bind(skeletonPaymentHistory);

      id = R.id.srl_payment;
      BrandedSwipeRefreshLayout srlPayment = ViewBindings.findChildViewById(rootView, id);
      if (srlPayment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPaymentHistoryBinding((LinearLayout) rootView, lError,
          binding_paymentHistory, binding_skeletonPaymentHistory, srlPayment);
    }
    // id still holds the value set before the failed lookup, so the resource name reported is that
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
