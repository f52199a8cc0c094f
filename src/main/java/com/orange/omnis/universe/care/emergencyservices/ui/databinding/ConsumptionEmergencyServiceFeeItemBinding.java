/*
 * Declares the typed handle for one fee row layout, with four bindable inputs: the fee, the
 * service type, whether the row is the last one, and the formatter used for quantities. The row
 * exposes no view fields; a concrete subclass implements the setters and turns the inputs into the
 * row's text and spacing. Instances come from the inflate and bind factories, which all resolve to
 * consumption_emergency_service_fee_item. In the shown subclass each setter only records its own
 * change, so the four setters may be called in any order before the next rebind.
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

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

public abstract class ConsumptionEmergencyServiceFeeItemBinding extends ViewDataBinding {
  @Bindable
  protected EmergencyServiceFee mEmergencyServiceFee;

  @Bindable
  protected EmergencyServiceType mEmergencyServiceType;

  /**
   * Boxed, so it can be null; the shown subclass unboxes null as false and treats the row as not
   * last.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Formatter passed along with the fee and type when the row text is built.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The layout exposes no named views, so only the binding component, the root and the observable
   * field count are passed up.
   */
  public ConsumptionEmergencyServiceFeeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmergencyServiceFee(
      @Nullable EmergencyServiceFee emergencyServiceFee);

  @Nullable
  public EmergencyServiceFee getEmergencyServiceFee() {
    return mEmergencyServiceFee;
  }

  public abstract void setEmergencyServiceType(
      @Nullable EmergencyServiceType emergencyServiceType);

  @Nullable
  public EmergencyServiceType getEmergencyServiceType() {
    return mEmergencyServiceType;
  }

  /**
   * Changes only the row's bottom padding in the shown subclass, not its text.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the app-wide binding adapters apply to each row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; list adapters usually need this
    // so the parent can add the row itself.
    return ViewDataBinding.<ConsumptionEmergencyServiceFeeItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fee_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the row is inflated detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ConsumptionEmergencyServiceFeeItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fee_item, null, false, component);
  }

  public static ConsumptionEmergencyServiceFeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServiceFeeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from consumption_emergency_service_fee_item; the cast relies on the
    // library returning this layout's binding class for that layout id.
    return (ConsumptionEmergencyServiceFeeItemBinding)bind(component, view, R.layout.consumption_emergency_service_fee_item);
  }
}
