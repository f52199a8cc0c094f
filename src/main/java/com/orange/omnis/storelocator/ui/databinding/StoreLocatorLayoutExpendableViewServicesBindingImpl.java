/*
 * Concrete binding for the services layout. The public constructor walks the inflated tree once
 * with mapBindings and collects the root and the four views listed in sViewsWithIds into an array
 * by index. The private constructor then casts those entries into the base fields. There are no
 * variables or observed fields, so the dirty-flag cycle only sets and clears a single bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

/**
 * Binding for store_locator_layout_expendable_view_services; it only exposes views and binds no variables.
 */
public class StoreLocatorLayoutExpendableViewServicesBindingImpl extends StoreLocatorLayoutExpendableViewServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root, so view indices start at 1, and mapBindings is sized
        // 5, the root plus four views.
        sViewsWithIds.put(R.id.rl_expendable_view_services_container, 1);
        sViewsWithIds.put(R.id.tv_expendable_view_services_title, 2);
        sViewsWithIds.put(R.id.iv_expendable_view_services_arrow, 3);
        sViewsWithIds.put(R.id.cpg_expendable_view_services_list, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreLocatorLayoutExpendableViewServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutExpendableViewServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so that later bind calls find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves one rebind pending right after construction, with the flags narrowed from
        // all ones to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and it means everything must be
                // rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending bindings until the first
            // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so running the bindings only clears the flags
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
