/*
 * Declares the data-binding contract for the plan subscription result screen: the bound
 * ActionResultLayout plus two bindable variables, an error and its descriptor, whose setters a
 * subclass supplies. The static inflate and bind overloads all resolve layout
 * changemyplan_plan_subscription_result_activity through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.library.changemyplan.ui.ChangeMyPlanErrorDescriptor;
import com.orange.omnis.library.changemyplan.ui.R;
import com.orange.omnis.ui.component.ActionResultLayout;

public abstract class ChangemyplanPlanSubscriptionResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final ActionResultLayout lResult;
    /**
     * These protected bindable fields are returned by the getters and written by the subclass's
     * setters.
     */
    @Bindable
    protected ChangeMyPlanErrorDescriptor mErrorDescriptor;
    @Bindable
    protected OmnisError mError;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the result view
     * arrives already resolved from the layout.
     */
    public ChangemyplanPlanSubscriptionResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionResultLayout lResult
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lResult = lResult;
    }
    public abstract void setError(OmnisError Error);

    @Nullable
    public OmnisError getError() {
        return mError;
    }
    public abstract void setErrorDescriptor(ChangeMyPlanErrorDescriptor ErrorDescriptor);

    @Nullable
    public ChangeMyPlanErrorDescriptor getErrorDescriptor() {
        return mErrorDescriptor;
    }
    /**
     * With attachToRoot false, the inflated view is returned unattached, though root can still
     * supply layout parameters.
     */
    @NonNull
    public static ChangemyplanPlanSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangemyplanPlanSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangemyplanPlanSubscriptionResultActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ChangemyplanPlanSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChangemyplanPlanSubscriptionResultActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.changemyplan_plan_subscription_result_activity, root, attachToRoot, component);
    }
    @Deprecated @NonNull
    public static ChangemyplanPlanSubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChangemyplanPlanSubscriptionResultActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.changemyplan_plan_subscription_result_activity, null, false, component);
    }
    @Deprecated @NonNull
    public static ChangemyplanPlanSubscriptionResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this result layout.
        return (ChangemyplanPlanSubscriptionResultActivityBinding)bind(component, view, R.layout.changemyplan_plan_subscription_result_activity);
    }
}
