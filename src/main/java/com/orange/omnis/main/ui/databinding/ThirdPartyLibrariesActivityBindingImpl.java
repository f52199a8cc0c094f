/*
 * Concrete binding for the third-party libraries screen: it takes the screen's views once and
 * keeps a dirty-flag word, and executeBindings has no views to update, so it only clears that
 * word. Construction maps the view tree into a three-slot array, fills the parent's fields from
 * it, binds an included toolbar if present, then marks a full refresh so the first rebind runs.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class ThirdPartyLibrariesActivityBindingImpl extends ThirdPartyLibrariesActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is registered here at slot 2 of the binding array; slot 0 is the root
        // and slot 1 the included toolbar.
        sViewsWithIds.put(R.id.rv_third_party_libraries, 2);
    }
    // views
    @Nullable
    private final ToolbarComponentBinding mboundView0;

    public ThirdPartyLibrariesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, included toolbar, RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThirdPartyLibrariesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing is tracked for change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears any tag on the root before setRootTag attaches this binding to it.
        this.lThirdPartyLibraries.setTag(null);
        Object _tmpbindings_1 = bindings[1];
        // Slot 1 may be null when the include is absent, in which case no toolbar binding is kept.
        this.mboundView0 = (_tmpbindings_1 != null) ? ToolbarComponentBinding.bind((android.view.View) _tmpbindings_1) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the one meaning a full refresh; assigning it replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; no view needs writing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
