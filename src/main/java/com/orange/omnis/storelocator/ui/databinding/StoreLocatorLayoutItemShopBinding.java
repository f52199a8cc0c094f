/*
 * Gives typed access to the views of the store_locator_layout_item_shop layout: a header banner, a
 * footer banner, a ConstraintLayout container and four text views for one shop entry. The static
 * inflate and bind methods pass this layout id to ViewDataBinding, which builds the concrete
 * binding for it and returns it typed as this class. Overloads without a component argument supply
 * DataBindingUtil's default component and call the overload that takes one. The constructor only
 * stores views a subclass has already found, so that subclass decides which view ends up in each
 * field.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.component.BannerLayout;

public abstract class StoreLocatorLayoutItemShopBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout blServiceMapBannerFooter;
    @NonNull
    public final BannerLayout blServiceMapBannerHeader;
    @NonNull
    public final ConstraintLayout tlShopDetailsContainer;
    @NonNull
    public final TextView tvItemShopAddress;
    @NonNull
    public final TextView tvItemShopDistance;
    @NonNull
    public final TextView tvItemShopName;
    @NonNull
    public final TextView tvItemShopOpenStatus;

    /**
     * Takes views that a subclass has already resolved and keeps them in final fields;
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    public StoreLocatorLayoutItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerLayout blServiceMapBannerFooter, BannerLayout blServiceMapBannerHeader,
            ConstraintLayout tlShopDetailsContainer, TextView tvItemShopAddress, TextView tvItemShopDistance,
            TextView tvItemShopName, TextView tvItemShopOpenStatus) {
        // Java requires the super call first, so the base records the component and root before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.blServiceMapBannerFooter = blServiceMapBannerFooter;
        this.blServiceMapBannerHeader = blServiceMapBannerHeader;
        this.tlShopDetailsContainer = tlShopDetailsContainer;
        this.tvItemShopAddress = tvItemShopAddress;
        this.tvItemShopDistance = tvItemShopDistance;
        this.tvItemShopName = tvItemShopName;
        this.tvItemShopOpenStatus = tvItemShopOpenStatus;
    }

    @NonNull
    public static StoreLocatorLayoutItemShopBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers that never configured one still
        // get a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLocatorLayoutItemShopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the item-shop layout, attaches it to root only when
        // attachToRoot is true, and returns the binding; the explicit type argument gives the
        // result this class's type.
        return ViewDataBinding.<StoreLocatorLayoutItemShopBinding>inflateInternal(inflater,
                R.layout.store_locator_layout_item_shop, root, attachToRoot, component);
    }

    @NonNull
    public static StoreLocatorLayoutItemShopBinding inflate(LayoutInflater inflater) {
        // Same default-component delegation as the three-argument inflate, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLocatorLayoutItemShopBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root is never attached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<StoreLocatorLayoutItemShopBinding>inflateInternal(inflater,
                R.layout.store_locator_layout_item_shop, null, false, component);
    }

    public static StoreLocatorLayoutItemShopBinding bind(View view) {
        // Uses the default component so that bind(view) behaves like the component overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreLocatorLayoutItemShopBinding bind(View view, Object component) {
        // The base bind looks up the binding for view under the item-shop layout id; the cast
        // relies on the view having been inflated from that layout.
        return (StoreLocatorLayoutItemShopBinding)bind(component, view, R.layout.store_locator_layout_item_shop);
    }
}
