/*
 * Concrete item-row binding: shows a legend title and colour through an included
 * graph_legend_component binding, and a price through TextViewBindingAdapter.setQuantity. The
 * setters record bits in mDirtyFlags (0x1 for the legend, 0x2 for the formatter, 0x4 for
 * invalidate-all), notify observers and request a rebind. executeBindings takes a snapshot of the
 * mask and clears it. It then reads only the values that the set bits need, pushes them to the
 * included binding and the price view, and finally runs the included binding's own pending work.
 * The included binding is also invalidated together with this one, checked for pending work, and
 * given the same lifecycle owner.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.navigation.InvoiceItemAdapter.InvoiceItemLegend;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.TextViewBindingAdapter;
import com.orange.omnis.ui.databinding.GraphLegendComponentBinding;

public class InvoiceDetailItemBindingImpl extends InvoiceDetailItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 3 matches the slot count given to mapBindings. Slot 0, the root, includes
    // graph_legend_component into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"graph_legend_component"},
        new int[] {2}, new int[] {com.orange.omnis.ui.R.layout.graph_legend_component});
    // There is no id map. mapBindings fills slots 0 and 1 from the views' binding tags, which the
    // constructor later clears with setTag(null).
    sViewsWithIds = null;
  }

  /**
   * The value -1 marks everything dirty until the constructor's invalidateAll sets the mask to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void setInvoiceItemLegend(@Nullable InvoiceItemLegend InvoiceItemLegend) {
    this.mInvoiceItemLegend = InvoiceItemLegend;
    synchronized(this) {
      // OR rather than assign, so a bit set earlier for the formatter survives until
      // executeBindings clears the mask.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this bindable property before the rebind is scheduled.
    notifyPropertyChanged(BR.invoiceItemLegend);
    super.requestRebind();
  }

  @Override
  public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
    this.mQuantityFormatter = QuantityFormatter;
    synchronized(this) {
      // Bit 0x2 alone only reaches the price branch, because the legend branch tests mask 0x5.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.quantityFormatter);
    super.requestRebind();
  }

  /**
   * The included legend binding. It is assigned once in the constructor from slot 2.
   */
  private final GraphLegendComponentBinding graphLegendComponentBinding;
  public InvoiceDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InvoiceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.lConsumptionInvoiceDetail.setTag(null);
    this.graphLegendComponentBinding = (com.orange.omnis.ui.databinding.GraphLegendComponentBinding) bindings[2];
    // Registers the included binding as a child of this binding.
    setContainedBinding(this.graphLegendComponentBinding);
    this.tvPrice.setTag(null);
    setRootTag(root);
    // The first invalidateAll sets 0x4, which matches both the 0x5 and 0x7 masks, so the first
    // execution updates every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 overlaps both test masks, so a full invalidation refreshes the legend and the
        // price alike.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the child too, so its own views are rebound in the same pass.
    graphLegendComponentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's mask is 0.
    if (graphLegendComponentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids fall through and return false, so the caller can tell the variable was not
      // accepted.
      if (BR.invoiceItemLegend == variableId) {
        setInvoiceItemLegend((com.orange.omnis.library.invoices.ui.navigation.InvoiceItemAdapter.InvoiceItemLegend) variable);
      }
      else if (BR.quantityFormatter == variableId) {
        setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared under the lock, so a setter running during the reads below
      // marks its bit for the next pass and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoiceItemLegend invoiceItemLegend = mInvoiceItemLegend;
    java.lang.String invoiceItemLegendInvoiceItemLabel = null;
    QuantityFormatter quantityFormatter = mQuantityFormatter;
    com.orange.omnis.domain.Quantity invoiceItemLegendInvoiceItemPrice = null;
    int invoiceItemLegendColor = 0;
    com.orange.omnis.library.invoices.domain.InvoiceItem invoiceItemLegendInvoiceItem = null;

    // Example: a formatter change alone leaves flags at 0x2. That value is non-zero against 0x7
    // but zero against 0x5, so the colour and label reads are skipped, while the item and price
    // are still read because the price depends on both variables.
    if ((dirtyFlags & 0x7L) != 0) {
          if (invoiceItemLegend != null) {
              if ((dirtyFlags & 0x5L) != 0) {
                      // read invoiceItemLegend.Color
                      invoiceItemLegendColor = invoiceItemLegend.getColor();
              }
              // read com.orange.omnis.library.invoices.domain.InvoiceItem
              invoiceItemLegendInvoiceItem = invoiceItemLegend.getInvoiceItem();
          }
          // If the legend is null, the item stays null, so the title and price are passed as null
          // and the colour as 0.
          if (invoiceItemLegendInvoiceItem != null) {
              if ((dirtyFlags & 0x5L) != 0) {
                  // read com.orange.omnis.library.invoices.domain.InvoiceItem.Label
                  invoiceItemLegendInvoiceItemLabel = invoiceItemLegendInvoiceItem.getLabel();
              }
              // read com.orange.omnis.library.invoices.domain.InvoiceItem.Price
              invoiceItemLegendInvoiceItemPrice = invoiceItemLegendInvoiceItem.getPrice();
          }
    }
    // Mask 0x5 is the legend bit plus the invalidate bit, since the title and colour depend only
    // on the legend.
    if ((dirtyFlags & 0x5L) != 0) {
      this.graphLegendComponentBinding.setLegendTitle(invoiceItemLegendInvoiceItemLabel);
      this.graphLegendComponentBinding.setDiscColor(invoiceItemLegendColor);
    }
    // The price uses both the legend's item and the formatter, so any of the three bits triggers
    // it.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setQuantity(this.tvPrice, invoiceItemLegendInvoiceItemPrice, quantityFormatter, null, null, null);
    }
    // Runs after the child's setters, so the new title and colour reach the included views in this
    // same pass.
    executeBindingsOn(graphLegendComponentBinding);
  }
  /**
   * Sets and notify to the LifecycleOwner that this binding is active
   *
   * @param lifecycleOwner LifecycleOwner to which this Binder is subscribed, {@code null} for none.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle as this one.
    graphLegendComponentBinding.setLifecycleOwner(lifecycleOwner);
  }
}
