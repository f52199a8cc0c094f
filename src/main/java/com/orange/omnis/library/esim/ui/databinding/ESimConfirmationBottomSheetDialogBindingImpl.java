/*
 * Concrete binding for the confirmation layout, which has no variables or expressions. The public
 * constructor has mapBindings walk the root and fill a 15-slot array from the static id table,
 * with the root LinearLayout in slot 0. The private constructor then casts each slot into the
 * parent's fields. A dirty-flag long, guarded by synchronized(this), records whether a rebind is
 * owed: invalidateAll sets it and executeBindings clears it.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.R;

public class ESimConfirmationBottomSheetDialogBindingImpl extends ESimConfirmationBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no included bindings to map.
        sIncludes = null;
        // Values are slots in the bindings array. Slot 0 is reserved for the root, so the ids use
        // slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_summary, 1);
        sViewsWithIds.put(R.id.l_subscription_offer, 2);
        sViewsWithIds.put(R.id.iv_subscription_icon, 3);
        sViewsWithIds.put(R.id.tv_subscription_title, 4);
        sViewsWithIds.put(R.id.l_msisdn_offer, 5);
        sViewsWithIds.put(R.id.iv_msisdn_icon, 6);
        sViewsWithIds.put(R.id.l_details, 7);
        sViewsWithIds.put(R.id.tv_msisdn_title, 8);
        sViewsWithIds.put(R.id.tv_msisdn, 9);
        sViewsWithIds.put(R.id.rv_aquisition, 10);
        sViewsWithIds.put(R.id.l_total, 11);
        sViewsWithIds.put(R.id.tv_option_total_title, 12);
        sViewsWithIds.put(R.id.l_price, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 is one more than the highest slot, 14, so every mapped view fits in the array.
     */
    public ESimConfirmationBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ESimConfirmationBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each slot is cast to its field's
        // type; for example, slot 14 (btn_continue) becomes btnContinue.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables that need their own flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a binding pass is still owed; the initial all-ones value counts as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write to the views, so the pass only resets
            // the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
