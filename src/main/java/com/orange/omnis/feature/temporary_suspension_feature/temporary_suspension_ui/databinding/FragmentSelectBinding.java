/*
 * Binds the fragment_select layout. bind checks eight child views under the ConstraintLayout root,
 * including a button, a scroll container, a RecyclerView and three texts, and builds the binding
 * only when every one is found. The inflate overloads create the tree and defer to bind. The first
 * absent view ends binding with a NullPointerException naming its id.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Holds the view under R.id.la_anim, typed as ImageView.
     */
    @NonNull
    public final ImageView laAnim;

    /**
     * bind checks only that nv_scroll exists somewhere under the root. It does not check which
     * other bound views sit inside it.
     */
    @NonNull
    public final NestedScrollView nvScroll;

    /**
     * Only the found view is stored; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvSelector;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLoyalty;

    @NonNull
    public final TextView tvTitle;

    /**
     * No parent and no attach, so the root starts with no container layout params.
     */
    @NonNull
    public static FragmentSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // Passing false lets a non-null parent supply layout params without attaching. The manual
        // addView fails if viewGroup is null.
        View root = layoutInflater.inflate(R.layout.fragment_select, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so the eight non-null fields rest entirely on the checks in bind.
     */
    private FragmentSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull View divider, @NonNull ImageView laAnim, @NonNull NestedScrollView nvScroll,
            @NonNull RecyclerView rvSelector, @NonNull TextView tvDescription,
            @NonNull TextView tvLoyalty, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.divider = divider;
        this.laAnim = laAnim;
        this.nvScroll = nvScroll;
        this.rvSelector = rvSelector;
        this.tvDescription = tvDescription;
        this.tvLoyalty = tvLoyalty;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSelectBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Checks run in the order btn_next, divider, la_anim, nv_scroll, rv_selector,
        // tv_description, tv_loyalty, tv_title. For example, a layout lacking tv_loyalty passes
        // six lookups and then breaks with id set to R.id.tv_loyalty, and tv_title is never
        // searched.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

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

            // R.id.tv_description is also looked up in the local error and flow layouts. Here the
            // search is scoped to this rootView, so only a view under this root can match.
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_loyalty;
            TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyalty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSelectBinding((ConstraintLayout) rootView, btnNext, divider, laAnim,
                    nvScroll, rvSelector, tvDescription, tvLoyalty, tvTitle);
        }
        // id is the last one assigned before the break, so the message names the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
