/*
 * Keeps an invoice detail screen's views in sync with a view model, a show-status flag and a
 * quantity formatter. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the LiveData
 * values whose bits are set, and derives visibility and enabled states. It also sets extra local
 * branch bits, so later steps evaluate a sub-expression only when an earlier condition needs it.
 * An included list header binding is driven alongside: it shares the lifecycle owner, the
 * pending-binding check and the execution pass.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.config.InvoicesConfiguration;
import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.domain.Quantity;
import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.domain.InvoiceItem;
import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter;
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.R;
import com.orange.omnis.ui.binding.DateBindingAdapter;
import com.orange.omnis.ui.binding.LoadingButtonBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

import java.util.Date;
import java.util.List;

public class InvoiceDetailActivityBindingImpl extends InvoiceDetailActivityBinding  {

    /**
     * Records that view slot 12 hosts an included list header, whose own binding is placed in slot
     * 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 20–26, so mapBindings can find those
     * views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 27 slots used by the bindings array, 0 through 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(12, 
            new String[] {"list_header"},
            new int[] {19},
            new int[] {R.layout.list_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.R.id.sv_main, 20);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.R.id.l_invoice_detail_content, 21);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.R.id.barrier_bottom_button, 22);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.R.id.cc_billing, 23);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.R.id.rv_items, 24);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.R.id.v_total_divider, 25);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.R.id.tv_total, 26);
    }
    /**
     * Toolbar binding built from the view in slot 17. It is null when that view is absent, and
     * this class never sets variables on it.
     */
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    /**
     * Header binding from slot 19. It is registered as a contained binding, so lifecycle,
     * invalidation and execution are forwarded to it.
     */
    private final com.orange.omnis.ui.databinding.ListHeaderBinding mboundView12;
    /**
     * Skeleton binding built from the view in slot 18, or null when that view is absent. No
     * variables are set on it here.
     */
    private final com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailSkeletonMergeBinding mboundView13;
    /**
     * Group whose visibility follows showItemsGroup: the invoice has items and a price above zero.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    /**
     * Group whose visibility follows showTotal: a total amount exists and the invoice price is
     * above zero.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;

    public InvoiceDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 27-slot array from the tags, sIncludes
        // and sViewsWithIds. The private constructor then reads views out of that array by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here matches the ten LiveData observer ids (0–9) that onFieldChange and
        // updateLiveDataRegistration use. The cast order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.orange.omnis.ui.component.LoadingButton) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.orange.omnis.ui.component.chart.CircularChart) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[25]
            );
        // Tags on bound views are cleared after mapping, so leftover tag strings do not stay
        // attached to the views.
        this.btnDownload.setTag(null);
        this.btnPay.setTag(null);
        this.chipStatus.setTag(null);
        this.clStatus.setTag(null);
        this.lBillingHeader.setTag(null);
        this.lConsumptionInvoiceDetail.setTag(null);
        this.lError.setTag(null);
        this.lInvoiceDetailSkeleton.setTag(null);
        // Slots 17 and 18 hold the root views of two includes that are bound with their own static
        // bind call rather than through sIncludes. A missing view leaves the field null instead of
        // failing.
        Object childBinding = bindings[17];
        this.mboundView0 = childBinding != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) childBinding) : null;
        this.mboundView12 = (com.orange.omnis.ui.databinding.ListHeaderBinding) bindings[19];
        // Without this registration, the header would not receive this binding's lifecycle owner
        // or take part in rebinds.
        setContainedBinding(mboundView12);
        childBinding = bindings[18];
        this.mboundView13 = childBinding != null ? com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailSkeletonMergeBinding.bind((android.view.View) childBinding) : null;
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.sivStatusIcon.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMsisdn.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTotalValue.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view. It also replaces
        // the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, the full-invalidation bit. Every update mask below includes 0x2000, so
     * each view section runs on the next pass. The included header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bits collected earlier are dropped because a full
                // rebind covers them.
                mDirtyFlags = 0x2000L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included header still
     * has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showStatus == variableId) {
            // Casting to Boolean and passing the result to a boolean parameter unboxes it, so a
            // null value here throws NullPointerException.
            setShowStatus((Boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own dirty bit under the lock, notifies observers of
     * that property and then schedules a rebind. The new value is read only when executeBindings
     * runs.
     */
    @Override
    public void setShowStatus(boolean ShowStatus) {
        this.mShowStatus = ShowStatus;
        synchronized(this) {
            // Bit 0x400 (flag 10) belongs to showStatus. Only the status-layout computations, the
            // 0x3401 masks, react to it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showStatus);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 0x800 (flag 11). The formatter only affects the total text, which is why masks
            // 0x3821 and 0x3820 include it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 (flag 12) sits in every section mask. Replacing the view model therefore
            // re-reads and re-registers all ten LiveData sources.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included header so that its LiveData observers share this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local observer id to its handler. The ids match the first argument of each
     * updateLiveDataRegistration call in executeBindings, for example id 5 with totalAmount.
     * Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.domain.Invoice>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldInvoiceBePaid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInvoiceDownloadable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.LiveData<com.orange.omnis.domain.Quantity>) object, fieldId);
            case 6 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInvoicesConfiguration((androidx.lifecycle.LiveData<com.orange.omnis.config.InvoicesConfiguration>) object, fieldId);
            case 8 :
                return onChangeViewModelTallbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInvoiceCustomName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-value change (BR._all). It ORs in the LiveData's bit
     * from the flag mapping and returns true to report that this binding is affected. Any other
     * field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelInvoice(androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.domain.Invoice> ViewModelInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldInvoiceBePaid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldInvoiceBePaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInvoiceDownloadable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInvoiceDownloadable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.LiveData<com.orange.omnis.domain.Quantity> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesConfiguration(androidx.lifecycle.LiveData<com.orange.omnis.config.InvoicesConfiguration> ViewModelInvoicesConfiguration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTallbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCustomName(androidx.lifecycle.LiveData<java.lang.String> ViewModelInvoiceCustomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads LiveData values for dirty sections; next it combines
     * them into booleans, lazily re-reading sources when a branch bit asks for them; last it
     * pushes results only to views whose mask matches. Branch bits above 0x2000 live only in the
     * local dirtyFlags and are never stored back.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock. Any change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showStatus = mShowStatus;
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        InvoiceDetailViewModel viewModel = mViewModel;
        // Mask 0x3401 covers invoice, showStatus, view model and full invalidation. It records
        // which side of showStatus is taken: 0x800000 when true, so the invoice status is read
        // later, or 0x400000 when false.
        if ((dirtyFlags & 0x3401L) != 0) {
            if (showStatus) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
        Quantity invoicePrice;
        boolean hasTotalAmount;
        boolean viewModelIsInvoiceDownloadable;
        boolean hasPositivePrice;
        boolean areInvoicesDownloadable;
        boolean hasNoItems;
        double priceValue;
        LiveData<OmnisError> viewModelError;
        List<InvoiceItem> invoiceItems;
        boolean hasDueDate;
        boolean viewModelShouldInvoiceBePaid;
        String invoiceNumberText;
        boolean isInvoiceLoading;
        Date invoiceDueDate;
        boolean hasItems;
        int itemsSize;
        LiveData<InvoiceDetailViewModel.State> viewModelState;
        DomainUnit priceUnit;
        Quantity totalAmount;
        InvoiceDetailViewModel.State stateValue;
        String tallbackMsisdn;
        String msisdn;
        String invoiceCustomName;
        LiveData<Invoice> viewModelInvoice;
        boolean hasError;
        OmnisError errorValue;
        Invoice invoice;
        // 0x3bff covers every input bit except showStatus (0x400). When only showStatus changed,
        // dirtyFlags is 0x400, which ANDs to 0, so no LiveData is read and the defaults in the
        // else branch apply.
        if ((dirtyFlags & 0x3bffL) != 0) {
            // The invoice is read when the invoice or error changed (0x3005). The error is in the
            // mask because the billing header and skeleton visibility combine the price and item
            // count with the error.
            if ((dirtyFlags & 0x3005L) != 0) {
                if (viewModel != null) {
                    viewModelInvoice = viewModel.getInvoice();
                }
                else {
                    viewModelInvoice = null;
                }
                // Registering under id 0 on every read keeps exactly one observer per slot,
                // following whichever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelInvoice);
                if (viewModelInvoice != null) {
                    invoice = viewModelInvoice.getValue();
                }
                else {
                    invoice = null;
                }
                if (invoice != null) {
                    invoicePrice = invoice.getPrice();
                    invoiceItems = invoice.getItems();
                }
                else {
                    invoicePrice = null;
                    invoiceItems = null;
                }
                // The unit is only needed by the amount view, which updates under 0x3001. An
                // error-only pass skips it.
                if ((dirtyFlags & 0x3001L) != 0 && invoicePrice != null) {
                    priceUnit = invoicePrice.getUnit();
                }
                else {
                    priceUnit = null;
                }
                if (invoicePrice != null) {
                    priceValue = invoicePrice.getValue();
                }
                else {
                    // A missing invoice or price counts as 0.0, so hasPositivePrice is false and
                    // every price-gated section stays hidden.
                    priceValue = 0.0;
                }
                if (invoiceItems != null) {
                    itemsSize = invoiceItems.size();
                }
                else {
                    itemsSize = 0;
                }
                hasPositivePrice = priceValue > 0.0;
                hasNoItems = itemsSize == 0;
                if ((dirtyFlags & 0x3005L) != 0) {
                    // 0x80000000 means the price is positive, so the billing header's
                    // error-or-items test is needed. 0x40000000 marks the opposite case.
                    if (hasPositivePrice) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x3005L) != 0) {
                    // 0x800000000 (no items) later causes a positive-price check for the skeleton;
                    // 0x400000000 marks the case with items.
                    dirtyFlags |= hasNoItems ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    // Example: an invoice with 3 items gives itemsSize 3, hasItems true and bit
                    // 0x2000000. A null item list counts as 0 items.
                    hasItems = itemsSize > 0;
                    if (hasItems) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                else {
                    hasItems = false;
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    String invoiceNumber;
                    if (invoice != null) {
                        invoiceNumber = invoice.getNumber();
                        invoiceDueDate = invoice.getDueDate();
                    }
                    else {
                        invoiceNumber = null;
                        invoiceDueDate = null;
                    }
                    // Builds the number text by passing the invoice number to a localized format
                    // string from tvNumber's resources.
                    invoiceNumberText = String.format(tvNumber.getResources().getString(com.orange.omnis.library.invoices.ui.R.string.consumption_invoice_number), invoiceNumber);
                    hasDueDate = invoiceDueDate != null;
                }
                else {
                    invoiceNumberText = null;
                    hasDueDate = false;
                    invoiceDueDate = null;
                }
            }
            else {
                priceValue = 0.0;
                invoiceNumberText = null;
                hasDueDate = false;
                viewModelInvoice = null;
                invoice = null;
                invoicePrice = null;
                invoiceItems = null;
                priceUnit = null;
                itemsSize = 0;
                hasPositivePrice = false;
                hasNoItems = false;
                hasItems = false;
                invoiceDueDate = null;
            }
            // 0x3002: loading state. The 0x8000000 or 0x4000000 bits record loading versus not
            // loading. Only the not-loading side later checks for the downloading state.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                else {
                    viewModelState = null;
                }
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    stateValue = viewModelState.getValue();
                }
                else {
                    stateValue = null;
                }
                isInvoiceLoading = stateValue == InvoiceDetailViewModel.State.INVOICE_LOADING;
                if (isInvoiceLoading) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            else {
                stateValue = null;
                viewModelState = null;
                isInvoiceLoading = false;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(2, viewModelError);
                if (viewModelError != null) {
                    errorValue = viewModelError.getValue();
                }
                else {
                    errorValue = null;
                }
                // Any non-null error value counts as an error.
                hasError = errorValue != null;
            }
            else {
                errorValue = null;
                hasError = false;
                viewModelError = null;
            }
            if ((dirtyFlags & 0x3009L) != 0) {
                LiveData<Boolean> shouldInvoiceBePaid;
                if (viewModel != null) {
                    shouldInvoiceBePaid = viewModel.getShouldInvoiceBePaid();
                }
                else {
                    shouldInvoiceBePaid = null;
                }
                updateLiveDataRegistration(3, shouldInvoiceBePaid);
                // safeUnbox turns a null or missing Boolean into false, so an absent flag behaves
                // like "should not be paid".
                viewModelShouldInvoiceBePaid = ViewDataBinding.safeUnbox(shouldInvoiceBePaid != null ? shouldInvoiceBePaid.getValue() : null);
                // 0x20000 (should be paid) makes the pay-button step read the invoice's payment
                // URL.
                if (viewModelShouldInvoiceBePaid) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            else {
                viewModelShouldInvoiceBePaid = false;
            }
            if ((dirtyFlags & 0x3012L) != 0) {
                LiveData<Boolean> invoiceDownloadable;
                if (viewModel != null) {
                    invoiceDownloadable = viewModel.isInvoiceDownloadable();
                }
                else {
                    invoiceDownloadable = null;
                }
                updateLiveDataRegistration(4, invoiceDownloadable);
                viewModelIsInvoiceDownloadable = ViewDataBinding.safeUnbox(invoiceDownloadable != null ? invoiceDownloadable.getValue() : null);
                // 0x10000000 (not downloadable) tells the later block to read the loading state,
                // because downloadEnabled falls back to it.
                dirtyFlags |= viewModelIsInvoiceDownloadable ? 0x20000000L : 0x10000000L;
            }
            else {
                viewModelIsInvoiceDownloadable = false;
            }
            // The total LiveData is read for total, view model, formatter or full changes.
            // hasTotalAmount is only derived for 0x3021, because a formatter-only change needs the
            // value but not the visibility.
            if ((dirtyFlags & 0x3821L) != 0) {
                LiveData<Quantity> viewModelTotalAmount;
                if (viewModel != null) {
                    viewModelTotalAmount = viewModel.getTotalAmount();
                }
                else {
                    viewModelTotalAmount = null;
                }
                updateLiveDataRegistration(5, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    totalAmount = viewModelTotalAmount.getValue();
                }
                else {
                    totalAmount = null;
                }
                if ((dirtyFlags & 0x3021L) != 0) {
                    hasTotalAmount = totalAmount != null;
                    // 0x2000000000 (total present) makes showTotal need the invoice price. That is
                    // why the later block may re-read the price.
                    dirtyFlags |= hasTotalAmount ? 0x2000000000L : 0x1000000000L;
                }
                else {
                    hasTotalAmount = false;
                }
            }
            else {
                totalAmount = null;
                hasTotalAmount = false;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<String> viewModelMsisdn;
                if (viewModel != null) {
                    viewModelMsisdn = viewModel.getMsisdn();
                }
                else {
                    viewModelMsisdn = null;
                }
                updateLiveDataRegistration(6, viewModelMsisdn);
                if (viewModelMsisdn != null) {
                    msisdn = viewModelMsisdn.getValue();
                }
                else {
                    msisdn = null;
                }
            }
            else {
                msisdn = null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<InvoicesConfiguration> viewModelInvoicesConfiguration;
                if (viewModel != null) {
                    viewModelInvoicesConfiguration = viewModel.getInvoicesConfiguration();
                }
                else {
                    viewModelInvoicesConfiguration = null;
                }
                updateLiveDataRegistration(7, viewModelInvoicesConfiguration);
                InvoicesConfiguration invoicesConfiguration;
                if (viewModelInvoicesConfiguration != null) {
                    invoicesConfiguration = viewModelInvoicesConfiguration.getValue();
                }
                else {
                    invoicesConfiguration = null;
                }
                if (invoicesConfiguration != null) {
                    // The downloadable setting from the configuration decides whether the download
                    // button is visible at all. A missing configuration hides it.
                    areInvoicesDownloadable = invoicesConfiguration.getAreInvoicesDownloadable();
                }
                else {
                    areInvoicesDownloadable = false;
                }
            }
            else {
                areInvoicesDownloadable = false;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<String> viewModelTallbackMsisdn;
                if (viewModel != null) {
                    // This value is used only as tvMsisdn's content description, separate from the
                    // displayed msisdn.
                    viewModelTallbackMsisdn = viewModel.getTallbackMsisdn();
                }
                else {
                    viewModelTallbackMsisdn = null;
                }
                updateLiveDataRegistration(8, viewModelTallbackMsisdn);
                if (viewModelTallbackMsisdn != null) {
                    tallbackMsisdn = viewModelTallbackMsisdn.getValue();
                }
                else {
                    tallbackMsisdn = null;
                }
            }
            else {
                tallbackMsisdn = null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<String> viewModelInvoiceCustomName;
                if (viewModel != null) {
                    viewModelInvoiceCustomName = viewModel.getInvoiceCustomName();
                }
                else {
                    viewModelInvoiceCustomName = null;
                }
                updateLiveDataRegistration(9, viewModelInvoiceCustomName);
                if (viewModelInvoiceCustomName != null) {
                    invoiceCustomName = viewModelInvoiceCustomName.getValue();
                }
                else {
                    invoiceCustomName = null;
                }
            }
            else {
                invoiceCustomName = null;
            }
        }
        else {
            // Nothing except showStatus changed, so every value gets a neutral default and the
            // masks below keep most views untouched.
            priceValue = 0.0;
            invoiceCustomName = null;
            areInvoicesDownloadable = false;
            msisdn = null;
            tallbackMsisdn = null;
            hasError = false;
            invoiceNumberText = null;
            totalAmount = null;
            hasDueDate = false;
            priceUnit = null;
            invoiceDueDate = null;
            invoicePrice = null;
            stateValue = null;
            viewModelState = null;
            viewModelError = null;
            invoiceItems = null;
            viewModelInvoice = null;
            itemsSize = 0;
            hasItems = false;
            invoice = null;
            errorValue = null;
            viewModelShouldInvoiceBePaid = false;
            isInvoiceLoading = false;
            hasTotalAmount = false;
            viewModelIsInvoiceDownloadable = false;
            hasPositivePrice = false;
            hasNoItems = false;
        }
        Invoice.Status status;
        boolean hasStatus;
        boolean showPayButton;
        // Branch bits from the first stage say which derived values still need invoice data even
        // if the invoice section did not run. For example, when only the total changed,
        // 0x2000000000 forces the price to be read here.
        if ((dirtyFlags & 0x2810820000L) != 0) {
            if ((dirtyFlags & 0x2800820000L) != 0) {
                // If the view model is null, the LiveData from the first stage, possibly null, is
                // reused. Registering again under id 0 keeps the observer consistent.
                viewModelInvoice = viewModel != null ? viewModel.getInvoice() : viewModelInvoice;
                updateLiveDataRegistration(0, viewModelInvoice);
                if (viewModelInvoice != null) {
                    invoice = viewModelInvoice.getValue();
                }
                // The price is needed for showTotal (total present) and for the skeleton check (no
                // items). Both depend on hasPositivePrice.
                if ((dirtyFlags & 0x2800000000L) != 0) {
                    if (invoice != null) {
                        invoicePrice = invoice.getPrice();
                    }
                    if (invoicePrice != null) {
                        priceValue = invoicePrice.getValue();
                    }
                    hasPositivePrice = priceValue > 0.0;
                    if ((dirtyFlags & 0x3005L) != 0) {
                        if (hasPositivePrice) {
                            dirtyFlags |= 0x80000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // The pay button needs both the should-be-paid branch bit and a non-null payment
                // URL on the invoice. Example: shouldInvoiceBePaid true but no URL gives false.
                showPayButton = (dirtyFlags & 0x20000L) != 0 && (invoice != null ? invoice.getPaymentUrl() : null) != null;
                // The invoice status is read only when showStatus is true (0x800000). Otherwise it
                // stays null and the status layout stays hidden.
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (invoice != null) {
                        status = invoice.getStatus();
                    }
                    else {
                        status = null;
                    }
                    hasStatus = status != null;
                }
                else {
                    status = null;
                    hasStatus = false;
                }
            }
            else {
                showPayButton = false;
                status = null;
                hasStatus = false;
            }
            // Not downloadable means downloadEnabled depends on whether the invoice is loading, so
            // the state is read here even if the state section did not run.
            if ((dirtyFlags & 0x10000000L) != 0) {
                LiveData<InvoiceDetailViewModel.State> stateLiveData = viewModel != null ? viewModel.getState() : viewModelState;
                updateLiveDataRegistration(1, stateLiveData);
                stateValue = stateLiveData != null ? stateLiveData.getValue() : stateValue;
                isInvoiceLoading = stateValue == InvoiceDetailViewModel.State.INVOICE_LOADING;
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (isInvoiceLoading) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        else {
            status = null;
            hasStatus = false;
            showPayButton = false;
        }
        float downloadButtonMarginTop;
        if ((dirtyFlags & 0x3009L) != 0) {
            // The should-be-paid flag can veto the pay button here. Its result also picks the
            // download button's top margin.
            if (!viewModelShouldInvoiceBePaid) {
                showPayButton = false;
            }
            dirtyFlags |= showPayButton ? 0x200000000L : 0x100000000L;
            if (showPayButton) {
                // With the pay button shown, the download button uses the spacing_ms dimension;
                // otherwise it uses spacing_m.
                downloadButtonMarginTop = btnDownload.getResources().getDimension(com.orange.omnis.library.invoices.ui.R.dimen.spacing_ms);
            }
            else {
                downloadButtonMarginTop = btnDownload.getResources().getDimension(com.orange.omnis.library.invoices.ui.R.dimen.spacing_m);
            }
        }
        else {
            downloadButtonMarginTop = 0.0F;
            showPayButton = false;
        }
        // hasStatus survives only when showStatus is set. Its result bit 0x80000 triggers the
        // known-status check.
        if ((dirtyFlags & 0x3401L) != 0) {
            if (!showStatus) {
                hasStatus = false;
            }
            dirtyFlags |= hasStatus ? 0x80000L : 0x40000L;
        }
        else {
            hasStatus = false;
        }
        // The download button is enabled when the invoice is downloadable or while it is loading.
        // Example: not downloadable and state INVOICE_LOADING gives true.
        boolean downloadEnabled = (dirtyFlags & 0x3012L) != 0 ? (viewModelIsInvoiceDownloadable ? true : isInvoiceLoading) : false;
        boolean noItemsWithPositivePrice;
        if ((dirtyFlags & 0x3005L) != 0) {
            // True only for zero items with a price above zero, for example 0 items and 12.5. Bit
            // 0x200000 then causes the error to be read for the skeleton decision.
            noItemsWithPositivePrice = hasNoItems ? hasPositivePrice : false;
            dirtyFlags |= noItemsWithPositivePrice ? 0x200000L : 0x100000L;
        }
        else {
            noItemsWithPositivePrice = false;
        }
        // The total is visible only when a total amount exists and the invoice price is above
        // zero.
        boolean showTotal = (dirtyFlags & 0x3021L) != 0 ? (hasTotalAmount ? hasPositivePrice : false) : false;
        // Checked only on the not-loading branch (0x4000000), so a loading state never compares
        // against INVOICE_DOWNLOADING.
        boolean isInvoiceDownloading = (dirtyFlags & 0x4000000L) != 0 ? stateValue == InvoiceDetailViewModel.State.INVOICE_DOWNLOADING : false;
        boolean hasKnownStatus;
        boolean hasNoError;
        // Mask 0x80280000 is positive price, skeleton candidate or status present. Each of these
        // needs either the invoice status or the current error.
        if ((dirtyFlags & 0x80280000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    viewModelInvoice = viewModel.getInvoice();
                }
                updateLiveDataRegistration(0, viewModelInvoice);
                if (viewModelInvoice != null) {
                    invoice = viewModelInvoice.getValue();
                }
                // Any status other than UNKNOWN counts as known. This branch runs only when
                // hasStatus was true, so the status already read is non-null.
                hasKnownStatus = (invoice != null ? invoice.getStatus() : status) != Invoice.Status.UNKNOWN;
            }
            else {
                hasKnownStatus = false;
            }
            if ((dirtyFlags & 0x80200000L) != 0) {
                LiveData<OmnisError> errorLiveData = viewModel != null ? viewModel.getError() : viewModelError;
                updateLiveDataRegistration(2, errorLiveData);
                if (errorLiveData != null) {
                    errorValue = errorLiveData.getValue();
                }
                hasNoError = errorValue == null;
                // On a positive price, 0x8000 (no error) or 0x4000 (error present) decides whether
                // the billing header also needs the item count.
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= hasNoError ? 0x8000L : 0x4000L;
                }
            }
            else {
                hasNoError = false;
            }
        }
        else {
            hasNoError = false;
            hasKnownStatus = false;
        }
        // The status layout shows only when showStatus is set, the invoice has a status, and that
        // status is not UNKNOWN.
        boolean showStatusLayout = (dirtyFlags & 0x3401L) != 0 ? (hasStatus ? hasKnownStatus : false) : false;
        // The skeleton shows for an invoice with no items and a positive price, as long as no
        // error is present.
        boolean showSkeleton = (dirtyFlags & 0x3005L) != 0 ? (noItemsWithPositivePrice ? hasNoError : false) : false;
        // The download button's loading indicator is on for either the loading or the downloading
        // state.
        boolean isDownloadLoading = (dirtyFlags & 0x3002L) != 0 ? (isInvoiceLoading ? true : isInvoiceDownloading) : false;
        boolean showBillingHeader = false;
        // An error plus a positive price means the billing header can still show if the invoice
        // has items, so the item list is read here. It falls back to itemsSize when the invoice is
        // null.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Invoice> invoiceLiveData = viewModel != null ? viewModel.getInvoice() : viewModelInvoice;
            updateLiveDataRegistration(0, invoiceLiveData);
            if (invoiceLiveData != null) {
                invoice = invoiceLiveData.getValue();
            }
            if (invoice != null) {
                invoiceItems = invoice.getItems();
            }
            hasItems = (invoiceItems != null ? invoiceItems.size() : itemsSize) > 0;
            if ((dirtyFlags & 0x3001L) != 0) {
                if (hasItems) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // With a positive price, the billing header shows when there is no error or when items
        // exist. Example: error present with 2 items still shows it.
        boolean noErrorOrHasItems = (dirtyFlags & 0x80000000L) != 0 ? (hasNoError ? true : hasItems) : false;
        if ((dirtyFlags & 0x3005L) != 0) {
            showBillingHeader = hasPositivePrice ? noErrorOrHasItems : false;
        }
        // The items group shows only for a non-empty list with a price above zero.
        boolean showItemsGroup = (dirtyFlags & 0x3001L) != 0 ? (hasItems ? hasPositivePrice : false) : false;
        // From here on, each view is written only when its mask matches the dirty bits, so
        // unrelated changes leave it untouched.
        if ((dirtyFlags & 0x3009L) != 0) {
            ViewBindingAdapter.setLayoutMarginTop(btnDownload, downloadButtonMarginTop);
            ViewBindingAdapter.changeVisibility(btnPay, showPayButton);
        }
        if ((dirtyFlags & 0x3012L) != 0) {
            btnDownload.setEnabled(downloadEnabled);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            LoadingButtonBindingAdapter.setLoading(btnDownload, isDownloadLoading);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewBindingAdapter.changeVisibility(btnDownload, areInvoicesDownloadable);
        }
        // Invoice-only fields: status chip and icon, amount with unit, due date with visibility,
        // and number. Without an invoice the amount becomes 0.0 with a null unit and the due date
        // is hidden.
        if ((dirtyFlags & 0x3001L) != 0) {
            InvoiceBindingAdapter.setInvoiceStatusText(chipStatus, invoice, null);
            ViewBindingAdapter.changeVisibility(this.mboundView15, showItemsGroup);
            InvoiceBindingAdapter.setInvoiceStatusDrawable(sivStatusIcon, invoice);
            tvAmount.setBalanceValue(priceValue);
            tvAmount.setBalanceUnit(priceUnit);
            ViewBindingAdapter.changeVisibility(this.tvDueDate, hasDueDate);
            DateBindingAdapter.displayedFormattedDate(this.tvDueDate, invoiceDueDate, null, tvDueDate.getResources().getString(com.orange.omnis.library.invoices.ui.R.string.consumption_invoice_detail_due_date), null);
            TextViewBindingAdapter.setText(this.tvNumber, invoiceNumberText);
        }
        if ((dirtyFlags & 0x3401L) != 0) {
            ViewBindingAdapter.changeVisibility(clStatus, showStatusLayout);
        }
        if ((dirtyFlags & 0x3005L) != 0) {
            ViewBindingAdapter.changeVisibility(lBillingHeader, showBillingHeader);
            ViewBindingAdapter.changeVisibility(lInvoiceDetailSkeleton, showSkeleton);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The error is handed to the error layout, and the layout is shown exactly when the
            // error is non-null.
            lError.setError(errorValue);
            ViewBindingAdapter.changeVisibility(lError, hasError);
        }
        // The header title and divider are constants, so they are written only on full
        // invalidation (0x2000).
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView12.setHeaderTitle(getRoot().getResources().getString(com.orange.omnis.library.invoices.ui.R.string.consumption_invoice_billing_detail_header));
            this.mboundView12.setWithDivider(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x3021L) != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView16, showTotal);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, invoiceCustomName);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsisdn, msisdn);
        }
        // The content description is applied only when the SDK level is at least 4.
        if ((dirtyFlags & 0x3100L) != 0 && getBuildSdkInt() >= 4) {
            this.tvMsisdn.setContentDescription(tallbackMsisdn);
        }
        // The total text is refreshed when the amount or the formatter changes, using
        // tvTotalValue's quantity adapter with the current formatter.
        if ((dirtyFlags & 0x3820L) != 0) {
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(tvTotalValue, totalAmount, quantityFormatter, null, null, null);
        }
        // Runs the included header's own pending bindings after this pass, so title and divider
        // changes reach its views.
        executeBindingsOn(mboundView12);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2000.
     * Bits 0–12 follow the mapping below and bit 13 (0x2000) means full invalidation. Higher bits
     * are only ever set on the local copy in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoice
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel.shouldInvoiceBePaid
        flag 4 (0x10L): viewModel.isInvoiceDownloadable
        flag 5 (0x20L): viewModel.totalAmount
        flag 6 (0x40L): viewModel.msisdn
        flag 7 (0x80L): viewModel.invoicesConfiguration
        flag 8 (0x100L): viewModel.tallbackMsisdn
        flag 9 (0x200L): viewModel.invoiceCustomName
        flag 10 (0x400L): showStatus
        flag 11 (0x800L): quantityFormatter
        flag 12 (0x1000L): viewModel
    */
}
