/*
 * Declares the data-binding contract for the plan header layout, with an icon, a name and one
 * bindable plan variable. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with changemyplan_plan_header_view, and the bind overloads use the same layout id, so the
 * concrete class comes from the component's layout mapping. setMigrationPlan is abstract so that
 * the subclass can mark the plan dirty and schedule the rebind that updates the views.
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

public abstract class ChangemyplanPlanHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lPlanHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Null until a plan is set; in that state the bound name text is null.
   */
  @Bindable
  protected MigrationPlan mMigrationPlan;

  /**
   * View arguments are stored in parameter order, so a subclass must pass them in this sequence.
   */
  public ChangemyplanPlanHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout lPlanHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lPlanHeader = lPlanHeader;
    this.tvName = tvName;
  }

  public abstract void setMigrationPlan(@Nullable MigrationPlan migrationPlan);

  @Nullable
  public MigrationPlan getMigrationPlan() {
    return mMigrationPlan;
  }

  @NonNull
  public static ChangemyplanPlanHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangemyplanPlanHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangemyplanPlanHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangemyplanPlanHeaderViewBinding>inflateInternal(inflater, R.layout.changemyplan_plan_header_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangemyplanPlanHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangemyplanPlanHeaderViewBinding>inflateInternal(inflater, R.layout.changemyplan_plan_header_view, null, false, component);
  }

  public static ChangemyplanPlanHeaderViewBinding bind(@NonNull View view) {
    // Not marked NonNull, unlike inflate; it returns whatever ViewDataBinding.bind yields for this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangemyplanPlanHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the plan header layout.
    return (ChangemyplanPlanHeaderViewBinding)bind(component, view, R.layout.changemyplan_plan_header_view);
  }
}
