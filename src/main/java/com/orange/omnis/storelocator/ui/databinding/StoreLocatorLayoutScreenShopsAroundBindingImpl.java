/*
 * Concrete binding for the shops-around screen, which has no expressions of its own but hosts two
 * included bottom-sheet bindings and passes the binding cycle on to them. Construction maps
 * thirteen slots, registers both sheets as contained bindings, tags the root and calls
 * invalidateAll. Afterwards a whole-object change reported by either sheet sets that sheet's bit.
 * hasPendingBindings looks at these flags and at both sheets, and executeBindings clears the flags
 * before running each sheet's pass.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.orange.omnis.storelocator.ui.BR;
import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutScreenShopsAroundBindingImpl extends StoreLocatorLayoutScreenShopsAroundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 13 to match the bindings array; the entry for slot 1, the CoordinatorLayout, puts
        // the two layouts included inside it into slots 4 and 5, in the order of the names and
        // layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"store_locator_layout_bottomsheet_shops_list", "store_locator_layout_bottomsheet_shop_details"},
            new int[] {4, 5},
            new int[] {R.layout.store_locator_layout_bottomsheet_shops_list, R.layout.store_locator_layout_bottomsheet_shop_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots 2, 3 and 6 to 12, together with the root at 0, the coordinator at 1 and the
        // includes at 4 and 5, cover all 13 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.seekbar_distance, 3);
        sViewsWithIds.put(R.id.hsv_store_locator_shops_around_filters_container, 6);
        sViewsWithIds.put(R.id.iv_store_locator_shops_around_btn_cancel_all_filters, 7);
        sViewsWithIds.put(R.id.chg_store_locator_shops_around_filters_list, 8);
        sViewsWithIds.put(R.id.gmcv_store_locator_shops_around_view, 9);
        sViewsWithIds.put(R.id.rl_target_location_btn_container, 10);
        sViewsWithIds.put(R.id.fab_store_locator_shops_around_btn_target_location, 11);
        sViewsWithIds.put(R.id.btn_store_locator_shops_around_btn_display_list, 12);
    }

    /**
     * Bit 0x1 means the list sheet changed, 0x2 the details sheet and 0x4 a full invalidation; the
     * field starts as all ones until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public StoreLocatorLayoutScreenShopsAroundBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private StoreLocatorLayoutScreenShopsAroundBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 2,
                (android.widget.Button) bindings[12],
                (com.google.android.material.chip.ChipGroup) bindings[8],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11],
                (com.orange.omnis.storelocator.ui.customviews.GenericMapCustomView) bindings[9],
                (android.widget.HorizontalScrollView) bindings[6],
                (android.widget.ImageButton) bindings[7],
                (com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopDetailsBinding) bindings[5],
                (com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopsListBinding) bindings[4],
                (android.widget.RelativeLayout) bindings[10],
                (bindings[3]) != null ? com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutWidgetDistanceSeekbarBinding.bind((android.view.View) bindings[3]) : null,
                (bindings[2]) != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null
                );
        // Links each sheet to this binding so that a rebind the sheet requests is carried out
        // through this parent.
        setContainedBinding(this.layoutStoreLocatorBottomsheetShopDetails);
        setContainedBinding(this.layoutStoreLocatorBottomsheetShopsList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any per-sheet bits are replaced by the full-invalidation bit,
            // and both sheets are invalidated directly before a single rebind is requested.
            mDirtyFlags = 0x4L;
        }
        layoutStoreLocatorBottomsheetShopsList.invalidateAll();
        layoutStoreLocatorBottomsheetShopDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each sheet is checked after this binding's own flags, so a sheet with pending work keeps
        // this binding pending even when mDirtyFlags is 0.
        if (layoutStoreLocatorBottomsheetShopsList.hasPendingBindings()) {
            return true;
        }
        if (layoutStoreLocatorBottomsheetShopDetails.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the list sheet and 1 is the details sheet; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStoreLocatorBottomsheetShopsList((com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopsListBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStoreLocatorBottomsheetShopDetails((com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStoreLocatorBottomsheetShopsList(com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopsListBinding object, int fieldId) {
        // Only a whole-object change (BR._all) of the sheet marks this binding dirty; any other
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStoreLocatorBottomsheetShopDetails(com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopDetailsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the sheets run, so a change raised while they execute sets
            // a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStoreLocatorBottomsheetShopsList);
        executeBindingsOn(layoutStoreLocatorBottomsheetShopDetails);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both sheets receive the same owner, so any lifecycle-aware observation inside them
        // follows this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStoreLocatorBottomsheetShopsList.setLifecycleOwner(lifecycleOwner);
        layoutStoreLocatorBottomsheetShopDetails.setLifecycleOwner(lifecycleOwner);
    }
}
