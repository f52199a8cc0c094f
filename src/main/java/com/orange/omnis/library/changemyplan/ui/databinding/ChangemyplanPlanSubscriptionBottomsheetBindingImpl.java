/*
 * Connects a plan-subscription bottom sheet's views to a ChangeMyPlanPlanSubscriptionViewModel and
 * to an included plan header binding. The constructor resolves the view tree into a 22-slot array,
 * hands the views to the superclass and schedules a full pass. Setters and LiveData callbacks then
 * OR bits into mDirtyFlags under the object's lock. executeBindings takes and clears those bits,
 * reads only the LiveData whose bit, the view-model bit or the full-rebind bit is set,
 * re-registers each one, and pushes the values into the buttons, loading layout, total-price
 * layout, MSISDN text and header. The header is driven in step: invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to it.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.library.changemyplan.ui.BR;
import com.orange.omnis.library.changemyplan.ui.R;

public class ChangemyplanPlanSubscriptionBottomsheetBindingImpl extends ChangemyplanPlanSubscriptionBottomsheetBinding  {

    /**
     * Describes the one included layout: slot 1, the header container, holds the plan header view,
     * whose root lands in slot 7. The size 22 is the same total slot count the constructor passes
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 8 to 21, so mapBindings stores those views at these indices and
     * the constructor can cast them by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"changemyplan_plan_header_view"},
            new int[] {7},
            new int[] {com.orange.omnis.library.changemyplan.ui.R.layout.changemyplan_plan_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.l_activation, 8);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.v_activation_divider, 9);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.tv_activation_title, 10);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.tv_activation_date, 11);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.l_payment, 12);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.v_payment_divider, 13);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.tv_payment_title, 14);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.tv_recharge, 15);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.l_total, 16);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.v_divider_total, 17);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.tv_emergency_total_title, 18);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.l_terms_and_conditions, 19);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.tv_by_clicking, 20);
        sViewsWithIds.put(com.orange.omnis.library.changemyplan.ui.R.id.tv_terms, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects every view into a 22-element array using sIncludes and sViewsWithIds, then
     * delegates to the private constructor, which reads that array by index.
     */
    public ChangemyplanPlanSubscriptionBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ChangemyplanPlanSubscriptionBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, ids 0 to 4, matching the cases in
        // onFieldChange. Each cast below must agree with the slot its view was mapped to, so a
        // layout change means updating these indices together.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanHeaderViewBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        // Clears the tags on the views in slots 0 to 7; the views mapped by id in slots 8 and up
        // are left as they are.
        this.btCancel.setTag(null);
        this.btConfirm.setTag(null);
        // Makes this binding the header's container. The header's own bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.iPlanHeader);
        this.lLoading.setTag(null);
        this.lPlanHeaderContainer.setTag(null);
        this.lTotalPrice.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is kept privately because the superclass
        // has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask tested in executeBindings contains, so the next pass
     * recomputes every view value. The header is invalidated too because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        iPlanHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included header still has
     * pending bindings. The flag is read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iPlanHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter and returns false for ids this layout
     * does not declare. The casts throw ClassCastException if a value of the wrong type is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
    }
    /**
     * Bit 0x40 is in every view-model mask in executeBindings, so a new view model makes the next
     * pass re-read and re-register all four of its LiveData. With null, each registration is
     * updated with a null LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header, so LiveData in both bindings is observed against the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iPlanHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id (0 header, 1 state, 2 msisdn, 3 new plan, 4 tallback
     * MSISDN) to a handler that sets the matching dirty bit. Unknown ids return false, meaning
     * nothing was invalidated.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIPlanHeader((com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanHeaderViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 2 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPlan((androidx.lifecycle.LiveData<com.orange.omnis.library.changemyplan.domain.MigrationPlan>) object, fieldId);
            case 4 :
                return onChangeViewModelTallbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all and returns true so that a rebind follows; any other
     * field id is ignored. Bit 0x1, set here, is in no mask tested by executeBindings; the header
     * is refreshed through executeBindingsOn instead.
     */
    private boolean onChangeIPlanHeader(com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanHeaderViewBinding IPlanHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings tests through mask 0xc2 to recompute the loading visibility.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is tested through mask 0xc4 to refresh the MSISDN text.
     */
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which is tested through mask 0xc8 to refresh the header plan, the button
     * descriptions and the total price.
     */
    private boolean onChangeViewModelNewPlan(androidx.lifecycle.LiveData<com.orange.omnis.library.changemyplan.domain.MigrationPlan> ViewModelNewPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is tested through mask 0xd0 to refresh the MSISDN view's content
     * description.
     */
    private boolean onChangeViewModelTallbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during this pass sets new
     * bits for the next pass instead of being lost. Each mask pairs one LiveData bit with 0x40 and
     * 0x80, and 0xde is their union. For example, a state change alone gives 0x2: only the state
     * block runs, only the loading visibility is pushed, and the header is still executed at the
     * end.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newPlanPeriodicityMONTHLY = false;
        java.lang.String cancelContentDescription = null;
        java.lang.String confirmContentDescription = null;
        java.lang.String msisdnString = null;
        java.lang.String viewModelTallbackMsisdnGetValue = null;
        boolean viewModelStateNOTSTARTEDViewVISIBLEViewGONE = false;
        com.orange.omnis.library.changemyplan.domain.MigrationPlan.Periodicity newPlanPeriodicity = null;
        java.lang.String newPlanName = null;
        double newPlanPriceValueDouble = 0.0;
        com.orange.omnis.domain.Quantity newPlanPrice = null;
        com.orange.omnis.domain.DomainUnit newPlanPriceUnit = null;
        java.lang.String newPlanPriceUnitDisplayedValue = null;
        com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionViewModel viewModel = mViewModel;
        java.lang.String periodicityTextANDroidStringChangemyplanMonthPeriodicityAndroidStringEmpty = null;
        androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdn = null;
        androidx.lifecycle.LiveData<com.orange.omnis.library.changemyplan.domain.MigrationPlan> viewModelNewPlan = null;
        com.orange.omnis.library.changemyplan.domain.MigrationPlan newPlan = null;
        boolean viewModelStateNOTSTARTED = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTallbackMsisdn = null;

        if ((dirtyFlags & 0xdeL) != 0) {

                // The loading layout gets true for any state other than NOT_STARTED, including a
                // null value or a missing view model, because the comparison then yields false and
                // is negated.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Registers under local field id 1, the id onFieldChange maps to the state
                        // handler. This runs even when the LiveData is null.
                        updateLiveDataRegistration(1, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            com.orange.omnis.ui.RequestState viewModelStateGetValue = viewModelState.getValue();


                            // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.NOT_STARTED
                            viewModelStateNOTSTARTED = (viewModelStateGetValue) == (com.orange.omnis.ui.RequestState.NOT_STARTED);
                        }


                        // read !viewModel.state.getValue() == com.orange.omnis.ui.RequestState.NOT_STARTED
                        viewModelStateNOTSTARTEDViewVISIBLEViewGONE = !(viewModelStateNOTSTARTED);
                }

                // With a null view model or an empty LiveData, msisdnString stays null and is
                // still set as the text.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.msisdn
                            viewModelMsisdn = viewModel.getMsisdn();
                        }
                        updateLiveDataRegistration(2, viewModelMsisdn);


                        if (viewModelMsisdn != null) {
                            // read viewModel.msisdn.getValue()
                            msisdnString = viewModelMsisdn.getValue();
                        }
                }

                // Without a plan, the name, periodicity and price stay null. The plan then counts
                // as not MONTHLY, the price value stays 0.0 and the unit is null.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPlan
                            viewModelNewPlan = viewModel.getNewPlan();
                        }
                        updateLiveDataRegistration(3, viewModelNewPlan);


                        if (viewModelNewPlan != null) {
                            // read viewModel.newPlan.getValue()
                            newPlan = viewModelNewPlan.getValue();
                        }


                        if (newPlan != null) {
                            // read viewModel.newPlan.periodicity
                            newPlanPeriodicity = newPlan.getPeriodicity();
                            // read viewModel.newPlan.name
                            newPlanName = newPlan.getName();
                            // read viewModel.newPlan.price
                            newPlanPrice = newPlan.getPrice();
                        }


                        // read viewModel.newPlan.periodicity == com.orange.omnis.library.changemyplan.domain.MigrationPlan.Periodicity.MONTHLY
                        newPlanPeriodicityMONTHLY = (newPlanPeriodicity) == (com.orange.omnis.library.changemyplan.domain.MigrationPlan.Periodicity.MONTHLY);

                        // read String.format(R.string.changemyplan_confirmation_a11y_button_contentDesc, viewModel.newPlan.name)
                        cancelContentDescription = java.lang.String.format(btCancel.getResources().getString(R.string.changemyplan_confirmation_a11y_button_contentDesc), newPlanName);
                        confirmContentDescription = java.lang.String.format(btConfirm.getResources().getString(R.string.changemyplan_confirmation_a11y_button_contentDesc), newPlanName);
                    // Records the periodicity branch in the local flag copy only (0x200 for
                    // monthly, 0x100 otherwise); mDirtyFlags is not touched.
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(newPlanPeriodicityMONTHLY) {
                                dirtyFlags |= 0x00000200L;
                        }
                        else {
                                dirtyFlags |= 0x00000100L;
                        }
                    }
                        // Example: a monthly plan priced 10.0 gives value 10.0, the unit's
                        // displayed text for the root context, and the month periodicity string.
                        // Any other periodicity gets the empty string resource instead.
                        if (newPlanPrice != null) {
                            // read viewModel.newPlan.price.unit
                            newPlanPriceUnit = newPlanPrice.getUnit();
                            // read viewModel.newPlan.price.value
                            newPlanPriceValueDouble = newPlanPrice.getValue();
                        }

                        // read R.string.changemyplan_month_periodicity : R.string.empty
                        periodicityTextANDroidStringChangemyplanMonthPeriodicityAndroidStringEmpty = newPlanPeriodicityMONTHLY ? lTotalPrice.getResources().getString(R.string.changemyplan_month_periodicity) : lTotalPrice.getResources().getString(com.orange.omnis.universe.care.ui.utilities.R.string.empty);

                        // read viewModel.newPlan.price.unit.getDisplayedValue(context)
                        newPlanPriceUnitDisplayedValue = newPlanPriceUnit != null ? newPlanPriceUnit.getDisplayedValue(getRoot().getContext()) : null;
                }

                // Registers under local field id 4. Its value becomes the MSISDN view's content
                // description, separate from the displayed text set in the 0xc4 block.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tallbackMsisdn
                            viewModelTallbackMsisdn = viewModel.getTallbackMsisdn();
                        }
                        updateLiveDataRegistration(4, viewModelTallbackMsisdn);


                        if (viewModelTallbackMsisdn != null) {
                            // read viewModel.tallbackMsisdn.getValue()
                            viewModelTallbackMsisdnGetValue = viewModelTallbackMsisdn.getValue();
                        }
                }
        }

        // View writes use the same masks as the reads, so a view is touched only when its inputs
        // may have changed. Value, unit and periodicity are set together from one plan snapshot.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (getBuildSdkInt() >= 4) {

                this.btCancel.setContentDescription(cancelContentDescription);
                this.btConfirm.setContentDescription(confirmContentDescription);
            }
            this.iPlanHeader.setMigrationPlan(newPlan);
            this.lTotalPrice.setBalancePeriodicity(periodicityTextANDroidStringChangemyplanMonthPeriodicityAndroidStringEmpty);
            this.lTotalPrice.setBalanceUnit(newPlanPriceUnitDisplayedValue);
            this.lTotalPrice.setBalanceValue(newPlanPriceValueDouble);
        }
        // The loading message is a fixed resource string, so it is set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.changemyplan_plan_subscription_in_progress));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelStateNOTSTARTEDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.tvPlanMsisdn.setContentDescription(viewModelTallbackMsisdnGetValue);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlanMsisdn, msisdnString);
        }
        // Runs the header's pending bindings on every pass, after the plan was handed to it above,
        // so the new plan is applied before this pass returns.
        executeBindingsOn(iPlanHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: iPlanHeader
        0x2L: viewModel.state
        0x4L: viewModel.msisdn
        0x8L: viewModel.newPlan
        0x10L: viewModel.tallbackMsisdn
        0x40L: viewModel
        0x80L: full rebind
        0x100L: periodicity is not MONTHLY
        0x200L: periodicity is MONTHLY
    flag mapping end*/
}
