/*
 * Concrete binding for the credit-transfer fill-amount screen: it maps 13 slots, passes them to
 * the parent constructor and sets the loading layout's message on the first pass. setViewModel
 * only stores the view model; it sets no dirty bit and requests no rebind, and with a local field
 * count of 0 nothing is observed, so no view in this class changes when the view model changes.
 * executeBindings acts only on bit 0x2, which invalidateAll sets.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.BR;

public class CreditTransferFillAmountActivityBindingImpl extends CreditTransferFillAmountActivityBinding {

    /**
     * Null, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 12 are keyed by view id; index 0 is the root, 1 the loading layout and 2
        // the toolbar view, which the constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.transfer_content, 3);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.il_icon, 4);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_amount_title, 5);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.rl_fill_amount, 6);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tiet_credit_transfer_fill_amount, 7);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_credit_card_fill_amount_currency, 8);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_info, 9);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_balance_info, 10);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_max_amount_info, 11);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.bt_continue, 12);
    }
    // views
    @NonNull
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    /**
     * 13 slots: indices 0 to 2 read separately plus the 10 id-mapped views.
     */
    public CreditTransferFillAmountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CreditTransferFillAmountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the parent's parameter order: slot 1 becomes lLoading, slot 3
        // (transfer_content) becomes transferContent, slot 10 becomes lBalanceInfo and slot 11
        // becomes lMaxAmountInfo.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[12]
                , (com.orange.omnis.ui.component.IconLayout) bindings[4]
                , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[10]
                , (com.orange.omnis.ui.component.LoadingLayout) bindings[1]
                , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                );
        // lLoading is the only child view that executeBindings writes to, and its tag is cleared
        // after mapping.
        this.lLoading.setTag(null);
        // Slot 2 is bound to a ToolbarComponentBinding only when that view was found; otherwise
        // the field is null.
        this.mboundView0 = (bindings[2] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which loads the loading message.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so the next pass re-applies the loading message.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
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
     * Always false, because no observable slot was reserved.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for other ids; a value that is not a
     * TopupViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.topup.viewmodel.TopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: bit 0x1 is never set, so this call alone does not cause
     * executeBindings to run.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.topup.viewmodel.TopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll that arrives during this pass
        // sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // For example, after the constructor the flags are 0x2, so the message is set and the
            // flags become 0; a later pass without invalidateAll sees 0 and leaves the message as
            // it is.
            if ((dirtyFlags & 0x2L) != 0) {
                    this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(com.orange.omnis.topup.ui.R.string.consumption_credit_transfer_progress_bar_label_sending));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
