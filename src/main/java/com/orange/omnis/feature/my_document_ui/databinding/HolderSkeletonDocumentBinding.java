/*
 * Wraps the root of a skeleton document row, which exposes no child views, so bind only checks and
 * casts the root it is given.
 */
package com.orange.omnis.feature.my_document_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.my_document_ui.R;

import androidx.viewbinding.ViewBinding;

public final class HolderSkeletonDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static HolderSkeletonDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSkeletonDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Left unattached so bind gets the row root rather than the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_skeleton_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private HolderSkeletonDocumentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static HolderSkeletonDocumentBinding bind(@NonNull View rootView) {
        // With no child lookups that can fail, a null root is the only missing-view case. It is
        // reported with the parameter name instead of a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new HolderSkeletonDocumentBinding((LinearLayout) rootView);
    }
}
