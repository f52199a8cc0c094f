/*
 * Supplies the concrete binding for the contact medium item layout: it finds the root
 * LinearLayout, the icon and the label, passes them to the parent's fields, and starts an empty
 * rebind cycle. The layout has no variables or observable fields, so the only state is
 * mDirtyFlags, which the instance lock guards. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, so hasPendingBindings turns false once a rebind has run.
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

public class StoreLocatorLayoutItemContactMediumBindingImpl extends StoreLocatorLayoutItemContactMediumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the icon and slot 2 the label; slot 0 is the root, so three slots are
        // needed.
        sViewsWithIds.put(R.id.iv_contact_medium_icon, 1);
        sViewsWithIds.put(R.id.tv_contact_medium_label, 2);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;
    public StoreLocatorLayoutItemContactMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array with the root in slot 0 and the views listed in
        // sViewsWithIds in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutItemContactMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order (icon, root, label), not the slot order;
        // pairing a slot with the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root has already been located, so its plain tag is cleared before setRootTag stores
        // this binding on it.
        this.servicesRootLayout.setTag(null);

        setRootTag(root);
        // Starts with the binding dirty so that the first scheduled rebind clears the flags.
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
        // The constructor registered zero observable fields, so a change never causes a rebind.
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
