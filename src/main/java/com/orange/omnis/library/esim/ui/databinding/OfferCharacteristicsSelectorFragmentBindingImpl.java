/*
 * Implements the offer characteristics binding by keeping a RadioGroup's checked button in step
 * with the selected id from a PurchaseJourneyViewModel. The constructor maps the three views and
 * calls invalidateAll. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings then reads the dirty bits under a lock, clears them, and writes the view model's
 * selected id to the radio group. The dirty bits are shared between the setters and
 * executeBindings, and every access to them is synchronized on the instance.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.BR;
import com.orange.omnis.library.esim.ui.R;

public class OfferCharacteristicsSelectorFragmentBindingImpl extends OfferCharacteristicsSelectorFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives bt_confirm slot 2 in the bindings array, so mapBindings finds that button by its
        // id. Slot 0 is the root and slot 1 is the RadioGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_confirm, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OfferCharacteristicsSelectorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 3 slots, one for each view the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferCharacteristicsSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so this binding observes no fields itself.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.rgCharacteristics.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass, so the radio group is set even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which executeBindings treats the same as a view model change. This
                // makes it refresh the radio group from the current value, or from 0 when no view
                // model is set.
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
        // Only purchaseViewModel is recognised. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.purchaseViewModel == variableId) {
            setPurchaseViewModel((com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseViewModel(@Nullable com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel PurchaseViewModel) {
        this.mPurchaseViewModel = PurchaseViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees the new bit
            // or runs again after the requested rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchaseViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so changes inside the view
        // model do not trigger a rebind. Only setting the view model again or calling
        // invalidateAll refreshes the radio group.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the dirty bits and clears them atomically, so a setter call made during this pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel purchaseViewModel = mPurchaseViewModel;
        // Stays 0 when the view model is null, so in that case 0 is what reaches the radio group.
        int purchaseViewModelSelectedMsisdnId1 = 0;

        // 0x3 covers both bits. For example, after setPurchaseViewModel the bits are 0x1, 0x1 &
        // 0x3 is non-zero, so the id is read, and the radio group receives it below.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (purchaseViewModel != null) {
                        // read purchaseViewModel.selectedMsisdnId
                        purchaseViewModelSelectedMsisdnId1 = purchaseViewModel.getSelectedMsisdnId();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the checked radio button from the id read above.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgCharacteristics, purchaseViewModelSelectedMsisdnId1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
