/*
 * Implements the invoice row binding by recording changed variables as bits in a mask and applying
 * only the affected view updates when executeBindings runs. Each setter stores its value, ORs its
 * bit into mDirtyFlags under the instance lock, announces the change with its BR id and asks for a
 * rebind; setVariable routes calls made by BR id to those setters. executeBindings takes and
 * clears the mask, derives values from the stored variables, then calls binding adapters for each
 * group of views whose mask test passes. The constructor maps the eight views from the root,
 * stores them in fields and marks everything dirty, so the first pass binds every view.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.ui.QuantityFormatter;

import androidx.appcompat.content.res.AppCompatResources;

public class InvoiceItemBindingImpl extends InvoiceItemBinding  {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra views to
     * collect by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 showStatus, 0x2 invoiceCustomName, 0x4 invoice, 0x8 isDividerVisible, 0x10
     * quantityFormatter, 0x20 isClickable, 0x40 rebind everything. The field starts at -1 so every
     * bit is set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public InvoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's eight views into an array indexed by binding position,
        // and the private constructor then casts each slot into its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow field order: for example, slot 4 is the status chip and slot 0
        // is the root ConstraintLayout, so these casts must stay aligned with the layout's
        // numbering.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The views are now held in fields, so each tag is reset to null.
        this.chipStatus.setTag(null);
        this.ivChevron.setTag(null);
        this.ivStatus.setTag(null);
        this.lConsumptionInvoiceItem.setTag(null);
        this.tvAmount.setTag(null);
        this.tvMonth.setTag(null);
        this.tvNumber.setTag(null);
        this.vSeparator.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, because 0x40 alone passes every test
                // in executeBindings and no per-variable bits are needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is still set, whether a per-variable bit or
            // 0x40; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a BR id this row does not declare and leaves that value unused; boolean
     * variables must arrive as non-null Boolean objects, because the casts unbox them.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showStatus == variableId) {
            setShowStatus((boolean) variable);
        }
        else if (BR.invoiceCustomName == variableId) {
            setInvoiceCustomName((java.lang.String) variable);
        }
        else if (BR.invoice == variableId) {
            setInvoice((com.orange.omnis.library.invoices.domain.Invoice) variable);
        }
        else if (BR.isDividerVisible == variableId) {
            setIsDividerVisible((boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.isClickable == variableId) {
            setIsClickable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable Invoice Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }
    @Override
    public void setInvoiceCustomName(@Nullable String InvoiceCustomName) {
        this.mInvoiceCustomName = InvoiceCustomName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.invoiceCustomName);
        super.requestRebind();
    }
    @Override
    public void setIsClickable(boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isClickable);
        super.requestRebind();
    }
    @Override
    public void setIsDividerVisible(boolean IsDividerVisible) {
        this.mIsDividerVisible = IsDividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDividerVisible);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setShowStatus(boolean ShowStatus) {
        this.mShowStatus = ShowStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showStatus = mShowStatus;
        java.lang.String invoiceCustomName = mInvoiceCustomName;
        com.orange.omnis.library.invoices.domain.Invoice invoice = mInvoice;
        int vSeparatorAndroidColorVSeparatorIsDividerVisibleAndroidColorTransparent = 0;
        boolean isDividerVisible = mIsDividerVisible;
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        android.graphics.drawable.Drawable lConsumptionInvoiceItemAndroidBackgroundLConsumptionInvoiceItemIsClickableRippleRippleItemBgDrawableR3RippleItemBgTransparent = null;
        com.orange.omnis.domain.Quantity invoicePrice = null;
        float tvMonthAndroidResourcesTvMonthAndroidResourcesDimensShowStatusSpacing_xsSpacing_no = 0f;
        java.lang.String invoiceNumber = null;
        boolean isClickable = mIsClickable;

        if ((dirtyFlags & 0x45L) != 0) {



                if ((dirtyFlags & 0x41L) != 0) {
                    if(showStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if ((dirtyFlags & 0x41L) != 0) {
                    // Uses the spacing_xs dimension when the status is shown and spacing_no
                    // otherwise, converted to pixels by getDimension.
                    tvMonthAndroidResourcesTvMonthAndroidResourcesDimensShowStatusSpacing_xsSpacing_no = ((showStatus) ? (tvMonth.getResources().getDimension(R.dimen.spacing_xs)) : (tvMonth.getResources().getDimension(R.dimen.spacing_no)));
                }
        }
        if ((dirtyFlags & 0x55L) != 0) {



                // The price is read again when either the invoice or the formatter changed,
                // because the amount text needs both.
                if (((dirtyFlags & 0x54L) != 0)) {
                        if (invoice != null) {
                            // read invoice.getPrice()
                            invoicePrice = invoice.getPrice();
                        }
                }
                if ((dirtyFlags & 0x44L) != 0) {



                        // A null invoice leaves invoiceNumber null, and that null is still passed
                        // to the consumption_invoice_number format string.
                        if (invoice != null) {
                            // read invoice.getNumber()
                            invoiceNumber = invoice.getNumber();
                        }


                        invoiceNumber = String.format(tvNumber.getResources().getString(R.string.consumption_invoice_number), invoiceNumber);
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {



                if ((dirtyFlags & 0x48L) != 0) {
                    if(isDividerVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Uses the divider_list color when the divider is visible and transparent
                    // otherwise; the color is later wrapped in a drawable for the separator
                    // background.
                    vSeparatorAndroidColorVSeparatorIsDividerVisibleAndroidColorTransparent = ((isDividerVisible) ? (getColorFromResource(vSeparator, R.color.divider_list)) : (getColorFromResource(vSeparator, R.color.transparent)));
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if ((dirtyFlags & 0x60L) != 0) {
                    if(isClickable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // A clickable row gets the ripple_item_bg drawable as its background; any
                    // other row gets null.
                    lConsumptionInvoiceItemAndroidBackgroundLConsumptionInvoiceItemIsClickableRippleRippleItemBgDrawableR3RippleItemBgTransparent = ((isClickable) ? (AppCompatResources.getDrawable(lConsumptionInvoiceItem.getContext(), R.drawable.ripple_item_bg)) : (null));
        }
        // The chip text and the status icon depend on both the invoice and showStatus, so a change
        // to either one reruns both adapters.
        if ((dirtyFlags & 0x45L) != 0) {

            com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter.setInvoiceStatusText(this.chipStatus, invoice, showStatus);
            com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter.setInvoiceListStatus(this.ivStatus, invoice, showStatus);
        }
        // The chevron's visibility and the row's background both follow isClickable alone.
        if ((dirtyFlags & 0x60L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivChevron, isClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lConsumptionInvoiceItem, lConsumptionInvoiceItemAndroidBackgroundLConsumptionInvoiceItemIsClickableRippleRippleItemBgDrawableR3RippleItemBgTransparent);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The amount color depends only on the invoice, while the amount text below also
            // depends on the formatter.
            com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter.setInvoiceAmountColor(this.tvAmount, invoice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, invoiceNumber);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // After a call to setQuantityFormatter alone the mask is 0x10, so 0x54 matches here
            // and tvAmount is reformatted, while the 0x44 block above is skipped and the amount
            // color stays as it was.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvAmount, invoicePrice, quantityFormatter, null, null, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginStart(this.tvMonth, tvMonthAndroidResourcesTvMonthAndroidResourcesDimensShowStatusSpacing_xsSpacing_no);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // tvMonth shows the custom name exactly as stored, null included; nothing here reads
            // it from the invoice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, invoiceCustomName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // After a call to setIsDividerVisible(true) alone the mask is 0x8, so only the 0x48
            // tests pass and only the separator is repainted.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vSeparator, androidx.databinding.adapters.Converters.convertColorToDrawable(vSeparatorAndroidColorVSeparatorIsDividerVisibleAndroidColorTransparent));
        }
    }

}
