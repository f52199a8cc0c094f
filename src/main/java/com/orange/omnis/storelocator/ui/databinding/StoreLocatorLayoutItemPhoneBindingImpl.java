/*
 * Supplies the concrete binding for the phone item layout: it finds the root LinearLayout, the
 * call icon and the call label, passes them to the parent's fields, and runs an empty rebind
 * cycle. The layout has no variables or observed fields, so mDirtyFlags is the only state and is
 * guarded by the instance lock. invalidateAll sets it and requests a rebind, and executeBindings
 * resets it to zero, which ends the pending state.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutItemPhoneBindingImpl extends StoreLocatorLayoutItemPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the icon and slot 2 the label; slot 0 is the root, which gives three slots.
        sViewsWithIds.put(R.id.iv_item_call_icon, 1);
        sViewsWithIds.put(R.id.tv_item_call_label, 2);
    }

    /**
     * -1L has every bit set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;
    public StoreLocatorLayoutItemPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-entry array with the root in slot 0 and the views from
        // sViewsWithIds in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutItemPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order (icon, root, label); a mismatched slot
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root row has already been located, so its plain tag is cleared before setRootTag
        // stores this binding on it.
        this.llItemCallOption.setTag(null);

        setRootTag(root);
        // Leaves the binding dirty so that the first scheduled rebind runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so both arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so nothing is re-bound on change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
