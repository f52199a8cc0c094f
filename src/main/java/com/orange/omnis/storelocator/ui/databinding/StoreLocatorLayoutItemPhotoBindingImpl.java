/*
 * Supplies the concrete binding for the photo item layout: it finds the ConstraintLayout root and
 * the single image view, keeps the root in a private field, and passes the image view to the
 * parent. The layout has no variables or observed fields, so the only state is mDirtyFlags,
 * guarded by the instance lock. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it, so hasPendingBindings becomes false.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutItemPhotoBindingImpl extends StoreLocatorLayoutItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view gets a slot (1); the root takes slot 0, which makes two slots in
        // total.
        sViewsWithIds.put(R.id.iv_store_item_icon, 1);
    }
    /**
     * Root view held here because the parent type has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;
    public StoreLocatorLayoutItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-entry array: the root in slot 0 and the image view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root has already been located, so its plain tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Starts dirty so that the first scheduled rebind clears the flags.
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
        // The constructor registered zero observable fields, so a change never leads to a rebind.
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
