/*
 * Declares the typed surface of a data binding for one invoice list row: eight non-null view
 * fields, six bindable variables with getters, and static factories that inflate or bind the
 * invoice_item layout. The setters are abstract, so storing a value and scheduling a rebind is
 * left to a concrete subclass, while the getters only read the protected fields that subclass
 * writes. Every factory passes through ViewDataBinding's inflateInternal or bind with this layout
 * id. The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.ui.QuantityFormatter;

public abstract class InvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout lConsumptionInvoiceItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View vSeparator;

  @Bindable
  protected Invoice mInvoice;

  @Bindable
  protected String mInvoiceCustomName;

  @Bindable
  protected boolean mIsClickable;

  @Bindable
  protected boolean mIsDividerVisible;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  @Bindable
  protected boolean mShowStatus;

  /**
   * Takes views the caller has already located, plus the count of observed local fields, which it
   * passes unchanged to ViewDataBinding.
   */
  public InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipStatus, ImageView ivChevron, ImageView ivStatus,
      ConstraintLayout lConsumptionInvoiceItem, TextView tvAmount, TextView tvMonth,
      TextView tvNumber, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipStatus = chipStatus;
    this.ivChevron = ivChevron;
    this.ivStatus = ivStatus;
    this.lConsumptionInvoiceItem = lConsumptionInvoiceItem;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
    this.tvNumber = tvNumber;
    this.vSeparator = vSeparator;
  }

  /**
   * Setters are abstract so the concrete binding can record which variable changed before it
   * updates any view.
   */
  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  public abstract void setInvoiceCustomName(@Nullable String invoiceCustomName);

  @Nullable
  public String getInvoiceCustomName() {
    return mInvoiceCustomName;
  }

  public abstract void setIsClickable(boolean isClickable);

  public boolean getIsClickable() {
    return mIsClickable;
  }

  public abstract void setIsDividerVisible(boolean isDividerVisible);

  public boolean getIsDividerVisible() {
    return mIsDividerVisible;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setShowStatus(boolean showStatus);

  public boolean getShowStatus() {
    return mShowStatus;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the one-argument overload above.
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, null, false, component);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters and
    // the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the invoice_item layout id along with the view, and casts the returned binding to
    // this type.
    return (InvoiceItemBinding)bind(component, view, R.layout.invoice_item);
  }
}
