/*
 * Binds the option_value_layout view tree to a single Option and exposes its container lValue and
 * the two TextViews that show a quantity's unit and value. Callers get an instance from the static
 * inflate or bind factories, each of which ends in ViewDataBinding.inflateInternal or bind with
 * that layout id and the default component unless one is passed. They then call setOption, and
 * OptionValueLayoutBindingImpl supplies the setter and the binding pass.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class OptionValueLayoutBinding extends ViewDataBinding {

  /**
   * Outermost container, held at index 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout lValue;

  /**
   * Its text is set by OptionBindingAdapter.setOptionVolumeUnit from the current option.
   */
  @NonNull
  public final TextView tvQuantityUnit;

  /**
   * Its text is set by OptionBindingAdapter.setOptionVolumeValue from the current option.
   */
  @NonNull
  public final TextView tvQuantityValue;

  /**
   * The only bindable input; while it is null the quantity is treated as absent and the icon is
   * shown.
   */
  @Bindable
  protected Option mOption;

  public OptionValueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lValue, TextView tvQuantityUnit, TextView tvQuantityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lValue = lValue;
    this.tvQuantityUnit = tvQuantityUnit;
    this.tvQuantityValue = tvQuantityValue;
  }

  /**
   * Marks the option dirty and schedules a rebind, so the views update on the next binding pass.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OptionValueLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.option_value_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OptionValueLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.option_value_layout, null, false, component);
  }

  /**
   * Expects a view inflated from option_value_layout, because the lookup is keyed on that layout
   * id.
   */
  @NonNull
  public static OptionValueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static OptionValueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionValueLayoutBinding)bind(component, view, R.layout.option_value_layout);
  }
}
