/*
 * Abstract binding for store_locator_layout_faq_list that keeps the root LinearLayout and offers
 * static inflate and bind entry points. The short overloads fill in DataBindingUtil's default
 * component and hand off to the overloads that take a component. Those overloads pass the layout
 * id to ViewDataBinding, which returns the binding instance for that layout. The concrete subclass
 * supplies the view through the constructor, so callers read it as a field.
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
 * Base binding for store_locator_layout_faq_list; it only holds the views the custom view code uses.
 */
public abstract class StoreLocatorLayoutFaqListBinding extends ViewDataBinding {
    /**
     * Root of the layout. It is final and set once by the constructor, so it stays the same view
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llStoreLocatorFaqListRootLayout;
    /**
     * Receives views already found in the inflated hierarchy. _localFieldCount is the number of
     * observed fields the subclass tracks, which is 0 in StoreLocatorLayoutFaqListBindingImpl.
     */
    public StoreLocatorLayoutFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llStoreLocatorFaqListRootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStoreLocatorFaqListRootLayout = llStoreLocatorFaqListRootLayout;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static StoreLocatorLayoutFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static StoreLocatorLayoutFaqListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from store_locator_layout_faq_list, because the component overload binds
     * it against that layout id.
     */
    @NonNull
    public static StoreLocatorLayoutFaqListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutFaqListBinding>inflateInternal(inflater, R.layout.store_locator_layout_faq_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutFaqListBinding>inflateInternal(inflater, R.layout.store_locator_layout_faq_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutFaqListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for this layout id.
        return (StoreLocatorLayoutFaqListBinding)bind(component, view, R.layout.store_locator_layout_faq_list);
    }
}
