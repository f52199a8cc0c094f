/*
 * Binds a subscription result screen's views to a view model and a quantity formatter. It keeps a
 * bit set of which inputs changed, so each rebind touches only the views that depend on them. The
 * constructor maps the inflated layout into a 26-slot view array, hands the named views to the
 * superclass and forces a first full bind. Setters and the four LiveData observers only raise bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock, reads only the view model values the set bits need, and pushes them into the views
 * through binding adapters.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.emergencyservices.ui.BR;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

/**
 * Each observed LiveData holds one local field slot, 0 to 3, numbered the same in onFieldChange,
 * in the updateLiveDataRegistration calls and in dirty bits 0x1 to 0x8.
 */
public class ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl extends ConsumptionEmergencyServiceSubscriptionResultActivityBinding  {

    /**
     * No include map is supplied; the toolbar view at slot 13 is bound separately in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, here
     * slots 14 to 25, so mapBindings can place those views as it walks the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_titles, 14);
        sViewsWithIds.put(R.id.tv_details_title, 15);
        sViewsWithIds.put(R.id.divider_titles, 16);
        sViewsWithIds.put(R.id.tv_cost_title, 17);
        sViewsWithIds.put(R.id.divider_cost, 18);
        sViewsWithIds.put(R.id.b_barrier, 19);
        sViewsWithIds.put(R.id.l_fees, 20);
        sViewsWithIds.put(R.id.tv_fees_title, 21);
        sViewsWithIds.put(R.id.b_fees_barrier, 22);
        sViewsWithIds.put(R.id.divider_fees, 23);
        sViewsWithIds.put(R.id.l_validity, 24);
        sViewsWithIds.put(R.id.tv_validity_title, 25);
    }
    /**
     * Binding for the toolbar found at slot 13; it is null when the root has no view in that slot.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    /**
     * mapBindings walks the root view tree once and fills a 26-slot array with one entry per bound
     * or id-carrying view, which the private constructor then casts into fields.
     */
    public ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes; each slot index passed
        // below must hold a view of the cast type, or the cast fails with ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[1]
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            );
        // Views that hold binding expressions were found by their tags; each tag is cleared once
        // the view is stored in a field, and setRootTag then links the root view to this binding.
        this.lCost.setTag(null);
        this.lLoading.setTag(null);
        this.lResult.setTag(null);
        Object toolbarView = bindings[13];
        // A toolbar binding is created only when slot 13 actually holds a view.
        this.mboundView0 = toolbarView != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvFees.setTag(null);
        this.tvCostValue.setTag(null);
        this.tvDetailsDate.setTag(null);
        this.tvDetailsServiceName.setTag(null);
        this.tvDetailsServiceVolume.setTag(null);
        this.tvNoFees.setTag(null);
        this.tvValidity.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 alone is part of every mask executeBindings
                // tests on its inputs, so it refreshes all views and makes any finer bits
                // redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the initial all-ones value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        // The field is written before the bit is raised, so a rebind that sees 0x10 also sees the
        // new formatter.
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel ViewModel) {
        // Raises 0x20, which every group in executeBindings tests, so all view model reads are
        // redone and the LiveData registrations move to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // caller to schedule a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmergencyService((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService>) object, fieldId);
            case 1 :
                return onChangeViewModelSubscriptionError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 2 :
                return onChangeViewModelSubscriptionState((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel.SubscriptionState>) object, fieldId);
            case 3 :
                return onChangeViewModelAreDetailsDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyService(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService> ViewModelEmergencyService, int fieldId) {
        // LiveData changes arrive with BR._all, and only then is 0x1 raised; that bit is in masks
        // 0x73, 0x61, 0x71 and 0x69, so name, validity, fees, price, volume and the result message
        // all refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelSubscriptionError, int fieldId) {
        // Bit 0x2 reaches only the success flag and the result message, through masks 0x62 and
        // 0x73.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionState(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel.SubscriptionState> ViewModelSubscriptionState, int fieldId) {
        // Bit 0x4 reaches only the loading and content visibility, through mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDetailsDisplayed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDetailsDisplayed, int fieldId) {
        // Bit 0x8 reaches the details button label, the details group and the name and volume
        // visibility, through masks 0x68 and 0x69.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter runs during it.
        com.orange.omnis.ui.QuantityFormatter qFormatter = mQuantityFormatter;
        com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService> viewModelEmergencyService = null;
        java.util.Date viewModelSubscriptionDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDetailsDisplayed = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelSubscriptionError = null;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel.SubscriptionState> viewModelSubscriptionState = null;
        com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService viewModelEmergencyServiceValue = null;
        com.orange.omnis.domain.OmnisError viewModelSubscriptionErrorValue = null;
        boolean viewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewVISIBLEViewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewGONE = false;
        boolean viewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewGONEViewVISIBLE = false;
        com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel.SubscriptionState viewModelSubscriptionStateValue = null;
        com.orange.omnis.domain.Quantity viewModelEmergencyServiceVolume = null;
        boolean viewModelSubscriptionErrorViewModelSubscriptionErrorValueIsSuccessOnResult = false;
        com.orange.omnis.domain.Quantity viewModelEmergencyServiceTotalPrice = null;
        java.lang.String viewModelEmergencyServiceName = null;
        java.lang.String viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedDetails = null;
        boolean viewModelEmergencyServiceHasFees = false;
        boolean viewModelAreDetailsDisplayedBoxingSafeUnbox = false;
        java.lang.String viewModelEmergencyServiceValidity = null;

        // 0x7f covers every input bit; the derived bits above 0x40 are added only inside this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The service and error LiveData are read together when the service, error,
                // formatter, view model or full-rebind bit is set.
                if ((dirtyFlags & 0x73L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.emergencyService
                                viewModelEmergencyService = viewModel.getEmergencyService();
                                // read viewModel.subscriptionError
                                viewModelSubscriptionError = viewModel.getSubscriptionError();
                        }
                        // Registers the observers for slots 0 and 1, so later changes to these
                        // LiveData reach onFieldChange; a null LiveData, as when there is no view
                        // model, clears the slot.
                        updateLiveDataRegistration(0, viewModelEmergencyService);
                        updateLiveDataRegistration(1, viewModelSubscriptionError);

                        if (viewModelEmergencyService != null) {
                                // read viewModel.emergencyService.getValue()
                                viewModelEmergencyServiceValue = viewModelEmergencyService.getValue();
                        }
                        if (viewModelSubscriptionError != null) {
                                // read viewModel.subscriptionError.value
                                viewModelSubscriptionErrorValue = viewModelSubscriptionError.getValue();
                        }


                        // 0x61 is contained in 0x71, so whenever name, validity and hasFees are
                        // refreshed, totalPrice is read too; the lCost visibility below relies on
                        // that.
                        if ((dirtyFlags & 0x61L) != 0) {

                                if (viewModelEmergencyServiceValue != null) {
                                        // read viewModel.emergencyService.hasFees
                                        viewModelEmergencyServiceHasFees = viewModelEmergencyServiceValue.getHasFees();
                                        // read viewModel.emergencyService.name
                                        viewModelEmergencyServiceName = viewModelEmergencyServiceValue.getName();
                                        // read viewModel.emergencyService.validity
                                        viewModelEmergencyServiceValidity = viewModelEmergencyServiceValue.getValidity();
                                }
                        }
                        // The formatter bit 0x10 is included here because the price and volume
                        // text depend on it, whereas name and validity do not.
                        if ((dirtyFlags & 0x71L) != 0) {

                                if (viewModelEmergencyServiceValue != null) {
                                        // read viewModel.emergencyService.totalPrice
                                        viewModelEmergencyServiceTotalPrice = viewModelEmergencyServiceValue.getTotalPrice();
                                        // read viewModel.emergencyService.volume
                                        viewModelEmergencyServiceVolume = viewModelEmergencyServiceValue.getVolume();
                                }
                        }
                        if ((dirtyFlags & 0x62L) != 0) {
                                // the subscription succeeded when no error is set
                                viewModelSubscriptionErrorViewModelSubscriptionErrorValueIsSuccessOnResult = viewModelSubscriptionErrorValue == null;
                        }
                }
                // The subscription date is a plain value, not LiveData, so it is reread only when
                // the view model changes or on a full rebind.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.subscriptionDate
                                viewModelSubscriptionDate = viewModel.getSubscriptionDate();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.subscriptionState
                                viewModelSubscriptionState = viewModel.getSubscriptionState();
                        }
                        updateLiveDataRegistration(2, viewModelSubscriptionState);


                        // A null state, as with no view model, compares unequal to ON_GOING, so
                        // the loading layout hides and the content shows.
                        if (viewModelSubscriptionState != null) {
                                // read viewModel.subscriptionState.value
                                viewModelSubscriptionStateValue = viewModelSubscriptionState.getValue();
                        }


                        // read viewModel.subscriptionState.value == SubscriptionState.ON_GOING
                        viewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewVISIBLEViewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewGONE = viewModelSubscriptionStateValue == com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel.SubscriptionState.ON_GOING;
                        // read viewModel.subscriptionState.value != SubscriptionState.ON_GOING
                        viewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewGONEViewVISIBLE = viewModelSubscriptionStateValue != com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel.SubscriptionState.ON_GOING;
                }
                if ((dirtyFlags & 0x69L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.areDetailsDisplayed
                                viewModelAreDetailsDisplayed = viewModel.getAreDetailsDisplayed();
                        }
                        updateLiveDataRegistration(3, viewModelAreDetailsDisplayed);


                        // safeUnbox turns a null Boolean into false, so details stay hidden until
                        // the LiveData holds true.
                        if (viewModelAreDetailsDisplayed != null) {
                                // read viewModel.areDetailsDisplayed.value
                                viewModelAreDetailsDisplayedBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreDetailsDisplayed.getValue());
                        }
                        // The branch taken is recorded in extra bits of the local copy: true adds
                        // 0x1000 and 0x100, false adds 0x800 and 0x80, and only the true bits
                        // trigger the volume read below.
                        if((dirtyFlags & 0x69L) != 0) {
                                if(viewModelAreDetailsDisplayedBoxingSafeUnbox) {
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x80L;
                                }
                        }
                        // Bits 0x400 and 0x200 record the same branch for the 0x68 group that
                        // picks the button label.
                        if((dirtyFlags & 0x68L) != 0) {
                                if(viewModelAreDetailsDisplayedBoxingSafeUnbox) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                                // read areDetailsDisplayed ? R.string.consumption_emergency_subscription_result_hide_details : R.string.consumption_emergency_subscription_result_show_details
                                viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedDetails = this.lResult.getResources().getString(viewModelAreDetailsDisplayedBoxingSafeUnbox ? R.string.consumption_emergency_subscription_result_hide_details : R.string.consumption_emergency_subscription_result_show_details);
                        }
                }
        }
        // Example: if only areDetailsDisplayed turns true, dirtyFlags is 0x8, so the 0x73 group is
        // skipped and the service is never read. The 0x69 group then adds 0x1000 and 0x100, and
        // this block fetches the volume that the visibility choice at the end needs, renewing the
        // slot 0 registration as well.
        if ((dirtyFlags & 0x1100L) != 0) {
                // details are displayed: read the volume to pick which detail field is visible
                if (viewModel != null) {
                        viewModelEmergencyService = viewModel.getEmergencyService();
                }
                updateLiveDataRegistration(0, viewModelEmergencyService);
                if (viewModelEmergencyService != null) {
                        viewModelEmergencyServiceValue = viewModelEmergencyService.getValue();
                }
                if (viewModelEmergencyServiceValue != null) {
                        viewModelEmergencyServiceVolume = viewModelEmergencyServiceValue.getVolume();
                }
        }

        // Each group below applies only the values computed under the same mask.
        if ((dirtyFlags & 0x64L) != 0) {

            // The loading layout is shown exactly while the state is ON_GOING and the scroll
            // content exactly otherwise, so one of the two is always visible.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewVISIBLEViewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewGONE);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView2, viewModelSubscriptionStateViewModelSubscriptionStateOnGoingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The button label and the details group both follow areDetailsDisplayed, so they flip
            // together.
            this.lResult.setActionResultSecondaryButton(viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedDetails);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView12, viewModelAreDetailsDisplayedBoxingSafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The flag is true only when the error LiveData holds no value.
            this.lResult.setActionResultSuccess(viewModelSubscriptionErrorViewModelSubscriptionErrorValueIsSuccessOnResult);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // The message is rebuilt from the error, the service and the formatter whenever any of
            // them, the view model or a full rebind sets a bit in 0x73.
            com.orange.omnis.universe.care.emergencyservices.ui.binding.EmergencyBindingAdapter.setEmergencySubscriptionResultMessage(this.lResult, viewModelSubscriptionErrorValue, viewModelSubscriptionErrorValue, viewModelEmergencyServiceValue, qFormatter);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Both texts are formatted through the shared formatter; a null price or volume is
            // passed to setQuantity as it is.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvCostValue, viewModelEmergencyServiceTotalPrice, qFormatter, null, null, null);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvDetailsServiceVolume, viewModelEmergencyServiceVolume, qFormatter, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The date is shown with a label string and a date-time pattern, both read from
            // resources at bind time.
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvDetailsDate, viewModelSubscriptionDate, null, this.tvDetailsDate.getResources().getString(R.string.consumption_emergency_subscription_result_date), this.tvDetailsDate.getResources().getString(R.string.date_time_format));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The cost row shows only when a total price exists. The fee list and the no-fees text
            // are exact opposites driven by hasFees, which stays false when the service value is
            // null, so the no-fees text then shows.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lCost, viewModelEmergencyServiceTotalPrice != null ? true : false);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvFees, viewModelEmergencyServiceHasFees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsServiceName, viewModelEmergencyServiceName);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvNoFees, (viewModelEmergencyServiceHasFees) ? false : true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, viewModelEmergencyServiceValidity);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // With details displayed, the name shows when the service has no volume and the volume
            // shows when it has one; with details hidden, both are false. Example: details true
            // and volume null give name true and volume false.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvDetailsServiceName, viewModelAreDetailsDisplayedBoxingSafeUnbox ? viewModelEmergencyServiceVolume == null : false);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvDetailsServiceVolume, viewModelAreDetailsDisplayedBoxingSafeUnbox ? viewModelEmergencyServiceVolume != null : viewModelAreDetailsDisplayedBoxingSafeUnbox);
        }
        // The loading message depends on no variable, so it is set only on the full rebind that
        // invalidateAll raises.
        if ((dirtyFlags & 0x40L) != 0) {

            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.consumption_emergency_service_subscription_in_progress));
        }
    }
    // dirty flag bits 0x1-0x8: live data fields, 0x10: quantityFormatter, 0x20: viewModel, 0x40: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
