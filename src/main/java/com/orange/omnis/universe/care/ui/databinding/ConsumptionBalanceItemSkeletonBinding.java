/*
 * Holds typed references to a balance-row placeholder layout: a ConstraintLayout root containing
 * three ImageViews. inflate creates the layout, attaches it when asked, then hands the root to
 * bind. bind looks up each child by id and either builds the immutable holder or throws
 * NullPointerException naming the missing view.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.ui.R;

public final class ConsumptionBalanceItemSkeletonBinding implements ViewBinding {

    @NonNull
    public final android.widget.ImageView ivBalanceGaugeSkeleton;

    @NonNull
    public final android.widget.ImageView ivBalanceServiceTypeSkeleton;

    @NonNull
    public final android.widget.ImageView ivBalanceValueSkeleton;

    /**
     * This is the same view object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lBalanceItemSkeleton;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public static ConsumptionBalanceItemSkeletonBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return ConsumptionBalanceItemSkeletonBinding.inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumptionBalanceItemSkeletonBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {

        // The parent is passed so it can supply layout params for the root, but attaching is left
        // to the step below so the binding wraps the layout root and not the parent.
        final View root = inflater.inflate(R.layout.consumption_balance_item_skeleton, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ConsumptionBalanceItemSkeletonBinding.bind(root);
    }

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private ConsumptionBalanceItemSkeletonBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivBalanceGaugeSkeleton, @NonNull final ImageView ivBalanceServiceTypeSkeleton,
            @NonNull final ImageView ivBalanceValueSkeleton, @NonNull final ConstraintLayout lBalanceItemSkeleton) {
        this.rootView = rootView;
        this.ivBalanceGaugeSkeleton = ivBalanceGaugeSkeleton;
        this.ivBalanceServiceTypeSkeleton = ivBalanceServiceTypeSkeleton;
        this.ivBalanceValueSkeleton = ivBalanceValueSkeleton;
        this.lBalanceItemSkeleton = lBalanceItemSkeleton;
    }

    @NonNull
    public static ConsumptionBalanceItemSkeletonBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_balance_gauge_skeleton;
            // The lookup searches the descendants of rootView for the id and returns null if none
            // matches.
            final ImageView ivBalanceGaugeSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceGaugeSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_balance_service_type_skeleton;
            final ImageView ivBalanceServiceTypeSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceServiceTypeSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_balance_value_skeleton;
            final ImageView ivBalanceValueSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceValueSkeleton == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            final ConstraintLayout lBalanceItemSkeleton = (ConstraintLayout) rootView;

            return new ConsumptionBalanceItemSkeletonBinding((ConstraintLayout) rootView, ivBalanceGaugeSkeleton,
                    ivBalanceServiceTypeSkeleton, ivBalanceValueSkeleton, lBalanceItemSkeleton);
        }
        // id still holds the lookup that failed when break left the block, so its full resource
        // name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
