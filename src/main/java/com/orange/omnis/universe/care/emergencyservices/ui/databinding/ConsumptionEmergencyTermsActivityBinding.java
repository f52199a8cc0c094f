/*
 * Declares the binding for the emergency terms screen: two text views and a bindable
 * EmergencyServiceType that a subclass turns into view content. The static inflate and bind
 * methods all route to ViewDataBinding.inflateInternal or bind with the
 * consumption_emergency_terms_activity layout. They supply DataBindingUtil's default component
 * when none is given.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

public abstract class ConsumptionEmergencyTermsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTerms;

  /**
   * Held here so getEmergencyServiceType can read it; only the subclass setter writes it and
   * schedules a rebind.
   */
  @Bindable
  protected EmergencyServiceType mEmergencyServiceType;

  /**
   * The text views come from the subclass after it maps the layout, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  public ConsumptionEmergencyTermsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvServiceName, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceName = tvServiceName;
    this.tvTerms = tvTerms;
  }

  public abstract void setEmergencyServiceType(@Nullable EmergencyServiceType emergencyServiceType);

  @Nullable
  public EmergencyServiceType getEmergencyServiceType() {
    return mEmergencyServiceType;
  }

  @NonNull
  public static ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ConsumptionEmergencyTermsActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_terms_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyTermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionEmergencyTermsActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_terms_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionEmergencyTermsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyTermsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view was inflated from this same
    // layout.
    return (ConsumptionEmergencyTermsActivityBinding)bind(component, view, R.layout.consumption_emergency_terms_activity);
  }
}
