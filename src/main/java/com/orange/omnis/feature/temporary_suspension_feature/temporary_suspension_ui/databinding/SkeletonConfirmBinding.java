/*
 * Wraps the skeleton_confirm layout, whose root is a SkeletonLayout, and exposes only that root
 * because no child views are referenced. The inflate overloads inflate the layout, add it to the
 * parent only on request, and hand it to bind, which checks for null and casts.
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

public final class SkeletonConfirmBinding implements ViewBinding {
    @NonNull
    private final SkeletonLayout rootView;

    @NonNull
    public static SkeletonConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public SkeletonLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonConfirmBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToViewGroup) {
        // The parent only lends layout params; when attachToViewGroup is true it must be non-null
        // for addView below.
        View view = layoutInflater.inflate(R.layout.skeleton_confirm, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    private SkeletonConfirmBinding(@NonNull SkeletonLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SkeletonConfirmBinding bind(@NonNull View view) {
        // The @NonNull annotation is not enforced at run time, so a null view is rejected here
        // with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new SkeletonConfirmBinding((SkeletonLayout) view);
    }
}
