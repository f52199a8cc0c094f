/*
 * Binds a subscription-result screen's views to a view model and a quantity formatter, and tracks
 * what changed in one long bit mask of dirty flags. Setters and LiveData change callbacks set bits
 * and ask for a rebind. executeBindings takes a snapshot of the mask and clears it under the
 * object lock, reads only the view model properties whose bits are set, re-registers the LiveData
 * observers under local field ids 0 to 6, and then pushes the values into the views. The
 * constructor maps the view tree into a 20-slot array and calls invalidateAll, so the first pass
 * sets every bound view.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class ConsumptionOptionSubscriptionResultActivityBindingImpl extends ConsumptionOptionSubscriptionResultActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 19 of the bindings array are assigned here by view id; the constructor casts
        // each slot to a fixed view type, so these numbers must stay in step with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_details_title, 9);
        sViewsWithIds.put(R.id.l_tariff, 10);
        sViewsWithIds.put(R.id.v_tariff_divider, 11);
        sViewsWithIds.put(R.id.tv_tariff_title, 12);
        sViewsWithIds.put(R.id.l_activation, 13);
        sViewsWithIds.put(R.id.v_activation_divider, 14);
        sViewsWithIds.put(R.id.tv_activation_title, 15);
        sViewsWithIds.put(R.id.l_payment, 16);
        sViewsWithIds.put(R.id.v_payment_divider, 17);
        sViewsWithIds.put(R.id.tv_payment_title, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView8;
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ConsumptionOptionSubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionSubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching ids 0 to 6 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Bound views have their tags cleared once the bindings array has been built from them.
        this.lResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        // the included toolbar layout may be absent
        this.mboundView8 = (bindings[8] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[8]) : null;
        this.tvActivationDate.setTag(null);
        this.tvDetailsDate.setTag(null);
        this.tvDetailsOptionName.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.tvTariffValue.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass sees the full-rebind bit and sets every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x200 is part of every mask tested in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the flags field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        // Bit 0x80 is only in mask 0x390, so a new formatter re-runs only the option and price
        // work, not the other views.
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel ViewModel) {
        // Bit 0x100 is in every mask, so a new view model re-reads all its properties and moves
        // every LiveData registration to the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each
        // case must map to the same LiveData as there; returning true marks a change that needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayOptionsManagementMessagesFromBackend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTallbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 4 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option>) object, fieldId);
            case 5 :
                return onChangeViewModelSuccessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAreDetailsDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        // A LiveData value change is reported with BR._all; any other fieldId leaves the flags
        // alone and returns false. The six handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayOptionsManagementMessagesFromBackend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayOptionsManagementMessagesFromBackend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTallbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds two masks: 0x308 for the success state and 0x32a for the result message.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> ViewModelOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuccessMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDetailsDisplayed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDetailsDisplayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTallbackMsisdnGetValue = null;
        java.lang.String viewModelSuccessMessage = null;
        java.util.Date viewModelSubscriptionDate = null;
        boolean viewModelFromNow = false;
        java.lang.String viewModelMsisdnGetValue = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        com.orange.omnis.ui.QuantityFormatter mQuantityFormatter = this.mQuantityFormatter;
        java.lang.Boolean viewModelDisplayOptionsManagementMessagesFromBackendGetValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError1 = null;
        java.lang.Boolean viewModelAreDetailsDisplayedValueViewModelAreDetailsDisplayedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayOptionsManagementMessagesFromBackend1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdn = null;
        com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel mViewModel = this.mViewModel;
        boolean viewModelAreDetailsDisplayedValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessMessage1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTallbackMsisdn = null;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> viewModelOption = null;
        java.lang.String viewModelOptionName = null;
        com.orange.omnis.universe.care.options.domain.Option viewModelOptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDetailsDisplayed = null;
        java.lang.String viewModelAreDetailsDisplayedButtonText = null;
        boolean viewModelErrorIsNull = false;

        // 0x3ff covers bits 0 to 9, meaning any input or a full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Subscription date and fromNow are plain getters with no observer, so they are
            // re-read only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.subscriptionDate
                        viewModelSubscriptionDate = mViewModel.getSubscriptionDate();
                        // read viewModel.fromNow
                        viewModelFromNow = mViewModel.getFromNow();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.msisdn
                        viewModelMsisdn = mViewModel.getMsisdn();
                    }
                    // Registering slot 0 to the current LiveData links its later changes to bit
                    // 0x1; when the view model is null, null is passed here and the value stays
                    // null.
                    updateLiveDataRegistration(0, viewModelMsisdn);


                    if (viewModelMsisdn != null) {
                        // read viewModel.msisdn.getValue()
                        viewModelMsisdnGetValue = viewModelMsisdn.getValue();
                    }
            }
            // 0x32a is bits 1, 3 and 5 plus 8 and 9; the three LiveData are read together because
            // the result message needs all three, so a change in any one re-reads them all.
            if ((dirtyFlags & 0x32aL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.displayOptionsManagementMessagesFromBackend
                        viewModelDisplayOptionsManagementMessagesFromBackend1 = mViewModel.getDisplayOptionsManagementMessagesFromBackend();
                        // read viewModel.error
                        viewModelError1 = mViewModel.getError();
                        // read viewModel.successMessage
                        viewModelSuccessMessage1 = mViewModel.getSuccessMessage();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayOptionsManagementMessagesFromBackend1);
                    updateLiveDataRegistration(3, viewModelError1);
                    updateLiveDataRegistration(5, viewModelSuccessMessage1);


                    if (viewModelDisplayOptionsManagementMessagesFromBackend1 != null) {
                        // read viewModel.displayOptionsManagementMessagesFromBackend.getValue()
                        viewModelDisplayOptionsManagementMessagesFromBackendGetValue = viewModelDisplayOptionsManagementMessagesFromBackend1.getValue();
                    }
                    if (viewModelError1 != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError1.getValue();
                    }
                    if (viewModelSuccessMessage1 != null) {
                        // read viewModel.successMessage.getValue()
                        viewModelSuccessMessage = viewModelSuccessMessage1.getValue();
                    }

                    // Example: if the error LiveData holds a non-null error, viewModelErrorIsNull
                    // is false and lResult is told the action did not succeed; a null view model
                    // also gives a null error and so true.
                    if ((dirtyFlags & 0x308L) != 0) {
                        // read (viewModel.error.getValue()) == (null)
                        viewModelErrorIsNull = viewModelErrorGetValue == null;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.tallbackMsisdn
                        viewModelTallbackMsisdn = mViewModel.getTallbackMsisdn();
                    }
                    updateLiveDataRegistration(2, viewModelTallbackMsisdn);


                    if (viewModelTallbackMsisdn != null) {
                        // read viewModel.tallbackMsisdn.getValue()
                        viewModelTallbackMsisdnGetValue = viewModelTallbackMsisdn.getValue();
                    }
            }
            // Includes the formatter bit 0x80 because the price needs both the option and the
            // formatter.
            if ((dirtyFlags & 0x390L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.option
                        viewModelOption = mViewModel.getOption();
                    }
                    updateLiveDataRegistration(4, viewModelOption);


                    if (viewModelOption != null) {
                        // read viewModel.option.getValue()
                        viewModelOptionGetValue = viewModelOption.getValue();
                    }
                // 0x310 leaves out the formatter bit, so a formatter change does not touch the
                // option name text.
                if ((dirtyFlags & 0x310L) != 0) {

                        // read viewModel.option.name
                        viewModelOptionName = ((viewModelOptionGetValue != null) ? viewModelOptionGetValue.getName() : null);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.areDetailsDisplayed
                        viewModelAreDetailsDisplayed = mViewModel.getAreDetailsDisplayed();
                    }
                    updateLiveDataRegistration(6, viewModelAreDetailsDisplayed);


                    if (viewModelAreDetailsDisplayed != null) {
                        // read viewModel.areDetailsDisplayed.getValue()
                        viewModelAreDetailsDisplayedValueViewModelAreDetailsDisplayedGetValue = viewModelAreDetailsDisplayed.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing LiveData or unset
                    // value counts as details hidden. True then picks the hide-details string for
                    // the button and false picks the show-details string.
                    viewModelAreDetailsDisplayedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreDetailsDisplayedValueViewModelAreDetailsDisplayedGetValue);
                // Records in the local flag copy which branch of areDetailsDisplayed was taken:
                // 0x800 for true, 0x400 for false.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelAreDetailsDisplayedValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.areDetailsDisplayed.getValue() ? hide details text : show details text
                    viewModelAreDetailsDisplayedButtonText = viewModelAreDetailsDisplayedValue ? lResult.getResources().getString(R.string.consumption_option_subscription_result_hide_details) : lResult.getResources().getString(R.string.consumption_option_subscription_result_show_details);
            }
        }
        // Each apply block uses the same mask as its read block above, so a view is written only
        // when one of its inputs changed or on a full rebind.
        if ((dirtyFlags & 0x340L) != 0) {

            this.lResult.setActionResultSecondaryButton(viewModelAreDetailsDisplayedButtonText);
            // The same boolean that picks the button text also sets the visibility of the details
            // group.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView7, viewModelAreDetailsDisplayedValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.lResult.setActionResultSuccess(viewModelErrorIsNull);
        }
        if ((dirtyFlags & 0x32aL) != 0) {

            // The message depends on the error, the success text and the backend-message switch
            // together, any of which may be null here.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionSubscriptionResultMessage(this.lResult, viewModelErrorGetValue, viewModelSuccessMessage, viewModelDisplayOptionsManagementMessagesFromBackendGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The date and fromNow values were read together under 0x300, so both views refresh
            // only on a view model change or a full rebind.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionActivationDate(this.tvActivationDate, viewModelSubscriptionDate, viewModelFromNow);
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvDetailsDate, viewModelSubscriptionDate, null, this.tvDetailsDate.getResources().getString(R.string.consumption_option_subscription_result_date), this.tvDetailsDate.getResources().getString(R.string.date_time_format));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsOptionName, viewModelOptionName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanMsisdn, viewModelMsisdnGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The content description is set only when the build SDK level is 4 or more; the
            // tallbackMsisdn value becomes the accessibility text of the number view.
            if(getBuildSdkInt() >= 4) {
                this.tvPlanMsisdn.setContentDescription(viewModelTallbackMsisdnGetValue);
            }
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // Receives the raw Option value, not only its name, together with the formatter, which
            // may be null.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionPrice(this.tvTariffValue, viewModelOptionGetValue, mQuantityFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msisdn
        flag 1 (0x2L): viewModel.displayOptionsManagementMessagesFromBackend
        flag 2 (0x4L): viewModel.tallbackMsisdn
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel.option
        flag 5 (0x20L): viewModel.successMessage
        flag 6 (0x40L): viewModel.areDetailsDisplayed
        flag 7 (0x80L): quantityFormatter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): viewModel.areDetailsDisplayed is false
        flag 11 (0x800L): viewModel.areDetailsDisplayed is true
    flag mapping end*/
}
