/*
 * Binds the emergency-services screen layout to a ConsumptionEmergencyServicesViewModel, showing
 * either an error layout or the tab strip and pager depending on which services are available.
 * Setting the view model, or a change on its availableServices LiveData, raises bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, re-reads the LiveData and pushes three visibility booleans to the views. The
 * LiveData is watched through local field slot 0, which onFieldChange routes to the
 * availableServices handler. The included toolbar layout is bound once in the constructor and not
 * updated afterwards.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.emergencyservices.ui.BR;

public class ConsumptionEmergencyServicesActivityBindingImpl extends ConsumptionEmergencyServicesActivityBinding  {

    /**
     * No included layouts or extra id-only views are declared, so mapBindings receives null for
     * both tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionEmergencyServicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 5 slots: 0 root layout, 1 tab
        // layout, 2 pager, 3 error layout and 4 toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is used for the
        // availableServices LiveData.
        super(bindingComponent, root, 1
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.lConfigurationError.setTag(null);
        // The toolbar include is optional, and the field stays null when the layout has no view in
        // slot 4.
        this.mboundView0 = (bindings[4] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tlEmergencyServices.setTag(null);
        this.vpEmergencyServices.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all visibilities even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving bit 0x4, which is one of
                // the bits tested by the 0x7 mask in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model itself changed, so the LiveData lookup is redone
            // on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the availableServices LiveData registered in executeBindings, and any
                // other slot is ignored.
                return onChangeViewModelAvailableServices((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel.AvailableServices>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableServices(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel.AvailableServices> ViewModelAvailableServices, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 dirty, and the returned true tells
        // the caller a rebind is needed.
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
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a change arriving during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAvailableServicesNoneViewModelAvailableServicesVisible = false;
        boolean viewModelAvailableServicesNoneAvailableServicesCreditsAndBundles = false;
        boolean viewModelAvailableServicesNoneViewModelAvailableServicesVisible1 = false;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel.AvailableServices> viewModelAvailableServices = null;
        com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel viewModel = mViewModel;
        com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel.AvailableServices viewModelAvailableServicesGetValue = null;

        // Any of bits 0x1, 0x2 or 0x4 forces a full recomputation, because all three share this
        // one branch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.availableServices
                    viewModelAvailableServices = viewModel.getAvailableServices();
                }
                // Re-registers slot 0 with the current LiveData, which may be null, so later value
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelAvailableServices);


                if (viewModelAvailableServices != null) {
                    // read viewModel.availableServices.getValue()
                    viewModelAvailableServicesGetValue = viewModelAvailableServices.getValue();
                }


                // read viewModel.availableServices.getValue() != AvailableServices.NONE
                viewModelAvailableServicesNoneViewModelAvailableServicesVisible = (viewModelAvailableServicesGetValue) != (com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel.AvailableServices.NONE);
                // read viewModel.availableServices.getValue() == AvailableServices.CREDITS_AND_BUNDLES
                viewModelAvailableServicesNoneAvailableServicesCreditsAndBundles = (viewModelAvailableServicesGetValue) == (com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS_AND_BUNDLES);
                // read viewModel.availableServices.getValue() == AvailableServices.NONE
                viewModelAvailableServicesNoneViewModelAvailableServicesVisible1 = (viewModelAvailableServicesGetValue) == (com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServicesViewModel.AvailableServices.NONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: value NONE gives error true, tabs false, pager false. CREDITS_AND_BUNDLES
            // gives false, true, true. Any other value gives false, false, true. A null view model
            // or null value also counts as not NONE, giving false, false, true.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lConfigurationError, viewModelAvailableServicesNoneViewModelAvailableServicesVisible1);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tlEmergencyServices, viewModelAvailableServicesNoneAvailableServicesCreditsAndBundles);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vpEmergencyServices, viewModelAvailableServicesNoneViewModelAvailableServicesVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableServices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
