/*
 * Declares the typed binding for the consumption_balances_detail_activity layout. It exposes the
 * layout's five views as final fields and keeps six bindable variables whose setters are left
 * abstract. Static inflate and bind factories hand the layout resource to ViewDataBinding. Callers
 * get an instance from a factory and then push data through the setters; the concrete subclass in
 * this package decides which setters flag views for rebinding.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesLayout;

import java.util.Date;

/**
 * Abstract so that inflateInternal and bind can return the concrete binding registered for this
 * layout; the getters below only read the protected fields that the concrete setters write.
 */
public abstract class ConsumptionBalancesDetailActivityBinding extends ViewDataBinding{
    @NonNull
    public final ConsumptionBalancesLayout balancesLayout;
    @NonNull
    public final ConstraintLayout lConsumptionBalancesDetail;
    @NonNull
    public final ErrorLayout lError;
    @NonNull
    public final FullscreenErrorLayout lErrorFullscreen;
    /**
     * Holds the binding of the included toolbar layout rather than a view, so toolbar data such as
     * the balances date is set through that binding.
     */
    @NonNull
    public final ConsumptionBalanceDetailToolbarComponentBinding lToolbarContainer;
    /**
     * Backing fields for the bindable variables are protected so that the concrete setters can
     * assign them; each getter returns the last stored value, which is null until a setter runs.
     */
    @Bindable
    protected ConsumptionPlan mConsumptionPlan;
    @Bindable
    protected Date mRefreshDate;
    @Bindable
    protected OmnisError mError;
    @Bindable
    protected Boolean mIsConsumptionDisplaySwitchEnabled;
    @Bindable
    protected String mMsisdn;
    @Bindable
    protected String mTallbackMsisdn;

    /**
     * Receives views already resolved from the inflated hierarchy; _localFieldCount tells
     * ViewDataBinding how many observable local fields to track.
     */
    public ConsumptionBalancesDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConsumptionBalancesLayout balancesLayout, ConstraintLayout lConsumptionBalancesDetail, ErrorLayout lError, FullscreenErrorLayout lErrorFullscreen, ConsumptionBalanceDetailToolbarComponentBinding lToolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balancesLayout = balancesLayout;
        this.lConsumptionBalancesDetail = lConsumptionBalancesDetail;
        this.lError = lError;
        this.lErrorFullscreen = lErrorFullscreen;
        this.lToolbarContainer = lToolbarContainer;
    }

    /**
     * The concrete binding stores the value and, for some variables, marks the dependent views
     * dirty and requests a rebind.
     */
    public abstract void setConsumptionPlan(@Nullable ConsumptionPlan consumptionPlan);

    @Nullable
    public ConsumptionPlan getConsumptionPlan() {
        return mConsumptionPlan;
    }

    public abstract void setRefreshDate(@Nullable Date refreshDate);

    @Nullable
    public Date getRefreshDate() {
        return mRefreshDate;
    }

    public abstract void setError(@Nullable OmnisError error);

    @Nullable
    public OmnisError getError() {
        return mError;
    }

    public abstract void setIsConsumptionDisplaySwitchEnabled(@Nullable Boolean isConsumptionDisplaySwitchEnabled);

    @Nullable
    public Boolean getIsConsumptionDisplaySwitchEnabled() {
        return mIsConsumptionDisplaySwitchEnabled;
    }

    public abstract void setMsisdn(@Nullable String msisdn);

    @Nullable
    public String getMsisdn() {
        return mMsisdn;
    }

    public abstract void setTallbackMsisdn(@Nullable String tallbackMsisdn);

    @Nullable
    public String getTallbackMsisdn() {
        return mTallbackMsisdn;
    }

    /**
     * Every inflate overload ends in inflateInternal with this layout id; overloads without a
     * component use DataBindingUtil's default component.
     */
    @NonNull
    public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached hierarchy, so the caller must
        // add the root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balances_detail_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balances_detail_activity, root, attachToRoot, component);
    }

    /**
     * The layout id is passed explicitly so ViewDataBinding resolves the binding registered for
     * this layout, which the cast relies on.
     */
    public static ConsumptionBalancesDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsumptionBalancesDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConsumptionBalancesDetailActivityBinding)bind(component, view, R.layout.consumption_balances_detail_activity);
    }
}
