/*
 * Declares the binding type for the emergency services screen, with public fields for its
 * configuration error layout, tab strip and pager and a bindable view model. Its static factories
 * inflate the layout or bind an existing view and return the binding cast to this type. Callers
 * inflate or bind first, then call setViewModel, which is left abstract here.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

public abstract class ConsumptionEmergencyServicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final FullscreenErrorLayout lConfigurationError;

  @NonNull
  public final TabLayout tlEmergencyServices;

  @NonNull
  public final ViewPager vpEmergencyServices;

  /**
   * Holds the model passed to setViewModel; getViewModel returns it and may return null before one
   * is set.
   */
  @Bindable
  protected ConsumptionEmergencyServicesViewModel mViewModel;

  public ConsumptionEmergencyServicesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullscreenErrorLayout lConfigurationError, TabLayout tlEmergencyServices,
      ViewPager vpEmergencyServices) {
    // _localFieldCount tells the base class how many observable slots the concrete binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.lConfigurationError = lConfigurationError;
    this.tlEmergencyServices = tlEmergencyServices;
    this.vpEmergencyServices = vpEmergencyServices;
  }

  public abstract void setViewModel(@Nullable ConsumptionEmergencyServicesViewModel viewModel);

  @Nullable
  public ConsumptionEmergencyServicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the application-wide default binding component.
   */
  @NonNull
  public static ConsumptionEmergencyServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true; the cast holds only if that layout maps to this binding type.
    return (ConsumptionEmergencyServicesActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_emergency_services_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionEmergencyServicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return (ConsumptionEmergencyServicesActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_emergency_services_activity, null, false, component);
  }

  public static ConsumptionEmergencyServicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServicesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; it must come from this layout, or the cast fails.
    return (ConsumptionEmergencyServicesActivityBinding)bind(component, view, R.layout.consumption_emergency_services_activity);
  }
}
