/*
 * Concrete binding for the item-shop layout: it resolves eight views in one pass, hands seven to
 * the parent constructor and keeps the root LinearLayout itself. A single dirty bit in
 * mDirtyFlags, read and written under the instance lock, records whether a binding pass is
 * pending. invalidateAll sets that bit and requests a rebind, and executeBindings clears it. The
 * layout has no variables or observed fields, so a pass writes nothing into the views.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutItemShopBindingImpl extends StoreLocatorLayoutItemShopBinding  {

    /**
     * Null because this layout includes no other layouts that would need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // it has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bl_service_map_banner_header, 1);
        sViewsWithIds.put(R.id.tl_shop_details_container, 2);
        sViewsWithIds.put(R.id.tv_item_shop_name, 3);
        sViewsWithIds.put(R.id.tv_item_shop_open_status, 4);
        sViewsWithIds.put(R.id.tv_item_shop_address, 5);
        sViewsWithIds.put(R.id.tv_item_shop_distance, 6);
        sViewsWithIds.put(R.id.bl_service_map_banner_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set so a pass counts as pending even before the constructor's
     * invalidateAll narrows the flags to the single bit used.
     */
    private long mDirtyFlags = -1L;

    public StoreLocatorLayoutItemShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 8 slots: the root in slot 0 plus the seven ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutItemShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: slot 7 is the footer banner and slot 1 the header, so
        // each cast must match the index given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.BannerLayout) bindings[7]
            , (com.orange.omnis.ui.component.BannerLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then attaches this binding to the root so
        // the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the reads in hasPendingBindings and executeBindings, so they see a
        // consistent flag value.
        synchronized(this) {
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
        // Accepts every variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; no view is updated because there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
