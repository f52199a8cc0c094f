/*
 * Connects the shop-list bottom-sheet layout to its binding. mapBindings fills a 4-slot array,
 * with the root in slot 0 and the three id'd views in slots 1 to 3. The constructor casts each
 * slot and passes it to the parent. Nothing is bound to data, so invalidateAll, hasPendingBindings
 * and executeBindings only set, read and clear one dirty flag under the binding's lock.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutBottomsheetShopsListBindingImpl extends StoreLocatorLayoutBottomsheetShopsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, rv_store_locator_bottom_sheet_shops_list goes to slot 3 and is cast to
        // RecyclerView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_store_locator_bottom_sheet_shops_list_drag_line, 1);
        sViewsWithIds.put(R.id.nrl_store_locator_bottom_sheet_shops_empty_list, 2);
        sViewsWithIds.put(R.id.rv_store_locator_bottom_sheet_shops_list, 3);
    }

    public StoreLocatorLayoutBottomsheetShopsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutBottomsheetShopsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.orange.omnis.ui.component.NoResultLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The container field already holds the root, so no separate root field is needed. Its tag
        // is cleared before setRootTag records this binding on the view.
        this.llStoreLocatorBottomSheetShopsListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, and requestRebind then schedules a pass.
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
        // Nothing is stored for any id, because the layout declares no variables.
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
            // Only the flag is cleared, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
