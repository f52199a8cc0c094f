/*
 * Binds the two image views of care_widget_skeleton_refresh_view, a layout that is inflated
 * directly into a caller-supplied parent rather than returned as its own root. inflate attaches
 * the content to parent and then binds against parent, so the binding's root is that parent. bind
 * throws if either image is absent.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.orange.omnis.universe.care.widget.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CareWidgetSkeletonRefreshViewBinding implements ViewBinding {
    /**
     * This is typed as View rather than a layout class, because it is whatever container the
     * content was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivSkRefreshDate;

    @NonNull
    public final ImageView ivSkRefreshIcon;

    /**
     * The private constructor is reached only from bind, once both images are found.
     */
    private CareWidgetSkeletonRefreshViewBinding(@NonNull View rootView,
            @NonNull ImageView ivSkRefreshDate, @NonNull ImageView ivSkRefreshIcon) {
        this.rootView = rootView;
        this.ivSkRefreshDate = ivSkRefreshDate;
        this.ivSkRefreshIcon = ivSkRefreshIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CareWidgetSkeletonRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check fails fast with a clear message, because the layout cannot be
        // inflated without a container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent right away.
        inflater.inflate(R.layout.care_widget_skeleton_refresh_view, parent);
        // Binding against parent means the lookups search the container, not a separate root.
        return bind(parent);
    }

    @NonNull
    public static CareWidgetSkeletonRefreshViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break leaves id at the image that was not found, which the throw below reports by
        // resource name.
        missingId: {
            id = R.id.iv_sk_refresh_date;
            ImageView ivSkRefreshDate = ViewBindings.findChildViewById(rootView, id);
            if (ivSkRefreshDate == null) {
                break missingId;
            }

            id = R.id.iv_sk_refresh_icon;
            ImageView ivSkRefreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSkRefreshIcon == null) {
                break missingId;
            }

            return new CareWidgetSkeletonRefreshViewBinding(rootView, ivSkRefreshDate,
                    ivSkRefreshIcon);
        }
        // getResourceName gives the readable package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
