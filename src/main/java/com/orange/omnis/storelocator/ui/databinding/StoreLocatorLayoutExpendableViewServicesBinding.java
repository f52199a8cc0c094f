/*
 * Base data binding for the store_locator_layout_expendable_view_services layout, exposing its
 * four views that have ids as public final fields. The static methods are the only way to get an
 * instance. The short overloads fill in DataBindingUtil's default component and pass to the
 * deprecated overloads. Those either inflate the layout resource or bind an existing view, and
 * cast the result to this type. The concrete subclass finds the views and passes them to the
 * constructor, so the fields never change after construction.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

/**
 * Base binding for store_locator_layout_expendable_view_services; it only holds the views the custom view code uses.
 */
public abstract class StoreLocatorLayoutExpendableViewServicesBinding extends ViewDataBinding {
    /**
     * This chip group is the view with id cpg_expendable_view_services_list in the layout.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup cpgExpendableViewServicesList;
    @NonNull
    public final android.widget.ImageView ivExpendableViewServicesArrow;
    @NonNull
    public final android.widget.RelativeLayout rlExpendableViewServicesContainer;
    @NonNull
    public final android.widget.TextView tvExpendableViewServicesTitle;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the subclass
     * passes 0 because nothing is observed.
     */
    public StoreLocatorLayoutExpendableViewServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.ChipGroup cpgExpendableViewServicesList
        , android.widget.ImageView ivExpendableViewServicesArrow
        , android.widget.RelativeLayout rlExpendableViewServicesContainer
        , android.widget.TextView tvExpendableViewServicesTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpgExpendableViewServicesList = cpgExpendableViewServicesList;
        this.ivExpendableViewServicesArrow = ivExpendableViewServicesArrow;
        this.rlExpendableViewServicesContainer = rlExpendableViewServicesContainer;
        this.tvExpendableViewServicesTitle = tvExpendableViewServicesTitle;
    }
    @NonNull
    public static StoreLocatorLayoutExpendableViewServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorLayoutExpendableViewServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the layout's root attributes are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorLayoutExpendableViewServicesBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated
        // store_locator_layout_expendable_view_services layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewServicesBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_services, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewServicesBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_services, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this type's implementation.
        return (StoreLocatorLayoutExpendableViewServicesBinding)bind(component, view, R.layout.store_locator_layout_expendable_view_services);
    }
}
