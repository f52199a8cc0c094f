/*
 * Fills in LanguageChangeActivityBinding and syncs the language radio group with
 * LanguageChangeViewModel in both directions. A dirty mask guarded by the object lock records
 * pending work: 0x1 marks a new model and 0x2 a full refresh. On either bit, executeBindings
 * checks the radio button whose id the model reports. On a full refresh it also installs a
 * listener that writes the user's choice back through setSelectedLanguageButtonId. Construction
 * maps three views, binds the included toolbar and calls invalidateAll, so the first pass does
 * both.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.orange.omnis.main.ui.BR;

public class LanguageChangeActivityBindingImpl extends LanguageChangeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views by their tags: slot 0 is the root,
        // slot 1 the radio group and slot 2 the toolbar.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbar;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LanguageChangeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, matching slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageChangeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Clears the tag mapBindings used to locate this view, and the radio group's tag is
        // cleared the same way.
        this.lContent.setTag(null);
        this.toolbar = (bindings[2] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
        this.rgLanguage.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass both check a button and install the change
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1, which the 0x3 test still covers, so the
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
            setViewModel((com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel) variable);
        }
        else {
            // Returns false for any id other than BR.viewModel.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit, so a new model updates the checked button without installing the
            // listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set by a concurrent setter are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedLanguageButtonId = null;
        int selectedLanguageButtonId = 0;

        // Either bit re-reads the model. With a null model the Integer stays null and is unboxed
        // to 0 below, and that 0 is passed to setCheckedButton.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedLanguageButtonId
                    viewModelSelectedLanguageButtonId = viewModel.getSelectedLanguageButtonId();
                }

                // a missing id unboxes to 0
                selectedLanguageButtonId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLanguageButtonId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgLanguage, selectedLanguageButtonId);
        }
        // The listener is installed only on a full refresh (0x2), so changing the model alone does
        // not reinstall it. The null argument means no other OnCheckedChangeListener is passed
        // alongside it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgLanguage, null, rgLanguageCheckedButtonAttrChanged);
        }
    }
    // pushes the checked radio button back to the view model
    private InverseBindingListener rgLanguageCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the id now checked in the group, which is the value pushed into the model.
            int rgLanguageCheckedButtonId = rgLanguage.getCheckedRadioButtonId();
            com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel viewModel = mViewModel;
            // With no model set, the user's choice is not stored anywhere.
            if (viewModel != null) {
                viewModel.setSelectedLanguageButtonId(rgLanguageCheckedButtonId);
            }
        }
    };
}
