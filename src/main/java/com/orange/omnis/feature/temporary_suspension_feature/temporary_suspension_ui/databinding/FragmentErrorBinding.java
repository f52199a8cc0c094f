/*
 * Binds the fragment_error layout, whose ConstraintLayout root must contain one
 * FullscreenErrorLayout under R.id.error. The inflate overloads build the tree and pass it to
 * bind. bind either returns a binding holding that view or throws a NullPointerException naming
 * the missing id.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under R.id.error. It is typed as FullscreenErrorLayout, so a view of
     * another class under that id would not match this type.
     */
    @NonNull
    public final FullscreenErrorLayout error;

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // Passing false lets a non-null parent supply layout params without attaching. addView
        // below does the attach and fails when viewGroup is null.
        View root = layoutInflater.inflate(R.layout.fragment_error, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private FragmentErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull FullscreenErrorLayout error) {
        this.rootView = rootView;
        this.error = error;
    }

    @NonNull
    public static FragmentErrorBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // If the error view is missing, the break jumps past the constructor to the throw, with id
        // still set to R.id.error.
        missingId: {
            id = R.id.error;
            FullscreenErrorLayout error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new FragmentErrorBinding((ConstraintLayout) rootView, error);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
