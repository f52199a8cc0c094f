/*
 * Connects the contact-info expandable layout to its binding. mapBindings fills a 7-slot array,
 * with the root LinearLayout in slot 0 and six id'd views in slots 1 to 6, and the constructor
 * casts each slot into the parent's constructor. The binding has no variables, so its rebind cycle
 * only sets, reads and clears a dirty flag under the binding's own lock.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutExpendableViewContactInfoBindingImpl extends StoreLocatorLayoutExpendableViewContactInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table: the RelativeLayout at 1, the title at 2, the arrow at 3, the
        // two LinearLayouts at 4 and 6, and the RecyclerView at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_expendable_view_contact_info_container, 1);
        sViewsWithIds.put(R.id.tv_expendable_view_contact_info_title, 2);
        sViewsWithIds.put(R.id.iv_expendable_view_contact_info_arrow, 3);
        sViewsWithIds.put(R.id.ll_expendable_view_contact_info_mediums_container, 4);
        sViewsWithIds.put(R.id.rv_expendable_view_contact_info_phones_list, 5);
        sViewsWithIds.put(R.id.ll_expendable_view_contact_info_other_mediums_container, 6);
    }

    /**
     * Holds the root LinearLayout from slot 0, because the parent class exposes no field for it.
     */
    private final LinearLayout rootLayout;

    public StoreLocatorLayoutExpendableViewContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutExpendableViewContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot 3 (the arrow) comes first and slot 1
        // (the RelativeLayout) comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pass as needed, and requestRebind schedules
                // executeBindings.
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
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
