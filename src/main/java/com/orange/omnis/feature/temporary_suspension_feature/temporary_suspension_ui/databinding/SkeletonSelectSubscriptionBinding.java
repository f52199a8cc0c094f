/*
 * Wraps the skeleton_select_subscription layout, whose SkeletonLayout root is the only view it
 * keeps, with no child lookups. Inflation passes the parent for layout params, attaches only when
 * attachToViewGroup is true, and then calls bind. bind rejects null and casts the view.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBinding;

public final class SkeletonSelectSubscriptionBinding implements ViewBinding {
    @NonNull
    private final SkeletonLayout rootView;

    @NonNull
    public static SkeletonSelectSubscriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public SkeletonLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonSelectSubscriptionBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToViewGroup) {
        // Attaching is done by hand below, so a true attachToViewGroup with a null viewGroup fails
        // there.
        View view = layoutInflater.inflate(R.layout.skeleton_select_subscription, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    private SkeletonSelectSubscriptionBinding(@NonNull SkeletonLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SkeletonSelectSubscriptionBinding bind(@NonNull View view) {
        // A null view is reported as rootView, because this view becomes the binding's root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a SkeletonLayout throws ClassCastException, so the layout's root
        // type must match.
        return new SkeletonSelectSubscriptionBinding((SkeletonLayout) view);
    }
}
