/*
 * Concrete binding for the confirm bottom sheet: it finds its 21 views in one walk of the tree and
 * passes them to the parent constructor. No variable is bound and no field is observed, so
 * executeBindings writes nothing to any view. The single dirty bit only records whether a pass is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CreditTransferConfirmBottomSheetBindingImpl extends CreditTransferConfirmBottomSheetBinding {

    /**
     * Null, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 20 are keyed by view id; index 0 is the root ConstraintLayout, which the
        // constructor reads on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_header, 1);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.il_icon, 2);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_title, 3);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_sender_section, 4);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.v_sender_divider, 5);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_sender_title, 6);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_sender_number, 7);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_beneficiary_section, 8);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.v_beneficiary_divider, 9);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_beneficiary_title, 10);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_beneficiary_date, 11);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.iv_beneficiary_photo, 12);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_account_name, 13);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_account_number, 14);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_total, 15);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.v_divider_total, 16);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_option_total_title, 17);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.bvl_amount, 18);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.bt_confirm, 19);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.bt_cancel, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 21 slots: the root at index 0 plus the 20 id-mapped views.
     */
    public CreditTransferConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CreditTransferConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast picks the slot whose id
        // matches the parameter; for example, slot 20 is bt_cancel and goes to btCancel, and slot
        // 1 is l_header and goes to lHeader.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[20]
                , (android.widget.Button) bindings[19]
                , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[18]
                , (com.orange.omnis.ui.component.IconLayout) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[5]
                );
        // Slot 0 is the root layout; its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only bit, 0x1, and schedules a pass, which simply clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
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
     * Always false, because no local field slot exists to report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only resets the dirty flag under the lock; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
