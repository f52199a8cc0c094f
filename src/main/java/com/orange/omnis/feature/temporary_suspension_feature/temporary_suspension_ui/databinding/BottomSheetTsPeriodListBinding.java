/*
 * Binds the bottom_sheet_ts_period_list layout, whose LinearLayout root holds one bound
 * RecyclerView. The inflate overloads create the tree and defer to bind. bind finds rv_ts_period
 * under the root and throws a NullPointerException naming that id if it is absent; otherwise it
 * builds the binding.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetTsPeriodListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.rv_ts_period. bind never returns an instance with this field unset.
     */
    @NonNull
    public final RecyclerView rvTsPeriod;

    @NonNull
    public static BottomSheetTsPeriodListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetTsPeriodListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // With false, the parent only supplies layout params. Attaching happens by hand below and
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.bottom_sheet_ts_period_list, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private BottomSheetTsPeriodListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTsPeriod) {
        this.rootView = rootView;
        this.rvTsPeriod = rvTsPeriod;
    }

    @NonNull
    public static BottomSheetTsPeriodListBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // With a single lookup, rv_ts_period is the only id the throw below can ever report.
        missingId: {
            id = R.id.rv_ts_period;
            RecyclerView rvTsPeriod = ViewBindings.findChildViewById(rootView, id);
            if (rvTsPeriod == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new BottomSheetTsPeriodListBinding((LinearLayout) rootView, rvTsPeriod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
