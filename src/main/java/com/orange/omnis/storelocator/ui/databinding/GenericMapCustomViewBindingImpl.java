/*
 * Concrete binding for the generic map layout, built by walking the inflated tree into a
 * three-slot array. Slot 0 is the root LinearLayout, and slots 1 and 2 are the two map hosts found
 * through sViewsWithIds. The layout has no variables, so the dirty flag only records that a pass
 * is pending, and executeBindings just clears it.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.huawei.hms.maps.MapView;
import com.orange.omnis.storelocator.ui.R;

public class GenericMapCustomViewBindingImpl extends GenericMapCustomViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its array slot; slot 0 is left for the root, which is found without an
    // id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcv_google_map, 1);
    sViewsWithIds.put(R.id.mv_huawei_map, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GenericMapCustomViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 must be at least the highest slot index plus one, or mapBindings has nowhere to
    // put the MapView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GenericMapCustomViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (com.huawei.hms.maps.MapView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root, leaving the view tag free.
    this.mboundView0.setTag(null);
    // Marks the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and it stands for "rebind everything".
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
    // Accepts any id and stores nothing, since there is no variable to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so the pass only marks the binding as clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
