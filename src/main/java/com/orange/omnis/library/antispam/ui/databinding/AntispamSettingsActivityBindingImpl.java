/*
 * Binds the antispam settings screen by watching the view model's isAntispamEnabled LiveData and
 * pushing its value into four views. Changes are recorded as bits in mDirtyFlags under the object
 * lock: 0x1 when the LiveData changes, 0x2 when a view model is set, and 0x4 on invalidateAll.
 * requestRebind schedules executeBindings, which takes and clears those bits, re-reads the value,
 * and updates the chip, the icon and the optional switches layout. There is one observable slot,
 * id 0, which updateLiveDataRegistration and onFieldChange share.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.orange.omnis.library.antispam.ui.BR;
import com.orange.omnis.library.antispam.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.appcompat.content.res.AppCompatResources;

public class AntispamSettingsActivityBindingImpl extends AntispamSettingsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_main_switch, 5);
        sViewsWithIds.put(R.id.tv_antispam_calls, 6);
        sViewsWithIds.put(R.id.sw_anti_spam, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tv_antispam_description, 9);
        sViewsWithIds.put(R.id.l_malicious_switch, 10);
        sViewsWithIds.put(R.id.tv_malicious_calls, 11);
        sViewsWithIds.put(R.id.sw_malicious_calls, 12);
        sViewsWithIds.put(R.id.l_telemarketing_switch, 13);
        sViewsWithIds.put(R.id.tv_telemarketing_calls, 14);
        sViewsWithIds.put(R.id.sw_telemarketing_calls, 15);
    }
    // views
    @Nullable
    private final ToolbarComponentBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AntispamSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, one for each index from 0 to 15 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AntispamSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; each view is cast from a fixed slot, for
        // example slot 2 is the chip and slot 1 is the settings icon.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[12]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags of the views taken from slots 0 to 3; the included toolbar in slot 4 is
        // bound only if that view exists.
        this.chipAntispamState.setTag(null);
        this.ivSettingPage.setTag(null);
        this.lOptionalSwitch.setTag(null);
        this.mboundView0 = bindings[4] != null ? ToolbarComponentBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views show the view model's state, or the
        // defaults, without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because executeBindings acts on any
                // of the low three bits.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any variable id other than BR.viewModel and changes nothing; the value is
     * cast, so an object of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the notification so that the rebind requested next sees the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isAntispamEnabled LiveData registered in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAntispamEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAntispamEnabled(MutableLiveData<java.lang.Boolean> ViewModelIsAntispamEnabled, int fieldId) {
        // Only BR._all marks the value dirty; any other id returns false without setting 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a change that arrives while views update
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel viewModel = mViewModel;
        // viewModel.isAntispamEnabled
        LiveData viewModelIsAntispamEnabled = null;
        java.lang.Boolean viewModelIsAntispamEnabledGetValue = null;
        boolean isAntispamEnabled = false;
        java.lang.String chipAntispamStateText = null;
        Drawable ivSettingPageDrawable = null;

        // The 0x7 mask covers all three trigger bits, so any kind of change recomputes every
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isAntispamEnabled
                viewModelIsAntispamEnabled = viewModel.isAntispamEnabled();
            }
            // Registering on every pass moves the observer to the current view model's LiveData;
            // with no view model it passes null and stops observing.
            updateLiveDataRegistration(0, viewModelIsAntispamEnabled);

            // A missing view model, a missing LiveData and a null value all end as false through
            // safeUnbox; for example, with no view model the chip is disabled, shows the
            // deactivated label and the icon is the disabled one.
            if (viewModelIsAntispamEnabled != null) {
                // read viewModel.isAntispamEnabled.getValue()
                viewModelIsAntispamEnabledGetValue = (java.lang.Boolean) viewModelIsAntispamEnabled.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAntispamEnabled.getValue())
            isAntispamEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAntispamEnabledGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isAntispamEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // settings icon, greyed out while the antispam is off
            ivSettingPageDrawable = isAntispamEnabled ? AppCompatResources.getDrawable(ivSettingPage.getContext(), R.drawable.ic_antispam_settings) : AppCompatResources.getDrawable(ivSettingPage.getContext(), R.drawable.ic_antispam_settings_disabled);
            // activated / deactivated label of the state chip
            chipAntispamStateText = isAntispamEnabled ? chipAntispamState.getResources().getString(R.string.antispam_status_activated) : chipAntispamState.getResources().getString(R.string.antispam_status_deactivated);
        }

        // Every pass writes all four views together, so the chip state, its text, the icon and the
        // optional switches layout cannot drift apart.
        if ((dirtyFlags & 0x7L) != 0) {
            chipAntispamState.setEnabled(isAntispamEnabled);
            TextViewBindingAdapter.setText(chipAntispamState, chipAntispamStateText);
            ImageViewBindingAdapter.setImageDrawable(ivSettingPage, ivSettingPageDrawable);
            ViewBindingAdapter.changeVisibility(lOptionalSwitch, isAntispamEnabled);
        }
    }
}
