/*
 * Abstract binding for an article row of store_locator_layout_item_article. It holds five views as
 * final fields: the root LinearLayout, the header RelativeLayout, the title and description
 * TextViews and the arrow ImageView. Every inflate and bind overload goes to ViewDataBinding with
 * that layout id, and the short overloads supply DataBindingUtil's default component. The binding
 * found for the layout calls the constructor with the views already looked up, so callers read the
 * fields instead of searching the hierarchy.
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
 * Base binding for store_locator_layout_item_article; it only holds the views the custom view code uses.
 */
public abstract class StoreLocatorLayoutItemArticleBinding extends ViewDataBinding {
    /**
     * Arrow image in the article item; index 3 in the Impl's bindings array.
     */
    @NonNull
    public final android.widget.ImageView ivStoreLocatorItemArticleArrow;
    /**
     * Root of the item layout; always index 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout llStoreLocatorItemArticleRootLayout;
    /**
     * Header container; index 1 of the bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout rlStoreLocatorItemArticleHeader;
    /**
     * Description text; index 4 of the bindings array.
     */
    @NonNull
    public final android.widget.TextView tvStoreLocatorItemArticleDescription;
    /**
     * Title text; index 2 of the bindings array.
     */
    @NonNull
    public final android.widget.TextView tvStoreLocatorItemArticleTitle;
    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout. This is why the Impl passes bindings[3], [0], [1], [4], [2] in that order.
     */
    public StoreLocatorLayoutItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStoreLocatorItemArticleArrow
        , android.widget.LinearLayout llStoreLocatorItemArticleRootLayout
        , android.widget.RelativeLayout rlStoreLocatorItemArticleHeader
        , android.widget.TextView tvStoreLocatorItemArticleDescription
        , android.widget.TextView tvStoreLocatorItemArticleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStoreLocatorItemArticleArrow = ivStoreLocatorItemArticleArrow;
        this.llStoreLocatorItemArticleRootLayout = llStoreLocatorItemArticleRootLayout;
        this.rlStoreLocatorItemArticleHeader = rlStoreLocatorItemArticleHeader;
        this.tvStoreLocatorItemArticleDescription = tvStoreLocatorItemArticleDescription;
        this.tvStoreLocatorItemArticleTitle = tvStoreLocatorItemArticleTitle;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static StoreLocatorLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a list or
     * container itself.
     */
    @NonNull
    public static StoreLocatorLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from store_locator_layout_item_article, because binding
     * uses that layout id.
     */
    @NonNull
    public static StoreLocatorLayoutItemArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutItemArticleBinding>inflateInternal(inflater, R.layout.store_locator_layout_item_article, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutItemArticleBinding>inflateInternal(inflater, R.layout.store_locator_layout_item_article, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for this layout id.
        return (StoreLocatorLayoutItemArticleBinding)bind(component, view, R.layout.store_locator_layout_item_article);
    }
}
