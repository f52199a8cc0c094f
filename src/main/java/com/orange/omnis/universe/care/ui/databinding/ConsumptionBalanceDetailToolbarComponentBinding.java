/*
 * Declares the binding for the balance detail toolbar layout: one bindable Date variable, set
 * through an abstract setter and read back through its getter, plus references to the toolbar
 * container and two text views. Instances come from the static inflate and bind methods, which
 * pass the consumption_balance_detail_toolbar_component layout id to the data binding library; a
 * concrete subclass decides how the date reaches the views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;

import java.util.Date;

public abstract class ConsumptionBalanceDetailToolbarComponentBinding extends ViewDataBinding {

    // variables

    @Bindable
    protected Date mBalancesDate;


    // views

    public final ConstraintLayout lBalanceDetailToolbar;

    public final TextView tvBalanceAsOf;

    public final TextView tvFakeToolbar;

    // constructor

    public ConsumptionBalanceDetailToolbarComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout lBalanceDetailToolbar, TextView tvBalanceAsOf, TextView tvFakeToolbar) {
        // The local field count tells ViewDataBinding how many observed slots to track; the view
        // references are final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.lBalanceDetailToolbar = lBalanceDetailToolbar;
        this.tvBalanceAsOf = tvBalanceAsOf;
        this.tvFakeToolbar = tvFakeToolbar;
    }

    // accessors

    public abstract void setBalancesDate(Date balancesDate);

    @Nullable
    public Date getBalancesDate() {
        // Returns null until setBalancesDate has stored a value.
        return mBalancesDate;
    }

    // special accessors

    @NonNull
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the root view itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailToolbarComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout's id.
        return (ConsumptionBalanceDetailToolbarComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_balance_detail_toolbar_component, root, attachToRoot, component);
    }

    @NonNull
    public static ConsumptionBalanceDetailToolbarComponentBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, using the default component,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionBalanceDetailToolbarComponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConsumptionBalanceDetailToolbarComponentBinding) bind(component, view, R.layout.consumption_balance_detail_toolbar_component);
    }
}
