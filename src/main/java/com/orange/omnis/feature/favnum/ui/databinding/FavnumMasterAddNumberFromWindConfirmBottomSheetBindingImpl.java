/*
 * Binds the wind confirmation bottom sheet to a FavoriteNumbersSlotViewModel, updating only
 * tvAccountNumber. Its text comes from the slot's label, its content description from the msisdn
 * description LiveData, and its visibility from whether the name LiveData holds a value. Setting
 * the slot model, or a change in either observed LiveData, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and re-runs only the
 * matching groups. The view model given to setViewModel is kept but drives no view.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.R;

public class FavnumMasterAddNumberFromWindConfirmBottomSheetBindingImpl extends FavnumMasterAddNumberFromWindConfirmBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 of the bindings array go to views found by id; slot 1 is the tagged
        // tvAccountNumber and slot 0 is the root layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_header, 2);
        sViewsWithIds.put(R.id.il_icon, 3);
        sViewsWithIds.put(R.id.tv_header_title, 4);
        sViewsWithIds.put(R.id.l_beneficiary_section, 5);
        sViewsWithIds.put(R.id.v_activation_divider, 6);
        sViewsWithIds.put(R.id.tv_activation_title, 7);
        sViewsWithIds.put(R.id.l_activation_date, 8);
        sViewsWithIds.put(R.id.bt_add, 9);
        sViewsWithIds.put(R.id.bt_cancel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavnumMasterAddNumberFromWindConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavnumMasterAddNumberFromWindConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 is the msisdn description LiveData and id 1 is the
        // name LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag that mapBindings used to locate the bound view.
        this.tvAccountNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every update mask below, so this forces a full refresh; plain
                // assignment also drops any bits already raised.
                mDirtyFlags = 0x10L;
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
        // Only the two declared variable ids are accepted; for any other id it returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.slotViewModel == variableId) {
            setSlotViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlotViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel SlotViewModel) {
        this.mSlotViewModel = SlotViewModel;
        synchronized(this) {
            // 0x4 is in every update mask, so a new slot model re-reads all values and moves both
            // LiveData observers onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.slotViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        // The reference is stored only; no bit is raised and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registrations made in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSlotViewModelMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSlotViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlotViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelMsisdnContentDescription, int fieldId) {
        // Only BR._all counts as a change; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelName(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so updates arriving mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slotViewModelMsisdnContentDescriptionGetValue = null;
        java.lang.String slotViewModelNameGetValue = null;
        java.lang.String slotViewModelLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> slotViewModelMsisdnContentDescription = null;
        boolean slotViewModelNameNotNull = false;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel slotViewModel = mSlotViewModel;
        androidx.lifecycle.LiveData<java.lang.String> slotViewModelName = null;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10; the view-model bit 0x8 alone reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (slotViewModel != null) {
                        // read slotViewModel.msisdnContentDescription
                        slotViewModelMsisdnContentDescription = slotViewModel.getMsisdnContentDescription();
                    }
                    // Replaces the observer for id 0 with one on the current LiveData; a null
                    // argument drops the registration.
                    updateLiveDataRegistration(0, slotViewModelMsisdnContentDescription);


                    if (slotViewModelMsisdnContentDescription != null) {
                        // read slotViewModel.msisdnContentDescription.getValue()
                        slotViewModelMsisdnContentDescriptionGetValue = slotViewModelMsisdnContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (slotViewModel != null) {
                        // read slotViewModel.name
                        slotViewModelName = slotViewModel.getName();
                    }
                    updateLiveDataRegistration(1, slotViewModelName);


                    if (slotViewModelName != null) {
                        // read slotViewModel.name.getValue()
                        slotViewModelNameGetValue = slotViewModelName.getValue();
                    }


                        // read slotViewModel.name.getValue() != null
                        slotViewModelNameNotNull = (slotViewModelNameGetValue) != (null);
            }
            // The label is not observed; it is read again only when the slot model is set or a
            // full refresh runs.
            if ((dirtyFlags & 0x14L) != 0) {


                if (slotViewModel != null) {
                    // read slotViewModel.label
                    slotViewModelLabel = slotViewModel.getLabel();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // setContentDescription exists from platform level 4, so older builds skip the call.
            if(getBuildSdkInt() >= 4) {
                this.tvAccountNumber.setContentDescription(slotViewModelMsisdnContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter
                .setText(this.tvAccountNumber, slotViewModelLabel);
        }
        // Visibility follows the name value even though the text shown is the label.
        if ((dirtyFlags & 0x16L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter
                .changeVisibility(this.tvAccountNumber, slotViewModelNameNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slotViewModel.msisdnContentDescription
        flag 1 (0x2L): slotViewModel.name
        flag 2 (0x4L): slotViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
