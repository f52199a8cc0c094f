/*
 * Concrete binding for messages_activity that shows or hides the header app bar and divider
 * according to whether the view model's displayedMessagingItems LiveData holds a non-empty list.
 * mDirtyFlags packs three bits: 0x1 when the observed LiveData changes, 0x2 when a new view model
 * is set, and 0x4 for a full invalidation. invalidateAll, setViewModel and onFieldChange set bits
 * and request a rebind; executeBindings clears them and pushes the result to both views. The
 * LiveData is registered as local field 0 again on every pass, so a replaced LiveData is the one
 * that gets observed.
 */
package com.orange.omnis.main.ui.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

public class MessagesActivityBindingImpl extends MessagesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array that mapBindings fills; slots 0 to 3
        // are filled from view tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_messages, 4);
        sViewsWithIds.put(R.id.l_messaging_header, 5);
        sViewsWithIds.put(R.id.rv_messaging_items, 6);
        sViewsWithIds.put(R.id.l_messages_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding for the included toolbar layout in slot 3; null when that slot is empty.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbarComponent;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public MessagesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one entry per slot 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private MessagesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field; each slot is cast to its field type, so a
        // layout view of another type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.ablMessagesHeader.setTag(null);
        this.divider.setTag(null);
        Object containedBinding = bindings[3];
        // The include's root view is wrapped by ToolbarComponentBinding.bind only when mapBindings
        // found it.
        this.toolbarComponent = (containedBinding != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) containedBinding) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings runs every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes the 0x7 mask in
                // executeBindings, so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value that is not a MessagesViewModel throws ClassCastException.
        if (com.orange.omnis.main.ui.BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.main.ui.messages.MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model; it is set under the same lock executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property about the change before scheduling
        // the rebind.
        notifyPropertyChanged(com.orange.omnis.main.ui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the displayedMessagingItems LiveData registered in
                // executeBindings; other field ids are ignored and return false.
                return onChangeViewModelDisplayedMessagingItems((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MessagingItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedMessagingItems(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MessagingItem>> ViewModelDisplayedMessagingItems, int fieldId) {
        // Only BR._all, the id reported for a LiveData value change, sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisplayedMessagingItemsGetValue1 = false;
        com.orange.omnis.main.ui.messages.MessagesViewModel viewModel = mViewModel;
        java.util.List<com.orange.omnis.ui.recyclerview.adapter.MessagingItem> viewModelDisplayedMessagingItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MessagingItem>> viewModelDisplayedMessagingItems = null;

        // 0x7 covers all three bits, so a LiveData change, a new model or a full invalidation each
        // recompute the flag.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.displayedMessagingItems
                viewModelDisplayedMessagingItems = viewModel.getDisplayedMessagingItems();
            }
            // Also called with null, which drops any earlier registration so a removed model or
            // LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelDisplayedMessagingItems);


            // The visibility flag is true only for a non-null, non-empty list: a null model,
            // LiveData, value or a size of 0 all leave it false, while a list of 3 items gives
            // true.
            if (viewModelDisplayedMessagingItems != null) {
                // read viewModel.displayedMessagingItems.getValue()
                viewModelDisplayedMessagingItemsGetValue = viewModelDisplayedMessagingItems.getValue();
            }


            // read viewModel.displayedMessagingItems.getValue().size()
            viewModelDisplayedMessagingItemsGetValue1 = (viewModelDisplayedMessagingItemsGetValue != null) ? viewModelDisplayedMessagingItemsGetValue.size() != 0 : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Header and divider receive the same flag, so they are shown or hidden together.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ablMessagesHeader, viewModelDisplayedMessagingItemsGetValue1);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.divider, viewModelDisplayedMessagingItemsGetValue1);
        }
    }

}
