/*
 * Binds one invoice item row layout to references for its root LinearLayout and its price
 * TextView. It also declares two bindable variables: the row's InvoiceItemLegend and a
 * QuantityFormatter. Rows come from the inflate overloads, which use R.layout.invoice_detail_item,
 * or from the bind overloads on a view that already exists. The component defaults to
 * DataBindingUtil's default component. The subclass implements both setters; the getters return
 * the protected fields.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.navigation.InvoiceItemAdapter.InvoiceItemLegend;
import com.orange.omnis.ui.QuantityFormatter;

/**
 * Abstract because both variable setters are left to the concrete binding, which also wires the
 * included legend layout.
 */
public abstract class InvoiceDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lConsumptionInvoiceDetail;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the legend for this row. It stays null until setInvoiceItemLegend runs.
   */
  @Bindable
  protected InvoiceItemLegend mInvoiceItemLegend;

  /**
   * Nullable formatter. It is passed along with the item price when the price view is bound.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The layout's root view comes first, then the price text view; the concrete subclass relies on
   * this order when it reads its slot array.
   */
  public InvoiceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lConsumptionInvoiceDetail, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionInvoiceDetail = lConsumptionInvoiceDetail;
    this.tvPrice = tvPrice;
  }

  public abstract void setInvoiceItemLegend(@Nullable InvoiceItemLegend invoiceItemLegend);

  @Nullable
  public InvoiceItemLegend getInvoiceItemLegend() {
    return mInvoiceItemLegend;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row view is returned detached, for example for an adapter
    // to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceDetailItemBinding>inflateInternal(inflater, R.layout.invoice_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the non-deprecated overloads route
    // here with the default component.
    return ViewDataBinding.<InvoiceDetailItemBinding>inflateInternal(inflater, R.layout.invoice_detail_item, null, false, component);
  }

  public static InvoiceDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from invoice_detail_item.
    return (InvoiceDetailItemBinding)bind(component, view, R.layout.invoice_detail_item);
  }
}
