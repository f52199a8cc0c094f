/*
 * Implements the skeleton master list row binding with nothing to observe or apply. It maps the
 * six views into the base fields and stores viewModel and price when they are set, and its
 * executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings still drive
 * the usual flag cycle, so a pending bind is reported until the first pass runs.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;

public class FavnumSkeletonMasterListsItemBindingImpl extends FavnumSkeletonMasterListsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five child views are located by id into slots 1–5; only the root at slot 0 is found
        // by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_skeleton, 1);
        sViewsWithIds.put(R.id.name_skeleton, 2);
        sViewsWithIds.put(R.id.msisdn_skeleton, 3);
        sViewsWithIds.put(R.id.state_skeleton, 4);
        sViewsWithIds.put(R.id.iv_chevron, 5);
    }

    public FavnumSkeletonMasterListsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavnumSkeletonMasterListsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData or observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the root had a binding tag to clear.
        this.masterListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit from the flag map; the viewModel and price bits are
                // never set in this class.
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
        // Accepts the viewModel and price ids; any other id returns false.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((FavoriteNumbersSlotViewModel) variable);
            }
            else if (BR.price == variableId) {
                setPrice((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable FavoriteNumbersSlotViewModel ViewModel) {
        // Only stores the reference, with no flag or rebind, since executeBindings reads neither
        // variable.
        this.mViewModel = ViewModel;
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
