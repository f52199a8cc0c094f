/*
 * Implements the confirmation sheet binding. A static table maps each view id in the layout to a
 * slot number, and the constructor has the library walk the inflated tree to fill an array using
 * that table. The views are then handed to the parent class by slot. The layout binds no
 * expressions, so the rebind cycle tracks only one dirty bit: construction sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.R;

public class CreditCardConfirmBottomSheetBindingImpl extends CreditCardConfirmBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 1 to 16. Slot 0 is left for the root, which is why 17 slots are
     * requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_header, 1);
        sViewsWithIds.put(R.id.il_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.l_beneficiary_section, 4);
        sViewsWithIds.put(R.id.v_activation_divider, 5);
        sViewsWithIds.put(R.id.tv_activation_title, 6);
        sViewsWithIds.put(R.id.l_activation_date, 7);
        sViewsWithIds.put(R.id.iv_beneficiary_photo, 8);
        sViewsWithIds.put(R.id.tv_account_name, 9);
        sViewsWithIds.put(R.id.tv_account_number, 10);
        sViewsWithIds.put(R.id.l_total, 11);
        sViewsWithIds.put(R.id.v_divider_total, 12);
        sViewsWithIds.put(R.id.tv_option_total_title, 13);
        sViewsWithIds.put(R.id.bvl_amount, 14);
        sViewsWithIds.put(R.id.bt_confirm, 15);
        sViewsWithIds.put(R.id.bt_cancel, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public CreditCardConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects. For example, slot 16 is bt_cancel, so it
     * goes first as btCancel. If the layout held a view of another type in that slot, the cast
     * here would throw ClassCastException.
     */
    private CreditCardConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[14]
            , (com.orange.omnis.ui.component.IconLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then records this binding on root, so later
        // lookups of that view return this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as every other access to mDirtyFlags. The single bit 0x1 is enough
        // because nothing else is tracked.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value, until
            // executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
