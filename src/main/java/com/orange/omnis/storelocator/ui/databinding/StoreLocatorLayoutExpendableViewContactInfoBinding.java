/*
 * Exposes six views of the contact-info expandable section: a RelativeLayout, a title TextView, an
 * arrow ImageView, two LinearLayout containers and a RecyclerView. It also provides static
 * factories that create a binding for that layout. The factories without a component argument
 * fetch DataBindingUtil's default component and forward it to the deprecated overloads. Those
 * overloads either inflate the layout through inflateInternal or attach to an existing view
 * through bind. The fields are final and are set once in the constructor, which the implementation
 * calls with views cast from its mapped bindings array.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.storelocator.ui.R;

public abstract class StoreLocatorLayoutExpendableViewContactInfoBinding extends ViewDataBinding {
    /**
     * The implementation passes the views in this field order, not in slot order, so this
     * ImageView comes from slot 3 even though it is the first argument.
     */
    @NonNull
    public final ImageView ivExpendableViewContactInfoArrow;
    @NonNull
    public final LinearLayout llExpendableViewContactInfoMediumsContainer;
    @NonNull
    public final LinearLayout llExpendableViewContactInfoOtherMediumsContainer;
    @NonNull
    public final RelativeLayout rlExpendableViewContactInfoContainer;
    @NonNull
    public final RecyclerView rvExpendableViewContactInfoPhonesList;
    @NonNull
    public final TextView tvExpendableViewContactInfoTitle;
    /**
     * _localFieldCount tells the parent how many observable fields to track. The implementation
     * passes 0, followed by the six views in the field order above.
     */
    public StoreLocatorLayoutExpendableViewContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExpendableViewContactInfoArrow
        , LinearLayout llExpendableViewContactInfoMediumsContainer
        , LinearLayout llExpendableViewContactInfoOtherMediumsContainer
        , RelativeLayout rlExpendableViewContactInfoContainer
        , RecyclerView rvExpendableViewContactInfoPhonesList
        , TextView tvExpendableViewContactInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpendableViewContactInfoArrow = ivExpendableViewContactInfoArrow;
        this.llExpendableViewContactInfoMediumsContainer = llExpendableViewContactInfoMediumsContainer;
        this.llExpendableViewContactInfoOtherMediumsContainer = llExpendableViewContactInfoOtherMediumsContainer;
        this.rlExpendableViewContactInfoContainer = rlExpendableViewContactInfoContainer;
        this.rvExpendableViewContactInfoPhonesList = rvExpendableViewContactInfoPhonesList;
        this.tvExpendableViewContactInfoTitle = tvExpendableViewContactInfoTitle;
    }
    /**
     * Inflates the contact-info layout using root's layout parameters, and adds it to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static StoreLocatorLayoutExpendableViewContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root.
     */
    @NonNull
    public static StoreLocatorLayoutExpendableViewContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an existing view from this layout instead of inflating a new one.
     */
    @NonNull
    public static StoreLocatorLayoutExpendableViewContactInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed as Object, and the annotation allows null.
     */
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewContactInfoBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_contact_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewContactInfoBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_contact_info, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is narrowed to this layout's
        // type.
        return (StoreLocatorLayoutExpendableViewContactInfoBinding)bind(component, view, R.layout.store_locator_layout_expendable_view_contact_info);
    }
}
