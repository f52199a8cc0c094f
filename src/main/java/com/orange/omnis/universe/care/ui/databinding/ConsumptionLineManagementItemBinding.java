/*
 * Declares the views of one line-management list item together with five bindable inputs: a phone
 * formatter, a convergent-tag flag, a last-in-list flag, the plan and the list state. The subclass
 * finds the views and passes them to the constructor, which keeps them in public final fields.
 * Setters are abstract and left to the subclass, and each getter returns whatever was last stored.
 * The static inflate and bind helpers build a binding from the item layout, using the default
 * component unless one is supplied.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.PhoneNumberFormatter;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter;

public abstract class ConsumptionLineManagementItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and cannot be reassigned. The subclass
     * finds the views by their binding slots.
     */
    @NonNull
    public final com.google.android.material.chip.Chip chipConvergentTag;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleAndChip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cvCard;
    @NonNull
    public final android.widget.ImageView ivDragDrop;
    @NonNull
    public final android.widget.ImageView ivLineMore;
    @NonNull
    public final android.widget.ImageView ivPlanIcon;
    @NonNull
    public final android.widget.RadioButton rbPlan;
    @NonNull
    public final android.widget.TextView tvPlanMsisdn;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUserTag;
    @NonNull
    public final android.view.View vSeparator;
    /**
     * These are protected so that subclass setters can write them. Each one is null until its
     * setter is called.
     */
    @Bindable
    protected PhoneNumberFormatter mPhoneNumberFormatter;
    @Bindable
    protected Boolean mDisplayConvergentOfferTag;
    @Bindable
    protected Boolean mIsLastInList;
    @Bindable
    protected Plan mConsumptionPlan;
    /**
     * The subclass compares this value with REORDER and SELECTION to decide which of the drag
     * handle, menu icon and radio button to show.
     */
    @Bindable
    protected ConsumptionLineManagementAdapter.State mState;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The item
     * implementation passes 0.
     */
    public ConsumptionLineManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.Chip chipConvergentTag
        , androidx.constraintlayout.widget.ConstraintLayout clTitleAndChip
        , androidx.constraintlayout.widget.ConstraintLayout cvCard
        , android.widget.ImageView ivDragDrop
        , android.widget.ImageView ivLineMore
        , android.widget.ImageView ivPlanIcon
        , android.widget.RadioButton rbPlan
        , android.widget.TextView tvPlanMsisdn
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUserTag
        , android.view.View vSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipConvergentTag = chipConvergentTag;
        this.clTitleAndChip = clTitleAndChip;
        this.cvCard = cvCard;
        this.ivDragDrop = ivDragDrop;
        this.ivLineMore = ivLineMore;
        this.ivPlanIcon = ivPlanIcon;
        this.rbPlan = rbPlan;
        this.tvPlanMsisdn = tvPlanMsisdn;
        this.tvTitle = tvTitle;
        this.tvUserTag = tvUserTag;
        this.vSeparator = vSeparator;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. The view changes when
     * bindings next execute.
     */
    public abstract void setPhoneNumberFormatter(@Nullable PhoneNumberFormatter phoneNumberFormatter);
    @Nullable
    public PhoneNumberFormatter getPhoneNumberFormatter() {
        return mPhoneNumberFormatter;
    }

    public abstract void setDisplayConvergentOfferTag(@Nullable Boolean displayConvergentOfferTag);
    @Nullable
    public Boolean getDisplayConvergentOfferTag() {
        return mDisplayConvergentOfferTag;
    }

    public abstract void setIsLastInList(@Nullable Boolean isLastInList);
    @Nullable
    public Boolean getIsLastInList() {
        return mIsLastInList;
    }

    public abstract void setConsumptionPlan(@Nullable Plan consumptionPlan);
    @Nullable
    public Plan getConsumptionPlan() {
        return mConsumptionPlan;
    }

    public abstract void setState(@Nullable com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter.State state);
    @Nullable
    public com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter.State getState() {
        return mState;
    }

    /**
     * root and attachToRoot have the same meaning as in LayoutInflater.inflate. The default
     * component comes from DataBindingUtil.
     */
    @NonNull
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate variant ends up here or at the no-parent overload, and both call
     * inflateInternal with the item layout id.
     */
    @NonNull
    @Deprecated
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConsumptionLineManagementItemBinding>inflateInternal(inflater, R.layout.consumption_line_management_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view and without attaching the result.
     */
    @NonNull
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionLineManagementItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConsumptionLineManagementItemBinding>inflateInternal(inflater, R.layout.consumption_line_management_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from the item layout, using the default component.
     */
    public static ConsumptionLineManagementItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConsumptionLineManagementItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ConsumptionLineManagementItemBinding)bind(component, view, R.layout.consumption_line_management_item);
    }
}
