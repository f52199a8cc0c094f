/*
 * Declares the view fields and factory methods for the favourite-number master lists screen, and
 * leaves the actual binding of a FavoriteNumbersViewModel to a subclass. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those inflate or bind the fragment_favnum_master_lists layout and cast the
 * result to this type.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMasterListsBinding extends ViewDataBinding {

    @NonNull
    public final BannerLayout headerTile;
    @NonNull
    public final ErrorLayout lError;
    @NonNull
    public final RecyclerView listsSkeleton;
    @NonNull
    public final RecyclerView masterListsView;
    @NonNull
    public final ToolbarComponentBinding toolbar;
    /**
     * Holds the current view model. Only the subclass's setViewModel writes it, and getViewModel
     * returns it as is, possibly null.
     */
    @Bindable
    protected FavoriteNumbersViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many LiveData slots a subclass will observe. The
     * view arguments come from the subclass after it maps the layout.
     */
    public FragmentFavnumMasterListsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerLayout headerTile
        , ErrorLayout lError
        , RecyclerView listsSkeleton
        , RecyclerView masterListsView
        , ToolbarComponentBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTile = headerTile;
        this.lError = lError;
        this.listsSkeleton = listsSkeleton;
        this.masterListsView = masterListsView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

    @Nullable
    public FavoriteNumbersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach flag, so the returned root view has no parent yet.
        return (FragmentFavnumMasterListsBinding)inflateInternal(inflater, R.layout.fragment_favnum_master_lists, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFavnumMasterListsBinding)inflateInternal(inflater, R.layout.fragment_favnum_master_lists, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFavnumMasterListsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_favnum_master_lists rather than inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavnumMasterListsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFavnumMasterListsBinding)bind(component, view, R.layout.fragment_favnum_master_lists);
    }
}
