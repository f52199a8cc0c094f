/*
 * Binds the payment history layout, whose root is a NestedScrollView, to typed fields for its
 * chart and data containers, divider, tab radio group and buttons, details list, empty message,
 * bar chart and an embedded bonus section. inflate builds the tree and passes it to bind, which
 * looks up every child in a fixed order and throws on the first id it cannot find. The bonus
 * section gets its own LayoutBonusBinding, so that layout's children are checked within the same
 * bind call.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.payment_ui.R;
import com.orange.omnis.feature.payment_ui.utils.BarChartView;

public final class LayoutPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutBonusBinding bonus;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rbLastBilling;

  @NonNull
  public final RadioButton rbTotal;

  @NonNull
  public final RadioGroup rgPhTab;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final BarChartView vgcBalances;

  @NonNull
  public static LayoutPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters here, and
    // addView below attaches when asked, which requires parent to be non-null.
    View view = inflater.inflate(R.layout.layout_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private LayoutPaymentHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutBonusBinding bonus, @NonNull ConstraintLayout clChart,
      @NonNull ConstraintLayout clData, @NonNull View divider, @NonNull RadioButton rbLastBilling,
      @NonNull RadioButton rbTotal, @NonNull RadioGroup rgPhTab,
      @NonNull RecyclerView rvPaymentDetails, @NonNull NestedScrollView scroll,
      @NonNull TextView tvEmptyMessage, @NonNull BarChartView vgcBalances) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.clChart = clChart;
    this.clData = clData;
    this.divider = divider;
    this.rbLastBilling = rbLastBilling;
    this.rbTotal = rbTotal;
    this.rgPhTab = rgPhTab;
    this.rvPaymentDetails = rvPaymentDetails;
    this.scroll = scroll;
    this.tvEmptyMessage = tvEmptyMessage;
    this.vgcBalances = vgcBalances;
  }

  @NonNull
  public static LayoutPaymentHistoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports the id of that view.
    int id;
    missingId: {
      id = R.id.bonus;
      // This view is the root of the included bonus layout, so it must be a ConstraintLayout for
      // the nested bind below to succeed.
      View bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }
      // The nested bind checks the bonus layout's own children; a missing one throws from that
      // call with the nested id instead of reaching the message at the end. Because this runs
      // before the cl_chart lookup, a broken bonus section is reported even when later views are
      // also missing.
      LayoutBonusBinding bonusBinding = LayoutBonusBinding.bind(bonus);

      id = R.id.cl_chart;
      ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so a view of any class carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_last_billing;
      RadioButton rbLastBilling = ViewBindings.findChildViewById(rootView, id);
      if (rbLastBilling == null) {
        break missingId;
      }

      id = R.id.rb_total;
      RadioButton rbTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbTotal == null) {
        break missingId;
      }

      id = R.id.rg_ph_tab;
      RadioGroup rgPhTab = ViewBindings.findChildViewById(rootView, id);
      if (rgPhTab == null) {
        break missingId;
      }

      id = R.id.rv_payment_details;
      RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetails == null) {
        break missingId;
      }

      // scroll is the root itself rather than a child, so it and getRoot return the same object
      // and no lookup is needed.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.vgc_balances;
      // Assigning the lookup result to BarChartView throws ClassCastException if the view with
      // this id is of another class.
      BarChartView vgcBalances = ViewBindings.findChildViewById(rootView, id);
      if (vgcBalances == null) {
        break missingId;
      }

      return new LayoutPaymentHistoryBinding((NestedScrollView) rootView, bonusBinding, clChart,
          clData, divider, rbLastBilling, rbTotal, rgPhTab, rvPaymentDetails, scroll,
          tvEmptyMessage, vgcBalances);
    }
    // Example: if every view up to rv_payment_details is found but rg_ph_tab is missing, id holds
    // R.id.rg_ph_tab, so the message names rg_ph_tab and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
