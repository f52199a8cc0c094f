/*
 * View binding for the consumption_option_item_skeleton layout: a constraint layout root holding
 * three image views, with no bound variables or dirty tracking. inflate creates the layout and
 * hands its root to bind. bind looks up the chevron, icon and label images by id and builds the
 * binding only when all three are found.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.universe.care.options.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class ConsumptionOptionItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivChevronSkeleton;
    @NonNull
    public final ImageView ivMenuIconSkeleton;
    @NonNull
    public final ImageView ivMenuLabelSkeleton;

    /**
     * Private, so instances come only from bind, which has checked that every view is non-null.
     */
    private ConsumptionOptionItemSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivChevronSkeleton, @NonNull ImageView ivMenuIconSkeleton,
            @NonNull ImageView ivMenuLabelSkeleton) {
        this.rootView = rootView;
        this.ivChevronSkeleton = ivChevronSkeleton;
        this.ivMenuIconSkeleton = ivMenuIconSkeleton;
        this.ivMenuLabelSkeleton = ivMenuLabelSkeleton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumptionOptionItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumptionOptionItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and then added by hand; if attachToParent is true, a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.consumption_option_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionOptionItemSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the first failed lookup skip the constructor while id still holds
        // the id of the view that was not found.
        missingId: {
            id = R.id.iv_chevron_skeleton;
            ImageView ivChevronSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChevronSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_menu_icon_skeleton;
            ImageView ivMenuIconSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenuIconSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_menu_label_skeleton;
            ImageView ivMenuLabelSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenuLabelSkeleton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ConsumptionOptionItemSkeletonBinding((ConstraintLayout) rootView,
                    ivChevronSkeleton, ivMenuIconSkeleton, ivMenuLabelSkeleton);
        }
        // Reached only through break missingId; the resource name makes the exception message name
        // the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
