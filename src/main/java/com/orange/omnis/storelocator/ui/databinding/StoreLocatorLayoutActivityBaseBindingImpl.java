/*
 * Concrete binding for the activity base layout, built from a four-slot array. Slot 0 is the root
 * ConstraintLayout, slot 1 the LoadingLayout, slot 2 the included toolbar and slot 3 the content
 * FrameLayout. Two dirty bits drive its work: 0x1 means isLoadingLayoutRequested changed, and 0x2
 * means a full invalidation. executeBindings takes a snapshot of the bits and clears them under
 * the lock, then applies them. The loading message is set only on a full pass, while the
 * LoadingLayout's visibility is refreshed whenever either bit is set.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.BR;
import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class StoreLocatorLayoutActivityBaseBindingImpl extends StoreLocatorLayoutActivityBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar and the content area need id entries here; slots 0 and 1 are found by their
    // binding tags.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fl_store_locator_content, 3);
  }

  public StoreLocatorLayoutActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StoreLocatorLayoutActivityBaseBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (com.orange.omnis.ui.component.LoadingLayout) bindings[1]
        , bindings[2] != null ? ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null
        );
    // Clears the tags that mapBindings used to find these two views.
    this.clStoreLocatorBaseContainer.setTag(null);
    this.llStoreLocatorLoadingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 already makes executeBindings apply every
        // expression that bit 0x1 would.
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
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        if (BR.isLoadingLayoutRequested == variableId) {
      // Throws a ClassCastException if the value is not a Boolean.
      setIsLoadingLayoutRequested((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoadingLayoutRequested(@Nullable java.lang.Boolean IsLoadingLayoutRequested) {
    // The value is stored before the bit is set, so the pending pass reads the new value.
    this.mIsLoadingLayoutRequested = IsLoadingLayoutRequested;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLoadingLayoutRequested);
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
      // Takes the snapshot and clears the flags in one locked step, so a setter that runs
      // afterwards sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLoadingLayoutRequested = mIsLoadingLayoutRequested;
    boolean isLoadingLayoutRequestedGetZero = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns null into false; for example, setting null gives dirty 0x1, then false,
        // and false is passed to changeVisibility.
        isLoadingLayoutRequestedGetZero = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingLayoutRequested);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The string resource does not depend on the variable, so it is set only on a full pass
        // (0x2).
        this.llStoreLocatorLoadingLayout.setLoadingMessage(this.llStoreLocatorLoadingLayout.getResources().getString(R.string.consumption_store_locator_progress_ui_label_loading));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Also runs on bit 0x2, so the first pass after construction applies the current value
        // even if the setter was never called.
        com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.llStoreLocatorLoadingLayout, isLoadingLayoutRequestedGetZero);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLoadingLayoutRequested
    flag mapping end*/
}
