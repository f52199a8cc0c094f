/*
 * Declares the abstract binding for the consumption_balance_home_item layout. It exposes its
 * LinearLayout root and two TextViews, and holds bindable title and subtitle strings whose setters
 * a subclass supplies. The static inflate and bind overloads all end up in
 * ViewDataBinding.inflateInternal or bind with this layout id. Those without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionBalanceHomeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lConsumptionBalanceHome;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the implementing setter can write it; getSubtitle only returns it and triggers
     * nothing.
     */
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mTitle;

    public ConsumptionBalanceHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lConsumptionBalanceHome, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lConsumptionBalanceHome = lConsumptionBalanceHome;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation must store the value and schedule a rebind for tvSubtitle to change; the
     * getter alone has no effect on the views.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, to the deprecated overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionBalanceHomeItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the inflated view to root; with false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balance_home_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ConsumptionBalanceHomeItemBinding>inflateInternal(inflater, R.layout.consumption_balance_home_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from consumption_balance_home_item.
        return (ConsumptionBalanceHomeItemBinding)bind(component, view, R.layout.consumption_balance_home_item);
    }
}
