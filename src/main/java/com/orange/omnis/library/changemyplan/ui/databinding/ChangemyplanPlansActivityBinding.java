/*
 * Declares the binding for the change-my-plan plans screen: eight views resolved from the layout
 * and one bindable ChangeMyPlanPlansViewModel, whose setter a subclass supplies. Callers create it
 * through the static inflate or bind overloads, which all target layout
 * changemyplan_plans_activity. The overloads without a component delegate to the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.changemyplan.ui.ChangeMyPlanPlansViewModel;
import com.orange.omnis.library.changemyplan.ui.R;
import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public abstract class ChangemyplanPlansActivityBinding extends ViewDataBinding {
    /**
     * The public view fields are marked NonNull and are assigned once, in the constructor.
     */
    @NonNull
    public final LinearLayout lChangemyplanPlans;
    @NonNull
    public final FullscreenErrorLayout lFullscreenError;
    @NonNull
    public final NoResultLayout lNoPlan;
    @NonNull
    public final SkeletonLayout lSkeletonLoading;
    @NonNull
    public final RecyclerView rvPlans;
    @NonNull
    public final RecyclerView rvPlansSkeleton;
    @NonNull
    public final NestedScrollView svMain;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the view model a subclass's setViewModel stores; getViewModel returns this same
     * reference.
     */
    @Bindable
    protected ChangeMyPlanPlansViewModel mViewModel;

    /**
     * The views arrive in a fixed order that the subclass's constructor must follow. Swapping two
     * arguments of the same type, such as the two RecyclerViews, would compile but bind the wrong
     * views.
     */
    public ChangemyplanPlansActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lChangemyplanPlans
        , FullscreenErrorLayout lFullscreenError
        , NoResultLayout lNoPlan
        , SkeletonLayout lSkeletonLoading
        , RecyclerView rvPlans
        , RecyclerView rvPlansSkeleton
        , NestedScrollView svMain
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lChangemyplanPlans = lChangemyplanPlans;
        this.lFullscreenError = lFullscreenError;
        this.lNoPlan = lNoPlan;
        this.lSkeletonLoading = lSkeletonLoading;
        this.rvPlans = rvPlans;
        this.rvPlansSkeleton = rvPlansSkeleton;
        this.svMain = svMain;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract: storing the model and any rebind it triggers are left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.orange.omnis.library.changemyplan.ui.ChangeMyPlanPlansViewModel ViewModel);

    @Nullable
    public com.orange.omnis.library.changemyplan.ui.ChangeMyPlanPlansViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root; with false, root may still
     * supply layout parameters.
     */
    @NonNull
    public static ChangemyplanPlansActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangemyplanPlansActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangemyplanPlansActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads do the actual inflation and pass component through unchanged, so it
     * may be null.
     */
    @Deprecated @NonNull
    public static ChangemyplanPlansActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChangemyplanPlansActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.changemyplan_plans_activity, root, attachToRoot, component);
    }
    @Deprecated @NonNull
    public static ChangemyplanPlansActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChangemyplanPlansActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.changemyplan_plans_activity, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from the plans layout.
     */
    @Deprecated @NonNull
    public static ChangemyplanPlansActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangemyplanPlansActivityBinding)bind(component, view, R.layout.changemyplan_plans_activity);
    }
}
