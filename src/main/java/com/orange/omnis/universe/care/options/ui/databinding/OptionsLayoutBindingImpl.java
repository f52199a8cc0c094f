/*
 * Switches between the skeleton and the option list from one boolean. setDisplaySkeleton stores
 * the flag, sets dirty bit 0x1 inside synchronized(this) and requests a rebind, while
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the mask and gives
 * the skeleton and the list opposite visibility.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class OptionsLayoutBindingImpl extends OptionsLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps rv_options_skeleton to index 3 so that mapBindings finds it by id; it carries no
   * expression, and the constructor does not clear its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_options_skeleton, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public OptionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views: 0 is the root FrameLayout, 1 the skeleton, 2 the option list and 3 the skeleton
    // list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.orange.omnis.ui.component.SkeletonLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.lSkeletonLoading.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvOptions.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes both 0x3 checks in executeBindings, so both visibilities are reapplied.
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
    if (BR.displaySkeleton == variableId) {
      // Unboxes the value, so a null variable throws NullPointerException and a non-Boolean one
      // throws ClassCastException instead of returning false.
      setDisplaySkeleton((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDisplaySkeleton(boolean DisplaySkeleton) {
    this.mDisplaySkeleton = DisplaySkeleton;
    synchronized(this) {
      // Setting the same value still marks the flag dirty and reapplies both visibilities.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.displaySkeleton);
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
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears under the lock, so a later setter call schedules its own pass.
      mDirtyFlags = 0;
    }
    boolean displaySkeleton = mDisplaySkeleton;

    boolean displaySkeletonNot = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // read !displaySkeleton
            displaySkeletonNot = !displaySkeleton;
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, true shows lSkeletonLoading and gives rvOptions false, and false does
            // the reverse; rvOptionsSkeleton keeps whatever the layout defines.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, displaySkeleton);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvOptions, displaySkeletonNot);
        }
    }
}
