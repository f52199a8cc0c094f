/*
 * Declares the binding contract for one option row: icon, chevron, container, name, short
 * description and separator views, plus two bindable inputs, an Option and a last-item flag. The
 * static factories pass the consumption_plan_option_item layout to ViewDataBinding, defaulting the
 * component to DataBindingUtil's default. A subclass implements both setters and decides how the
 * inputs reach the views.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class ConsumptionPlanOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ConstraintLayout lOptionItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortDesc;

  @NonNull
  public final View vSeparator;

  /**
   * Boxed so it may be null; the implementing class unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Source of the row's name and short description; null leaves both texts null.
   */
  @Bindable
  protected Option mOption;

  /**
   * The implementing class passes 0 local fields, since neither input is observable and its
   * changes arrive only through the setters.
   */
  public ConsumptionPlanOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconLayout ilIcon, ImageView ivChevron,
      ConstraintLayout lOptionItem, TextView tvName, TextView tvShortDesc, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilIcon = ilIcon;
    this.ivChevron = ivChevron;
    this.lOptionItem = lOptionItem;
    this.tvName = tvName;
    this.tvShortDesc = tvShortDesc;
    this.vSeparator = vSeparator;
  }

  /**
   * Implementations store the value, mark its dirty bit and schedule a rebind.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * Like setIsLastItem, this stores the value and schedules a rebind rather than writing to the
   * views at once.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionPlanOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; an adapter would usually pass false and
    // let the RecyclerView attach it.
    return ViewDataBinding.<ConsumptionPlanOptionItemBinding>inflateInternal(inflater, R.layout.consumption_plan_option_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ConsumptionPlanOptionItemBinding>inflateInternal(inflater, R.layout.consumption_plan_option_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from consumption_plan_option_item.
    return (ConsumptionPlanOptionItemBinding)bind(component, view, R.layout.consumption_plan_option_item);
  }
}
