/*
 * Holds typed references to the seven child views of care_widget_balances_data_left_view: a logo,
 * three FrameLayout containers and three text views. The single inflate method adds the layout's
 * views directly into a given parent and then binds against that parent, so the parent itself
 * becomes the binding's root. bind is also usable on its own, on any view that already contains
 * these ids. Views are found in a fixed order, and the first missing id ends the search with an
 * error.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalancesDataLeftViewBinding implements ViewBinding {
  /**
   * Typed as a plain View, because the root is whichever container the views were bound against,
   * not a node of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout lDataBalanceHorizontalGaugeContainer;

  @NonNull
  public final FrameLayout lDataBalanceValueContainer;

  @NonNull
  public final FrameLayout lDataIconContainer;

  @NonNull
  public final TextView tvDataBalanceValueType;

  @NonNull
  public final TextView tvNoDataBalance;

  @NonNull
  public final TextView tvPlanMsisdnDataOnly;

  private CareWidgetBalancesDataLeftViewBinding(@NonNull View rootView, @NonNull ImageView ivLogo,
      @NonNull FrameLayout lDataBalanceHorizontalGaugeContainer,
      @NonNull FrameLayout lDataBalanceValueContainer, @NonNull FrameLayout lDataIconContainer,
      @NonNull TextView tvDataBalanceValueType, @NonNull TextView tvNoDataBalance,
      @NonNull TextView tvPlanMsisdnDataOnly) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lDataBalanceHorizontalGaugeContainer = lDataBalanceHorizontalGaugeContainer;
    this.lDataBalanceValueContainer = lDataBalanceValueContainer;
    this.lDataIconContainer = lDataIconContainer;
    this.tvDataBalanceValueType = tvDataBalanceValueType;
    this.tvNoDataBalance = tvNoDataBalance;
    this.tvPlanMsisdnDataOnly = tvPlanMsisdnDataOnly;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalancesDataLeftViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that the error after a break reports the right view.
    int id;
    // The ids are searched in declaration order. For example, if iv_logo is present but the gauge
    // container is absent, the error names l_data_balance_horizontal_gauge_container.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.l_data_balance_horizontal_gauge_container;
      FrameLayout lDataBalanceHorizontalGaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDataBalanceHorizontalGaugeContainer == null) {
        break missingId;
      }

      id = R.id.l_data_balance_value_container;
      FrameLayout lDataBalanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDataBalanceValueContainer == null) {
        break missingId;
      }

      id = R.id.l_data_icon_container;
      FrameLayout lDataIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDataIconContainer == null) {
        break missingId;
      }

      id = R.id.tv_data_balance_value_type;
      TextView tvDataBalanceValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBalanceValueType == null) {
        break missingId;
      }

      id = R.id.tv_no_data_balance;
      TextView tvNoDataBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataBalance == null) {
        break missingId;
      }

      id = R.id.tv_plan_msisdn_data_only;
      TextView tvPlanMsisdnDataOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMsisdnDataOnly == null) {
        break missingId;
      }

      // All seven views were found, so rootView itself is stored without any cast.
      return new CareWidgetBalancesDataLeftViewBinding(rootView, ivLogo,
          lDataBalanceHorizontalGaugeContainer, lDataBalanceValueContainer, lDataIconContainer,
          tvDataBalanceValueType, tvNoDataBalance, tvPlanMsisdnDataOnly);
    }
    // Reached only through a break, when one of the seven required ids is missing below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CareWidgetBalancesDataLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but this check still makes a null from a caller fail
    // with the message "parent" before any inflating is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent without an attach flag attaches the inflated views to it, so parent's child
    // list changes before binding.
    inflater.inflate(R.layout.care_widget_balances_data_left_view, parent);
    // The binding is run on parent rather than on the inflated result, so getRoot returns that
    // same parent, and lookups search all of its descendants.
    return bind(parent);
  }
}
