/*
 * Concrete binding for batch_info_activity: the constructor maps the root's views into a five-slot
 * array, passes slots 4, 0, 3 and 2 to the parent's fields, and binds slot 1 as a toolbar binding
 * when it holds a view. A long dirty mask tracks pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. No variables or observable fields are
 * bound, so a rebind does nothing beyond that reset.
 */
package com.orange.omnis.library.notifications.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatchInfoActivityBindingImpl extends BatchInfoActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example tv_title_label lands at
    // index 2 and becomes tvTitleLabel.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.orange.omnis.library.notifications.batch.R.id.tv_title_label, 2);
    sViewsWithIds.put(com.orange.omnis.library.notifications.batch.R.id.tv_installation_id, 3);
    sViewsWithIds.put(com.orange.omnis.library.notifications.batch.R.id.iw_copy_to_clipboard, 4);
  }
  // included toolbar layout, null when absent from the view
  @Nullable
  private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

  public BatchInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 sizes the array so that indices 0 to 4 cover the root, the toolbar and the
    // three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BatchInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag the root carried for mapping; setRootTag then attaches this binding to the
    // root so a later bind call on it can find it.
    this.lBatchInfo.setTag(null);
    this.mboundView0 = bindings[1] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[1]) : null;
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because executeBindings never reads a variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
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
