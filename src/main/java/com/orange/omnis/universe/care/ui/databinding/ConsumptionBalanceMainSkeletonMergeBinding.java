/*
 * Holds typed references to four placeholder ImageViews from a layout whose children are merged
 * straight into a caller's container. inflate adds those children to the given container and binds
 * against the container itself. bind finds each child by id and throws NullPointerException naming
 * the first one that is missing.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.ui.R;

public final class ConsumptionBalanceMainSkeletonMergeBinding implements ViewBinding {

    @NonNull
    public final android.widget.ImageView ivBalancesDateSkeleton;

    @NonNull
    public final android.widget.ImageView ivBalancesTitleSkeleton;

    @NonNull
    public final android.widget.ImageView ivMainBalanceGaugeSkeleton;

    @NonNull
    public final android.widget.ImageView ivMainBalanceValueSkeleton;

    /**
     * This is the container the children were merged into, not a view created from the layout.
     */
    @NonNull
    private final android.view.View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Any View whose descendants include all four ids can be bound; unlike the
     * ConstraintLayout-rooted binding, the root is never cast.
     */
    @NonNull
    public static ConsumptionBalanceMainSkeletonMergeBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_balances_date_skeleton;
            final ImageView ivBalancesDateSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivBalancesDateSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_balances_title_skeleton;
            final ImageView ivBalancesTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivBalancesTitleSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_main_balance_gauge_skeleton;
            final ImageView ivMainBalanceGaugeSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBalanceGaugeSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_main_balance_value_skeleton;
            final ImageView ivMainBalanceValueSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBalanceValueSkeleton == null) {
                break missingId;
            }

            // All four lookups succeeded, so every field is non-null.
            return new ConsumptionBalanceMainSkeletonMergeBinding(rootView, ivBalancesDateSkeleton,
                    ivBalancesTitleSkeleton, ivMainBalanceGaugeSkeleton, ivMainBalanceValueSkeleton);
        }
        // The id left over from the failed lookup is turned into its full resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConsumptionBalanceMainSkeletonMergeBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root) {
        // The explicit check fails fast with the message "parent" even though the parameter is
        // annotated non-null.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children to root, and a merge layout cannot
        // be inflated without a parent to attach to.
        inflater.inflate(R.layout.consumption_balance_main_skeleton_merge, root);
        // The lookups run over all of root's descendants, not only the views just inflated.
        return ConsumptionBalanceMainSkeletonMergeBinding.bind(root);
    }

    private ConsumptionBalanceMainSkeletonMergeBinding(@NonNull final View rootView,
            @NonNull final ImageView ivBalancesDateSkeleton, @NonNull final ImageView ivBalancesTitleSkeleton,
            @NonNull final ImageView ivMainBalanceGaugeSkeleton,
            @NonNull final ImageView ivMainBalanceValueSkeleton) {
        this.rootView = rootView;
        this.ivBalancesDateSkeleton = ivBalancesDateSkeleton;
        this.ivBalancesTitleSkeleton = ivBalancesTitleSkeleton;
        this.ivMainBalanceGaugeSkeleton = ivMainBalanceGaugeSkeleton;
        this.ivMainBalanceValueSkeleton = ivMainBalanceValueSkeleton;
    }
}
