/*
 * Binds the care_widget_skeleton_small layout to typed fields. inflate builds the layout and hands
 * its root to bind. bind casts the root to RelativeLayout for lCareWidget and requires two
 * children, returning a complete instance or throwing a NullPointerException that names the first
 * missing id.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.widget.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CareWidgetSkeletonSmallBinding implements ViewBinding {
    /**
     * This is the same object as lCareWidget, since bind passes the root into both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout lCareWidget;

    @NonNull
    public final LinearLayout lSkBalancesLeftView;

    @NonNull
    public final LinearLayout lSkRefresh;

    /**
     * Only bind creates instances, so both child fields are always non-null.
     */
    private CareWidgetSkeletonSmallBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout lCareWidget, @NonNull LinearLayout lSkBalancesLeftView,
            @NonNull LinearLayout lSkRefresh) {
        this.rootView = rootView;
        this.lCareWidget = lCareWidget;
        this.lSkBalancesLeftView = lSkBalancesLeftView;
        this.lSkRefresh = lSkRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CareWidgetSkeletonSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CareWidgetSkeletonSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attachToRoot is false, and addView attaches
        // afterwards. attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.care_widget_skeleton_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CareWidgetSkeletonSmallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // On a break, id holds the lookup that failed. If l_sk_balances_left_view is missing, the
        // second lookup never runs and only that id is reported.
        missingId: {
            // No lookup is needed for the root, but a root of another type throws
            // ClassCastException here.
            RelativeLayout lCareWidget = (RelativeLayout) rootView;

            id = R.id.l_sk_balances_left_view;
            LinearLayout lSkBalancesLeftView = ViewBindings.findChildViewById(rootView, id);
            if (lSkBalancesLeftView == null) {
                break missingId;
            }

            id = R.id.l_sk_refresh;
            LinearLayout lSkRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lSkRefresh == null) {
                break missingId;
            }

            return new CareWidgetSkeletonSmallBinding((RelativeLayout) rootView, lCareWidget,
                    lSkBalancesLeftView, lSkRefresh);
        }
        // This converts the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
