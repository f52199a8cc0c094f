/*
 * Drives the visibility of the reorder and manage-lines icons in a toolbar layout from two Boolean
 * variables, showReorderIcon and canManageLines. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the flags and
 * clears them under the instance lock, then updates only the icons whose bit, or the full-refresh
 * bit 0x4, is set. A null Boolean counts as false. An included toolbar layout, found at index 3 of
 * the mapped views, gets its own child binding but receives no variables from this class.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;

public class ConsumptionLineManagementToolbarComponentBindingImpl extends ConsumptionLineManagementToolbarComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionLineManagementToolbarComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a four-slot array: slots 0 to 2 hold the
        // views passed to the base constructor, and slot 3 holds the included toolbar root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionLineManagementToolbarComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: neither variable is observable, so values change only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Once mapBindings has found these views, their layout tags are cleared.
        this.ivManageLines.setTag(null);
        this.ivReorderLines.setTag(null);
        this.lBalanceDetailToolbar.setTag(null);
        Object child0 = bindings[3];
        // The included toolbar may be missing from the mapped array, and then no child binding is
        // kept.
        this.mboundView0 = (child0 != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) child0) : null;
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings applies both variables even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own still refreshes both icons, because both masks used in
                // executeBindings (0x5 and 0x6) contain it.
                mDirtyFlags = 0x4L;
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
        if (BR.showReorderIcon == variableId) {
            setShowReorderIcon((Boolean) variable);
        }
        else if (BR.canManageLines == variableId) {
            setCanManageLines((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowReorderIcon(@Nullable Boolean ShowReorderIcon) {
        this.mShowReorderIcon = ShowReorderIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showReorderIcon);
        super.requestRebind();
    }
    @Override
    public void setCanManageLines(@Nullable Boolean CanManageLines) {
        this.mCanManageLines = CanManageLines;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canManageLines);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showReorderIcon = mShowReorderIcon;
        boolean canManageLinesJavaLangObjectNull = false;
        java.lang.Boolean canManageLines = mCanManageLines;
        boolean showReorderIconJavaLangObjectNull = false;
        boolean canManageLinesBoolean = false;
        boolean showReorderIconBoolean = false;

        // Example: after only setShowReorderIcon, dirtyFlags is 0x1, so 0x5 matches and 0x6 does
        // not, and only ivReorderLines is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read showReorderIcon
                    showReorderIconJavaLangObjectNull = (showReorderIcon) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read canManageLines
                    canManageLinesJavaLangObjectNull = (canManageLines) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null canManageLines leaves canManageLinesBoolean false, and false is what
                // reaches changeVisibility.
                if (canManageLinesJavaLangObjectNull) {
                    canManageLinesBoolean = (canManageLines);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (showReorderIconJavaLangObjectNull) {
                    showReorderIconBoolean = (showReorderIcon);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivManageLines, canManageLinesBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivReorderLines, showReorderIconBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showReorderIcon
        flag 1 (0x2L): canManageLines
        flag 2 (0x4L): null
    flag mapping end*/
}
