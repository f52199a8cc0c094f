/*
 * Binds the fragment_loading layout. Its root view is itself the SkeletonLayout and no child views
 * are bound, so bind only rejects a null root and casts it. The inflate overloads create the tree
 * and pass it to bind, and getRoot returns the cast root.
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

public final class FragmentLoadingBinding implements ViewBinding {
    @NonNull
    private final SkeletonLayout rootView;

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public SkeletonLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // Passing false keeps the inflater from attaching. The manual addView needs a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_loading, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private FragmentLoadingBinding(@NonNull SkeletonLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure checked here, and the message is
        // just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a SkeletonLayout.
        return new FragmentLoadingBinding((SkeletonLayout) rootView);
    }
}
