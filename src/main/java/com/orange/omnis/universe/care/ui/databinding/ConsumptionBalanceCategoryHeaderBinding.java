/*
 * Declares the binding for a balance category header row. It holds the divider, the category-name
 * and over-consumption text views, and two bindable inputs: a BalanceCategory and a
 * QuantityFormatter. The subclass supplies setters that store these inputs and schedule a rebind.
 * Static factories create instances by inflating the layout resource or by wrapping an existing
 * view.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.domain.BalanceCategory;
import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionBalanceCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvOverConsumption;

  /**
   * Both inputs are written by the subclass setters, and the getters return null until each one is
   * set.
   */
  @Bindable
  protected BalanceCategory mCategory;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The subclass passes a local field count of zero, since neither input is observed for field
   * changes; only calling the setters triggers a rebind.
   */
  public ConsumptionBalanceCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvCategoryName, TextView tvOverConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCategoryName = tvCategoryName;
    this.tvOverConsumption = tvOverConsumption;
  }

  public abstract void setCategory(@Nullable BalanceCategory category);

  @Nullable
  public BalanceCategory getCategory() {
    return mCategory;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so adapters resolve through the app-wide
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConsumptionBalanceCategoryHeaderBinding>inflateInternal(inflater, R.layout.consumption_balance_category_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ConsumptionBalanceCategoryHeaderBinding>inflateInternal(inflater, R.layout.consumption_balance_category_header, null, false, bindingComponent);
  }

  public static ConsumptionBalanceCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionBalanceCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, which keeps the cast valid.
    return (ConsumptionBalanceCategoryHeaderBinding)bind(bindingComponent, view, R.layout.consumption_balance_category_header);
  }
}
