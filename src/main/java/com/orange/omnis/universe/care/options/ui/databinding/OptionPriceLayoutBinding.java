/*
 * Binds the option_price_layout view tree to an Option and a QuantityFormatter, and exposes its
 * price row lPrice and its free-price label tvPriceFree to callers. Callers get an instance from
 * one of the static inflate or bind factories, each of which ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. They then supply both variables
 * through the abstract setters, which OptionPriceLayoutBindingImpl turns into view state on the
 * next binding pass.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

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
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class OptionPriceLayoutBinding extends ViewDataBinding {

  /**
   * Price row that receives the value, unit and periodicity text; it is shown only when the option
   * has a non-null price and is not free.
   */
  @NonNull
  public final BalanceValueLayout lPrice;

  /**
   * Label shown when the option has no price or is free; its text is set by
   * OptionBindingAdapter.setOptionPrice.
   */
  @NonNull
  public final TextView tvPriceFree;

  /**
   * Last option passed to setOption; it stays null until set and is read at the start of each
   * binding pass.
   */
  @Bindable
  protected Option mOption;

  /**
   * Passed to setOptionPrice together with the option, and may stay null.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  public OptionPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalanceValueLayout lPrice, TextView tvPriceFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lPrice = lPrice;
    this.tvPriceFree = tvPriceFree;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change
   * later rather than inside this call.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OptionPriceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.option_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OptionPriceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.option_price_layout, null, false, component);
  }

  /**
   * Expects a view inflated from option_price_layout, because the lookup is keyed on that layout
   * id.
   */
  @NonNull
  public static OptionPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static OptionPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionPriceLayoutBinding)bind(component, view, R.layout.option_price_layout);
  }
}
