/*
 * Holds the root ConstraintLayout and four ImageView placeholders of the
 * store_locator_layout_item_shop_skeleton layout, each found by id. Both inflate overloads end in
 * bind, which looks up the required children one after another. If any is absent, bind fails with
 * the resource name of the first missing id. This class keeps no dirty state and needs no
 * rebinding; its fields are fixed once the constructor returns.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.storelocator.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class StoreLocatorLayoutItemShopSkeletonBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tvItemShopSkeletonLabel1;

    @NonNull
    public final ImageView tvItemShopSkeletonLabel2;

    @NonNull
    public final ImageView tvItemShopSkeletonLabel3;

    @NonNull
    public final ImageView tvItemShopSkeletonLabel4;

    private StoreLocatorLayoutItemShopSkeletonBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView tvItemShopSkeletonLabel1,
        @NonNull ImageView tvItemShopSkeletonLabel2,
        @NonNull ImageView tvItemShopSkeletonLabel3,
        @NonNull ImageView tvItemShopSkeletonLabel4
    ) {
        this.rootView = rootView;
        this.tvItemShopSkeletonLabel1 = tvItemShopSkeletonLabel1;
        this.tvItemShopSkeletonLabel2 = tvItemShopSkeletonLabel2;
        this.tvItemShopSkeletonLabel3 = tvItemShopSkeletonLabel3;
        this.tvItemShopSkeletonLabel4 = tvItemShopSkeletonLabel4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreLocatorLayoutItemShopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created unattached and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreLocatorLayoutItemShopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so root is the inflated layout itself rather
        // than parent; attaching is done separately below, and bind then receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.store_locator_layout_item_shop_skeleton, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreLocatorLayoutItemShopSkeletonBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that could not be
        // found.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code after it and
        // skip the constructor.
        missingId: {
            id = R.id.tv_item_shop_skeleton_label_1;
            // findChildViewById searches rootView's child views for the id; the cast assumes the
            // view with that id is an ImageView.
            ImageView tvItemShopSkeletonLabel1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopSkeletonLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_item_shop_skeleton_label_2;
            ImageView tvItemShopSkeletonLabel2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopSkeletonLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_item_shop_skeleton_label_3;
            ImageView tvItemShopSkeletonLabel3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopSkeletonLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_item_shop_skeleton_label_4;
            ImageView tvItemShopSkeletonLabel4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopSkeletonLabel4 == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new StoreLocatorLayoutItemShopSkeletonBinding((ConstraintLayout) rootView,
                tvItemShopSkeletonLabel1, tvItemShopSkeletonLabel2, tvItemShopSkeletonLabel3,
                tvItemShopSkeletonLabel4);
        }
        // For example, if label 3 is absent, id still equals R.id.tv_item_shop_skeleton_label_3,
        // so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
