/*
 * Declares the view fields and the bound Plan variable of the subplan row layout, together with
 * static factories that inflate that layout or bind an existing view of it. The layout-specific
 * work, storing a plan and pushing it into the views, is left to a subclass through setPlan.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.universe.care.ui.R;

/**
 * Holds the views of consumption_plan_subplan_item as final fields set once by the constructor;
 * callers reach the row's views through them.
 */
public abstract class ConsumptionPlanSubplanItemBinding extends ViewDataBinding {
  public final Barrier barrierPlanTypeEnd;

  public final Chip chipLabel;

  public final ImageView ivPlanIcon;

  public final ImageView ivRight;

  public final LinearLayout lConsumptionPlanSubplanItem;

  public final ConstraintLayout lSubplanItem;

  public final TextView tvPlanMsisdn;

  public final TextView tvPlanName;

  public final TextView tvPlanType;

  public final View vDivider;

  @Bindable
  protected Plan mPlan;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are passed
   * in already located and cast by the subclass.
   */
  public ConsumptionPlanSubplanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPlanTypeEnd, Chip chipLabel, ImageView ivPlanIcon,
      ImageView ivRight, LinearLayout lConsumptionPlanSubplanItem, ConstraintLayout lSubplanItem,
      TextView tvPlanMsisdn, TextView tvPlanName, TextView tvPlanType, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPlanTypeEnd = barrierPlanTypeEnd;
    this.chipLabel = chipLabel;
    this.ivPlanIcon = ivPlanIcon;
    this.ivRight = ivRight;
    this.lConsumptionPlanSubplanItem = lConsumptionPlanSubplanItem;
    this.lSubplanItem = lSubplanItem;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvPlanName = tvPlanName;
    this.tvPlanType = tvPlanType;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the plan and schedule a rebind so the row's views show it.
   */
  public abstract void setPlan(Plan plan);

  public Plan getPlan() {
    return mPlan;
  }

  /**
   * Inflates the row layout with the default binding component; attachToRoot decides whether the
   * new row is added to root.
   */
  public static ConsumptionPlanSubplanItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes an explicit component to inflateInternal together with the row's
   * layout id.
   */
  @Deprecated
  public static ConsumptionPlanSubplanItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ConsumptionPlanSubplanItemBinding>inflateInternal(inflater, R.layout.consumption_plan_subplan_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and no parent supplies its layout
   * params.
   */
  public static ConsumptionPlanSubplanItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionPlanSubplanItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ConsumptionPlanSubplanItemBinding>inflateInternal(inflater, R.layout.consumption_plan_subplan_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static ConsumptionPlanSubplanItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionPlanSubplanItemBinding bind(View view,
      Object component) {
    // The base bind is given the row's layout id and its result is cast to this type.
    return (ConsumptionPlanSubplanItemBinding)bind(component, view, R.layout.consumption_plan_subplan_item);
  }
}
