/*
 * Binds the invoice dashboard layout to typed references for three views: a Compose host, a
 * fullscreen error view and the root frame, plus a nullable InvoicesViewModel variable. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_invoice_dashboard. Each bind overload attaches to a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies setViewModel, which writes mViewModel, and getViewModel reads it
 * back.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

/**
 * Abstract because setViewModel has no body here; FragmentInvoiceDashboardBindingImpl supplies it
 * and the view wiring.
 */
public abstract class FragmentInvoiceDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView invoiceListComposeView;

  @NonNull
  public final FullscreenErrorLayout lErrorFullscreen;

  @NonNull
  public final FrameLayout lInvoicesListMain;

  /**
   * Protected so the subclass setter can assign it. It stays null until setViewModel is called.
   */
  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
   * passes 0.
   */
  public FragmentInvoiceDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView invoiceListComposeView, FullscreenErrorLayout lErrorFullscreen,
      FrameLayout lInvoicesListMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceListComposeView = invoiceListComposeView;
    this.lErrorFullscreen = lErrorFullscreen;
    this.lInvoicesListMain = lInvoicesListMain;
  }

  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the null-root form below, so the inflated view has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDashboardBinding>inflateInternal(inflater, R.layout.fragment_invoice_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentInvoiceDashboardBinding>inflateInternal(inflater, R.layout.fragment_invoice_dashboard, null, false, component);
  }

  public static FragmentInvoiceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library creates for this layout id is of this type.
    return (FragmentInvoiceDashboardBinding)bind(component, view, R.layout.fragment_invoice_dashboard);
  }
}
