/*
 * Pushes the header title to the TextView and the withDivider flag to the divider's visibility,
 * tracking each change as a bit in mDirtyFlags. headerTitle and withDivider setters store the
 * value, set a bit under the lock, notify observers and request a rebind. executeBindings takes
 * the bits in one step and updates just the views they cover. marginTop is stored and returned by
 * its getter, but executeBindings does not read it.
 */
package com.orange.omnis.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;

public class ListHeaderBindingImpl extends ListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // dirty flags: 0x1 headerTitle, 0x2 marginTop, 0x4 withDivider, 0x8 rebind everything
  private long mDirtyFlags = -1;

  public ListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 binding slots: 0 is the ConstraintLayout root, 1 the divider and 2 the title text,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[2]
    );
    this.divider.setTag(null);
    this.lListHeader.setTag(null);
    this.tvHeaderTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 appears in both masks, 0xc and 0x9, so a full invalidation refreshes both the divider
      // and the title.
      mDirtyFlags = 0x8L;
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
    // Ids not handled here return false. The casts throw ClassCastException when the value has the
    // wrong type, e.g. a String passed for withDivider.
    boolean variableSet = true;
    if (BR.headerTitle == variableId) {
      setHeaderTitle((String) variable);
    }
    else if (BR.marginTop == variableId) {
      setMarginTop((Integer) variable);
    }
    else if (BR.withDivider == variableId) {
      setWithDivider((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderTitle(@Nullable String HeaderTitle) {
    this.mHeaderTitle = HeaderTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerTitle);
    super.requestRebind();
  }
  @Override
  public void setMarginTop(@Nullable Integer MarginTop) {
    this.mMarginTop = MarginTop;
  }
  @Override
  public void setWithDivider(@Nullable Boolean WithDivider) {
    this.mWithDivider = WithDivider;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.withDivider);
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
      // Taking and zeroing the flags under the lock keeps a concurrent setter's bit from being
      // lost; it either joins this pass or starts the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerTitle = mHeaderTitle;
    java.lang.Boolean withDivider = mWithDivider;
    boolean withDividerViewVISIBLEViewGONE = false;

    // 0xc is withDivider 0x4 plus everything 0x8. After setWithDivider(true) the flags are 0x4, so
    // 0x4 & 0xc is non-zero and the divider updates, while 0x4 & 0x9 = 0 and the title is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      // safeUnbox turns a null withDivider into false, so an unset flag passes false to
      // changeVisibility instead of throwing on unboxing.
      withDividerViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(withDivider);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.divider, withDividerViewVISIBLEViewGONE);
    }
    // 0x9 is headerTitle 0x1 plus everything 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headerTitle);
    }
  }
}
