/*
 * Implements the graph binding by tracking changed inputs as bits in mDirtyFlags and re-reading
 * only the view-model values those bits cover. setViewModel and the LiveData change callbacks set
 * bits and request a rebind. executeBindings then takes and clears the bits under the object lock,
 * re-registers observers on the current LiveData objects, and applies visibility, status and
 * consumption-plan values to the chart, legend and next-invoice-date views. The two LiveData
 * values reach the views as they change only after a lifecycle owner has been set on the binding.
 * The status flag, consumption plan and date-and-days flag are plain getters, read again only when
 * the model is replaced or everything is invalidated.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.R;

public class InvoicesGraphFragmentBindingImpl extends InvoicesGraphFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 13 in the bindings
        // array. Slots 0 to 3 go to the four views with expressions, found through their tags, so
        // the array size of 14 must cover both groups.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_invoices_header, 4);
        sViewsWithIds.put(R.id.cl_chip_alert, 5);
        sViewsWithIds.put(R.id.chip_alert, 6);
        sViewsWithIds.put(R.id.siv_alert_icon, 7);
        sViewsWithIds.put(R.id.cl_partially_paid, 8);
        sViewsWithIds.put(R.id.chip_partially_paid, 9);
        sViewsWithIds.put(R.id.siv_partially_paid_icon, 10);
        sViewsWithIds.put(R.id.cl_paid, 11);
        sViewsWithIds.put(R.id.chip_unpaid, 12);
        sViewsWithIds.put(R.id.siv_unpaid_icon, 13);
    }

    public InvoicesGraphFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 14-slot array that the private
        // constructor casts into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InvoicesGraphFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields and must match the registration indices 0
        // and 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.orange.omnis.library.invoices.ui.component.InvoicesChart) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            );
        // Once mapping has used the tags on the four expression views, they are cleared;
        // setRootTag then marks the root so this binding can be looked up from the view later.
        this.graphInvoices.setTag(null);
        this.lConsumptionInvoices.setTag(null);
        this.lInvoiceGraphLegend.setTag(null);
        this.lNextInvoiceDate.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can safely touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x8 alone matches every mask in executeBindings
                // (0xf, 0xd, 0xc, 0xe), so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; only executeBindings resets the bits to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false so the
        // caller can tell the variable is unknown here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by this change reads the
        // new model; bit 0x4 matches masks 0xd, 0xc and 0xe, re-reading all three groups.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that viewModel changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for
        // displayNextInvoiceDate, 1 for shouldDisplayGraphLegend. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayNextInvoiceDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldDisplayGraphLegend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNextInvoiceDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayNextInvoiceDate, int fieldId) {
        // Only a change reported as BR._all sets the bit; any other field id returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayGraphLegend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayGraphLegend, int fieldId) {
        // Same rule, setting bit 0x2, which only the legend mask 0xe contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change arriving while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a value whose group is skipped this pass is also
        // skipped when applying, because reading and applying use the same mask.
        java.lang.Boolean shouldDisplayStatus = null;
        boolean ViewModelDisplayNextInvoiceDateGetValue = false;
        java.lang.String consumptionPlanConsumptionPlanId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayNextInvoiceDate = null;
        boolean viewModelShouldDisplayGraphLegendGetValue = false;
        java.lang.Boolean ViewModelDisplayNextInvoiceDateGetValueBoolean = null;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlan = null;
        com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayGraphLegend = null;
        java.lang.Boolean viewModelShouldDisplayGraphLegendGetValueBoolean = null;
        boolean viewModelDisplayNextInvoiceDateAndDaysLeft = false;

        // 0xf is the union of all four bits. Each inner mask is its group's own bit plus 0x4 and
        // 0x8; for example, 0xd = 0x1 | 0x4 | 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayNextInvoiceDate
                        ViewModelDisplayNextInvoiceDate = viewModel.getDisplayNextInvoiceDate();
                    }
                    // Always called, even with null: it moves observation to the current LiveData,
                    // or drops it when the model or its LiveData is null, so a replaced model's
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, ViewModelDisplayNextInvoiceDate);


                    // A missing LiveData or a null value is unboxed to false just below.
                    if (ViewModelDisplayNextInvoiceDate != null) {
                        // read viewModel.displayNextInvoiceDate.getValue()
                        ViewModelDisplayNextInvoiceDateGetValueBoolean = ViewModelDisplayNextInvoiceDate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayNextInvoiceDate.getValue())
                    ViewModelDisplayNextInvoiceDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDisplayNextInvoiceDateGetValueBoolean);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // These getters are not registered as observed, so changes to them reach the
                    // views only through setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.shouldDisplayStatus
                        shouldDisplayStatus = viewModel.getShouldDisplayStatus();
                        // read viewModel.consumptionPlan
                        viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                        // read viewModel.displayNextInvoiceDateAndDaysLeft
                        viewModelDisplayNextInvoiceDateAndDaysLeft = viewModel.getDisplayNextInvoiceDateAndDaysLeft();
                    }


                    // read viewModel.consumptionPlan.id
                    consumptionPlanConsumptionPlanId = viewModelConsumptionPlan != null ? viewModelConsumptionPlan.getId() : null;
            }
            // Example: the legend LiveData emits and only 0x2 is set. Because 0x2 & 0xd and 0x2 &
            // 0xc are both zero, only this group is re-read and only the legend visibility is
            // applied.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldDisplayGraphLegend
                        ViewModelShouldDisplayGraphLegend = viewModel.getShouldDisplayGraphLegend();
                    }
                    // Index 1 ties this registration to case 1 in onFieldChange.
                    updateLiveDataRegistration(1, ViewModelShouldDisplayGraphLegend);


                    if (ViewModelShouldDisplayGraphLegend != null) {
                        // read viewModel.shouldDisplayGraphLegend.getValue()
                        viewModelShouldDisplayGraphLegendGetValueBoolean = ViewModelShouldDisplayGraphLegend.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayGraphLegend.getValue())
                    viewModelShouldDisplayGraphLegendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldDisplayGraphLegendGetValueBoolean);
            }
        }
        // With a null model, this passes a null status, a null plan id and false for the
        // date-and-days flag.
        if ((dirtyFlags & 0xcL) != 0) {

            com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter.setShowStatus(this.graphInvoices, shouldDisplayStatus);
            this.lNextInvoiceDate.setConsumptionPlanId(consumptionPlanConsumptionPlanId);
            this.lNextInvoiceDate.setDisplayNextInvoiceDateAndDaysLeft(viewModelDisplayNextInvoiceDateAndDaysLeft);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The unboxed value is false whenever the model, its LiveData or the LiveData's value
            // is null.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lInvoiceGraphLegend, viewModelShouldDisplayGraphLegendGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after the date-and-days values were applied above, when both groups are dirty
            // at once, as after setViewModel.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNextInvoiceDate, ViewModelDisplayNextInvoiceDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayNextInvoiceDate
        flag 1 (0x2L): viewModel.shouldDisplayGraphLegend
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
