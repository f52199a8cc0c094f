/*
 * Declares the data binding type for the invoices screen layout: seven non-null view fields plus a
 * bindable view model slot. Concrete subclasses receive the views and the count of observed fields
 * through the constructor and implement setViewModel to store the model and schedule a rebind. The
 * static inflate and bind helpers resolve the default binding component from DataBindingUtil and
 * let the data binding runtime build the matching subclass for invoices_activity.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;
import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.ui.component.viewpager.CustomViewPager;

public abstract class InvoicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lConsumptionInvoices;

  @NonNull
  public final FullscreenErrorLayout lErrorFullscreen;

  @NonNull
  public final NoResultLayout lNoInvoices;

  @NonNull
  public final SkeletonLayout lSkeletonLoading;

  @NonNull
  public final RecyclerView rvInvoicesSkeleton;

  @NonNull
  public final TabLayout tlInvoices;

  @NonNull
  public final CustomViewPager vpInvoices;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track registrations
   * for.
   */
  public InvoicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lConsumptionInvoices, FullscreenErrorLayout lErrorFullscreen,
      NoResultLayout lNoInvoices, SkeletonLayout lSkeletonLoading, RecyclerView rvInvoicesSkeleton,
      TabLayout tlInvoices, CustomViewPager vpInvoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionInvoices = lConsumptionInvoices;
    this.lErrorFullscreen = lErrorFullscreen;
    this.lNoInvoices = lNoInvoices;
    this.lSkeletonLoading = lSkeletonLoading;
    this.rvInvoicesSkeleton = rvInvoicesSkeleton;
    this.tlInvoices = tlInvoices;
    this.vpInvoices = vpInvoices;
  }

  /**
   * Implementations are expected to schedule a rebind so that views reflect the new model.
   */
  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form is used with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it,
    // typed by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.invoices_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invoices_activity, null, false, component);
  }

  public static InvoicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind looks up the binding for this layout id; the cast relies on the result
    // being a subclass of this type.
    return (InvoicesActivityBinding)bind(component, view, R.layout.invoices_activity);
  }
}
