/*
 * Holds typed references to six child views of care_widget_balances_left_view: two FrameLayout
 * containers for the main balance and four text views. Its inflate method places the layout's
 * views inside a caller's parent and then binds against that parent, which becomes the root. bind
 * can also be used on a container that already holds these ids. A fixed lookup order means a
 * missing view is reported by the first absent id.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalancesLeftViewBinding implements ViewBinding {
  /**
   * A plain View, because the root is the container that was passed in and not a node of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout lMainBalanceHorizontalGaugeContainer;

  @NonNull
  public final FrameLayout lMainBalanceValueContainer;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvMainBalanceValueType;

  @NonNull
  public final TextView tvNoMainBalance;

  @NonNull
  public final TextView tvPlanMsisdn;

  private CareWidgetBalancesLeftViewBinding(@NonNull View rootView,
      @NonNull FrameLayout lMainBalanceHorizontalGaugeContainer,
      @NonNull FrameLayout lMainBalanceValueContainer, @NonNull TextView tvBalanceName,
      @NonNull TextView tvMainBalanceValueType, @NonNull TextView tvNoMainBalance,
      @NonNull TextView tvPlanMsisdn) {
    this.rootView = rootView;
    this.lMainBalanceHorizontalGaugeContainer = lMainBalanceHorizontalGaugeContainer;
    this.lMainBalanceValueContainer = lMainBalanceValueContainer;
    this.tvBalanceName = tvBalanceName;
    this.tvMainBalanceValueType = tvMainBalanceValueType;
    this.tvNoMainBalance = tvNoMainBalance;
    this.tvPlanMsisdn = tvPlanMsisdn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalancesLeftViewBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that the error message can name it after a break.
    int id;
    // The order runs from the gauge container to tv_plan_msisdn. For example, a tree missing only
    // tv_no_main_balance fails after four successful lookups and reports that one name.
    missingId: {
      id = R.id.l_main_balance_horizontal_gauge_container;
      FrameLayout lMainBalanceHorizontalGaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lMainBalanceHorizontalGaugeContainer == null) {
        break missingId;
      }

      id = R.id.l_main_balance_value_container;
      FrameLayout lMainBalanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lMainBalanceValueContainer == null) {
        break missingId;
      }

      id = R.id.tv_balance_name;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.tv_main_balance_value_type;
      TextView tvMainBalanceValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalanceValueType == null) {
        break missingId;
      }

      id = R.id.tv_no_main_balance;
      TextView tvNoMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMainBalance == null) {
        break missingId;
      }

      id = R.id.tv_plan_msisdn;
      TextView tvPlanMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMsisdn == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept with its plain View type.
      return new CareWidgetBalancesLeftViewBinding(rootView, lMainBalanceHorizontalGaugeContainer,
          lMainBalanceValueContainer, tvBalanceName, tvMainBalanceValueType, tvNoMainBalance,
          tvPlanMsisdn);
    }
    // Only a break leads here, and id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CareWidgetBalancesLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guards the annotated parameter at run time, so a null fails with the message "parent"
    // before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's two-argument form attaches the inflated views to parent, so parent holds them
    // by the time bind runs.
    inflater.inflate(R.layout.care_widget_balances_left_view, parent);
    // Binding against parent makes it the root returned by getRoot, and all of its descendants are
    // searched for the six ids.
    return bind(parent);
  }
}
