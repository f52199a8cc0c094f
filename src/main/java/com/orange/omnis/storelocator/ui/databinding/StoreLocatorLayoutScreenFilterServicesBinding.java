/*
 * Gives typed access to the views of the store_locator_layout_screen_filter_services layout: a
 * ListView of services, an empty-list label, a container holding clear and validate buttons, and
 * an included toolbar. The toolbar is held as its own ToolbarComponentBinding rather than as a
 * plain view. The static inflate and bind methods pass this layout id to ViewDataBinding, which
 * builds the concrete binding; overloads without a component argument use DataBindingUtil's
 * default one. Every field is final and set once from what the subclass resolves.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class StoreLocatorLayoutScreenFilterServicesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStoreLocatorFilterServicesClear;
    @NonNull
    public final Button btnStoreLocatorFilterServicesValidate;
    @NonNull
    public final ConstraintLayout llStoreLocatorFilterServicesButtons;
    @NonNull
    public final ListView lvStoreLocatorFilterServicesList;
    /**
     * A nested binding rather than a view, so the toolbar's own child views are reached through
     * it.
     */
    @NonNull
    public final ToolbarComponentBinding toolbar;
    @NonNull
    public final TextView tvEmptyServicesList;

    /**
     * Keeps the resolved views and the toolbar binding in final fields after ViewDataBinding
     * records the component, root and local field count.
     */
    public StoreLocatorLayoutScreenFilterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnStoreLocatorFilterServicesClear, Button btnStoreLocatorFilterServicesValidate,
            ConstraintLayout llStoreLocatorFilterServicesButtons, ListView lvStoreLocatorFilterServicesList,
            ToolbarComponentBinding toolbar, TextView tvEmptyServicesList) {
        // Java requires the super call first, so the base state exists before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStoreLocatorFilterServicesClear = btnStoreLocatorFilterServicesClear;
        this.btnStoreLocatorFilterServicesValidate = btnStoreLocatorFilterServicesValidate;
        this.llStoreLocatorFilterServicesButtons = llStoreLocatorFilterServicesButtons;
        this.lvStoreLocatorFilterServicesList = lvStoreLocatorFilterServicesList;
        this.toolbar = toolbar;
        this.tvEmptyServicesList = tvEmptyServicesList;
    }

    @NonNull
    public static StoreLocatorLayoutScreenFilterServicesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLocatorLayoutScreenFilterServicesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the services filter layout, attaches it to root only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<StoreLocatorLayoutScreenFilterServicesBinding>inflateInternal(inflater,
                R.layout.store_locator_layout_screen_filter_services, root, attachToRoot, component);
    }

    @NonNull
    public static StoreLocatorLayoutScreenFilterServicesBinding inflate(LayoutInflater inflater) {
        // Default-component form of the parentless inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLocatorLayoutScreenFilterServicesBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the returned root stays unattached until the caller adds
        // it.
        return ViewDataBinding.<StoreLocatorLayoutScreenFilterServicesBinding>inflateInternal(inflater,
                R.layout.store_locator_layout_screen_filter_services, null, false, component);
    }

    public static StoreLocatorLayoutScreenFilterServicesBinding bind(View view) {
        // Uses the default component so bind(view) behaves like the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreLocatorLayoutScreenFilterServicesBinding bind(View view, Object component) {
        // The base bind resolves the binding for view under the services filter layout id; the
        // cast relies on the view having come from that layout.
        return (StoreLocatorLayoutScreenFilterServicesBinding)bind(component, view, R.layout.store_locator_layout_screen_filter_services);
    }
}
