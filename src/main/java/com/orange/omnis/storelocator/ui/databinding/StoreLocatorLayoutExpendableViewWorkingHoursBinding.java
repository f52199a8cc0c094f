/*
 * Base data binding for the store_locator_layout_expendable_view_working_hours layout, holding its
 * six views that have ids as public final fields. Instances come only from the static methods. The
 * inflate overloads build the layout from its resource, while bind attaches to a view already
 * inflated from that layout. Each short overload adds DataBindingUtil's default component and
 * calls the deprecated overload that takes a component. The concrete subclass passes the views in
 * through the constructor, and they never change afterwards.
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
 * Base binding for store_locator_layout_expendable_view_working_hours; it only holds the views the custom view code uses.
 */
public abstract class StoreLocatorLayoutExpendableViewWorkingHoursBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivExpendableViewWorkingHoursArrow;
    /**
     * Both calendar fields are LinearLayouts, so a mix-up between the container and the list still
     * compiles.
     */
    @NonNull
    public final android.widget.LinearLayout llExpendableViewWorkingHoursCalendarContainer;
    @NonNull
    public final android.widget.LinearLayout llExpendableViewWorkingHoursCalendarList;
    @NonNull
    public final android.widget.RelativeLayout rlExpendableViewWorkingHoursContainer;
    @NonNull
    public final android.widget.TextView tvExpendableViewWorkingHoursSubtitle;
    @NonNull
    public final android.widget.TextView tvExpendableViewWorkingHoursTitle;
    /**
     * The parameters come in alphabetical order by field name, not in layout order. A subclass
     * must pass the subtitle TextView before the title TextView, and because both are TextViews,
     * swapping them would compile but wire the wrong views.
     */
    public StoreLocatorLayoutExpendableViewWorkingHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivExpendableViewWorkingHoursArrow
        , android.widget.LinearLayout llExpendableViewWorkingHoursCalendarContainer
        , android.widget.LinearLayout llExpendableViewWorkingHoursCalendarList
        , android.widget.RelativeLayout rlExpendableViewWorkingHoursContainer
        , android.widget.TextView tvExpendableViewWorkingHoursSubtitle
        , android.widget.TextView tvExpendableViewWorkingHoursTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpendableViewWorkingHoursArrow = ivExpendableViewWorkingHoursArrow;
        this.llExpendableViewWorkingHoursCalendarContainer = llExpendableViewWorkingHoursCalendarContainer;
        this.llExpendableViewWorkingHoursCalendarList = llExpendableViewWorkingHoursCalendarList;
        this.rlExpendableViewWorkingHoursContainer = rlExpendableViewWorkingHoursContainer;
        this.tvExpendableViewWorkingHoursSubtitle = tvExpendableViewWorkingHoursSubtitle;
        this.tvExpendableViewWorkingHoursTitle = tvExpendableViewWorkingHoursTitle;
    }
    @NonNull
    public static StoreLocatorLayoutExpendableViewWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorLayoutExpendableViewWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent is given, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorLayoutExpendableViewWorkingHoursBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated
        // store_locator_layout_expendable_view_working_hours layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the component
        // creates for it, typed here as this class.
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewWorkingHoursBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_working_hours, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewWorkingHoursBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_working_hours, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewWorkingHoursBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the implementation, which is why the cast to this type holds.
        return (StoreLocatorLayoutExpendableViewWorkingHoursBinding)bind(component, view, R.layout.store_locator_layout_expendable_view_working_hours);
    }
}
