/*
 * Shows a product-spec item's name and a selected MSISDN string in two text views, redrawing only
 * what changed. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only the
 * texts whose bits were set. invalidateAll sets a separate bit that both text updates test, so the
 * first pass writes every bound text.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.domain.model.ProdSpecCharValueUseItem;
import com.orange.omnis.library.esim.ui.BR;
import com.orange.omnis.library.esim.ui.R;

public class ESimOfferMsisdnBindingImpl extends ESimOfferMsisdnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The modify view is found by id and stored in slot 3 of the bindings array; it gets no
        // text here and keeps its tag.
        sViewsWithIds.put(R.id.tv_modify, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ESimOfferMsisdnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, with the root layout in slot 0, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ESimOfferMsisdnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 go to the base class in its parameter order; swapping them would bind
        // texts to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Called last, once every view is stored, so the first pass writes both texts, as null if
        // no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it: bit 0x4 alone already forces both
                // texts, since it is part of both 0x5 and 0x6.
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
        // Returns false for ids this layout does not declare; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.prodSpec == variableId) {
            setProdSpec((ProdSpecCharValueUseItem) variable);
        }
        else if (BR.selectedMsisdn == variableId) {
            setSelectedMsisdn((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProdSpec(@Nullable ProdSpecCharValueUseItem ProdSpec) {
        // The field is written outside the lock; bit 0x1 then marks only the name text as stale.
        this.mProdSpec = ProdSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prodSpec);
        super.requestRebind();
    }
    @Override
    public void setSelectedMsisdn(@Nullable java.lang.String SelectedMsisdn) {
        this.mSelectedMsisdn = SelectedMsisdn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedMsisdn);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so every change reports false.
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step, so a setter that runs during this pass
        // sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProdSpecCharValueUseItem prodSpec = mProdSpec;
        java.lang.String selectedMsisdn = mSelectedMsisdn;
        java.lang.String prodSpecName = null;

        // 0x5 is the prodSpec bit plus the invalidate bit; after only setSelectedMsisdn the mask
        // is 0x2, so the name is neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves prodSpecName null, which clears the name text.
                if (prodSpec != null) {
                    // read prodSpec.name
                    prodSpecName = prodSpec.getName();
                }
        }
        // 0x6 is the MSISDN bit plus the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, selectedMsisdn);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, prodSpecName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prodSpec
        flag 1 (0x2L): selectedMsisdn
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
