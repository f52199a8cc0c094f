/*
 * Declares the views of the included toolbar layout: two image buttons and their container. It
 * also holds two bindable flags, and their setters are left to a subclass. The activity binding
 * feeds these flags, passing canManageLines through unchanged and showReorderIcon as the inverse
 * of the reorder state. The static inflate and bind helpers create the binding from the toolbar
 * layout resource.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionLineManagementToolbarComponentBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from views the subclass finds.
     */
    @NonNull
    public final android.widget.ImageView ivManageLines;
    @NonNull
    public final android.widget.ImageView ivReorderLines;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lBalanceDetailToolbar;
    /**
     * Stays null until the activity binding's executeBindings passes its canManageLines through.
     */
    @Bindable
    protected Boolean mCanManageLines;
    /**
     * Set by the activity binding to true when not reordering, which includes a null reorder
     * state.
     */
    @Bindable
    protected Boolean mShowReorderIcon;

    public ConsumptionLineManagementToolbarComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivManageLines
        , android.widget.ImageView ivReorderLines
        , androidx.constraintlayout.widget.ConstraintLayout lBalanceDetailToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivManageLines = ivManageLines;
        this.ivReorderLines = ivReorderLines;
        this.lBalanceDetailToolbar = lBalanceDetailToolbar;
    }
    /**
     * Implementations store the flag and request a rebind. Icon views change on the next bindings
     * pass.
     */
    public abstract void setCanManageLines(@Nullable Boolean canManageLines);
    @Nullable
    public Boolean getCanManageLines() {
        return mCanManageLines;
    }

    public abstract void setShowReorderIcon(@Nullable Boolean showReorderIcon);
    @Nullable
    public Boolean getShowReorderIcon() {
        return mShowReorderIcon;
    }

    /**
     * Uses the default component from DataBindingUtil. root and attachToRoot have the same meaning
     * as in LayoutInflater.inflate.
     */
    @NonNull
    public static ConsumptionLineManagementToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionLineManagementToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConsumptionLineManagementToolbarComponentBinding>inflateInternal(inflater, R.layout.consumption_line_management_toolbar_component, root, attachToRoot, component);
    }
    @NonNull
    public static ConsumptionLineManagementToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionLineManagementToolbarComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConsumptionLineManagementToolbarComponentBinding>inflateInternal(inflater, R.layout.consumption_line_management_toolbar_component, null, false, component);
    }
    /**
     * Wraps a view already inflated from the toolbar layout, using the default component.
     */
    public static ConsumptionLineManagementToolbarComponentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConsumptionLineManagementToolbarComponentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ConsumptionLineManagementToolbarComponentBinding)bind(component, view, R.layout.consumption_line_management_toolbar_component);
    }
}
