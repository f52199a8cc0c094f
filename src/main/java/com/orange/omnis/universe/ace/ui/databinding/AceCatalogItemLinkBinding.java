/*
 * Holds the two buttons and the frame of a catalog item link, plus two bindable inputs: whether
 * the outlined style is used and the link's label. The setters are abstract, so the concrete
 * subclass decides how each value changes the views. The static inflate and bind factories create
 * or attach the binding for R.layout.ace_catalog_item_link. Each factory without a component
 * argument passes DataBindingUtil's default component to its overload.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.ui.R;

public abstract class AceCatalogItemLinkBinding extends ViewDataBinding {

    @NonNull
    public final Button btActionFull;
    @NonNull
    public final Button btActionOutlined;
    @NonNull
    public final FrameLayout lCatalogItemLink;

    @Bindable
    protected Boolean mIsOutlined;

    @Bindable
    protected String mLinkName;

    /**
     * The button and frame arguments are resolved by the subclass from the inflated hierarchy;
     * _localFieldCount goes to ViewDataBinding.
     */
    public AceCatalogItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btActionFull, Button btActionOutlined, FrameLayout lCatalogItemLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btActionFull = btActionFull;
        this.btActionOutlined = btActionOutlined;
        this.lCatalogItemLink = lCatalogItemLink;
    }

    /**
     * In the concrete binding, true shows btActionOutlined and hides btActionFull; false or null
     * does the reverse.
     */
    public abstract void setIsOutlined(@Nullable Boolean isOutlined);

    @Nullable
    public Boolean getIsOutlined() {
        return mIsOutlined;
    }

    /**
     * A null name makes both buttons show the ace_catalog_item_default_button string instead.
     */
    public abstract void setLinkName(@Nullable String linkName);

    @Nullable
    public String getLinkName() {
        return mLinkName;
    }

    /**
     * Inflates into the given parent; attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout, binding it with the given optional binding component.
     */
    @Deprecated
    @NonNull
    public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ace_catalog_item_link, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, binding it with the given optional binding component.
     */
    @Deprecated
    @NonNull
    public static AceCatalogItemLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ace_catalog_item_link, null, false, component);
    }

    /**
     * The view must be the root of an already inflated ace_catalog_item_link layout.
     */
    public static AceCatalogItemLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given optional binding component.
     */
    @Deprecated
    public static AceCatalogItemLinkBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        return (AceCatalogItemLinkBinding) bind(component, view, R.layout.ace_catalog_item_link);
    }
}
