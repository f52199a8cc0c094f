/*
 * Gives typed access to the views of the activity_my_document layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up the fragment container and the toolbar by
 * ID, then either wraps them in one instance or throws naming the first missing ID. The instance
 * keeps the root and the found views for its whole life, and getRoot hands back that same root.
 */
package com.orange.omnis.feature.my_document_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.feature.my_document_ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyDocumentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FragmentContainerView navControllerHistory;

    public final ToolbarComponentBinding toolbar;

    public static ActivityMyDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMyDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching here would make LayoutInflater
        // return the parent instead of the inflated root, and bind needs the root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityMyDocumentBinding(ConstraintLayout rootView, FragmentContainerView navControllerHistory,
                                      ToolbarComponentBinding toolbar) {
        this.rootView = rootView;
        this.navControllerHistory = navControllerHistory;
        this.toolbar = toolbar;
    }

    public static ActivityMyDocumentBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id on the first view
        // not found. The code after the block turns that ID into a resource name for the
        // exception.
        missingId: {
            id = R.id.nav_controller_history;
            FragmentContainerView navControllerHistory = ViewBindings.findChildViewById(rootView, id);
            if (navControllerHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped by ToolbarComponentBinding.bind, so callers reach it
            // through that binding rather than as a plain View.
            ToolbarComponentBinding toolbarBinding = ToolbarComponentBinding.bind(toolbar);

            return new ActivityMyDocumentBinding((ConstraintLayout) rootView, navControllerHistory,
                    toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
