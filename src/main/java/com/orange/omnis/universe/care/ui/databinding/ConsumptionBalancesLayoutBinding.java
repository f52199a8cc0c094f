/*
 * Declares the typed binding for the consumption_balances_layout layout. It exposes fourteen views
 * as final fields, keeps three bindable variables with abstract setters, and provides static
 * inflate and bind factories keyed to that layout id. A caller inflates or binds the layout, then
 * supplies the balances view model, the display-switch view model and the switch-buttons flag; the
 * concrete subclass decides how each change reaches the views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.ui.component.gauge.HorizontalGauge;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel;
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon;

/**
 * Abstract so that the factories can return whichever concrete binding the framework registers for
 * this layout.
 */
public abstract class ConsumptionBalancesLayoutBinding extends ViewDataBinding{
    @NonNull
    public final Chip chipBalanceValueTypeNearUnitType;
    @NonNull
    public final View divider;
    @NonNull
    public final HorizontalGauge horizontalMainGauge;
    @NonNull
    public final LinearLayout lCareDashboardViewsContainer;
    @NonNull
    public final BalanceValueLayout lMainBalanceValue;
    @NonNull
    public final FrameLayout lTransactionHistoryContainer;
    @NonNull
    public final ConsumptionUnitTypeIcon lUnitTypeIcon;
    @NonNull
    public final RightHandSideRadioButton rbRemaining;
    @NonNull
    public final RightHandSideRadioButton rbUsed;
    @NonNull
    public final RadioGroup rgActivation;
    @NonNull
    public final RecyclerView rvBalances;
    @NonNull
    public final BrandedSwipeRefreshLayout srlBalances;
    @NonNull
    public final NestedScrollView svBalances;
    @NonNull
    public final TextView tvMainBalanceName;
    /**
     * Bindable backing fields: each getter returns the last value set, or null before any setter
     * runs, and only the concrete setters assign them.
     */
    @Bindable
    protected ConsumptionBalancesViewModel mViewModel;
    @Bindable
    protected ConsumptionDisplaySwitchViewModel mSwitchViewModel;
    /**
     * Held as a nullable Boolean, so at this level an unset value stays null rather than false.
     */
    @Bindable
    protected Boolean mDisplaySwitchButtons;

    /**
     * Views arrive already resolved from the inflated hierarchy in this parameter order, which a
     * subclass must match when it casts its mapped array.
     */
    public ConsumptionBalancesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chipBalanceValueTypeNearUnitType, View divider, HorizontalGauge horizontalMainGauge, LinearLayout lCareDashboardViewsContainer, BalanceValueLayout lMainBalanceValue, FrameLayout lTransactionHistoryContainer, ConsumptionUnitTypeIcon lUnitTypeIcon, RightHandSideRadioButton rbRemaining, RightHandSideRadioButton rbUsed, RadioGroup rgActivation, RecyclerView rvBalances, BrandedSwipeRefreshLayout srlBalances, NestedScrollView svBalances, TextView tvMainBalanceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipBalanceValueTypeNearUnitType = chipBalanceValueTypeNearUnitType;
        this.divider = divider;
        this.horizontalMainGauge = horizontalMainGauge;
        this.lCareDashboardViewsContainer = lCareDashboardViewsContainer;
        this.lMainBalanceValue = lMainBalanceValue;
        this.lTransactionHistoryContainer = lTransactionHistoryContainer;
        this.lUnitTypeIcon = lUnitTypeIcon;
        this.rbRemaining = rbRemaining;
        this.rbUsed = rbUsed;
        this.rgActivation = rgActivation;
        this.rvBalances = rvBalances;
        this.srlBalances = srlBalances;
        this.svBalances = svBalances;
        this.tvMainBalanceName = tvMainBalanceName;
    }

    public abstract void setViewModel(@Nullable ConsumptionBalancesViewModel viewModel);

    @Nullable
    public ConsumptionBalancesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSwitchViewModel(@Nullable ConsumptionDisplaySwitchViewModel switchViewModel);

    @Nullable
    public ConsumptionDisplaySwitchViewModel getSwitchViewModel() {
        return mSwitchViewModel;
    }

    /**
     * Left abstract, so the subclass decides whether a change marks views dirty and requests a
     * rebind.
     */
    public abstract void setDisplaySwitchButtons(@Nullable Boolean displaySwitchButtons);

    @Nullable
    public Boolean getDisplaySwitchButtons() {
        return mDisplaySwitchButtons;
    }

    @NonNull
    public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, which the caller must
        // place in a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balances_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balances_layout, root, attachToRoot, component);
    }

    public static ConsumptionBalancesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsumptionBalancesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so ViewDataBinding resolves the binding registered for this
        // layout, which the cast then assumes.
        return (ConsumptionBalancesLayoutBinding)bind(component, view, R.layout.consumption_balances_layout);
    }
}
