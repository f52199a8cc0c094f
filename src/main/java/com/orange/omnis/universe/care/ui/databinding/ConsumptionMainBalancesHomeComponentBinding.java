/*
 * Declares the typed binding for the home-balances layout: three view references taken from the
 * inflated hierarchy, plus one bindable balances view model. Every static inflate and bind helper
 * resolves to the same layout resource through ViewDataBinding and casts the result to this type.
 * The cast works because the layout's binding class,
 * ConsumptionMainBalancesHomeComponentBindingImpl, extends this one. Callers inflate or bind
 * first, then hand in the view model through the abstract setter that the subclass implements.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;

@SuppressWarnings("unchecked")
public abstract class ConsumptionMainBalancesHomeComponentBinding extends ViewDataBinding {
  /**
   * Root constraint layout of the hierarchy; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout lConsumptionMainBalancesHome;

  /**
   * First row of balance items; the subclass places the included items from slots 3 and 4 inside
   * it.
   */
  @NonNull
  public final LinearLayout lHomeBalancesLine1;

  /**
   * Second row of balance items, holding the included items from slots 5 and 6.
   */
  @NonNull
  public final LinearLayout lHomeBalancesLine2;

  @Bindable
  protected ConsumptionBalancesViewModel mBalancesViewModel;

  public ConsumptionMainBalancesHomeComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lConsumptionMainBalancesHome,
      LinearLayout lHomeBalancesLine1, LinearLayout lHomeBalancesLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionMainBalancesHome = lConsumptionMainBalancesHome;
    this.lHomeBalancesLine1 = lHomeBalancesLine1;
    this.lHomeBalancesLine2 = lHomeBalancesLine2;
  }

  /**
   * The subclass implementation only stores the value in mBalancesViewModel.
   */
  public abstract void setBalancesViewModel(@Nullable ConsumptionBalancesViewModel balancesViewModel);

  @Nullable
  public ConsumptionBalancesViewModel getBalancesViewModel() {
    return mBalancesViewModel;
  }

  /**
   * Uses the default component registered on DataBindingUtil.
   */
  @NonNull
  public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the home-balances layout and casts the binding; root supplies layout params and is
   * the parent only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConsumptionMainBalancesHomeComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consumption_main_balances_home_component, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ConsumptionMainBalancesHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConsumptionMainBalancesHomeComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consumption_main_balances_home_component, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ConsumptionMainBalancesHomeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionMainBalancesHomeComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against the home-balances layout id.
    return (ConsumptionMainBalancesHomeComponentBinding)bind(component, view, R.layout.consumption_main_balances_home_component);
  }
}
