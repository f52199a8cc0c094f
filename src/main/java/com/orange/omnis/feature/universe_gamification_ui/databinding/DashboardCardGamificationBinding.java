/*
 * Base data-binding class for the dashboard gamification card, holding the card, its background
 * image and a constraint layout as final view fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.universe_gamification_ui.R;

/**
 * This class holds all the bindings for the layout dashboard_card_gamification.xml.
 */
public abstract class DashboardCardGamificationBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvCard;

    @NonNull
    public final ImageView ivCardBackground;

    @NonNull
    public final ConstraintLayout lProspectCard;

    // methods for binding
    @NonNull
    public static DashboardCardGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, so both forms produce
        // the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardCardGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DashboardCardGamificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_card_gamification, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardCardGamificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardCardGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is not attached to anything.
        return (DashboardCardGamificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_card_gamification, null, false, component);
    }
    @NonNull
    public static DashboardCardGamificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardCardGamificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper having built a binding for this layout. A view with the
        // wrong tag makes the mapper throw an IllegalArgumentException instead.
        return (DashboardCardGamificationBinding) ViewDataBinding.bind(component, view, R.layout.dashboard_card_gamification);
    }

    public DashboardCardGamificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvCard
        , ImageView ivCardBackground
        , ConstraintLayout lProspectCard
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
        // the subclass in this module passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCard = cvCard;
        this.ivCardBackground = ivCardBackground;
        this.lProspectCard = lProspectCard;
    }

}
