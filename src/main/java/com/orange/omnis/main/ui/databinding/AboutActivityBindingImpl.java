/*
 * Fills in AboutActivityBinding for the about_activity layout. Construction maps the layout's
 * views into a ten-slot array, passes them to the base constructor and binds the included toolbar.
 * The only shared state is a dirty bit mask guarded by the object lock: 0x1 marks a new view model
 * and 0x2 marks a full refresh. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the mask, copies the model's illustration resource,
 * legal-info visibility and application name into the views, and writes the version text only on a
 * full refresh.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

public class AboutActivityBindingImpl extends AboutActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by tag go to fixed slots 6 to 9 of the bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_third_party_software, 6);
        sViewsWithIds.put(R.id.l_menu_trustbadge, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_app_copyright, 9);
    }
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, and the private constructor reads indexes 0 to 9
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[4]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[6]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view, so it does not stay on the
        // view after binding.
        this.ivIllustration.setTag(null);
        this.lAbout.setTag(null);
        this.lMenuLegalInfo.setTag(null);
        this.toolbar = (bindings[5] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[5]) : null;
        this.tvAppName.setTag(null);
        this.tvAppVersion.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view,
        // including the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, which drops a pending 0x1. That is
                // harmless because 0x2 alone still passes the 0x3 test in executeBindings, so the
                // model is read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.settings.about.AboutViewModel) variable);
        }
        else {
            // Returns false for any id other than BR.viewModel, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.main.ui.settings.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit, so the next pass refreshes the model-driven views but skips
            // the version text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own @Bindable viewModel property before the views
        // themselves are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together under the lock, so a setter running during the
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when the model is null: resource id 0,
        // false for legal info and a null name.
        int viewModelAboutResId = 0;
        boolean viewModelHasLegalInfo = false;
        java.lang.String viewModelApplicationName = null;
        com.orange.omnis.main.ui.settings.about.AboutViewModel viewModel = mViewModel;
        java.lang.String tvAppVersionAndroidStringAboutAppVersion = null;

        // 0x3 matches either bit. After only setViewModel the mask is 0x1, and 0x1 & 0x3 = 1, so
        // the model is read. The version block below is skipped because 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.aboutResId
                    viewModelAboutResId = viewModel.getAboutResId();
                    // read viewModel.hasLegalInfo
                    viewModelHasLegalInfo = viewModel.getHasLegalInfo();
                    // read viewModel.applicationName
                    viewModelApplicationName = viewModel.getApplicationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setImageRes(this.ivIllustration, viewModelAboutResId);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lMenuLegalInfo, viewModelHasLegalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, viewModelApplicationName);
        }
        // Runs only on a full refresh, because the version text depends on a string resource and
        // not on the model.
        if ((dirtyFlags & 0x2L) != 0) {

                // Reads the template string from the version view's own resources, then passes it
                // to the version adapter to display.
                tvAppVersionAndroidStringAboutAppVersion = tvAppVersion.getResources().getString(R.string.about_app_version);
                com.orange.omnis.main.ui.utilities.binding.VersionBindingAdapter.displayVersion(this.tvAppVersion, tvAppVersionAndroidStringAboutAppVersion);
        }
    }
}
