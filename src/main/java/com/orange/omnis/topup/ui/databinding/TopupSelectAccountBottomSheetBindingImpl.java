/*
 * Wires the top-up account selection bottom sheet's views into a binding object. mapBindings fills
 * a five-slot array: index 0 holds the LinearLayout lMenuBottomsheet, and the four views listed in
 * sViewsWithIds fill indices 1 to 4. The private constructor casts each slot to its view type and
 * passes it to the superclass. No data is bound: setVariable stores nothing, and executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopupSelectAccountBottomSheetBindingImpl extends TopupSelectAccountBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the view's index in the bindings array. The size 5 passed to mapBindings
        // below must cover these four indices plus index 0.
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_title, 1);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_error, 2);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.rv_topup_select_account, 3);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.bt_continue, 4);
    }

    public TopupSelectAccountBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopupSelectAccountBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the indices above. For example, bindings[4] is cast to Button
        // because bt_continue was mapped to 4, and a mismatch throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.lMenuBottomsheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. The field itself starts
                // with all bits set, so the binding begins dirty even before this runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind has to do, after which hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
