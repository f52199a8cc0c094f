/*
 * Binds the invoice detail layout to typed references for 22 views, including action buttons, a
 * chart, a status chip, error and skeleton layouts, an item list and several text views. It also
 * declares three bindable variables: the detail view model, a status flag and a quantity
 * formatter. The static inflate and bind overloads all resolve against
 * R.layout.invoice_detail_activity. Overloads that take no component substitute DataBindingUtil's
 * default component. A concrete subclass must implement the three abstract setters, and the
 * getters return whatever those setters stored in the protected fields.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.LoadingButton;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.chart.CircularChart;
import com.orange.omnis.ui.component.error.ErrorLayout;

/**
 * Abstract so that the concrete binding for this layout can define how each variable setter
 * reacts, for example by marking dirty bits and requesting a rebind.
 */
public abstract class InvoiceDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomButton;

  /**
   * Typed as the project's LoadingButton rather than a plain Button, unlike btnPay below.
   */
  @NonNull
  public final LoadingButton btnDownload;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CircularChart ccBilling;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final FrameLayout lBillingHeader;

  @NonNull
  public final LinearLayout lConsumptionInvoiceDetail;

  /**
   * An ErrorLayout and a SkeletonLayout sit in the same tree as the content layout, so callers
   * choose between them by toggling visibility.
   */
  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final ConstraintLayout lInvoiceDetailContent;

  @NonNull
  public final SkeletonLayout lInvoiceDetailSkeleton;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShapeableImageView sivStatusIcon;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Declared as BalanceValueLayout, not TextView, so TextView methods cannot be called on it
   * directly.
   */
  @NonNull
  public final BalanceValueLayout tvAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * A plain View with no subtype.
   */
  @NonNull
  public final View vTotalDivider;

  /**
   * Protected so the subclass setter can write it. It is null until setViewModel runs.
   */
  @Bindable
  protected InvoiceDetailViewModel mViewModel;

  /**
   * A primitive boolean, so it reads false until setShowStatus is called; it never reads null.
   */
  @Bindable
  protected boolean mShowStatus;

  /**
   * Nullable; anything bound through it has to accept a missing formatter.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Several parameters share a type (seven TextViews, two ConstraintLayouts). Swapping any two of
   * them would still compile but would silently mix up the fields, so subclasses must pass views
   * in exactly this order.
   */
  public InvoiceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomButton, LoadingButton btnDownload, Button btnPay, CircularChart ccBilling,
      Chip chipStatus, ConstraintLayout clStatus, FrameLayout lBillingHeader,
      LinearLayout lConsumptionInvoiceDetail, ErrorLayout lError,
      ConstraintLayout lInvoiceDetailContent, SkeletonLayout lInvoiceDetailSkeleton,
      RecyclerView rvItems, ShapeableImageView sivStatusIcon, NestedScrollView svMain,
      BalanceValueLayout tvAmount, TextView tvDueDate, TextView tvMonth, TextView tvMsisdn,
      TextView tvNumber, TextView tvTotal, TextView tvTotalValue, View vTotalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomButton = barrierBottomButton;
    this.btnDownload = btnDownload;
    this.btnPay = btnPay;
    this.ccBilling = ccBilling;
    this.chipStatus = chipStatus;
    this.clStatus = clStatus;
    this.lBillingHeader = lBillingHeader;
    this.lConsumptionInvoiceDetail = lConsumptionInvoiceDetail;
    this.lError = lError;
    this.lInvoiceDetailContent = lInvoiceDetailContent;
    this.lInvoiceDetailSkeleton = lInvoiceDetailSkeleton;
    this.rvItems = rvItems;
    this.sivStatusIcon = sivStatusIcon;
    this.svMain = svMain;
    this.tvAmount = tvAmount;
    this.tvDueDate = tvDueDate;
    this.tvMonth = tvMonth;
    this.tvMsisdn = tvMsisdn;
    this.tvNumber = tvNumber;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.vTotalDivider = vTotalDivider;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

  @Nullable
  public InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowStatus(boolean showStatus);

  /**
   * Named getShowStatus rather than isShowStatus, so callers use this accessor name.
   */
  public boolean getShowStatus() {
    return mShowStatus;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static InvoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // meets in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<InvoiceDetailActivityBinding>inflateInternal(inflater, R.layout.invoice_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<InvoiceDetailActivityBinding>inflateInternal(inflater, R.layout.invoice_detail_activity, null, false, component);
  }

  public static InvoiceDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from invoice_detail_activity, so that the binding the
    // library looks up is of this type.
    return (InvoiceDetailActivityBinding)bind(component, view, R.layout.invoice_detail_activity);
  }
}
