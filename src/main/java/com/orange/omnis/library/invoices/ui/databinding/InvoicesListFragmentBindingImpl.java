/*
 * Implements the list binding with a bit set of dirty flags, one bit per observed LiveData, plus
 * bits for the view model and for a full refresh. setViewModel and the LiveData callbacks set bits
 * and request a rebind. executeBindings takes and clears the bits, re-registers observers, and
 * updates only the error banner content and visibility and the next-invoice-date view that those
 * bits cover. LiveData changes arrive only once a lifecycle owner has been set on the binding. The
 * RecyclerView is exposed but gets no values here.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.R;

public class InvoicesListFragmentBindingImpl extends InvoicesListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 3. Slots 0 to 2 hold the root, the error
        // banner and the next-invoice-date view, which carry binding expressions and are found
        // through tags.
        sViewsWithIds.put(R.id.rv_invoices, 3);
    }

    public InvoicesListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three expression views plus the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InvoicesListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 must match registration indices 0, 1 and 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // These tags served only for mapping and are cleared; the root gets this binding's tag so
        // it can be found from the view.
        this.lConsumptionInvoices.setTag(null);
        this.lErrorBanner.setTag(null);
        this.lNextInvoiceDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone matches every mask used below (0x1f, 0x18, 0x19, 0x1a, 0x1c), so
                // the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so replacing the model re-reads every
            // group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is displayNextInvoiceDate, 1 is error, 2 is errorDisplayType. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayNextInvoiceDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorDisplayType((androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNextInvoiceDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayNextInvoiceDate, int fieldId) {
        // As in the other callbacks, only BR._all sets a bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDisplayType(androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType> ViewModelErrorDisplayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change that lands mid-pass sets new bits
        // for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consumptionPlanConsumptionPlanId = null;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlan = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayNextInvoiceDate = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType> ViewModelErrorDisplayType = null;
        boolean isBannerDisplay = false;
        boolean viewModelDisplayNextInvoiceDateAndDaysLeft = false;
        com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType viewModelErrorDisplayTypeGetValue = null;
        com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel viewModel = mViewModel;
        boolean ViewModelDisplayNextInvoiceDateGetValueBoolean = false;
        java.lang.Boolean ViewModelDisplayNextInvoiceDateGetValueBoolean1 = null;

        // 0x1f is the union of all five bits. Each inner mask is its group's bit plus 0x8 and
        // 0x10, and 0x18 has no LiveData bit because it covers only plain getters.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    // These getters are not observed, so a new plan or date-and-days value shows
                    // only after setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.consumptionPlan
                        viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                        // read viewModel.displayNextInvoiceDateAndDaysLeft
                        viewModelDisplayNextInvoiceDateAndDaysLeft = viewModel.getDisplayNextInvoiceDateAndDaysLeft();
                    }


                    // read viewModel.consumptionPlan.id
                    consumptionPlanConsumptionPlanId = viewModelConsumptionPlan != null ? viewModelConsumptionPlan.getId() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayNextInvoiceDate
                        ViewModelDisplayNextInvoiceDate = viewModel.getDisplayNextInvoiceDate();
                    }
                    // Called even with null, which stops observing a previous model's LiveData.
                    updateLiveDataRegistration(0, ViewModelDisplayNextInvoiceDate);


                    if (ViewModelDisplayNextInvoiceDate != null) {
                        // read viewModel.displayNextInvoiceDate.getValue()
                        ViewModelDisplayNextInvoiceDateGetValueBoolean1 = ViewModelDisplayNextInvoiceDate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayNextInvoiceDate.getValue())
                    ViewModelDisplayNextInvoiceDateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDisplayNextInvoiceDateGetValueBoolean1);
            }
            // The error value may stay null, for example with no model or no current error, and it
            // is passed on to setError unchanged.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        ViewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(1, ViewModelError);


                    if (ViewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = ViewModelError.getValue();
                    }
            }
            // The display-type group is separate from the error group, so a new error with the
            // same type updates the banner content without re-evaluating its visibility.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDisplayType
                        ViewModelErrorDisplayType = viewModel.getErrorDisplayType();
                    }
                    updateLiveDataRegistration(2, ViewModelErrorDisplayType);


                    // Example: a value of BANNER gives isBannerDisplay true; null or any other
                    // constant gives false, as does a null model or LiveData.
                    if (ViewModelErrorDisplayType != null) {
                        // read viewModel.errorDisplayType.getValue()
                        viewModelErrorDisplayTypeGetValue = ViewModelErrorDisplayType.getValue();
                    }


                    // read viewModel.errorDisplayType.getValue() == com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType.BANNER
                    isBannerDisplay = (viewModelErrorDisplayTypeGetValue) == (com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType.BANNER);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs before the visibility step below, so when both bits are dirty the banner holds
            // the new error by the time it is shown or hidden.
            this.lErrorBanner.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lErrorBanner, isBannerDisplay);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, this passes false and a null plan id.
            this.lNextInvoiceDate.setDisplayNextInvoiceDateAndDaysLeft(viewModelDisplayNextInvoiceDateAndDaysLeft);
            this.lNextInvoiceDate.setConsumptionPlanId(consumptionPlanConsumptionPlanId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The unboxed value is false whenever the model, its LiveData or the value is null.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNextInvoiceDate, ViewModelDisplayNextInvoiceDateGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayNextInvoiceDate
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.errorDisplayType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
