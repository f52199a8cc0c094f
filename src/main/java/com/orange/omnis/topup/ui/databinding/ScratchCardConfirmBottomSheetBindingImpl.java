/*
 * Binds the scratch-card confirmation bottom sheet layout to its view fields, with no bound
 * variables and no expressions to evaluate. The public constructor lets mapBindings collect
 * fourteen views from the root, with slot 0 as the root ConstraintLayout and slots 1 to 13 as the
 * id-mapped children. The private constructor then passes those views to the parent type in its
 * parameter order. A single dirty-flag field, guarded by synchronizing on the instance, tracks
 * whether a rebind is pending, and executeBindings only clears it.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.R;

public class ScratchCardConfirmBottomSheetBindingImpl extends ScratchCardConfirmBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; a number here must match the
     * index cast in the private constructor, for example bt_confirm at 12 becomes the second
     * Button argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_header, 1);
        sViewsWithIds.put(R.id.il_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_card_number, 4);
        sViewsWithIds.put(R.id.l_beneficiary_section, 5);
        sViewsWithIds.put(R.id.v_beneficiary_divider, 6);
        sViewsWithIds.put(R.id.tv_beneficiary_title, 7);
        sViewsWithIds.put(R.id.l_beneficiary_info, 8);
        sViewsWithIds.put(R.id.iv_beneficiary_photo, 9);
        sViewsWithIds.put(R.id.tv_account_name, 10);
        sViewsWithIds.put(R.id.tv_account_number, 11);
        sViewsWithIds.put(R.id.bt_confirm, 12);
        sViewsWithIds.put(R.id.bt_cancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScratchCardConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScratchCardConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are tracked, which is why onFieldChange has nothing
        // to react to. Arguments follow the parent's parameter order, not slot order: bt_cancel
        // (13) comes before bt_confirm (12).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.orange.omnis.ui.component.IconLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a lookup
        // from the root view finds the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is this binding's only flag, so any earlier value,
                // including the initial all-ones, collapses to it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag; only invalidateAll
            // sets it again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // With no expressions to apply, the pass only resets the flag, so hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
