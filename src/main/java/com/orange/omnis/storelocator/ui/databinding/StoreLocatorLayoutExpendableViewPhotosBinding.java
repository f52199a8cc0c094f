/*
 * Exposes five views of the photos expandable section: a RelativeLayout container, a title
 * TextView, an arrow ImageView, a LinearLayout list container and a RecyclerView. It also provides
 * static factories that build a binding for the photos layout resource. Each factory without a
 * component argument forwards DataBindingUtil's default component to a deprecated overload. Those
 * overloads either inflate the resource through inflateInternal or wrap an existing view through
 * bind. The implementation fills the final fields once in the constructor.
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

public abstract class StoreLocatorLayoutExpendableViewPhotosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpendableViewPhotosArrow;
    @NonNull
    public final LinearLayout llExpendableViewPhotosListContainer;
    @NonNull
    public final RelativeLayout rlExpendableViewPhotosContainer;
    @NonNull
    public final RecyclerView rvExpendableViewPhotosList;
    @NonNull
    public final TextView tvExpendableViewPhotosTitle;
    /**
     * The parent receives _localFieldCount first. The implementation passes 0 for it and then
     * gives the views in the field order declared above, which is not their slot order.
     */
    public StoreLocatorLayoutExpendableViewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExpendableViewPhotosArrow
        , LinearLayout llExpendableViewPhotosListContainer
        , RelativeLayout rlExpendableViewPhotosContainer
        , RecyclerView rvExpendableViewPhotosList
        , TextView tvExpendableViewPhotosTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpendableViewPhotosArrow = ivExpendableViewPhotosArrow;
        this.llExpendableViewPhotosListContainer = llExpendableViewPhotosListContainer;
        this.rlExpendableViewPhotosContainer = rlExpendableViewPhotosContainer;
        this.rvExpendableViewPhotosList = rvExpendableViewPhotosList;
        this.tvExpendableViewPhotosTitle = tvExpendableViewPhotosTitle;
    }
    /**
     * root supplies the layout parameters, and the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static StoreLocatorLayoutExpendableViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Produces a detached view with no parent, which the caller must add to a container.
     */
    @NonNull
    public static StoreLocatorLayoutExpendableViewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view from the photos layout instead of inflating a new one.
     */
    @NonNull
    public static StoreLocatorLayoutExpendableViewPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as Object. The non-deprecated overloads pass the default component here.
     */
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewPhotosBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_photos, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLocatorLayoutExpendableViewPhotosBinding>inflateInternal(inflater, R.layout.store_locator_layout_expendable_view_photos, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StoreLocatorLayoutExpendableViewPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to the photos binding
        // type.
        return (StoreLocatorLayoutExpendableViewPhotosBinding)bind(component, view, R.layout.store_locator_layout_expendable_view_photos);
    }
}
