/*
 * Declares the abstract binding for the consumption_balance_item layout. It exposes its views as
 * public final fields, set once in the constructor, and holds seven bindable variables: the
 * Balance, a text colour resource id, a content description and four Boolean flags. Each variable
 * has an abstract setter for a subclass to implement and a concrete getter that returns the stored
 * field. The static inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * bind with this layout id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.gauge.HorizontalGauge;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon;

public abstract class ConsumptionBalanceItemBinding extends ViewDataBinding {
    @NonNull
    public final Chip chipBalanceValueType;
    @NonNull
    public final Chip chipBalanceValueTypeNearUnitType;
    @NonNull
    public final ConstraintLayout clIconAndChip;
    @NonNull
    public final HorizontalGauge horizontalGauge;
    @NonNull
    public final ImageView ivChevron;
    @NonNull
    public final ConstraintLayout lBalanceItem;
    @NonNull
    public final BalanceValueLayout lBalanceValue;
    @NonNull
    public final ConsumptionUnitTypeIcon lUnitTypeIcon;
    @NonNull
    public final TextView tvBalanceName;
    @NonNull
    public final TextView tvUnlimited;
    @NonNull
    public final TextView tvUnlimitedPlaceholder;
    /**
     * Protected fields are written by the implementing setters and returned as they are by the
     * getters, which cause no rebind.
     */
    @Bindable
    protected Balance mBalance;
    /**
     * Boxed types allow null as a value distinct from any resource id or Boolean; how null is
     * rendered is decided by the implementation.
     */
    @Bindable
    protected Integer mBalanceValueTextColorResId;
    @Bindable
    protected String mContentDescription;
    @Bindable
    protected Boolean mIsTitleSingleLine;
    @Bindable
    protected Boolean mShowDisplayedValueTypeChip;
    @Bindable
    protected Boolean mShowDisplayedValueTypeChipDetail;
    @Bindable
    protected Boolean mShowUnitTypeIcon;

    /**
     * The subclass must pass the views in exactly this parameter order, each assigned once, and
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ConsumptionBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chipBalanceValueType, Chip chipBalanceValueTypeNearUnitType, ConstraintLayout clIconAndChip, HorizontalGauge horizontalGauge, ImageView ivChevron, ConstraintLayout lBalanceItem, BalanceValueLayout lBalanceValue, ConsumptionUnitTypeIcon lUnitTypeIcon, TextView tvBalanceName, TextView tvUnlimited, TextView tvUnlimitedPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipBalanceValueType = chipBalanceValueType;
        this.chipBalanceValueTypeNearUnitType = chipBalanceValueTypeNearUnitType;
        this.clIconAndChip = clIconAndChip;
        this.horizontalGauge = horizontalGauge;
        this.ivChevron = ivChevron;
        this.lBalanceItem = lBalanceItem;
        this.lBalanceValue = lBalanceValue;
        this.lUnitTypeIcon = lUnitTypeIcon;
        this.tvBalanceName = tvBalanceName;
        this.tvUnlimited = tvUnlimited;
        this.tvUnlimitedPlaceholder = tvUnlimitedPlaceholder;
    }

    /**
     * Each abstract setter is where an implementation must store the value and request a rebind;
     * calling a getter never updates the views.
     */
    public abstract void setBalance(@Nullable Balance balance);

    @Nullable
    public Balance getBalance() {
        return mBalance;
    }

    public abstract void setBalanceValueTextColorResId(@Nullable Integer balanceValueTextColorResId);

    @Nullable
    public Integer getBalanceValueTextColorResId() {
        return mBalanceValueTextColorResId;
    }

    /**
     * This sets a bindable variable of the binding, which is not itself a View; how the string
     * reaches the views is decided by the implementation.
     */
    public abstract void setContentDescription(@Nullable String contentDescription);

    @Nullable
    public String getContentDescription() {
        return mContentDescription;
    }

    public abstract void setIsTitleSingleLine(@Nullable Boolean isTitleSingleLine);

    @Nullable
    public Boolean getIsTitleSingleLine() {
        return mIsTitleSingleLine;
    }

    public abstract void setShowDisplayedValueTypeChip(@Nullable Boolean showDisplayedValueTypeChip);

    @Nullable
    public Boolean getShowDisplayedValueTypeChip() {
        return mShowDisplayedValueTypeChip;
    }

    public abstract void setShowDisplayedValueTypeChipDetail(@Nullable Boolean showDisplayedValueTypeChipDetail);

    @Nullable
    public Boolean getShowDisplayedValueTypeChipDetail() {
        return mShowDisplayedValueTypeChipDetail;
    }

    public abstract void setShowUnitTypeIcon(@Nullable Boolean showUnitTypeIcon);

    @Nullable
    public Boolean getShowUnitTypeIcon() {
        return mShowUnitTypeIcon;
    }

    @NonNull
    public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionBalanceItemBinding bind(@NonNull View view) {
        // Binds an existing view through the default component, by way of the component-taking
        // overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects consumption_balance_item; with attachToRoot true the inflated view
        // is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balance_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to place the returned root
        // view.
        return ViewDataBinding.<ConsumptionBalanceItemBinding>inflateInternal(inflater, R.layout.consumption_balance_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from consumption_balance_item.
        return (ConsumptionBalanceItemBinding)bind(component, view, R.layout.consumption_balance_item);
    }
}
