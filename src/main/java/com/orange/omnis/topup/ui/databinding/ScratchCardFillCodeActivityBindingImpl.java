/*
 * Concrete binding for the scratch-card code entry screen, whose only bound expression sets
 * lLoading's loading message from a string resource. The public constructor collects ten views
 * through mapBindings and passes eight of them to the parent. It also wraps slot 2 as an included
 * toolbar binding and keeps slot 0 as the root. invalidateAll sets dirty bit 0x2 and requests a
 * rebind. executeBindings then reads and clears the flags under the instance lock and applies the
 * message when that bit is set.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.BR;
import com.orange.omnis.topup.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class ScratchCardFillCodeActivityBindingImpl extends ScratchCardFillCodeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 have no entry here: 0 is the root, 1 is lLoading and 2 is the toolbar view,
        // each cast or wrapped in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_main_content, 3);
        sViewsWithIds.put(R.id.il_icon, 4);
        sViewsWithIds.put(R.id.tv_amount_title, 5);
        sViewsWithIds.put(R.id.tiet_scratch_card_number_input, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.bt_scan_card, 8);
        sViewsWithIds.put(R.id.bt_continue, 9);
    }
    // views
    @Nullable
    private final ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ScratchCardFillCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScratchCardFillCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.orange.omnis.ui.component.IconLayout) bindings[4]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.lLoading.setTag(null);
        // A missing toolbar view leaves mboundView0 null instead of failing, matching its
        // @Nullable mark.
        this.mboundView0 = (bindings[2] != null) ? ToolbarComponentBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks for the loading message, and it replaces
                // any earlier flags.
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
        // Returns false for any id other than BR.viewModel, telling the caller the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.topup.viewmodel.TopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.topup.viewmodel.TopupViewModel ViewModel) {
        // Only stores the field; no expression reads the view model, so no dirty flag is set here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set while the views update stays for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags go from all-ones to 0x2, so the first pass sets
        // the message; a later pass with flags 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.consumption_topup_scratch_card_loading_message));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
