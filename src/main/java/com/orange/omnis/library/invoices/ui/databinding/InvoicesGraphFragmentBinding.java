/*
 * Binds the invoices graph layout to an InvoicesViewModel. It holds final references to the chart,
 * the status chips with their icons and containers, the legend, the header, the next-invoice-date
 * view and the bound view model. The static inflate and bind factories build an instance from
 * R.layout.invoices_graph_fragment through ViewDataBinding. The concrete subclass implements
 * setViewModel and the pass that copies view-model values into these views, so a caller inflates
 * or binds first and sets the view model afterwards.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.component.InvoicesChart;
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;

public abstract class InvoicesGraphFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAlert;

  @NonNull
  public final Chip chipPartiallyPaid;

  @NonNull
  public final Chip chipUnpaid;

  @NonNull
  public final ConstraintLayout clChipAlert;

  @NonNull
  public final ConstraintLayout clPaid;

  @NonNull
  public final ConstraintLayout clPartiallyPaid;

  @NonNull
  public final InvoicesChart graphInvoices;

  @NonNull
  public final LinearLayout lConsumptionInvoices;

  @NonNull
  public final ConstraintLayout lInvoiceGraphLegend;

  @NonNull
  public final TextView lInvoicesHeader;

  @NonNull
  public final NextInvoiceDateLayout lNextInvoiceDate;

  @NonNull
  public final ShapeableImageView sivAlertIcon;

  @NonNull
  public final ShapeableImageView sivPartiallyPaidIcon;

  @NonNull
  public final ShapeableImageView sivUnpaidIcon;

  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount sizes the base
   * class's table of observed fields, and the graph implementation passes 2, one per observed
   * LiveData.
   */
  public InvoicesGraphFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipAlert, Chip chipPartiallyPaid, Chip chipUnpaid, ConstraintLayout clChipAlert,
      ConstraintLayout clPaid, ConstraintLayout clPartiallyPaid, InvoicesChart graphInvoices,
      LinearLayout lConsumptionInvoices, ConstraintLayout lInvoiceGraphLegend,
      TextView lInvoicesHeader, NextInvoiceDateLayout lNextInvoiceDate, ShapeableImageView sivAlertIcon,
      ShapeableImageView sivPartiallyPaidIcon, ShapeableImageView sivUnpaidIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAlert = chipAlert;
    this.chipPartiallyPaid = chipPartiallyPaid;
    this.chipUnpaid = chipUnpaid;
    this.clChipAlert = clChipAlert;
    this.clPaid = clPaid;
    this.clPartiallyPaid = clPartiallyPaid;
    this.graphInvoices = graphInvoices;
    this.lConsumptionInvoices = lConsumptionInvoices;
    this.lInvoiceGraphLegend = lInvoiceGraphLegend;
    this.lInvoicesHeader = lInvoicesHeader;
    this.lNextInvoiceDate = lNextInvoiceDate;
    this.sivAlertIcon = sivAlertIcon;
    this.sivPartiallyPaidIcon = sivPartiallyPaidIcon;
    this.sivUnpaidIcon = sivUnpaidIcon;
  }

  /**
   * The implementation stores the model, marks the view-model dirty bit and requests a rebind;
   * passing null makes the next pass fall back to null and false values.
   */
  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it is null right after inflate or bind.
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
   * is added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned binding always matches the views
    // listed above.
    return ViewDataBinding.<InvoicesGraphFragmentBinding>inflateInternal(inflater, R.layout.invoices_graph_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no container layout params are applied and
   * the view is left detached.
   */
  @NonNull
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoicesGraphFragmentBinding>inflateInternal(inflater, R.layout.invoices_graph_fragment, null, false, component);
  }

  /**
   * Meant for a view already inflated from invoices_graph_fragment; the overload below casts the
   * base bind result to this type.
   */
  public static InvoicesGraphFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoicesGraphFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoicesGraphFragmentBinding)bind(component, view, R.layout.invoices_graph_fragment);
  }
}
