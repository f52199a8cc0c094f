/*
 * Declares the data-binding contract for one plan row in a list: the plan's icon, name, short
 * description, price, chevron and separator. It has three bindable variables: the plan, a quantity
 * formatter for the price, and an isLastItem flag. The abstract setters leave change tracking and
 * rebinding to the concrete subclass, and the getters return the last stored value, which may be
 * null. Every inflate overload routes through inflateInternal with changemyplan_plan_item, and
 * bind uses the same layout id, so the framework's layout mapping picks the implementation.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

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

import com.orange.omnis.library.changemyplan.domain.MigrationPlan;
import com.orange.omnis.library.changemyplan.ui.R;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;

public abstract class ChangemyplanPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ConstraintLayout lPlan;

  @NonNull
  public final BalanceValueLayout lPlanPrice;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanShortdesc;

  @NonNull
  public final View vSeparator;

  /**
   * Boxed Boolean, so it can be null when no value has been set, which is distinct from false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Null until the row is given a plan.
   */
  @Bindable
  protected MigrationPlan mMigrationPlan;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The seven views are stored in parameter order; a subclass must pass them in exactly this
   * sequence after the local field count.
   */
  public ChangemyplanPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, ImageView ivPlan, ConstraintLayout lPlan,
      BalanceValueLayout lPlanPrice, TextView tvPlanName, TextView tvPlanShortdesc,
      View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.ivPlan = ivPlan;
    this.lPlan = lPlan;
    this.lPlanPrice = lPlanPrice;
    this.tvPlanName = tvPlanName;
    this.tvPlanShortdesc = tvPlanShortdesc;
    this.vSeparator = vSeparator;
  }

  /**
   * Takes a nullable Boolean, so passing null stores null rather than false.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setMigrationPlan(@Nullable MigrationPlan migrationPlan);

  @Nullable
  public MigrationPlan getMigrationPlan() {
    return mMigrationPlan;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static ChangemyplanPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangemyplanPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangemyplanPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangemyplanPlanItemBinding>inflateInternal(inflater, R.layout.changemyplan_plan_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangemyplanPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the list adapter or other caller attaches the root.
    return ViewDataBinding.<ChangemyplanPlanItemBinding>inflateInternal(inflater, R.layout.changemyplan_plan_item, null, false, component);
  }

  public static ChangemyplanPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangemyplanPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the plan item layout.
    return (ChangemyplanPlanItemBinding)bind(component, view, R.layout.changemyplan_plan_item);
  }
}
