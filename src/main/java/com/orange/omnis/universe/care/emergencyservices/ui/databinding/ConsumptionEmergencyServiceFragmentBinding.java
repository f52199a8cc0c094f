/*
 * Declares the typed handle for the emergency services list screen. It exposes the error, header,
 * no-result and skeleton layouts plus two RecyclerViews, and carries two bindable inputs, the
 * service type and the screen's view model, whose setters are left to a concrete subclass.
 * Instances come from the inflate and bind factories, all tied to
 * consumption_emergency_service_fragment. Callers then pass the inputs in through setViewModel and
 * setServiceType.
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
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

public abstract class ConsumptionEmergencyServiceFragmentBinding extends ViewDataBinding {
  /**
   * These view fields are final and non-null: they are captured once when the layout is mapped and
   * stay fixed for the binding's lifetime.
   */
  @NonNull
  public final FullscreenErrorLayout lError;

  @NonNull
  public final BannerLayout lHeader;

  @NonNull
  public final NoResultLayout lNoResult;

  @NonNull
  public final SkeletonLayout lSkeletonLoading;

  @NonNull
  public final RecyclerView rvEmergencyServices;

  /**
   * A separate RecyclerView from rvEmergencyServices, so content for the two lists is set
   * independently.
   */
  @NonNull
  public final RecyclerView rvEmergencyServicesSkeleton;

  /**
   * Backing value for getServiceType; it stays null until a subclass setter stores a type.
   */
  @Bindable
  protected EmergencyServiceType mServiceType;

  /**
   * Backing value for getViewModel; it stays null until a view model is set, so a null view model
   * is possible before that call.
   */
  @Bindable
  protected ConsumptionEmergencyServiceViewModel mViewModel;

  /**
   * Receives the six views found when the subclass scans the layout; _localFieldCount is the
   * number of observable fields tracked, passed straight to ViewDataBinding.
   */
  public ConsumptionEmergencyServiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullscreenErrorLayout lError, BannerLayout lHeader,
      NoResultLayout lNoResult, SkeletonLayout lSkeletonLoading,
      RecyclerView rvEmergencyServices, RecyclerView rvEmergencyServicesSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lError = lError;
    this.lHeader = lHeader;
    this.lNoResult = lNoResult;
    this.lSkeletonLoading = lSkeletonLoading;
    this.rvEmergencyServices = rvEmergencyServices;
    this.rvEmergencyServicesSkeleton = rvEmergencyServicesSkeleton;
  }

  /**
   * Abstract so that a concrete subclass can store the type and schedule the view updates that
   * depend on it.
   */
  public abstract void setServiceType(EmergencyServiceType serviceType);

  public EmergencyServiceType getServiceType() {
    return mServiceType;
  }

  /**
   * Abstract like setServiceType; the getter only returns what the subclass has stored.
   */
  public abstract void setViewModel(ConsumptionEmergencyServiceViewModel viewModel);

  public ConsumptionEmergencyServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionEmergencyServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the app-wide binding adapters apply to this
    // screen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionEmergencyServiceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits a container that adds
    // the view itself.
    return ViewDataBinding.<ConsumptionEmergencyServiceFragmentBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the screen is inflated detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ConsumptionEmergencyServiceFragmentBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fragment, null, false, component);
  }

  public static ConsumptionEmergencyServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from consumption_emergency_service_fragment; the cast relies on the
    // library returning this layout's binding class for that layout id.
    return (ConsumptionEmergencyServiceFragmentBinding)bind(component, view, R.layout.consumption_emergency_service_fragment);
  }
}
