/*
 * Binds the menu bottom sheet and forwards its title to an included header layout, held as the
 * child binding mboundView1. Setting the title sets a dirty bit and requests a rebind.
 * executeBindings passes the title to the header's setHeader and then runs the header's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * header as well, so the two bindings stay in step.
 */
package com.orange.omnis.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.R;

public class MenuBottomSheetBindingImpl extends MenuBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 is the root LinearLayout, 1 the included bottomsheet_header binding and 2 the
    // RecyclerView. setIncludes on slot 0 records that the root holds that include, bound into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_header"},
            new int[] {1},
            new int[] {R.layout.bottomsheet_header});
    sViewsWithIds = new android.util.SparseIntArray();
    // rv_menus has no binding expression, so it is found by its id and placed in slot 2.
    sViewsWithIds.put(R.id.rv_menus, 2);
  }
  // included header layout
  private final com.orange.omnis.ui.databinding.BottomsheetHeaderBinding mboundView1;

  // dirty flags: 0x1 title, 0x2 rebind everything
  private long mDirtyFlags = -1;

  public MenuBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MenuBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    this.lMenuBottomsheet.setTag(null);
    this.mboundView1 = (com.orange.omnis.ui.databinding.BottomsheetHeaderBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind also refreshes the header's own expressions,
    // not just the title passed to it.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // clear.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so both bindings follow one lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    // 0x3 is title 0x1 plus everything 0x2; either one pushes the current title, including null,
    // into the header.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setHeader(title);
    }
    // Runs on every pass whatever the flags, so changes set directly on the header are applied
    // along with this binding's.
    executeBindingsOn(mboundView1);
  }
}
