/*
 * Supplies the concrete binding for the offer-detail holder. A static map assigns each child id a
 * slot, and mapBindings fills those slots from the inflated view tree. The constructor passes the
 * slots to the parent's fields in the parent's order, then marks the binding dirty. No variables
 * or observable fields are bound, so the only state is mDirtyFlags. invalidateAll sets that state
 * and executeBindings clears it, each under this object's lock.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.R;

public class HolderESimSubscriptionOfferDetailBindingImpl extends HolderESimSubscriptionOfferDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three child ids take slots 1 to 3: icon is 1, name is 2 and
        // info is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before anything runs.
     * After invalidateAll only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public HolderESimSubscriptionOfferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderESimSubscriptionOfferDetailBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent expects ivIcon, tvInfo, tvName in that order. So tvInfo takes slot 3 and
        // tvName takes slot 2, matching the map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding through ViewDataBinding's root tag.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared with hasPendingBindings and executeBindings, and all three access
        // them under the same lock.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing bindings only clears the flags, and after that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
