/*
 * Binds the care_widget_skeleton_medium layout to typed fields through the same flow as the other
 * bindings: inflate builds the layout, then bind resolves four required children by id and casts
 * the root to RelativeLayout for lCareWidget. A missing child makes bind throw a
 * NullPointerException that names the first id not found.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.widget.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CareWidgetSkeletonMediumBinding implements ViewBinding {
    /**
     * This holds the same object as lCareWidget, since bind passes the root into both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout lCareWidget;

    @NonNull
    public final LinearLayout lSkBalancesLeftView;

    @NonNull
    public final LinearLayout lSkBalancesRightView;

    @NonNull
    public final LinearLayout lSkRefresh;

    @NonNull
    public final FrameLayout lSkVerticalGuideline;

    /**
     * Only bind calls this constructor, after every lookup has returned a non-null view.
     */
    private CareWidgetSkeletonMediumBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout lCareWidget, @NonNull LinearLayout lSkBalancesLeftView,
            @NonNull LinearLayout lSkBalancesRightView, @NonNull LinearLayout lSkRefresh,
            @NonNull FrameLayout lSkVerticalGuideline) {
        this.rootView = rootView;
        this.lCareWidget = lCareWidget;
        this.lSkBalancesLeftView = lSkBalancesLeftView;
        this.lSkBalancesRightView = lSkBalancesRightView;
        this.lSkRefresh = lSkRefresh;
        this.lSkVerticalGuideline = lSkVerticalGuideline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CareWidgetSkeletonMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CareWidgetSkeletonMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, while addView does the attaching, so a
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.care_widget_skeleton_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CareWidgetSkeletonMediumBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // On any break, the throw below reports the id from the last assignment. If l_sk_refresh
        // is missing, both balance views are found first and the message names l_sk_refresh.
        missingId: {
            // The cast needs no id check, so id is not set before it. A non-RelativeLayout root
            // throws ClassCastException.
            RelativeLayout lCareWidget = (RelativeLayout) rootView;

            id = R.id.l_sk_balances_left_view;
            LinearLayout lSkBalancesLeftView = ViewBindings.findChildViewById(rootView, id);
            if (lSkBalancesLeftView == null) {
                break missingId;
            }

            id = R.id.l_sk_balances_right_view;
            LinearLayout lSkBalancesRightView = ViewBindings.findChildViewById(rootView, id);
            if (lSkBalancesRightView == null) {
                break missingId;
            }

            id = R.id.l_sk_refresh;
            LinearLayout lSkRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lSkRefresh == null) {
                break missingId;
            }

            id = R.id.l_sk_vertical_guideline;
            FrameLayout lSkVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (lSkVerticalGuideline == null) {
                break missingId;
            }

            return new CareWidgetSkeletonMediumBinding((RelativeLayout) rootView, lCareWidget,
                    lSkBalancesLeftView, lSkBalancesRightView, lSkRefresh, lSkVerticalGuideline);
        }
        // This resolves the failing numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
