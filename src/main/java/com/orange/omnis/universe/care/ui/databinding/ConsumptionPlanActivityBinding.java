/*
 * Gives typed access to the views of the consumption_plan_activity layout and to the single
 * ConsumptionPlanViewModel its bindings read. The static inflate and bind methods name that layout
 * resource and pass it to the ViewDataBinding base, which creates the binding instance. The
 * overloads without a component argument supply DataBindingUtil's default component. The view
 * fields are fixed once in the constructor. The view-model field is written only through the
 * abstract setViewModel, so the subclass decides whether storing it refreshes the views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amar.library.ui.StickyNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

public abstract class ConsumptionPlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView ivDividerSubplans;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final FrameLayout lChangeMyPlanAccessContainer;

  @NonNull
  public final FrameLayout lCodePukAccessContainer;

  @NonNull
  public final CoordinatorLayout lConsumptionPlan;

  @NonNull
  public final ConstraintLayout lConsumptionPlanContent;

  @NonNull
  public final FrameLayout lConsumptionPlanMain;

  @NonNull
  public final LinearLayout lConsumptionPlanViewsContainer;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final LinearLayout lSubplans;

  @NonNull
  public final LinearLayout lTitle;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final RecyclerView rvSubplans;

  @NonNull
  public final StickyNestedScrollView svMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final Barrier validityTopMargin;

  /**
   * Null until a view model is stored; getViewModel returns it unchanged, including null.
   */
  @Bindable
  protected ConsumptionPlanViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so the subclass must
   * pass the views in this exact order. _localFieldCount sets how many observable slots the base
   * reserves.
   */
  public ConsumptionPlanActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, ImageView ivDividerSubplans,
      ImageView ivPlanIcon, ImageView ivToggle, FrameLayout lChangeMyPlanAccessContainer,
      FrameLayout lCodePukAccessContainer, CoordinatorLayout lConsumptionPlan,
      ConstraintLayout lConsumptionPlanContent, FrameLayout lConsumptionPlanMain,
      LinearLayout lConsumptionPlanViewsContainer, ErrorLayout lError, LinearLayout lSubplans,
      LinearLayout lTitle, LinearLayout llToggle, RecyclerView rvSubplans,
      StickyNestedScrollView svMain, TextView tvContent, TextView tvDescription, TextView tvTitle,
      TextView tvToggle, TextView tvValidDate, Barrier validityTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.ivDividerSubplans = ivDividerSubplans;
    this.ivPlanIcon = ivPlanIcon;
    this.ivToggle = ivToggle;
    this.lChangeMyPlanAccessContainer = lChangeMyPlanAccessContainer;
    this.lCodePukAccessContainer = lCodePukAccessContainer;
    this.lConsumptionPlan = lConsumptionPlan;
    this.lConsumptionPlanContent = lConsumptionPlanContent;
    this.lConsumptionPlanMain = lConsumptionPlanMain;
    this.lConsumptionPlanViewsContainer = lConsumptionPlanViewsContainer;
    this.lError = lError;
    this.lSubplans = lSubplans;
    this.lTitle = lTitle;
    this.llToggle = llToggle;
    this.rvSubplans = rvSubplans;
    this.svMain = svMain;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvToggle = tvToggle;
    this.tvValidDate = tvValidDate;
    this.validityTopMargin = validityTopMargin;
  }

  /**
   * Abstract so the subclass controls what follows storing the view model; getViewModel only reads
   * mViewModel, so it reports a value once the subclass has stored one.
   */
  public abstract void setViewModel(@Nullable ConsumptionPlanViewModel viewModel);

  @Nullable
  public ConsumptionPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view stays detached and gets no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionPlanActivityBinding>inflateInternal(inflater, R.layout.consumption_plan_activity, null, false, component);
  }

  /**
   * Supplying root lets the inflater build layout parameters for it, and attachToRoot true also
   * adds the inflated view to root.
   */
  @NonNull
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the parentless overload; only the parent and the attach choice
    // differ.
    return ViewDataBinding.<ConsumptionPlanActivityBinding>inflateInternal(inflater, R.layout.consumption_plan_activity, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from consumption_plan_activity; the base bind works from that
   * layout id, and the result is cast to this type.
   */
  public static ConsumptionPlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConsumptionPlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionPlanActivityBinding)bind(component, view, R.layout.consumption_plan_activity);
  }
}
