/*
 * Wires the support_activity views without any data. The root and the menu list are mapped, the
 * included toolbar gets its own binding, and a rebind only clears the dirty flag. A single bit,
 * 0x1, stands for a full invalidation.
 */
package com.orange.omnis.main.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;

public class SupportActivityBindingImpl extends SupportActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_support_menu has only an id, so this table assigns it slot 2; the root (slot 0) and
        // the toolbar root (slot 1) are found by tag.
        sViewsWithIds.put(R.id.rv_support_menu, 2);
    }
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SupportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.lSupport.setTag(null);
        Object mboundView0Root = bindings[1];
        // The toolbar's views are bound through its own binding, built from its root.
        this.mboundView0 = mboundView0Root != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) mboundView0Root) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps a rebind pending until executeBindings clears it.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count is 0 in the constructor), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags under the lock is the whole rebind,
            // and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
