/*
 * Binds the invoices list layout to an InvoicesViewModel. It holds final references to the root
 * container, the error banner, the next-invoice-date view and the invoices RecyclerView. The
 * static inflate and bind factories build an instance from R.layout.invoices_list_fragment through
 * ViewDataBinding. The concrete subclass implements setViewModel and copies view-model values into
 * these views.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;
import com.orange.omnis.ui.component.error.ErrorLayout;

public abstract class InvoicesListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lConsumptionInvoices;

  @NonNull
  public final ErrorLayout lErrorBanner;

  @NonNull
  public final NextInvoiceDateLayout lNextInvoiceDate;

  @NonNull
  public final RecyclerView rvInvoices;

  /**
   * Binding expressions refer to it as viewModel; it stays null until setViewModel runs.
   */
  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * The list implementation passes 3 as _localFieldCount, one slot per observed LiveData:
   * next-invoice-date flag, error and error display type.
   */
  public InvoicesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lConsumptionInvoices, ErrorLayout lErrorBanner,
      NextInvoiceDateLayout lNextInvoiceDate, RecyclerView rvInvoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionInvoices = lConsumptionInvoices;
    this.lErrorBanner = lErrorBanner;
    this.lNextInvoiceDate = lNextInvoiceDate;
    this.rvInvoices = rvInvoices;
  }

  /**
   * The implementation marks the view-model bit dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; root is used for layout params and
   * receives the view only when attachToRoot is true.
   */
  @NonNull
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoicesListFragmentBinding>inflateInternal(inflater, R.layout.invoices_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is left detached.
   */
  @NonNull
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoicesListFragmentBinding>inflateInternal(inflater, R.layout.invoices_list_fragment, null, false, component);
  }

  /**
   * Meant for a view inflated from invoices_list_fragment; the overload below casts the base bind
   * result to this type.
   */
  public static InvoicesListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoicesListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoicesListFragmentBinding)bind(component, view, R.layout.invoices_list_fragment);
  }
}
