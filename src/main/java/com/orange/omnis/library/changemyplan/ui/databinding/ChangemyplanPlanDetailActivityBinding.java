/*
 * Declares the data-binding contract for the plan detail screen: typed view fields, two bindable
 * variables (the plan and a quantity formatter), and static factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the changemyplan_plan_detail_activity layout. Every bind
 * overload goes through ViewDataBinding.bind with that same layout, so the concrete subclass is
 * chosen by the data binding component's layout mapping, not here. The setters are abstract so
 * that the subclass can record which variable changed and schedule a rebind; the getters only
 * return what was last stored.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.changemyplan.domain.MigrationPlan;
import com.orange.omnis.library.changemyplan.ui.R;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class ChangemyplanPlanDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubscribe;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lChangemyplanPlanDetail;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout lMainContent;

  @NonNull
  public final BalanceValueLayout lTotalPrice;

  @NonNull
  public final NestedScrollView svDescription;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass setter; stays null until a plan is set, and the bound views treat
   * null as "no plan".
   */
  @Bindable
  protected MigrationPlan mMigrationPlan;

  /**
   * Read only when formatting the subscribe button's accessibility text in the subclass.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are
   * assigned in parameter order, so a subclass must pass them in exactly this sequence.
   */
  public ChangemyplanPlanDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSubscribe, View divider, ImageView ivIcon,
      ConstraintLayout lChangemyplanPlanDetail, LoadingLayout lLoading,
      ConstraintLayout lMainContent, BalanceValueLayout lTotalPrice, NestedScrollView svDescription,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubscribe = btSubscribe;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.lChangemyplanPlanDetail = lChangemyplanPlanDetail;
    this.lLoading = lLoading;
    this.lMainContent = lMainContent;
    this.lTotalPrice = lTotalPrice;
    this.svDescription = svDescription;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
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
  public static ChangemyplanPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangemyplanPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangemyplanPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the framework pick the concrete binding class for that layout
    // before casting it to this type.
    return ViewDataBinding.<ChangemyplanPlanDetailActivityBinding>inflateInternal(inflater, R.layout.changemyplan_plan_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangemyplanPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangemyplanPlanDetailActivityBinding>inflateInternal(inflater, R.layout.changemyplan_plan_detail_activity, null, false, component);
  }

  /**
   * Unlike inflate, this is not marked NonNull; the result is whatever ViewDataBinding.bind
   * returns for this layout.
   */
  public static ChangemyplanPlanDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangemyplanPlanDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type; the view should come
    // from this layout.
    return (ChangemyplanPlanDetailActivityBinding)bind(component, view, R.layout.changemyplan_plan_detail_activity);
  }
}
