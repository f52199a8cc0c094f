/*
 * Declares the view fields and the migration-plan variable for the plan terms screen, plus static
 * factories that inflate or bind the changemyplan_terms_activity layout. setMigrationPlan is left
 * abstract for a subclass that stores the plan and refreshes the views; getMigrationPlan returns
 * the stored value.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.changemyplan.domain.MigrationPlan;
import com.orange.omnis.library.changemyplan.ui.R;

@SuppressWarnings("unchecked")
public abstract class ChangemyplanTermsActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView termsText;
    @NonNull
    public final WebView termsWeb;
    /**
     * Nullable because the included toolbar is wrapped only when its view is found in the layout.
     */
    @Nullable
    public final com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set through setMigrationPlan; null until a plan is given.
     */
    @Bindable
    protected MigrationPlan mMigrationPlan;

    public ChangemyplanTermsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView termsText, WebView termsWeb, com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar,
        TextView tvTitle) {
        // _localFieldCount is the number of observed fields that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.termsText = termsText;
        this.termsWeb = termsWeb;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setMigrationPlan(@Nullable MigrationPlan MigrationPlan);
    public @Nullable MigrationPlan getMigrationPlan() {
        return mMigrationPlan;
    }
    /**
     * These overloads pass DataBindingUtil's default component. The deprecated ones below take the
     * component explicitly and inflate changemyplan_terms_activity through inflateInternal.
     */
    public static ChangemyplanTermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChangemyplanTermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view already inflated from changemyplan_terms_activity.
     */
    public static ChangemyplanTermsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangemyplanTermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangemyplanTermsActivityBinding>inflateInternal(inflater, R.layout.changemyplan_terms_activity, root, attachToRoot, component);
    }
    @Deprecated
    public static ChangemyplanTermsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChangemyplanTermsActivityBinding>inflateInternal(inflater, R.layout.changemyplan_terms_activity, null, false, component);
    }
    @Deprecated
    public static ChangemyplanTermsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangemyplanTermsActivityBinding)bind(component, view, R.layout.changemyplan_terms_activity);
    }
}
