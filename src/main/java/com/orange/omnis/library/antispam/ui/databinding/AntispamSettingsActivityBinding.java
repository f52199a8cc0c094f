/*
 * Declares typed handles to the views of the antispam settings layout, a bindable view model slot,
 * and the static entry points that create or attach a binding. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.antispam_settings_activity. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass receives the views
 * through the constructor and implements setViewModel, which fills the mViewModel field that
 * getViewModel returns.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.orange.omnis.library.antispam.ui.R;
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel;

/**
 * Abstract so that the view model setter and the rebinding logic live in a subclass; the public
 * view fields are final and are set once, by the constructor.
 */
public abstract class AntispamSettingsActivityBinding extends ViewDataBinding {

    @NonNull
    public final Chip chipAntispamState;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivSettingPage;

    @NonNull
    public final ConstraintLayout lMainSwitch;

    @NonNull
    public final ConstraintLayout lMaliciousSwitch;

    @NonNull
    public final ConstraintLayout lOptionalSwitch;

    @NonNull
    public final ConstraintLayout lTelemarketingSwitch;

    @NonNull
    public final MaterialSwitch swAntiSpam;

    @NonNull
    public final MaterialSwitch swMaliciousCalls;

    @NonNull
    public final MaterialSwitch swTelemarketingCalls;

    @NonNull
    public final TextView tvAntispamCalls;

    @NonNull
    public final TextView tvAntispamDescription;

    @NonNull
    public final TextView tvMaliciousCalls;

    @NonNull
    public final TextView tvTelemarketingCalls;

    /**
     * Holds the last view model given to setViewModel; it is protected so the subclass can assign
     * it, and it stays null until a view model is set.
     */
    @Bindable
    protected AntispamSettingsViewModel mViewModel;

    /**
     * Stores each view in its same-named field after the base constructor runs; _localFieldCount
     * tells the base how many observable slots the subclass will track.
     */
    public AntispamSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chip chipAntispamState, View divider, ImageView ivSettingPage, ConstraintLayout lMainSwitch,
        ConstraintLayout lMaliciousSwitch, ConstraintLayout lOptionalSwitch, ConstraintLayout lTelemarketingSwitch,
        MaterialSwitch swAntiSpam, MaterialSwitch swMaliciousCalls, MaterialSwitch swTelemarketingCalls,
        TextView tvAntispamCalls, TextView tvAntispamDescription, TextView tvMaliciousCalls,
        TextView tvTelemarketingCalls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipAntispamState = chipAntispamState;
        this.divider = divider;
        this.ivSettingPage = ivSettingPage;
        this.lMainSwitch = lMainSwitch;
        this.lMaliciousSwitch = lMaliciousSwitch;
        this.lOptionalSwitch = lOptionalSwitch;
        this.lTelemarketingSwitch = lTelemarketingSwitch;
        this.swAntiSpam = swAntiSpam;
        this.swMaliciousCalls = swMaliciousCalls;
        this.swTelemarketingCalls = swTelemarketingCalls;
        this.tvAntispamCalls = tvAntispamCalls;
        this.tvAntispamDescription = tvAntispamDescription;
        this.tvMaliciousCalls = tvMaliciousCalls;
        this.tvTelemarketingCalls = tvTelemarketingCalls;
    }

    /**
     * An implementation must store the argument in mViewModel, or getViewModel keeps returning the
     * old value.
     */
    public abstract void setViewModel(@Nullable AntispamSettingsViewModel viewModel);

    @Nullable
    public AntispamSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates using the given root and attachToRoot, with the default binding component.
     */
    @NonNull
    public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout is not attached anywhere and the caller must add the
     * root view itself.
     */
    @NonNull
    public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both overloads that take a component are deprecated, yet they are the path the
     * non-deprecated inflate overloads delegate to.
     */
    @Deprecated
    @NonNull
    public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AntispamSettingsActivityBinding>inflateInternal(inflater, R.layout.antispam_settings_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AntispamSettingsActivityBinding>inflateInternal(inflater, R.layout.antispam_settings_activity, null, false, component);
    }

    /**
     * Attaches to a view already inflated from antispam_settings_activity, using the default
     * component.
     */
    public static AntispamSettingsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AntispamSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (AntispamSettingsActivityBinding)bind(component, view, R.layout.antispam_settings_activity);
    }
}
