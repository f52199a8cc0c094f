/*
 * Holds references to the seven views of an inflated catalog item row and three bindable inputs: a
 * background flag, the catalog item, and a last-in-list flag. The setters for these inputs are
 * abstract, so how a value reaches the views is decided by the concrete subclass. The static
 * inflate and bind factories create or attach the binding for R.layout.ace_catalog_item. Each
 * factory without a component argument passes DataBindingUtil's default component to its overload.
 * Each getter returns the last value a setter stored, which is null until that setter runs.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.domain.AceCatalogItem;
import com.orange.omnis.universe.ace.ui.R;

/**
 * Callers receive this abstract type from inflate or bind and must set the variables through the
 * setters so that a rebind is scheduled.
 */
public abstract class AceCatalogItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChevron;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout lAceCatalogItem;
    @NonNull
    public final FrameLayout lMenuIcon;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemNameWhite;
    @NonNull
    public final View vSeparator;

    @Bindable
    protected Boolean mHasBackground;

    @Bindable
    protected AceCatalogItem mCatalogItem;

    @Bindable
    protected Boolean mIsLastInList;

    /**
     * The view arguments are already resolved by the subclass from the inflated hierarchy.
     * _localFieldCount goes to ViewDataBinding, and the concrete subclass passes 0 because it
     * observes no fields.
     */
    public AceCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChevron, ImageView ivIcon, ConstraintLayout lAceCatalogItem, FrameLayout lMenuIcon, TextView tvItemName, TextView tvItemNameWhite, View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.ivIcon = ivIcon;
        this.lAceCatalogItem = lAceCatalogItem;
        this.lMenuIcon = lMenuIcon;
        this.tvItemName = tvItemName;
        this.tvItemNameWhite = tvItemNameWhite;
        this.vSeparator = vSeparator;
    }

    /**
     * A null value is accepted; the concrete binding unboxes it as false when it updates the
     * views.
     */
    public abstract void setHasBackground(@Nullable Boolean hasBackground);

    @Nullable
    public Boolean getHasBackground() {
        return mHasBackground;
    }

    /**
     * The item supplies the title text and is passed to the icon adapter; null leaves both name
     * views without a title.
     */
    public abstract void setCatalogItem(@Nullable AceCatalogItem catalogItem);

    @Nullable
    public AceCatalogItem getCatalogItem() {
        return mCatalogItem;
    }

    /**
     * Drives the separator colour: only true gives the transparent separator, while false or null
     * gives the divider colour.
     */
    public abstract void setIsLastInList(@Nullable Boolean isLastInList);

    @Nullable
    public Boolean getIsLastInList() {
        return mIsLastInList;
    }

    /**
     * Inflates into the given parent; attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout, binding it with the given optional binding component.
     */
    @Deprecated
    @NonNull
    public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding attached to the
        // new root, typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ace_catalog_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, binding it with the given optional binding component.
     */
    @Deprecated
    @NonNull
    public static AceCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ace_catalog_item, null, false, component);
    }

    /**
     * The view must be the root of an already inflated ace_catalog_item layout.
     */
    public static AceCatalogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given optional binding component.
     */
    @Deprecated
    public static AceCatalogItemBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The layout id selects which binding class is built, which is what makes this cast valid.
        return (AceCatalogItemBinding) bind(component, view, R.layout.ace_catalog_item);
    }
}
