/*
 * Binds the action history list section. Its LinearLayout root also serves as the llActionHistory
 * field, and bind then requires rv_action_history, srl_refresh and tv_msisdn as children, stopping
 * at the first one missing. FragmentActionHistoryBinding builds one of these around its included
 * layout_action view.
 */
package com.orange.omnis.feature.action_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.action_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;

public final class LayoutActionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionHistory;

  @NonNull
  public final RecyclerView rvActionHistory;

  @NonNull
  public final BrandedSwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public static LayoutActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutActionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActionHistory, @NonNull RecyclerView rvActionHistory,
      @NonNull BrandedSwipeRefreshLayout srlRefresh, @NonNull TextView tvMsisdn) {
    this.rootView = rootView;
    this.llActionHistory = llActionHistory;
    this.rvActionHistory = rvActionHistory;
    this.srlRefresh = srlRefresh;
    this.tvMsisdn = tvMsisdn;
  }

  @NonNull
  public static LayoutActionHistoryBinding bind(@NonNull View rootView) {
    // The root view is itself the action history container.
    LinearLayout llActionHistory = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_action_history;
      RecyclerView rvActionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvActionHistory == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // Assigned directly from the generic lookup, so a view of any other class under srl_refresh
      // throws ClassCastException.
      BrandedSwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_msisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      // rootView and llActionHistory are the same object passed twice, so getRoot() and
      // llActionHistory return that one view.
      return new LayoutActionHistoryBinding((LinearLayout) rootView, llActionHistory, rvActionHistory,
          srlRefresh, tvMsisdn);
    }
    // With rv_action_history missing, id still holds R.id.rv_action_history and the later lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
