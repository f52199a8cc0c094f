/*
 * Declares the bindable state and view references for a balance detail list item: nine nullable
 * variables (a Balance, a QuantityFormatter, two strings and five Boolean flags) and the views of
 * the consumption_balance_detail_item layout, including a nested ConsumptionBalanceItemBinding.
 * The setters are abstract, so a concrete subclass decides how a new value is pushed to the views,
 * while the getters here just return the stored fields. Callers get an instance from the static
 * inflate or bind methods, which pass that layout id to the data binding library, then set
 * variables and let the library bind them to the views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.ui.R;

/**
 * Holders of this type set the variables below only through the abstract setters; ViewDataBinding
 * supplies the root view, scheduling of rebinds and lifecycle handling.
 */
public abstract class ConsumptionBalanceDetailItemBinding extends ViewDataBinding {

    // variables

    @Bindable
    protected Boolean mShowUnitTypeIcon;

    @Bindable
    protected Boolean mIsSameBalanceOnDashboard;

    @Bindable
    protected String mContentDescription;

    @Bindable
    protected Boolean mAreBalancesGroupedByCategory;

    @Bindable
    protected String mCarryOverInfo;

    @Bindable
    protected Boolean mFirstAfterHeader;

    @Bindable
    protected QuantityFormatter mQuantityFormatter;

    @Bindable
    protected Boolean mShowDisplayedValueTypeChip;

    /**
     * The balance is the main input: the subclass derives the info, carry-over, favorite and
     * dashboard sections from it and hands it to the nested item.
     */
    @Bindable
    protected Balance mBalance;


    // views

    public final ConsumptionBalanceItemBinding iBalance;

    public final ImageView ivBalanceInfo;

    public final ImageView ivInfo;

    /**
     * Container that hosts the nested balance item layout whose binding is iBalance.
     */
    public final FrameLayout lBalance;

    public final ConstraintLayout lBalanceDetail;

    public final ConstraintLayout lBalanceInfo;

    public final ConstraintLayout lBalanceOnDashboard;

    public final ConstraintLayout lCarryOver;

    /**
     * Switch whose checked state reflects whether the balance belongs to the favorite group.
     */
    public final MaterialSwitch swDashboard;

    public final TextView tvBalanceInfo;

    public final TextView tvDisplayOnDashboard;

    public final View vSeparator2;

    // constructor

    public ConsumptionBalanceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConsumptionBalanceItemBinding iBalance, ImageView ivBalanceInfo, ImageView ivInfo, FrameLayout lBalance, ConstraintLayout lBalanceDetail, ConstraintLayout lBalanceInfo, ConstraintLayout lBalanceOnDashboard, ConstraintLayout lCarryOver, MaterialSwitch swDashboard, TextView tvBalanceInfo, TextView tvDisplayOnDashboard, View vSeparator2) {
        // The local field count tells ViewDataBinding how many observed slots to track; every view
        // reference is final and assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.iBalance = iBalance;
        this.ivBalanceInfo = ivBalanceInfo;
        this.ivInfo = ivInfo;
        this.lBalance = lBalance;
        this.lBalanceDetail = lBalanceDetail;
        this.lBalanceInfo = lBalanceInfo;
        this.lBalanceOnDashboard = lBalanceOnDashboard;
        this.lCarryOver = lCarryOver;
        this.swDashboard = swDashboard;
        this.tvBalanceInfo = tvBalanceInfo;
        this.tvDisplayOnDashboard = tvDisplayOnDashboard;
        this.vSeparator2 = vSeparator2;
    }

    // accessors

    public abstract void setShowUnitTypeIcon(Boolean showUnitTypeIcon);

    @Nullable
    public Boolean getShowUnitTypeIcon() {
        // Returns the last value given to the setter, or null if none has been set, because the
        // field starts unset.
        return mShowUnitTypeIcon;
    }

    public abstract void setIsSameBalanceOnDashboard(Boolean isSameBalanceOnDashboard);

    @Nullable
    public Boolean getIsSameBalanceOnDashboard() {
        return mIsSameBalanceOnDashboard;
    }

    public abstract void setContentDescription(String contentDescription);

    @Nullable
    public String getContentDescription() {
        return mContentDescription;
    }

    public abstract void setAreBalancesGroupedByCategory(Boolean areBalancesGroupedByCategory);

    @Nullable
    public Boolean getAreBalancesGroupedByCategory() {
        return mAreBalancesGroupedByCategory;
    }

    public abstract void setCarryOverInfo(String carryOverInfo);

    @Nullable
    public String getCarryOverInfo() {
        return mCarryOverInfo;
    }

    public abstract void setFirstAfterHeader(Boolean firstAfterHeader);

    @Nullable
    public Boolean getFirstAfterHeader() {
        return mFirstAfterHeader;
    }

    public abstract void setQuantityFormatter(QuantityFormatter quantityFormatter);

    @Nullable
    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    public abstract void setShowDisplayedValueTypeChip(Boolean showDisplayedValueTypeChip);

    @Nullable
    public Boolean getShowDisplayedValueTypeChip() {
        return mShowDisplayedValueTypeChip;
    }

    public abstract void setBalance(Balance balance);

    @Nullable
    public Balance getBalance() {
        return mBalance;
    }

    // special accessors

    @NonNull
    public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, the same as calling inflate(inflater,
        // null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root view is added to root; with false, root is only used for
        // layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so this is the one place that names the layout to
        // inflate.
        return (ConsumptionBalanceDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balance_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static ConsumptionBalanceDetailItemBinding bind(@NonNull View view) {
        // Binds a view of this layout that was already inflated elsewhere, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding type; a view from a different
        // layout does not yield this binding.
        return (ConsumptionBalanceDetailItemBinding) bind(component, view, R.layout.consumption_balance_detail_item);
    }
}
