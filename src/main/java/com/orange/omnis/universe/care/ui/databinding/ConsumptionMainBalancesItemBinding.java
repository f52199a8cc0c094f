/*
 * Declares the typed binding for the balances item layout, which wraps two included components,
 * one for home balances and one for mobile balances, each in its own frame. It carries three
 * bindable inputs: a plan view model, a balances view model and a spacing flag. Each input has an
 * abstract setter, implemented in ConsumptionMainBalancesItemBindingImpl, and a plain getter. The
 * static inflate and bind helpers all target the same layout resource and cast the result to this
 * type.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

@SuppressWarnings("unchecked")
public abstract class ConsumptionMainBalancesItemBinding extends ViewDataBinding {
  /**
   * Child binding for the home component, taken from slot 3 of the subclass's map.
   */
  @NonNull
  public final ConsumptionMainBalancesHomeComponentBinding iHomeBalances;

  /**
   * Child binding for the mobile component, taken from slot 4.
   */
  @NonNull
  public final ConsumptionMainBalancesMobileComponentBinding iMobileBalances;

  /**
   * Frame around the home component; the subclass sets its bottom padding and shows it when the
   * plan type is HOME.
   */
  @NonNull
  public final FrameLayout lHomeBalances;

  /**
   * Frame around the mobile component; the subclass shows it when the plan type is not HOME.
   */
  @NonNull
  public final FrameLayout lMobileBalances;

  /**
   * Handed down only to the mobile component.
   */
  @Bindable
  protected ConsumptionPlanViewModel mConsumptionPlanViewModel;

  /**
   * Handed down to both components; its consumption plan also decides which frame is visible.
   */
  @Bindable
  protected ConsumptionBalancesViewModel mBalancesViewModel;

  /**
   * True gives both frames spacing_l bottom padding; false gives them spacing_no.
   */
  @Bindable
  protected boolean mWithSpacingUnderButtons;

  /**
   * The subclass passes 3 as the local field count: the two child bindings plus the plan LiveData.
   */
  public ConsumptionMainBalancesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsumptionMainBalancesHomeComponentBinding iHomeBalances,
      ConsumptionMainBalancesMobileComponentBinding iMobileBalances, FrameLayout lHomeBalances,
      FrameLayout lMobileBalances) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iHomeBalances = iHomeBalances;
    this.iMobileBalances = iMobileBalances;
    this.lHomeBalances = lHomeBalances;
    this.lMobileBalances = lMobileBalances;
  }

  /**
   * The implementation marks bit 0x8 and requests a rebind.
   */
  public abstract void setConsumptionPlanViewModel(
      @Nullable ConsumptionPlanViewModel consumptionPlanViewModel);

  @Nullable
  public ConsumptionPlanViewModel getConsumptionPlanViewModel() {
    return mConsumptionPlanViewModel;
  }

  /**
   * The implementation marks bit 0x10, which drives both visibility and the hand-down to the
   * components.
   */
  public abstract void setBalancesViewModel(@Nullable ConsumptionBalancesViewModel balancesViewModel);

  @Nullable
  public ConsumptionBalancesViewModel getBalancesViewModel() {
    return mBalancesViewModel;
  }

  /**
   * The implementation marks bit 0x20, which drives only the padding.
   */
  public abstract void setWithSpacingUnderButtons(boolean withSpacingUnderButtons);

  public boolean getWithSpacingUnderButtons() {
    return mWithSpacingUnderButtons;
  }

  /**
   * Inflates with the default component.
   */
  @NonNull
  public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the balances item layout and casts the binding to this type.
   */
  @Deprecated
  @NonNull
  public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConsumptionMainBalancesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consumption_main_balances_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent view.
   */
  @Deprecated
  @NonNull
  public static ConsumptionMainBalancesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConsumptionMainBalancesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consumption_main_balances_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static ConsumptionMainBalancesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionMainBalancesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against the balances item layout id.
    return (ConsumptionMainBalancesItemBinding)bind(component, view, R.layout.consumption_main_balances_item);
  }
}
