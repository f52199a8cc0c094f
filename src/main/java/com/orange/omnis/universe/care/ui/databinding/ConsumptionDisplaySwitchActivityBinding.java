/*
 * Describes the views and the single bindable view model of the consumption display switch screen,
 * and gives static factories that create or attach an instance for that layout. Every inflate and
 * bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.consumption_display_switch_activity. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and the
 * rebinding that follows it.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel;

public abstract class ConsumptionDisplaySwitchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerIllustration;

  @NonNull
  public final RightHandSideRadioButton rbRemaining;

  @NonNull
  public final RightHandSideRadioButton rbUsed;

  @NonNull
  public final RadioGroup rgActivation;

  /**
   * Holds whatever setViewModel last stored; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ConsumptionDisplaySwitchViewModel mViewModel;

  /**
   * Binding of an included layout rather than a plain view, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Only stores the references a subclass hands over; the views must already exist in the inflated
   * hierarchy.
   */
  public ConsumptionDisplaySwitchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBannerIllustration, RightHandSideRadioButton rbRemaining,
      RightHandSideRadioButton rbUsed, RadioGroup rgActivation, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerIllustration = ivBannerIllustration;
    this.rbRemaining = rbRemaining;
    this.rbUsed = rbUsed;
    this.rgActivation = rgActivation;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can record the new value and schedule a rebind of the views that
   * read it.
   */
  public abstract void setViewModel(@Nullable ConsumptionDisplaySwitchViewModel viewModel);

  @Nullable
  public ConsumptionDisplaySwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionDisplaySwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionDisplaySwitchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new root view
    // is added to root.
    return ViewDataBinding.<ConsumptionDisplaySwitchActivityBinding>inflateInternal(inflater, R.layout.consumption_display_switch_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionDisplaySwitchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<ConsumptionDisplaySwitchActivityBinding>inflateInternal(inflater, R.layout.consumption_display_switch_activity, null, false, component);
  }

  @NonNull
  public static ConsumptionDisplaySwitchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionDisplaySwitchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionDisplaySwitchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ConsumptionDisplaySwitchActivityBinding)ViewDataBinding.bind(component, view, R.layout.consumption_display_switch_activity);
  }
}
