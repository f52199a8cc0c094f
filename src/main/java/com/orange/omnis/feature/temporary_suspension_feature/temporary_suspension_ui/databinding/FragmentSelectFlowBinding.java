/*
 * Binds the fragment_select_flow layout. bind checks seven child views under the ConstraintLayout
 * root and calls the private constructor only when all are found. This layout binds no button but
 * adds tv_termination_date next to the same divider, la_anim, nv_scroll, rv_selector,
 * tv_description and tv_title ids used by FragmentSelectBinding. The inflate overloads create the
 * tree and pass it to bind. A missing view fails with a NullPointerException naming its id.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectFlowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView laAnim;

    /**
     * Only its presence under the root is checked, not what it contains.
     */
    @NonNull
    public final NestedScrollView nvScroll;

    /**
     * The binding stores the found RecyclerView and sets nothing on it.
     */
    @NonNull
    public final RecyclerView rvSelector;

    @NonNull
    public final TextView tvDescription;

    /**
     * Holds the view under R.id.tv_termination_date, which this layout binds and
     * FragmentSelectBinding does not.
     */
    @NonNull
    public final TextView tvTerminationDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Convenience overload with a null parent and no attach.
     */
    @NonNull
    public static FragmentSelectFlowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectFlowBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // Passing false means a non-null parent supplies layout params only. addView below
        // attaches and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_select_flow, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so every instance comes from bind with all seven views found.
     */
    private FragmentSelectFlowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView laAnim, @NonNull NestedScrollView nvScroll,
            @NonNull RecyclerView rvSelector, @NonNull TextView tvDescription,
            @NonNull TextView tvTerminationDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.laAnim = laAnim;
        this.nvScroll = nvScroll;
        this.rvSelector = rvSelector;
        this.tvDescription = tvDescription;
        this.tvTerminationDate = tvTerminationDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSelectFlowBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Checks run in the order divider, la_anim, nv_scroll, rv_selector, tv_description,
        // tv_termination_date, tv_title. For example, if nv_scroll and tv_title are missing, the
        // third check breaks with id set to R.id.nv_scroll, the four later ids are never searched,
        // and only nv_scroll is reported.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.la_anim;
            ImageView laAnim = ViewBindings.findChildViewById(rootView, id);
            if (laAnim == null) {
                break missingId;
            }

            id = R.id.nv_scroll;
            NestedScrollView nvScroll = ViewBindings.findChildViewById(rootView, id);
            if (nvScroll == null) {
                break missingId;
            }

            id = R.id.rv_selector;
            RecyclerView rvSelector = ViewBindings.findChildViewById(rootView, id);
            if (rvSelector == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_termination_date;
            TextView tvTerminationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminationDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSelectFlowBinding((ConstraintLayout) rootView, divider, laAnim,
                    nvScroll, rvSelector, tvDescription, tvTerminationDate, tvTitle);
        }
        // The resource name of the failed id, in package:type/entry form, becomes the message
        // suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
