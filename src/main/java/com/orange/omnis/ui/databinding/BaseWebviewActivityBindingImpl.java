/*
 * Implements the withHorizontalPadding binding for base_webview_activity by turning the flag into
 * start and end padding on the web view. Setting the variable marks a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object lock, and applies
 * padding only when the variable changed or everything was invalidated. The constructor maps the
 * inflated views into a four-slot array, binds the included toolbar when present, and invalidates
 * everything so the first pass always runs.
 */
package com.orange.omnis.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.R;

public class BaseWebviewActivityBindingImpl extends BaseWebviewActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only l_loading is registered by id, at slot 3. The other slots, the root at 0, the web view
    // at 1 and the included toolbar at 2, are filled by mapBindings without this table.
    sViewsWithIds.put(R.id.l_loading, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView01;
  @Nullable
  private final ToolbarComponentBinding mboundView0;

  public BaseWebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BaseWebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.orange.omnis.ui.component.webview.CustomWebView) bindings[1]
      , (com.orange.omnis.ui.component.LoadingLayout) bindings[3]
      );
    this.customwebview.setTag(null);
    // The included toolbar may be missing from the mapped views; mboundView0 then stays null, so
    // users must check it.
    this.mboundView0 = (bindings[2] != null) ? ToolbarComponentBinding.bind((View) bindings[2]) : null;
    this.mboundView01 = (ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. It replaces the all-ones start value, so the first
        // executeBindings still recomputes the padding.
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

  /**
   * Always false: the super call declares 0 observable local fields, so there is no field change
   * to react to.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Any other id returns false and leaves state untouched. A value that is not a Boolean
        // throws ClassCastException in the cast.
        if (BR.withHorizontalPadding == variableId) {
            setWithHorizontalPadding((Boolean) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
    return variableSet;
  }

  public void setWithHorizontalPadding(@Nullable Boolean withHorizontalPadding) {
    this.mWithHorizontalPadding = withHorizontalPadding;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.withHorizontalPadding);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean withHorizontalPadding = mWithHorizontalPadding;
    float lBasePadding = 0;
    boolean withHorizontalPaddingGetValue = false;

    // Mask 0x3 covers a changed variable (0x1) and invalidate-all (0x2). For example,
    // setWithHorizontalPadding(null) sets 0x1, safeUnbox turns null into false, and the web view
    // gets spacing_no padding on both sides.
    if ((dirtyFlags & 0x3L) != 0) {

                // read withHorizontalPadding, null counts as false
                withHorizontalPaddingGetValue = safeUnbox(withHorizontalPadding);

            if((dirtyFlags & 0x3L) != 0) {
                if(withHorizontalPaddingGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // withHorizontalPadding ? @dimen/screen_horizontal_margin : @dimen/spacing_no
                lBasePadding = withHorizontalPaddingGetValue ? this.customwebview.getResources().getDimension(R.dimen.screen_horizontal_margin) : this.customwebview.getResources().getDimension(R.dimen.spacing_no);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.customwebview, lBasePadding);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.customwebview, lBasePadding);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): withHorizontalPadding
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): withHorizontalPadding is false
      flag 3 (0x8L): withHorizontalPadding is true
    flag mapping end*/
}
