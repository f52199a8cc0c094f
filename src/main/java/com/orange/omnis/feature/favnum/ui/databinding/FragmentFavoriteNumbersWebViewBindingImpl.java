/*
 * Concrete binding for the favorite numbers web view layout. Its constructor finds the toolbar and
 * web view by id in a single pass, passes them up and schedules a first rebind. The one variable,
 * viewModel, arrives either through setViewModel directly or through setVariable keyed by its BR
 * id. It is only stored, since executeBindings writes nothing to views and just clears the dirty
 * flags that invalidateAll set.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class FragmentFavoriteNumbersWebViewBindingImpl extends FragmentFavoriteNumbersWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    // Slot 0 belongs to the root LinearLayout, so the two mapped views use slots 1 and 2 and the
    // array size passed to mapBindings is 3.
    sViewsWithIds.put(R.id.favoriteNumberWebView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentFavoriteNumbersWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFavoriteNumbersWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.orange.omnis.ui.component.webview.CustomWebView) bindings[2]
        , (bindings[1] != null) ? ToolbarComponentBinding.bind((View) bindings[1]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
    // Only the viewModel id is accepted; any other id returns false, so the caller can tell this
    // binding did not take the variable.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if a non-null object of another type is passed; null is
      // accepted and clears the model.
      setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable FavoriteNumbersViewModel ViewModel) {
    // Stores the model without touching the dirty flags or requesting a rebind.
    this.mViewModel = ViewModel;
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
