/*
 * Gives the search screen typed access to its views and its view model variable. The static
 * inflate and bind methods turn the search_main_activity layout into an instance, either by
 * inflating it or by attaching to a view already inflated from it; the overloads without a
 * component use the default binding component. A subclass supplies setViewModel and decides when
 * the bound views are updated.
 */
package com.orange.omnis.library.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.search.ui.R;
import com.orange.omnis.library.search.ui.SearchViewModel;
import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

/**
 * Base binding for the search screen: the result list, its count and the no-result view, whose
 * visibility follows the view model's state.
 */
public abstract class SearchMainActivityBinding extends ViewDataBinding {
    @NonNull
    public final NoResultLayout lNoResult;
    @NonNull
    public final RecyclerView rvResults;
    @NonNull
    public final ToolbarComponentBinding toolbar;
    @NonNull
    public final TextView tvNumberOfResults;

    /**
     * Set by the subclass's setViewModel; Bindable lets listeners of the binding be told when it
     * changes.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * The views come from the subclass, already looked up in the inflated layout; the local field
     * count tells the superclass how many observed values it tracks.
     */
    public SearchMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoResultLayout lNoResult
        , RecyclerView rvResults
        , ToolbarComponentBinding toolbar
        , TextView tvNumberOfResults
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lNoResult = lNoResult;
        this.rvResults = rvResults;
        this.toolbar = toolbar;
        this.tvNumberOfResults = tvNumberOfResults;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the overload below, which always inflates without a
        // parent.
        return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SearchMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (SearchMainActivityBinding)bind(component, view, R.layout.search_main_activity);
    }
}
