/*
 * Declares the typed handle for the emergency service about screen layout. It holds references to
 * the terms button, the illustration and two description texts, plus one bindable emergency
 * service type that a concrete subclass turns into view content. Callers get an instance through
 * the inflate or bind factories, which all end in the library's inflateInternal or bind with the
 * consumption_emergency_about_activity layout id, then call setEmergencyServiceType to fill the
 * views.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

public abstract class ConsumptionEmergencyAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btTerms;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvServiceLongDescription;

  @NonNull
  public final TextView tvServiceShortDescription;

  /**
   * Backing value for getEmergencyServiceType; it stays null until a type is set through the
   * subclass setter.
   */
  @Bindable
  protected EmergencyServiceType mEmergencyServiceType;

  /**
   * Receives the views found when the subclass scans the layout; _localFieldCount is the number of
   * observable fields the binding tracks and is passed straight to ViewDataBinding.
   */
  public ConsumptionEmergencyAboutActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTerms, ImageView ivIllustration,
      TextView tvServiceLongDescription, TextView tvServiceShortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTerms = btTerms;
    this.ivIllustration = ivIllustration;
    this.tvServiceLongDescription = tvServiceLongDescription;
    this.tvServiceShortDescription = tvServiceShortDescription;
  }

  public abstract void setEmergencyServiceType(EmergencyServiceType emergencyServiceType);

  public EmergencyServiceType getEmergencyServiceType() {
    return mEmergencyServiceType;
  }

  @NonNull
  public static ConsumptionEmergencyAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the app-wide binding adapters apply to this
    // instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionEmergencyAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ConsumptionEmergencyAboutActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_about_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the screen is inflated detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ConsumptionEmergencyAboutActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_about_activity, null, false, component);
  }

  public static ConsumptionEmergencyAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyAboutActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from consumption_emergency_about_activity; the cast relies on the library
    // returning this layout's binding class for that layout id.
    return (ConsumptionEmergencyAboutActivityBinding)bind(component, view, R.layout.consumption_emergency_about_activity);
  }
}
