/*
 * Concrete dashboard binding: it maps the inflated tree into three slots and stores the view
 * model, but no expression reads the model, so executeBindings only clears the dirty mask. The
 * constructor runs mapBindings over 3 slots, clears the root frame's tag, sets the root tag, and
 * then calls invalidateAll. invalidateAll marks bit 0x2 as pending until the next executeBindings.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;

public class FragmentInvoiceDashboardBindingImpl extends FragmentInvoiceDashboardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots: the error layout goes to 1 and the Compose view to 2. Slot 0
   * is the root frame, which mapBindings fills from the root itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.l_error_fullscreen, 1);
    sViewsWithIds.put(R.id.invoiceListComposeView, 2);
  }

  /**
   * The value -1 sets every bit, so the binding counts as pending from the start. The
   * constructor's invalidateAll then narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void setViewModel(@Nullable InvoicesViewModel ViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind, because no view is
    // bound to it; only getViewModel reads it.
    this.mViewModel = ViewModel;
  }

  public FragmentInvoiceDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentInvoiceDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[2]
        , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.lInvoicesListMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor and any later invalidation both land here, so hasPendingBindings reports
        // true until executeBindings runs.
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
      if (BR.viewModel == variableId) {
        setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel) variable);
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
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push to the views, so resetting the mask to 0 is the whole job;
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
