/*
 * Declares the binding type for the consumption-options screen. It exposes the views the screen
 * code needs: the main constraint layout, a fullscreen error layout, a fragment container, a
 * skeleton loading layout and its skeleton RecyclerView. It also holds one bindable
 * ConsumptionOptionsViewModel, whose setter is abstract, so a subclass decides how assigning it
 * updates the views. The static inflate and bind methods create instances for
 * R.layout.consumption_options_activity, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class ConsumptionOptionsActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lConsumptionOptions;
    @NonNull
    public final com.orange.omnis.ui.component.error.FullscreenErrorLayout lError;
    @NonNull
    public final android.widget.FrameLayout lFragmentContainer;
    @NonNull
    public final com.orange.omnis.ui.component.SkeletonLayout lSkeletonLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConsumptionMenuOptionSkeleton;
    /**
     * The view model last passed to setViewModel; it stays null until one is set.
     */
    @Bindable
    protected ConsumptionOptionsViewModel mViewModel;

    /**
     * Each view argument is stored as-is in its final field, and _localFieldCount tells the base
     * class how many observable slots the subclass uses.
     */
    public ConsumptionOptionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout lConsumptionOptions
        , com.orange.omnis.ui.component.error.FullscreenErrorLayout lError
        , android.widget.FrameLayout lFragmentContainer
        , com.orange.omnis.ui.component.SkeletonLayout lSkeletonLoading
        , androidx.recyclerview.widget.RecyclerView rvConsumptionMenuOptionSkeleton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lConsumptionOptions = lConsumptionOptions;
        this.lError = lError;
        this.lFragmentContainer = lFragmentContainer;
        this.lSkeletonLoading = lSkeletonLoading;
        this.rvConsumptionMenuOptionSkeleton = rvConsumptionMenuOptionSkeleton;
    }
    public abstract void setViewModel(@Nullable ConsumptionOptionsViewModel viewModel);

    @Nullable
    public ConsumptionOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, which the caller must
        // place in a container itself.
        return ViewDataBinding.<ConsumptionOptionsActivityBinding>inflateInternal(inflater, R.layout.consumption_options_activity,
                null, false, component);
    }

    @NonNull
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against the given parent and attaches the root to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ConsumptionOptionsActivityBinding>inflateInternal(inflater, R.layout.consumption_options_activity,
                root, attachToRoot, component);
    }

    @NonNull
    public static ConsumptionOptionsActivityBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionsActivityBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The view must be the root of R.layout.consumption_options_activity, because the lookup
        // is keyed by that layout; the result is cast to this type.
        return (ConsumptionOptionsActivityBinding)bind(component, view, R.layout.consumption_options_activity);
    }
}
