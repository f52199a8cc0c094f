/*
 * Exposes the views of the store_locator_layout_screen_filter_city layout: a custom toolbar with
 * back and search icons, a title, a SearchView, a results label and the ListView of cities. Its
 * static inflate and bind methods pass this layout id to ViewDataBinding, which creates the
 * matching concrete binding and returns it typed as this class. Overloads without a component
 * argument fill in DataBindingUtil's default component. Each field is set once in the constructor
 * from views a subclass has resolved.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public abstract class StoreLocatorLayoutScreenFilterCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ConstraintLayout lCustomToolbar;
    @NonNull
    public final ListView lvStoreLocatorFilterCityList;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView tvResults;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the seven resolved views in final fields after handing the component, root and local
     * field count to ViewDataBinding.
     */
    public StoreLocatorLayoutScreenFilterCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivSearch, ConstraintLayout lCustomToolbar, ListView lvStoreLocatorFilterCityList,
            SearchView searchView, TextView tvResults, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.lCustomToolbar = lCustomToolbar;
        this.lvStoreLocatorFilterCityList = lvStoreLocatorFilterCityList;
        this.searchView = searchView;
        this.tvResults = tvResults;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StoreLocatorLayoutScreenFilterCityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLocatorLayoutScreenFilterCityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the city filter layout, attaches it to root only if
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<StoreLocatorLayoutScreenFilterCityBinding>inflateInternal(inflater,
                R.layout.store_locator_layout_screen_filter_city, root, attachToRoot, component);
    }

    @NonNull
    public static StoreLocatorLayoutScreenFilterCityBinding inflate(LayoutInflater inflater) {
        // Default-component form of the parentless inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLocatorLayoutScreenFilterCityBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false mean the returned root is never attached; the caller adds it where
        // needed.
        return ViewDataBinding.<StoreLocatorLayoutScreenFilterCityBinding>inflateInternal(inflater,
                R.layout.store_locator_layout_screen_filter_city, null, false, component);
    }

    public static StoreLocatorLayoutScreenFilterCityBinding bind(View view) {
        // Uses the default component so the single-argument bind matches the two-argument one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreLocatorLayoutScreenFilterCityBinding bind(View view, Object component) {
        // The base bind resolves the binding for view under the city filter layout id; the cast
        // assumes the view came from that layout.
        return (StoreLocatorLayoutScreenFilterCityBinding)bind(component, view, R.layout.store_locator_layout_screen_filter_city);
    }
}
