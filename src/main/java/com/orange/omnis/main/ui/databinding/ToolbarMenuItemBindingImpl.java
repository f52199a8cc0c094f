/*
 * Concrete binding for one toolbar menu entry: it sets the icon from the item, shows or hides the
 * pellet pair and the whole entry from two LiveData booleans the item supplies for the root's
 * context, and forwards root clicks to the item. Four bits in mDirtyFlags drive rebinds: 0x1 when
 * the pellet LiveData changes, 0x2 when the visibility LiveData changes, 0x4 when a new item is
 * set, and 0x10 for a full refresh. executeBindings takes and clears them under the object lock,
 * runs only the blocks whose masks they hit, and re-registers observers on the LiveData it reads.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;

public class ToolbarMenuItemBindingImpl extends ToolbarMenuItemBinding implements com.orange.omnis.main.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view comes from a mapBindings slot rather than an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ToolbarMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observer slots: 0 for the pellet LiveData, 1 for the
        // visibility LiveData. Slot 2 holds the pellet mask and slot 3 the pellet, matching the
        // parent's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivItemIcon.setTag(null);
        this.ivPellet.setTag(null);
        this.ivPelletMask.setTag(null);
        // The root ConstraintLayout is kept because its visibility and click listener are bound.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.orange.omnis.main.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask below includes it, so a full refresh updates
                // all views and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the item and the swipe observable, so the caller
        // knows the value was not taken.
        if (BR.item == variableId) {
            setItem((com.orange.omnis.ui.ToolbarItem) variable);
        }
        else if (BR.sheetSwipeObservable == variableId) {
            setSheetSwipeObservable((com.orange.omnis.main.ui.utilities.SheetSwipeObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.orange.omnis.ui.ToolbarItem Item) {
        // Stored before bit 0x4 is set, so the rebind reads the new item and fetches both LiveData
        // from it again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSheetSwipeObservable(@Nullable com.orange.omnis.main.ui.utilities.SheetSwipeObservable SheetSwipeObservable) {
        this.mSheetSwipeObservable = SheetSwipeObservable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 pellet, 1
        // visibility; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsPelletVisibleContext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsVisibleContext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsPelletVisibleContext(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsPelletVisibleContext, int fieldId) {
        // Only the _all field id marks bit 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsVisibleContext(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsVisibleContext, int fieldId) {
        // Same rule for the visibility LiveData, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemIconRes = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsPelletVisibleContext = null;
        com.orange.omnis.ui.ToolbarItem item = mItem;
        java.lang.Boolean itemIsPelletVisibleContextGetValue = null;
        boolean itemIsPelletVisibleContextGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsVisibleContext = null;
        java.lang.Boolean itemIsVisibleContextGetValue = null;
        boolean itemIsVisibleContextGetValueBoolean = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes arriving mid-rebind set new bits and cause
            // another pass.
            mDirtyFlags = 0;
        }
        // 0x17 is the union of the masks below; with none of those bits set nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // The icon depends only on the item or a full refresh; e.g. a pellet change alone
            // (0x1) gives 0x1 & 0x14 = 0, so the icon is left alone. With a null item the resource
            // id stays 0.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (item != null) {
                        // read item.iconRes
                        itemIconRes = item.getIconRes();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.isPelletVisible(context)
                        itemIsPelletVisibleContext = item.isPelletVisible(getRoot().getContext());
                    }

                    // The LiveData is fetched again and registered in slot 0, so the observer
                    // follows whichever instance the current item returns; a null item registers
                    // null.
                    updateLiveDataRegistration(0, itemIsPelletVisibleContext);


                    // No LiveData, or one holding no value yet, unboxes to false.
                    if (itemIsPelletVisibleContext != null) {
                        // read item.isPelletVisible(context).getValue()
                        itemIsPelletVisibleContextGetValue = itemIsPelletVisibleContext.getValue();
                    }


                    // read safeUnbox(item.isPelletVisible(context).getValue())
                    itemIsPelletVisibleContextGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsPelletVisibleContextGetValue);
            }
            // Same pattern for the visibility LiveData in slot 1, rerun on bit 0x2, a new item or
            // a full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.isVisible(context)
                        itemIsVisibleContext = item.isVisible(getRoot().getContext());
                    }

                    updateLiveDataRegistration(1, itemIsVisibleContext);


                    if (itemIsVisibleContext != null) {
                        // read item.isVisible(context).getValue()
                        itemIsVisibleContextGetValue = itemIsVisibleContext.getValue();
                    }


                    // read safeUnbox(item.isVisible(context).getValue())
                    itemIsVisibleContextGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsVisibleContextGetValue);
            }
        }
        // Writes are split by the same masks, so each view is touched only when its inputs could
        // have changed.
        if ((dirtyFlags & 0x14L) != 0) {

            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setImageRes(this.ivItemIcon, itemIconRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pellet and mask always receive the same flag.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivPellet, itemIsPelletVisibleContextGetValueBoolean);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivPelletMask, itemIsPelletVisibleContextGetValueBoolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Visibility is applied to the root, so the whole entry shows or hides.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView0, itemIsVisibleContextGetValueBoolean);
        }
        // Only a full refresh attaches the listener; since the click reads mItem when it happens,
        // later setItem calls need no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.orange.omnis.ui.ToolbarItem item = mItem;



        // The item is read at click time, so a null item makes the click do nothing; sourceId is
        // not checked because this binding creates only one callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isPelletVisible(context)
        flag 1 (0x2L): item.isVisible(context)
        flag 2 (0x4L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
