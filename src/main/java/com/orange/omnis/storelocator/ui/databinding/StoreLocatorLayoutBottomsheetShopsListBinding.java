/*
 * Declares the four view references of the shop-list bottom sheet and the static factories that
 * produce a binding for that layout. Each factory either inflates the layout resource through
 * ViewDataBinding.inflateInternal or wraps an already inflated view through bind. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. StoreLocatorLayoutBottomsheetShopsListBindingImpl fills the fields by
 * casting views out of its mapped bindings array.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.component.NoResultLayout;

public abstract class StoreLocatorLayoutBottomsheetShopsListBinding extends ViewDataBinding {
    /**
     * In the implementation this field receives slot 0, which is the layout root itself rather
     * than a child view.
     */
    @NonNull
    public final LinearLayout llStoreLocatorBottomSheetShopsListContainer;
    @NonNull
    public final NoResultLayout nrlStoreLocatorBottomSheetShopsEmptyList;
    @NonNull
    public final RecyclerView rvStoreLocatorBottomSheetShopsList;
    @NonNull
    public final View vStoreLocatorBottomSheetShopsListDragLine;
    /**
     * Stores the given views without checks. _localFieldCount is the number of observable fields
     * the parent should track, and the implementation passes 0.
     */
    public StoreLocatorLayoutBottomsheetShopsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llStoreLocatorBottomSheetShopsListContainer
        , NoResultLayout nrlStoreLocatorBottomSheetShopsEmptyList
        , RecyclerView rvStoreLocatorBottomSheetShopsList
        , View vStoreLocatorBottomSheetShopsListDragLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStoreLocatorBottomSheetShopsListContainer = llStoreLocatorBottomSheetShopsListContainer;
        this.nrlStoreLocatorBottomSheetShopsEmptyList = nrlStoreLocatorBottomSheetShopsEmptyList;
        this.rvStoreLocatorBottomSheetShopsList = rvStoreLocatorBottomSheetShopsList;
        this.vStoreLocatorBottomSheetShopsListDragLine = vStoreLocatorBottomSheetShopsListDragLine;
    }
    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters and the caller must add the view itself.
     */
    @NonNull
    public static StoreLocatorLayoutBottomsheetShopsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root in
     * the hierarchy.
     */
    @NonNull
    public static StoreLocatorLayoutBottomsheetShopsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static StoreLocatorLayoutBottomsheetShopsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as Object. The overloads without a component argument pass the default
     * one here.
     */
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutBottomsheetShopsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutBottomsheetShopsListBinding>inflateInternal(inflater, R.layout.store_locator_layout_bottomsheet_shops_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutBottomsheetShopsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutBottomsheetShopsListBinding>inflateInternal(inflater, R.layout.store_locator_layout_bottomsheet_shops_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutBottomsheetShopsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
        return (StoreLocatorLayoutBottomsheetShopsListBinding)bind(component, view, R.layout.store_locator_layout_bottomsheet_shops_list);
    }
}
