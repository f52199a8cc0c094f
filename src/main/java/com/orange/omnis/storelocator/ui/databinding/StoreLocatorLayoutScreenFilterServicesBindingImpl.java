/*
 * Concrete binding for the service filter screen: mapBindings fills seven slots, six become parent
 * fields and slot 0 stays here as the root ConstraintLayout. The toolbar slot is wrapped in a
 * ToolbarComponentBinding before it reaches the parent. No variables or observed fields exist, so
 * the dirty bit in mDirtyFlags only records that a pass was requested. invalidateAll sets that bit
 * and asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class StoreLocatorLayoutScreenFilterServicesBindingImpl extends StoreLocatorLayoutScreenFilterServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null even with a toolbar present: the toolbar is found by id like any other view and
        // wrapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the toolbar's root view; slot 0 is kept for the screen's root and has no
        // entry.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lv_store_locator_filter_services_list, 2);
        sViewsWithIds.put(R.id.tv_empty_services_list, 3);
        sViewsWithIds.put(R.id.ll_store_locator_filter_services_buttons, 4);
        sViewsWithIds.put(R.id.btn_store_locator_filter_services_clear, 5);
        sViewsWithIds.put(R.id.btn_store_locator_filter_services_validate, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public StoreLocatorLayoutScreenFilterServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutScreenFilterServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ToolbarComponentBinding.bind runs only when slot 1 holds a view; if the toolbar id was
        // not found, null is passed on instead of calling bind with null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ListView) bindings[2]
            , bindings[1] != null ? ToolbarComponentBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock pairs with the reads in hasPendingBindings and executeBindings.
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
        // Accepts any variable id without storing it, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; no view has a bound expression to update.
            mDirtyFlags = 0;
        }
    }
}
