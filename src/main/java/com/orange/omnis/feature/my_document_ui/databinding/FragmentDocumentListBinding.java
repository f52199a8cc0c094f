/*
 * Gives typed access to the document list screen's seven views: a button, an error layout, a
 * message container and its text, two RecyclerViews and a swipe-refresh layout. inflate creates
 * the fragment_document_list tree and passes its root to bind. bind looks each view up by ID in a
 * fixed order and either builds one instance holding all of them or throws for the first one
 * missing. The fields are set once in the private constructor and never change.
 */
package com.orange.omnis.feature.my_document_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.my_document_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDocumentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final FullscreenErrorLayout llError;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final RecyclerView rvSkeleton;

    @NonNull
    public final BrandedSwipeRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without container layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value as the layout's own root, which bind
        // requires. The parent only supplies layout params until it is added below, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentDocumentListBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull FullscreenErrorLayout llError, @NonNull LinearLayout llMessage,
            @NonNull RecyclerView rvDocuments, @NonNull RecyclerView rvSkeleton,
            @NonNull BrandedSwipeRefreshLayout srlRefresh, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.llError = llError;
        this.llMessage = llMessage;
        this.rvDocuments = rvDocuments;
        this.rvSkeleton = rvSkeleton;
        this.srlRefresh = srlRefresh;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static FragmentDocumentListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and each writes its ID to id first, so a break reports
        // the first absent view. If both ll_message and tv_message were missing, the exception
        // would name ll_message only.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.ll_error;
            FullscreenErrorLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_message;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.rv_documents;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocuments == null) {
                break missingId;
            }

            id = R.id.rv_skeleton;
            RecyclerView rvSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (rvSkeleton == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            BrandedSwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the layout's root is a
            // LinearLayout.
            return new FragmentDocumentListBinding((LinearLayout) rootView, btnOk, llError,
                    llMessage, rvDocuments, rvSkeleton, srlRefresh, tvMessage);
        }
        // getResourceName turns the numeric ID into its resource name, so the message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
