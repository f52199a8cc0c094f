/*
 * Concrete binding for messaging_item that copies a MessagingItem's icon resource, title string
 * resource and pellet visibility onto the row's views. No observable is registered, so updates
 * come from setMessagingItem (bit 0x1) or invalidateAll (bit 0x2), and each of these requests a
 * rebind. executeBindings clears the flags and applies all values in one pass. A null item leaves
 * the icon id, title id and visibility at 0, 0 and false.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessagingItemBindingImpl extends MessagingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist here; all five views are found through
        // their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public MessagingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one per view, with the row's root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessagingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 fills ivPellet and slot 2 fills ivPelletMask, so the slot order differs from the
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.ivPellet.setTag(null);
        this.ivPelletMask.setTag(null);
        // lMessagingItem is the root in slot 0; its tag is cleared here and then set again by
        // setRootTag.
        this.lMessagingItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a plain assignment is
                // enough.
                mDirtyFlags = 0x2L;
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
        // Only BR.messagingItem is accepted; any other id returns false, and a value of another
        // type throws ClassCastException.
        if (com.orange.omnis.main.ui.BR.messagingItem == variableId) {
            setMessagingItem((com.orange.omnis.ui.recyclerview.adapter.MessagingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessagingItem(@Nullable com.orange.omnis.ui.recyclerview.adapter.MessagingItem MessagingItem) {
        this.mMessagingItem = MessagingItem;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced; it is set under the lock that executeBindings
            // uses to clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.orange.omnis.main.ui.BR.messagingItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since nothing is registered; changes inside a
        // MessagingItem reach the views only when setMessagingItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so an update arriving mid-pass schedules
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.ui.recyclerview.adapter.MessagingItem messagingItem = mMessagingItem;
        boolean messagingItemIsPelletVisible = false;
        int messagingItemIconRes = 0;
        int messagingItemGetNameRes = 0;

        // 0x3 covers both bits; the three item values are read once per pass.
        if ((dirtyFlags & 0x3L) != 0) {


                if (messagingItem != null) {
                    // read messagingItem.isPelletVisible()
                    messagingItemIsPelletVisible = messagingItem.isPelletVisible();
                    // read messagingItem.iconRes
                    messagingItemIconRes = messagingItem.getIconRes();
                    // read messagingItem.getNameRes()
                    messagingItemGetNameRes = messagingItem.getNameRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon resource id goes through ImageViewBindingAdapter.setImageRes, and is 0 when
            // the item is null.
            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setImageRes(this.ivIcon, messagingItemIconRes);
            // Pellet and mask share one flag, so they are shown or hidden together.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivPellet, messagingItemIsPelletVisible);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivPelletMask, messagingItemIsPelletVisible);
            this.tvTitle.setText(messagingItemGetNameRes);
            // setMaxLines receives the title's string resource id rather than its text.
            com.orange.omnis.main.ui.utilities.binding.MessagesBindingAdapter.setMaxLines(this.tvTitle, messagingItemGetNameRes);
        }
    }

}
