/*
 * Binds one document row. bind takes the row root, treats it as the item container and finds the
 * date and name text views under it, throwing for the first one missing. inflate builds the
 * holder_document tree and hands its root to bind.
 */
package com.orange.omnis.feature.my_document_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.my_document_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static HolderDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the row root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.holder_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private HolderDocumentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @NonNull
    public static HolderDocumentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The item container is the root itself, so llItem and rootView refer to the same
            // LinearLayout and no lookup can fail for it. The cast throws if the root is another
            // kind of view.
            LinearLayout llItem = (LinearLayout) rootView;

            // tv_date is checked before tv_name, so when both are missing the message names
            // tv_date.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new HolderDocumentBinding((LinearLayout) rootView, llItem, tvDate, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
