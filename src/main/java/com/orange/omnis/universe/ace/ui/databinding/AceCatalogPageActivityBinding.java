/*
 * Holds the views of the catalog page activity layout (the root ConstraintLayout, a
 * NestedScrollView and an AceCatalogPageLayout) and one bindable input, the page view model. The
 * setter for the view model is abstract, so a concrete subclass decides how the model reaches the
 * views. The static inflate and bind factories create or attach the binding for
 * R.layout.ace_catalog_page_activity. Each factory without a component argument uses
 * DataBindingUtil's default component.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.ui.R;
import com.orange.omnis.universe.ace.ui.component.AceCatalogPageLayout;
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel;

public abstract class AceCatalogPageActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout lAceCatalogDetail;
    @NonNull
    public final AceCatalogPageLayout lAcePage;
    @NonNull
    public final NestedScrollView svMain;

    @Bindable
    protected AceCatalogPageViewModel mViewModel;

    /**
     * The three views are resolved by the subclass from the inflated hierarchy and stored as final
     * fields; _localFieldCount goes to ViewDataBinding.
     */
    public AceCatalogPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout lAceCatalogDetail, AceCatalogPageLayout lAcePage, NestedScrollView svMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lAceCatalogDetail = lAceCatalogDetail;
        this.lAcePage = lAcePage;
        this.svMain = svMain;
    }

    /**
     * The view model is the only bindable input of this layout; setting it is how page data is
     * supplied to the views.
     */
    public abstract void setViewModel(@Nullable AceCatalogPageViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public AceCatalogPageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into the given parent; attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout, binding it with the given optional binding component.
     */
    @Deprecated
    @NonNull
    public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding attached to its
        // root, typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ace_catalog_page_activity, root, attachToRoot,
                component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, binding it with the given optional binding component.
     */
    @Deprecated
    @NonNull
    public static AceCatalogPageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ace_catalog_page_activity, null, false, component);
    }

    /**
     * The view must be the root of an already inflated ace_catalog_page_activity layout.
     */
    public static AceCatalogPageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given optional binding component.
     */
    @Deprecated
    public static AceCatalogPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, which is what makes this cast valid.
        return (AceCatalogPageActivityBinding) bind(component, view, R.layout.ace_catalog_page_activity);
    }
}
