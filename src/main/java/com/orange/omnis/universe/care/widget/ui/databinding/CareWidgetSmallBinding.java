/*
 * Binds the care_widget_small layout to typed fields, including one child that is wrapped in its
 * own CareWidgetRefreshViewBinding rather than stored as a raw view. inflate builds the layout and
 * passes its root to bind. bind looks up five required children in order, casts the root to
 * RelativeLayout for lCareWidget, and throws a NullPointerException naming the first id it fails
 * to find.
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

public final class CareWidgetSmallBinding implements ViewBinding {
    /**
     * This is the same object as lCareWidget, because bind passes the root into both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout lAuthenticatedLeftView;

    @NonNull
    public final RelativeLayout lCareWidget;

    @NonNull
    public final LinearLayout lMessage;

    /**
     * This field holds the nested binding, not a View; it is built in bind from the view found at
     * l_refresh.
     */
    @NonNull
    public final CareWidgetRefreshViewBinding lRefresh;

    @NonNull
    public final FrameLayout lSkeletonContainer;

    /**
     * This constructor is reached only from bind, after all lookups and the nested bind have
     * completed.
     */
    private CareWidgetSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
            @NonNull LinearLayout lAuthenticatedLeftView,
            @NonNull RelativeLayout lCareWidget, @NonNull LinearLayout lMessage,
            @NonNull CareWidgetRefreshViewBinding lRefresh,
            @NonNull FrameLayout lSkeletonContainer) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.lAuthenticatedLeftView = lAuthenticatedLeftView;
        this.lCareWidget = lCareWidget;
        this.lMessage = lMessage;
        this.lRefresh = lRefresh;
        this.lSkeletonContainer = lSkeletonContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CareWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CareWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and addView attaches when asked. A null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.care_widget_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CareWidgetSmallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break reports the id last assigned. If only l_message is missing, the logo and
        // left-view lookups pass and the message names l_message.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.l_authenticated_left_view;
            LinearLayout lAuthenticatedLeftView = ViewBindings.findChildViewById(rootView, id);
            if (lAuthenticatedLeftView == null) {
                break missingId;
            }

            // The root is used as lCareWidget without any lookup, so id keeps
            // R.id.l_authenticated_left_view. A non-RelativeLayout root throws ClassCastException
            // here.
            RelativeLayout lCareWidget = (RelativeLayout) rootView;

            id = R.id.l_message;
            LinearLayout lMessage = ViewBindings.findChildViewById(rootView, id);
            if (lMessage == null) {
                break missingId;
            }

            id = R.id.l_refresh;
            // This is looked up as a plain View, because only the nested binding below gives it
            // typed fields.
            View lRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lRefresh == null) {
                break missingId;
            }
            // Any exception thrown by this nested bind is not caught here and propagates out of
            // bind instead of reaching the missing-view throw.
            CareWidgetRefreshViewBinding lRefreshBinding = CareWidgetRefreshViewBinding.bind(lRefresh);

            id = R.id.l_skeleton_container;
            FrameLayout lSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
            if (lSkeletonContainer == null) {
                break missingId;
            }

            return new CareWidgetSmallBinding((RelativeLayout) rootView, ivLogo,
                    lAuthenticatedLeftView, lCareWidget, lMessage, lRefreshBinding,
                    lSkeletonContainer);
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
