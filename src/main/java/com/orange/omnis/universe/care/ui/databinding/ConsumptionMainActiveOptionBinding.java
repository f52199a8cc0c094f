/*
 * Declares the typed view holder for the consumption_main_active_option layout. It exposes the
 * add-option button, the included date-header binding, two error layouts, the options container
 * and the simple-plan layout as final fields, along with a bindable ConsumptionPlanViewModel.
 * Subclasses implement setConsumptionPlanViewModel to store the model and schedule a rebind. Every
 * static inflate and bind method ends in a ViewDataBinding helper that is given this layout id,
 * and the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

public abstract class ConsumptionMainActiveOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddOption;

  @NonNull
  public final com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding
      iActiveOptionTitle;

  @NonNull
  public final ErrorLayout lActiveOptionsError;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final FrameLayout lOptionsContainer;

  @NonNull
  public final LinearLayout lSimplePlan;

  /**
   * getConsumptionPlanViewModel returns this field, and the subclass setter writes it and flags
   * the binding for a rebind.
   */
  @Bindable
  protected ConsumptionPlanViewModel mConsumptionPlanViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments are the
   * views the subclass has already mapped from the layout.
   */
  public ConsumptionMainActiveOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddOption,
      HeaderWithDateBinding iActiveOptionTitle,
      ErrorLayout lActiveOptionsError,
      ErrorLayout lError,
      FrameLayout lOptionsContainer,
      LinearLayout lSimplePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOption = btnAddOption;
    this.iActiveOptionTitle = iActiveOptionTitle;
    this.lActiveOptionsError = lActiveOptionsError;
    this.lError = lError;
    this.lOptionsContainer = lOptionsContainer;
    this.lSimplePlan = lSimplePlan;
  }

  public abstract void setConsumptionPlanViewModel(@Nullable ConsumptionPlanViewModel consumptionPlanViewModel);

  @Nullable
  public ConsumptionPlanViewModel getConsumptionPlanViewModel() {
    return mConsumptionPlanViewModel;
  }

  @NonNull
  public static ConsumptionMainActiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionMainActiveOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is attached to no view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionMainActiveOptionBinding bind(@NonNull View view) {
    // view is expected to be the root of a consumption_main_active_option layout, and the cast
    // assumes that binding for this layout id has this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionMainActiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionMainActiveOptionBinding>inflateInternal(inflater, R.layout.consumption_main_active_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionMainActiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false is the same as the one-argument inflate, except that the component is
    // explicit.
    return ViewDataBinding.<ConsumptionMainActiveOptionBinding>inflateInternal(inflater, R.layout.consumption_main_active_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionMainActiveOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (ConsumptionMainActiveOptionBinding)bind(component, view, R.layout.consumption_main_active_option);
  }
}
