/*
 * Gives a search result row typed access to its label and divider views. The static inflate and
 * bind methods produce an instance from the search_result_item layout, by inflating it or by
 * attaching to a view already inflated from it; overloads without a component use the default
 * binding component. The adapter sets the text and visibility on these views itself.
 */
package com.orange.omnis.library.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.search.ui.R;

/**
 * Base binding for search_result_item; it only holds the views the custom view code uses.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView tvLabel;
    /**
     * Receives the views the subclass has already found in the layout; the local field count is
     * how many observed values the superclass tracks.
     */
    public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvLabel = tvLabel;
    }
    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent, which leaves attaching to the caller.
        return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout rather than inflating a new one.
        return (SearchResultItemBinding)bind(component, view, R.layout.search_result_item);
    }
}
