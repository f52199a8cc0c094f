/*
 * Binds a bottom sheet that shows an emergency service subscription to three variables: an
 * EmergencyService, a QuantityFormatter and a view model. Each setter stores its variable, sets
 * that variable's bit in mDirtyFlags and requests a rebind. Changes to the view model's msisdn and
 * tallbackMsisdn LiveData reach onFieldChange, which sets their own bits. executeBindings takes
 * and clears the flags under the lock, reads only the values whose bits are set, and then writes
 * only the views that depend on those values. The constructor ends with invalidateAll, so the
 * first pass writes every bound view.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.emergencyservices.ui.BR;
import com.orange.omnis.universe.care.emergencyservices.ui.R;
import com.orange.omnis.universe.care.emergencyservices.ui.binding.EmergencyBindingAdapter;

public class ConsumptionEmergencyServiceSubscriptionBottomsheetBindingImpl extends ConsumptionEmergencyServiceSubscriptionBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array; slots 12 to 29 come after the slots 0 to 11 of views that carry expressions, so
        // mapBindings can place both groups in one array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_bundle_content, 12);
        sViewsWithIds.put(R.id.l_bundle_info, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.l_bundle_details, 15);
        sViewsWithIds.put(R.id.l_payment, 16);
        sViewsWithIds.put(R.id.v_payment_divider, 17);
        sViewsWithIds.put(R.id.tv_payment_title, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
        sViewsWithIds.put(R.id.tv_tariff_title, 20);
        sViewsWithIds.put(R.id.b_barrier, 21);
        sViewsWithIds.put(R.id.l_fees, 22);
        sViewsWithIds.put(R.id.v_fees_divider, 23);
        sViewsWithIds.put(R.id.tv_fees_title, 24);
        sViewsWithIds.put(R.id.l_total, 25);
        sViewsWithIds.put(R.id.v_divider_total, 26);
        sViewsWithIds.put(R.id.tv_emergency_total_title, 27);
        sViewsWithIds.put(R.id.bt_confirm, 28);
        sViewsWithIds.put(R.id.bt_cancel, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsumptionEmergencyServiceSubscriptionBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 30 covers slots 0 to 29, the highest index used in sViewsWithIds and by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServiceSubscriptionBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 watches viewModel.msisdn and slot 1
        // watches viewModel.tallbackMsisdn, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.orange.omnis.ui.component.IconLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            );
        // mapBindings finds the views that carry expressions by their tags, so those tags are
        // cleared once the views have been mapped.
        this.lIcon.setTag(null);
        this.lTariff.setTag(null);
        this.lTotalPrice.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept only in this subclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFees.setTag(null);
        this.tvEmergencyDate.setTag(null);
        this.tvEmergencyNofees.setTag(null);
        this.tvEmergencyPrice.setTag(null);
        this.tvEmergencyTotalExcludingFees.setTag(null);
        this.tvEmergencyVolume.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.vDividerTariff.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // invalidateAll sets bit 0x20, which is part of every mask tested in executeBindings
        // (0x2c, 0x24, 0x33, 0x31, 0x32 and 0x20), so the first pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by the invalidate-all
                // bit, which already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, and the constructor sets it to 0x20, so bindings stay
            // pending until the first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not applied; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emergencyService == variableId) {
            setEmergencyService((com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmergencyService(@Nullable com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService EmergencyService) {
        this.mEmergencyService = EmergencyService;
        synchronized(this) {
            // Bit 0x4 appears in masks 0x2c and 0x24, so a new service refreshes its name, price
            // and volume as well as its validity, type, fees and total price views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emergencyService);
        super.requestRebind();
    }
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x2c, so a new formatter rebuilds just the price and
            // volume texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x33, 0x31 and 0x32, so a new view model re-reads both
            // LiveData objects and moves both observer slots to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration was given in executeBindings.
        // Returning true marks the binding dirty and triggers a rebind; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsisdn((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTallbackMsisdn((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(LiveData<String> ViewModelMsisdn, int fieldId) {
        // LiveData changes are reported with BR._all; only that id sets bit 0x1, and any other id
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTallbackMsisdn(LiveData<String> ViewModelTallbackMsisdn, int fieldId) {
        // Same as the msisdn handler, but it sets bit 0x2 for the tallback LiveData in slot 1.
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
        // Takes a snapshot and clears the field under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTariffAppliedCurrentPlanValueGetValue = null;
        java.lang.String EmergencyServiceValidity = null;
        com.orange.omnis.domain.Quantity EmergencyServiceVolume = null;
        com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService EmergencyService = mEmergencyService;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTariffAppliedCurrentPlanValueGetTallback = null;
        java.lang.String viewModelTariffAppliedCurrentPlanName = null;
        boolean EmergencyServiceTypeDATAViewVISIBLEViewGONE = false;
        boolean EmergencyServiceHasFees = false;
        boolean notEmergencyServiceHasFees = false;
        com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType EmergencyServiceType = null;
        java.lang.String EmergencyServiceTotalPriceUnit = null;
        // emergencyService.validity != null
        boolean pluralsConsumptionEmergencyValdityIsAccessibilityIsEmpty = false;
        com.orange.omnis.domain.Quantity EmergencyServiceTotalPrice = null;
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        boolean EmergencyServiceHasSeveralFees = false;
        double EmergencyServiceTotalPriceValue = 0.0;
        com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel viewModel = mViewModel;
        com.orange.omnis.domain.DomainUnit EmergencyServiceTotalPriceDomainUnit = null;
        java.lang.String viewModelTariffAppliedCurrentPlanValueGetValueIsEmpty = null;
        com.orange.omnis.domain.Quantity EmergencyServicePrice = null;
        java.lang.String contextStringConsumptionEmergencyExcludingFeesAddParentheses = null;
        boolean EmergencyServiceValidityIsEmpty = false;
        boolean EmergencyServiceValidityNotBlank = false;
        java.lang.String plurals = null;
        java.lang.String EmergencyServiceValidityTrim = null;
        java.lang.String viewModelTariffAppliedCurrentPlanValueGetTallbackContentDescription = null;
        // visibility of the validity date
        boolean pluralsConsumptionEmergencyValdityIsAccessibility = false;

        // The mask 0x2c is emergencyService (0x4), quantityFormatter (0x8) and invalidate-all
        // (0x20). Name, price and volume are read here because their texts also depend on the
        // formatter; on a formatter-only change the service is read again from the field.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (EmergencyService != null) {
                    // read emergencyService.name
                    viewModelTariffAppliedCurrentPlanName = EmergencyService.getName();
                    // read emergencyService.price
                    EmergencyServicePrice = EmergencyService.getPrice();
                    // read emergencyService.volume
                    EmergencyServiceVolume = EmergencyService.getVolume();
                }

                // The mask 0x24 leaves out the formatter bit, because validity, type, fees and
                // total price do not use it.
                if ((dirtyFlags & 0x24L) != 0) {

                    if (EmergencyService != null) {
                        // read emergencyService.validity
                        EmergencyServiceValidity = EmergencyService.getValidity();
                        // read emergencyService.type
                        EmergencyServiceType = EmergencyService.getType();
                        // read emergencyService.totalPrice
                        EmergencyServiceTotalPrice = EmergencyService.getTotalPrice();
                        // read emergencyService.hasSeveralFees
                        EmergencyServiceHasSeveralFees = EmergencyService.getHasSeveralFees();
                        // read emergencyService.hasFees
                        EmergencyServiceHasFees = EmergencyService.getHasFees();
                    }

                    // read String.format(tvEmergencyDate.getResources().getString(R.string.consumption_emergency_validity), emergencyService.validity)
                    plurals = java.lang.String.format(tvEmergencyDate.getResources().getString(R.string.consumption_emergency_validity), EmergencyServiceValidity);
                    // read emergencyService.validity != null
                    pluralsConsumptionEmergencyValdityIsAccessibilityIsEmpty = (EmergencyServiceValidity) != (null);
                    // read emergencyService.type == EmergencyServiceType.DATA
                    EmergencyServiceTypeDATAViewVISIBLEViewGONE = ((EmergencyServiceType) == (com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType.DATA));
                    // read !emergencyService.hasFees
                    notEmergencyServiceHasFees = !EmergencyServiceHasFees;

                    // Sets a derived bit in the local copy only: 0x80 when validity is non-null,
                    // 0x40 when it is null. Only 0x80 gates the trim step below. For example,
                    // validity "  " sets 0x80, trims to empty and hides the date, while a null
                    // validity sets 0x40, skips the trim and leaves the visibility false.
                    if((dirtyFlags & 0x24L) != 0) {
                        if(pluralsConsumptionEmergencyValdityIsAccessibilityIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // With a null totalPrice, the value stays 0.0 and the unit stays null, and
                    // both are still passed to lTotalPrice.
                    if (EmergencyServiceTotalPrice != null) {
                        // read emergencyService.totalPrice.unit
                        EmergencyServiceTotalPriceDomainUnit = EmergencyServiceTotalPrice.getUnit();
                        // read emergencyService.totalPrice.value
                        EmergencyServiceTotalPriceValue = EmergencyServiceTotalPrice.getValue();
                    }

                    // The unit text needs a Context, which comes from the root view.
                    if (EmergencyServiceTotalPriceDomainUnit != null) {
                        // read emergencyService.totalPrice.unit.getDisplayedValue(getRoot().getContext())
                        EmergencyServiceTotalPriceUnit = EmergencyServiceTotalPriceDomainUnit.getDisplayedValue(getRoot().getContext());
                    }
                }
        }

        // The mask 0x33 is msisdn (0x1), tallbackMsisdn (0x2), viewModel (0x10) and invalidate-all
        // (0x20).
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.msisdn
                        viewModelTariffAppliedCurrentPlanValueGetValue = viewModel.getMsisdn();
                    }
                    // Points slot 0 at the current msisdn LiveData, or at nothing when the view
                    // model is null, so later changes to that LiveData come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTariffAppliedCurrentPlanValueGetValue);

                    // The text stays null when there is no view model or no LiveData, or when the
                    // LiveData holds no value yet.
                    if (viewModelTariffAppliedCurrentPlanValueGetValue != null) {
                        // read viewModel.msisdn.value
                        viewModelTariffAppliedCurrentPlanValueGetValueIsEmpty = viewModelTariffAppliedCurrentPlanValueGetValue.getValue();
                    }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tallbackMsisdn
                        viewModelTariffAppliedCurrentPlanValueGetTallback = viewModel.getTallbackMsisdn();
                    }
                    // Does the same as above for slot 1, which watches tallbackMsisdn and is
                    // handled by onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelTariffAppliedCurrentPlanValueGetTallback);

                    if (viewModelTariffAppliedCurrentPlanValueGetTallback != null) {
                        // read viewModel.tallbackMsisdn.value
                        viewModelTariffAppliedCurrentPlanValueGetTallbackContentDescription = viewModelTariffAppliedCurrentPlanValueGetTallback.getValue();
                    }
                }
        }

            // Runs only in passes where validity was read as non-null, because bit 0x80 exists
            // only in the local copy.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (EmergencyServiceValidity != null) {
                        // read emergencyService.validity.trim()
                        EmergencyServiceValidityTrim = EmergencyServiceValidity.trim();
                    }
                    // read emergencyService.validity.trim().isEmpty()
                    EmergencyServiceValidityIsEmpty = (EmergencyServiceValidityTrim != null ? EmergencyServiceValidityTrim.isEmpty() : false);
                    // read !emergencyService.validity.trim().isEmpty()
                    EmergencyServiceValidityNotBlank = !EmergencyServiceValidityIsEmpty;
            }

        // The date is visible only when validity is non-null and not blank. For example, "abc"
        // stays visible and "   " is hidden; when validity is null the flag keeps its default of
        // false.
        if ((dirtyFlags & 0x24L) != 0) {
                // read emergencyService.validity != null ? !emergencyService.validity.trim().isEmpty() : false
                if (pluralsConsumptionEmergencyValdityIsAccessibilityIsEmpty) {
                    pluralsConsumptionEmergencyValdityIsAccessibility = EmergencyServiceValidityNotBlank;
                }
        }
        // In this block, lTariff and vDividerTariff are shown only for the DATA type. rvFees is
        // shown when the service has fees and tvEmergencyNofees when it has none, so exactly one
        // of the two is visible.
        if ((dirtyFlags & 0x24L) != 0) {

                EmergencyBindingAdapter.setEmergencyServiceIcon(this.lIcon, EmergencyService);
                ViewBindingAdapter.changeVisibility(this.lTariff, EmergencyServiceTypeDATAViewVISIBLEViewGONE);
                this.lTotalPrice.setBalanceUnit(EmergencyServiceTotalPriceUnit);
                this.lTotalPrice.setBalanceValue(EmergencyServiceTotalPriceValue);
                ViewBindingAdapter.changeVisibility(this.rvFees, EmergencyServiceHasFees);
                // The formatted text is set even when the visibility step below hides the date.
                TextViewBindingAdapter.setText(this.tvEmergencyDate, plurals);
                ViewBindingAdapter.changeVisibility(this.tvEmergencyDate, pluralsConsumptionEmergencyValdityIsAccessibility);
                ViewBindingAdapter.changeVisibility(this.tvEmergencyNofees, notEmergencyServiceHasFees);
                ViewBindingAdapter.changeVisibility(this.tvEmergencyTotalExcludingFees, EmergencyServiceHasSeveralFees);
                ViewBindingAdapter.changeVisibility(this.vDividerTariff, EmergencyServiceTypeDATAViewVISIBLEViewGONE);
        }
        // Both texts depend on the service and on the formatter. The volume text also receives the
        // service name as its last argument.
        if ((dirtyFlags & 0x2cL) != 0) {

                com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyPrice, EmergencyServicePrice, quantityFormatter, null, null, null);
                com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyVolume, EmergencyServiceVolume, quantityFormatter, null, null, viewModelTariffAppliedCurrentPlanName);
        }
        // Runs only on invalidate-all, because the resource string does not depend on any
        // variable.
        if ((dirtyFlags & 0x20L) != 0) {

                    // read tvEmergencyTotalExcludingFees.getResources().getString(R.string.consumption_emergency_excluding_fees)
                    contextStringConsumptionEmergencyExcludingFeesAddParentheses = tvEmergencyTotalExcludingFees.getResources().getString(R.string.consumption_emergency_excluding_fees);

                com.orange.omnis.universe.care.ui.utilities.binding.TextViewBindingAdapter.setTextInParentheses(this.tvEmergencyTotalExcludingFees, contextStringConsumptionEmergencyExcludingFeesAddParentheses);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.tvPlanMsisdn, viewModelTariffAppliedCurrentPlanValueGetValueIsEmpty);
        }
        // tallbackMsisdn becomes the content description of tvPlanMsisdn, so accessibility
        // services read that value instead of the displayed msisdn.
        if ((dirtyFlags & 0x32L) != 0) {

            // setContentDescription exists only from API level 4, hence the check.
            if (getBuildSdkInt() >= 4) {
                this.tvPlanMsisdn.setContentDescription(viewModelTariffAppliedCurrentPlanValueGetTallbackContentDescription);
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20 before any
     * pass. Bits 0x40 and 0x80 are never stored in this field; they live only in the local copy
     * inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msisdn
        flag 1 (0x2L): viewModel.tallbackMsisdn
        flag 2 (0x4L): emergencyService
        flag 3 (0x8L): quantityFormatter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): emergencyService.validity == null
        flag 7 (0x80L): emergencyService.validity != null
    flag mapping end*/
}
