/*
 * Defines the binding for the subscription result activity layout. It holds final, typed
 * references to that layout's views, among them an ActionResultLayout and the tariff, activation
 * and payment sections, and two bindable variables: a QuantityFormatter and a
 * ConsumptionOptionSubscriptionResultViewModel. Instances come from inflate, which builds
 * R.layout.consumption_option_subscription_result_activity, or from bind on a view tree built from
 * that layout. Callers then set the variables through the abstract setters.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel;

/**
 * Unlike the bottom sheet binding, this layout has no included binding; every field is a plain
 * view fixed at construction.
 */
public abstract class ConsumptionOptionSubscriptionResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lActivation;

  @NonNull
  public final ConstraintLayout lPayment;

  /**
   * Typed as ActionResultLayout, the custom component that presents the outcome, rather than a
   * platform view.
   */
  @NonNull
  public final ActionResultLayout lResult;

  @NonNull
  public final ConstraintLayout lTariff;

  @NonNull
  public final TextView tvActivationDate;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvDetailsDate;

  @NonNull
  public final TextView tvDetailsOptionName;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPlanMsisdn;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTariffTitle;

  @NonNull
  public final TextView tvTariffValue;

  @NonNull
  public final View vActivationDivider;

  @NonNull
  public final View vPaymentDivider;

  @NonNull
  public final View vTariffDivider;

  /**
   * Holds the last formatter passed to setQuantityFormatter and may be null.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Holds the last result view model passed to setViewModel and stays null until one is set.
   */
  @Bindable
  protected ConsumptionOptionSubscriptionResultViewModel mViewModel;

  /**
   * Only stores the views it receives; _localFieldCount passes to ViewDataBinding as the number of
   * observable slots.
   */
  public ConsumptionOptionSubscriptionResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lActivation, ConstraintLayout lPayment,
      ActionResultLayout lResult, ConstraintLayout lTariff, TextView tvActivationDate,
      TextView tvActivationTitle, TextView tvDetailsDate, TextView tvDetailsOptionName,
      TextView tvDetailsTitle, TextView tvPaymentTitle, TextView tvPlanMsisdn, TextView tvRecharge,
      TextView tvTariffTitle, TextView tvTariffValue, View vActivationDivider, View vPaymentDivider,
      View vTariffDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lActivation = lActivation;
    this.lPayment = lPayment;
    this.lResult = lResult;
    this.lTariff = lTariff;
    this.tvActivationDate = tvActivationDate;
    this.tvActivationTitle = tvActivationTitle;
    this.tvDetailsDate = tvDetailsDate;
    this.tvDetailsOptionName = tvDetailsOptionName;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvRecharge = tvRecharge;
    this.tvTariffTitle = tvTariffTitle;
    this.tvTariffValue = tvTariffValue;
    this.vActivationDivider = vActivationDivider;
    this.vPaymentDivider = vPaymentDivider;
    this.vTariffDivider = vTariffDivider;
  }

  /**
   * Abstract: the implementing binding decides how a new formatter marks views for rebinding.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  /**
   * Abstract for the same reason; getViewModel reads back the stored field directly.
   */
  public abstract void setViewModel(@Nullable ConsumptionOptionSubscriptionResultViewModel viewModel);

  @Nullable
  public ConsumptionOptionSubscriptionResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true, following LayoutInflater rules.
   */
  @NonNull
  public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overload that takes a parent delegates here, and inflateInternal resolves
   * the layout id to this binding type.
   */
  @NonNull
  @Deprecated
  public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionSubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_result_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given and the view is not attached, so the caller must place the root view
   * itself.
   */
  @NonNull
  public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same no-parent, non-attaching inflation, but with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static ConsumptionOptionSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionSubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_result_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from the result activity layout.
   */
  public static ConsumptionOptionSubscriptionResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the same layout id is passed to bind.
   */
  @Deprecated
  public static ConsumptionOptionSubscriptionResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionOptionSubscriptionResultActivityBinding)bind(component, view, R.layout.consumption_option_subscription_result_activity);
  }
}
