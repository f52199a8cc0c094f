/*
 * Gives typed access to the views of the consumption_main_balances_mobile_component layout and to
 * the two view models its bindings read. The static inflate and bind methods name that layout
 * resource and pass it to the ViewDataBinding base, which creates the binding instance. The
 * overloads without a component argument supply DataBindingUtil's default component. The view
 * fields are fixed once in the constructor. The view-model fields stay null until the abstract
 * setters store them, so the subclass decides whether setting a view model refreshes the views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

public abstract class ConsumptionMainBalancesMobileComponentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomBalances;

  @NonNull
  public final Button btnAddOption;

  @NonNull
  public final Button btnBalanceTopUp;

  @NonNull
  public final ImageView ivNoActiveBalance;

  @NonNull
  public final FlexboxLayout lButtons;

  @NonNull
  public final ConstraintLayout lNoActiveBalance;

  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final TextView tvNoActiveBalance;

  /**
   * Holds whatever was last given to setBalancesViewModel; it is null until then and may be set
   * back to null.
   */
  @Bindable
  protected ConsumptionBalancesViewModel mBalancesViewModel;

  /**
   * Holds the plan view model for getConsumptionPlanViewModel, which returns it unchanged,
   * including null.
   */
  @Bindable
  protected ConsumptionPlanViewModel mConsumptionPlanViewModel;

  /**
   * The subclass passes views it has already found in the inflated layout, and each one is stored
   * in the field of the same name, so the argument order must match. _localFieldCount tells the
   * base how many observable slots to reserve.
   */
  public ConsumptionMainBalancesMobileComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottomBalances, Button btnAddOption,
      Button btnBalanceTopUp, ImageView ivNoActiveBalance, FlexboxLayout lButtons,
      ConstraintLayout lNoActiveBalance, RecyclerView rvBalances, TextView tvNoActiveBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomBalances = barrierBottomBalances;
    this.btnAddOption = btnAddOption;
    this.btnBalanceTopUp = btnBalanceTopUp;
    this.ivNoActiveBalance = ivNoActiveBalance;
    this.lButtons = lButtons;
    this.lNoActiveBalance = lNoActiveBalance;
    this.rvBalances = rvBalances;
    this.tvNoActiveBalance = tvNoActiveBalance;
  }

  public abstract void setConsumptionPlanViewModel(
      @Nullable ConsumptionPlanViewModel consumptionPlanViewModel);

  @Nullable
  public ConsumptionPlanViewModel getConsumptionPlanViewModel() {
    return mConsumptionPlanViewModel;
  }

  public abstract void setBalancesViewModel(
      @Nullable ConsumptionBalancesViewModel balancesViewModel);

  @Nullable
  public ConsumptionBalancesViewModel getBalancesViewModel() {
    return mBalancesViewModel;
  }

  @NonNull
  public static ConsumptionMainBalancesMobileComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is not attached and gets no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ConsumptionMainBalancesMobileComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionMainBalancesMobileComponentBinding>inflateInternal(inflater, R.layout.consumption_main_balances_mobile_component, null, false, component);
  }

  /**
   * Supplying root lets the inflater build layout parameters for it, and attachToRoot true also
   * adds the inflated view to root.
   */
  @NonNull
  public static ConsumptionMainBalancesMobileComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ConsumptionMainBalancesMobileComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionMainBalancesMobileComponentBinding>inflateInternal(inflater, R.layout.consumption_main_balances_mobile_component, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout rather than through inflate; the base bind works
   * from this layout's resource id and the result is cast to this type.
   */
  public static ConsumptionMainBalancesMobileComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConsumptionMainBalancesMobileComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionMainBalancesMobileComponentBinding)bind(component, view, R.layout.consumption_main_balances_mobile_component);
  }
}
