/*
 * Base binding for the emergency service subscription result activity layout. It holds final
 * references to the layout's views and two bindable variables, a view model and a quantity
 * formatter, whose setters a concrete subclass supplies. The static inflate and bind methods
 * create or attach a binding for the consumption_emergency_service_subscription_result_activity
 * layout. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.universe.care.emergencyservices.ui.R;
import com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel;

/**
 * Callers work through this abstract type, while the concrete subclass performs the actual
 * variable binding.
 */
public abstract class ConsumptionEmergencyServiceSubscriptionResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bBarrier;

  @NonNull
  public final Barrier bFeesBarrier;

  @NonNull
  public final View dividerCost;

  @NonNull
  public final View dividerFees;

  @NonNull
  public final View dividerTitles;

  @NonNull
  public final ConstraintLayout lCost;

  @NonNull
  public final ConstraintLayout lFees;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ActionResultLayout lResult;

  @NonNull
  public final LinearLayout lTitles;

  @NonNull
  public final ConstraintLayout lValidity;

  @NonNull
  public final RecyclerView rvFees;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvCostValue;

  @NonNull
  public final TextView tvDetailsDate;

  @NonNull
  public final TextView tvDetailsServiceName;

  @NonNull
  public final TextView tvDetailsServiceVolume;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvFeesTitle;

  @NonNull
  public final TextView tvNoFees;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityTitle;

  /**
   * The getter returns this field as is, so it is null until a view model has been set.
   */
  @Bindable
  protected ConsumptionEmergencyServiceSubscriptionResultViewModel mViewModel;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The views arrive already cast from the bindings array. _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  public ConsumptionEmergencyServiceSubscriptionResultActivityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier bBarrier, Barrier bFeesBarrier, View dividerCost,
      View dividerFees, View dividerTitles, ConstraintLayout lCost, ConstraintLayout lFees,
      LoadingLayout lLoading, ActionResultLayout lResult, LinearLayout lTitles,
      ConstraintLayout lValidity, RecyclerView rvFees, TextView tvCostTitle, TextView tvCostValue,
      TextView tvDetailsDate, TextView tvDetailsServiceName, TextView tvDetailsServiceVolume,
      TextView tvDetailsTitle, TextView tvFeesTitle, TextView tvNoFees, TextView tvValidity,
      TextView tvValidityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBarrier = bBarrier;
    this.bFeesBarrier = bFeesBarrier;
    this.dividerCost = dividerCost;
    this.dividerFees = dividerFees;
    this.dividerTitles = dividerTitles;
    this.lCost = lCost;
    this.lFees = lFees;
    this.lLoading = lLoading;
    this.lResult = lResult;
    this.lTitles = lTitles;
    this.lValidity = lValidity;
    this.rvFees = rvFees;
    this.tvCostTitle = tvCostTitle;
    this.tvCostValue = tvCostValue;
    this.tvDetailsDate = tvDetailsDate;
    this.tvDetailsServiceName = tvDetailsServiceName;
    this.tvDetailsServiceVolume = tvDetailsServiceVolume;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvFeesTitle = tvFeesTitle;
    this.tvNoFees = tvNoFees;
    this.tvValidity = tvValidity;
    this.tvValidityTitle = tvValidityTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model is stored and when the views
   * are refreshed.
   */
  public abstract void setViewModel(
      @Nullable ConsumptionEmergencyServiceSubscriptionResultViewModel viewModel);

  @Nullable
  public ConsumptionEmergencyServiceSubscriptionResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also abstract; getQuantityFormatter just returns whatever mQuantityFormatter holds.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; component supplies the binding
    // adapters, and a null component is allowed.
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_result_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, the same as the overload without a
    // component.
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_result_activity, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ConsumptionEmergencyServiceSubscriptionResultActivityBinding)bind(component, view, R.layout.consumption_emergency_service_subscription_result_activity);
  }
}
