/*
 * Binds the views of the care_widget_skeleton_large layout to typed fields, so callers can reach
 * them without looking up ids again. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up six required children, uses the root RelativeLayout itself as lCareWidget,
 * and either returns a fully populated instance or throws on the first missing id. Fields are
 * final and set only once, in the private constructor.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.widget.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CareWidgetSkeletonLargeBinding implements ViewBinding {
    /**
     * This is the same object as lCareWidget, because bind passes the one root view into both
     * slots.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSkRefreshDivider;

    @NonNull
    public final RelativeLayout lCareWidget;

    @NonNull
    public final LinearLayout lSkBalancesLeftView;

    @NonNull
    public final LinearLayout lSkBalancesRightView;

    @NonNull
    public final LinearLayout lSkDivider;

    @NonNull
    public final RelativeLayout lSkLastInvoice;

    @NonNull
    public final FrameLayout lSkVerticalGuideline;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every field has
     * passed its null check.
     */
    private CareWidgetSkeletonLargeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSkRefreshDivider, @NonNull RelativeLayout lCareWidget,
            @NonNull LinearLayout lSkBalancesLeftView,
            @NonNull LinearLayout lSkBalancesRightView, @NonNull LinearLayout lSkDivider,
            @NonNull RelativeLayout lSkLastInvoice, @NonNull FrameLayout lSkVerticalGuideline) {
        this.rootView = rootView;
        this.ivSkRefreshDivider = ivSkRefreshDivider;
        this.lCareWidget = lCareWidget;
        this.lSkBalancesLeftView = lSkBalancesLeftView;
        this.lSkBalancesRightView = lSkBalancesRightView;
        this.lSkDivider = lSkDivider;
        this.lSkLastInvoice = lSkLastInvoice;
        this.lSkVerticalGuideline = lSkVerticalGuideline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CareWidgetSkeletonLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CareWidgetSkeletonLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but leaves attaching to the next step. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.care_widget_skeleton_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CareWidgetSkeletonLargeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break here means a lookup returned null, and control falls to the throw below with id
        // still holding that lookup's id. For example, if only l_sk_divider is absent, three
        // lookups pass, id stays at R.id.l_sk_divider, and the message names that resource.
        missingId: {
            id = R.id.iv_sk_refresh_divider;
            ImageView ivSkRefreshDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivSkRefreshDivider == null) {
                break missingId;
            }

            // The root is taken as lCareWidget with no lookup, so id is not updated. A root that
            // is not a RelativeLayout fails here with ClassCastException, not with the
            // missing-view error.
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

            id = R.id.l_sk_divider;
            LinearLayout lSkDivider = ViewBindings.findChildViewById(rootView, id);
            if (lSkDivider == null) {
                break missingId;
            }

            id = R.id.l_sk_last_invoice;
            RelativeLayout lSkLastInvoice = ViewBindings.findChildViewById(rootView, id);
            if (lSkLastInvoice == null) {
                break missingId;
            }

            id = R.id.l_sk_vertical_guideline;
            FrameLayout lSkVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (lSkVerticalGuideline == null) {
                break missingId;
            }

            return new CareWidgetSkeletonLargeBinding((RelativeLayout) rootView,
                    ivSkRefreshDivider, lCareWidget, lSkBalancesLeftView, lSkBalancesRightView,
                    lSkDivider, lSkLastInvoice, lSkVerticalGuideline);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
