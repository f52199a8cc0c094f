/*
 * Binds two menu items to a layout of two icon-and-label pairs, one pair per item. Each setter
 * stores its item, sets one dirty bit and asks for a rebind. executeBindings then copies and
 * clears the bits under the object lock, and updates only the pairs whose masks match. The
 * constructor maps seven views and hands the two card views to the superclass. It then clears the
 * tags on the five bound views and calls invalidateAll, so the first rebind fills both pairs.
 */
package com.orange.omnis.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.R;

public class SquareMenuItemBindingImpl extends SquareMenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two card view ids in slots 5 and 6, which the constructor passes to the
        // superclass; slots 0 to 4 hold the views that are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_cardview, 5);
        sViewsWithIds.put(R.id.second_cardview, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.orange.omnis.ui.component.IconLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.orange.omnis.ui.component.IconLayout mboundView3;
    private final android.widget.TextView mboundView4;

    public SquareMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array from the root's view tree, and the private
        // constructor reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SquareMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that view mapping relies on, once each view has been taken from the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.orange.omnis.ui.component.IconLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.orange.omnis.ui.component.IconLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-everything bit, and both masks in executeBindings include it,
                // so the pass after this call refreshes both pairs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.firstMenuItem == variableId) {
            setFirstMenuItem((com.orange.omnis.ui.recyclerview.adapter.MenuItem) variable);
        }
        else if (BR.secondMenuItem == variableId) {
            setSecondMenuItem((com.orange.omnis.ui.recyclerview.adapter.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstMenuItem(com.orange.omnis.ui.recyclerview.adapter.MenuItem FirstMenuItem) {
        // The item is stored before its bit is set, so the next executeBindings reads the new
        // item.
        this.mFirstMenuItem = FirstMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstMenuItem);
        super.requestRebind();
    }
    @Override
    public void setSecondMenuItem(com.orange.omnis.ui.recyclerview.adapter.MenuItem SecondMenuItem) {
        this.mSecondMenuItem = SecondMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondMenuItem);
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
            // Copying and zeroing under the lock means a setter that runs during a rebind sets a
            // fresh bit and schedules another pass, instead of its change being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.ui.recyclerview.adapter.MenuItem firstMenuItem = mFirstMenuItem;
        com.orange.omnis.ui.recyclerview.adapter.MenuItem secondMenuItem = mSecondMenuItem;
        // The zeros stay in place when an item is null, so a null item passes resource ids of 0 to
        // its views.
        int firstMenuItemNameRes = 0;
        int secondMenuItemNameRes = 0;
        int firstMenuItemIconRes = 0;
        int secondMenuItemIconRes = 0;

        // Mask 0x5 is the first item's bit plus the refresh-everything bit. For example, after
        // only setSecondMenuItem the flags are 0x2, so this block is skipped and only the second
        // pair changes.
        if ((dirtyFlags & 0x5L) != 0) {



                if (firstMenuItem != null) {
                    // read firstMenuItem.nameRes
                    firstMenuItemNameRes = firstMenuItem.getNameRes();
                    // read firstMenuItem.iconRes
                    firstMenuItemIconRes = firstMenuItem.getIconRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (secondMenuItem != null) {
                    // read secondMenuItem.nameRes
                    secondMenuItemNameRes = secondMenuItem.getNameRes();
                    // read secondMenuItem.iconRes
                    secondMenuItemIconRes = secondMenuItem.getIconRes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cast boxes the int resource id for setIconDrawable.
            this.mboundView1.setIconDrawable((java.lang.Integer) firstMenuItemIconRes);
            this.mboundView2.setText(firstMenuItemNameRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setIconDrawable((java.lang.Integer) secondMenuItemIconRes);
            this.mboundView4.setText(secondMenuItemNameRes);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstMenuItem
        flag 1 (0x2L): secondMenuItem
        flag 2 (0x4L): null
    flag mapping end*/
}
