/*
 * Binds the activity_ts layout to typed fields. Either inflate overload builds the view tree, then
 * bind looks up the fragment container and the toolbar under the root and passes them to the
 * private constructor. Instances come only from bind, so a held binding has every field set. If a
 * child view is absent, construction stops with a NullPointerException that names the missing id.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityTsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navControllerTemporarySuspension;

    /**
     * Holds the view found under R.id.toolbar, wrapped through ToolbarComponentBinding.bind
     * instead of exposed as a raw View.
     */
    @NonNull
    public final ToolbarComponentBinding toolbar;

    /**
     * Inflates with a null parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityTsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // Passing false stops the inflater from attaching, while a non-null viewGroup still
        // supplies layout params. The attach is done by hand below. A null viewGroup with
        // shouldAttachToParent true fails at addView.
        View root = layoutInflater.inflate(R.layout.activity_ts, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private ActivityTsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navControllerTemporarySuspension,
            @NonNull ToolbarComponentBinding toolbar) {
        this.rootView = rootView;
        this.navControllerTemporarySuspension = navControllerTemporarySuspension;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTsBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, which skips the constructor and falls through
        // to the throw. Lookups run in a fixed order, so if both views are missing,
        // nav_controller_temporary_suspension is the id reported.
        missingId: {
            id = R.id.nav_controller_temporary_suspension;
            FragmentContainerView navControllerTemporarySuspension = ViewBindings.findChildViewById(rootView, id);
            if (navControllerTemporarySuspension == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

            // The cast assumes the layout root is a ConstraintLayout. A root of any other type
            // throws ClassCastException here.
            return new ActivityTsBinding((ConstraintLayout) rootView, navControllerTemporarySuspension,
                    binding_toolbar);
        }
        // getResourceName returns the full package:type/entry form, for example ending in
        // id/toolbar, and that string goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
