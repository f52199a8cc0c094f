/*
 * Implements the credit transfer result binding by tracking changed inputs in a bit mask and
 * pushing only the affected values into the views. The constructor maps the inflated layout into
 * an 18-slot array and hands the view references to the superclass. It then calls invalidateAll,
 * so the first pass binds everything. setViewModel and the seven LiveData change handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads the view model's values for each set bit, re-registers observers, and writes text,
 * content descriptions, visibility and result state.
 */
package com.orange.omnis.topup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.BR;

public class CreditTransferResultActivityBindingImpl extends CreditTransferResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 8 to 17 of the array that
        // mapBindings fills. The private constructor reads these slots back by index, so a number
        // changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_result_title, 8);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_transferred_amount, 9);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_sender_section, 10);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.v_sender_divider, 11);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_sender_title, 12);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_beneficiary, 13);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.v_beneficiary_divider, 14);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_beneficiary_title, 15);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_beneficiary_info, 16);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.iv_beneficiary_photo, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Taken from slot 6 of the mapped array. Its visibility follows areDetailsDisplayed in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Wraps the view found in slot 7, or is null when that slot stayed empty after mapping.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView9;

    public CreditTransferResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of slots mapBindings can fill. The private constructor reads slots 0 to
        // 7 directly, and slots 8 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CreditTransferResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields. It matches cases 0 to 6 of onFieldChange
        // and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // mapBindings found these views through their layout tags. Clearing the tags afterwards
        // leaves each view's tag free for other code.
        this.arlResult.setTag(null);
        // The toolbar slot may be empty, so the nested binding is created only when a view was
        // mapped there.
        this.mboundView9 = bindings[7] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[7]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvDetailsDate.setTag(null);
        this.tvSenderNumber.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. Bit 8 alone selects every block in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.topup.viewmodel.TopupResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.topup.viewmodel.TopupResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is part of every mask in executeBindings. A new or null model therefore
            // re-reads all values and re-registers every observer.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration, so case n
        // handles the LiveData registered as n. Its dirty bit is 1 shifted left by n; for example,
        // case 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTallbackSenderMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSenderMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBeneficiary((androidx.lifecycle.LiveData<com.orange.omnis.topup.domain.model.entities.Beneficiary>) object, fieldId);
            case 4 :
                return onChangeViewModelTalkbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 6 :
                return onChangeViewModelAreDetailsDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTallbackSenderMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackSenderMsisdn, int fieldId) {
        // Only the whole-value change id BR._all sets the bit. Returning true tells the caller a
        // rebind is needed, and returning false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenderMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelSenderMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 3 selects the account-name block, which re-reads the beneficiary and its name.
     */
    private boolean onChangeViewModelBeneficiary(androidx.lifecycle.LiveData<com.orange.omnis.topup.domain.model.entities.Beneficiary> ViewModelBeneficiary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTalkbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds the success state of arlResult.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives both the secondary button label and the visibility of the details group.
     */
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.topup.viewmodel.TopupResultViewModel viewModel = mViewModel;
        java.lang.String viewModelTallbackSenderMsisdnGetValue = null;
        java.lang.String secondaryButtonText = null;
        java.lang.String viewModelTalkbackMsisdnGetValue = null;
        java.lang.String viewModelSenderMsisdnGetValue = null;
        java.util.Date viewModelSubscriptionDate = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTallbackSenderMsisdn = null;
        java.lang.String viewModelBeneficiaryGetNameViewModelGe = null;
        androidx.lifecycle.LiveData<com.orange.omnis.topup.domain.model.entities.Beneficiary> viewModelBeneficiary = null;
        java.lang.Boolean areDetailsDisplayedBoolean = null;
        boolean areDetailsDisplayedValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdn = null;
        com.orange.omnis.topup.domain.model.entities.Beneficiary viewModelBeneficiaryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDetailsDisplayed = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSenderMsisdn = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTalkbackMsisdn = null;
        boolean areDetailsDisplayedViewModelError = false;
        java.lang.String viewModelMsisdnGetValue = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;

        // 0x1ff covers bits 0 to 8. With none of them set there is nothing to re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x80 for a new model and 0x100 for
            // invalidateAll. For example, a senderMsisdn change sets 0x2, which matches only the
            // 0x182 block, so only tvSenderNumber's text is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tallbackSenderMsisdn
                        viewModelTallbackSenderMsisdn = viewModel.getTallbackSenderMsisdn();
                    }
                    // Registering a null LiveData, as happens when viewModel is null, drops the
                    // previous observer in slot 0. Otherwise the observer moves to the current
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelTallbackSenderMsisdn);


                    if (viewModelTallbackSenderMsisdn != null) {
                        // read viewModel.tallbackSenderMsisdn.getValue()
                        viewModelTallbackSenderMsisdnGetValue = viewModelTallbackSenderMsisdn.getValue();
                    }
            }
            // subscriptionDate is a plain value rather than LiveData. It is re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionDate
                        viewModelSubscriptionDate = viewModel.getSubscriptionDate();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.senderMsisdn
                        viewModelSenderMsisdn = viewModel.getSenderMsisdn();
                    }
                    updateLiveDataRegistration(1, viewModelSenderMsisdn);


                    if (viewModelSenderMsisdn != null) {
                        // read viewModel.senderMsisdn.getValue()
                        viewModelSenderMsisdnGetValue = viewModelSenderMsisdn.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.msisdn
                        viewModelMsisdn = viewModel.getMsisdn();
                    }
                    updateLiveDataRegistration(2, viewModelMsisdn);


                    if (viewModelMsisdn != null) {
                        // read viewModel.msisdn.getValue()
                        viewModelMsisdnGetValue = viewModelMsisdn.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.beneficiary
                        viewModelBeneficiary = viewModel.getBeneficiary();
                    }
                    updateLiveDataRegistration(3, viewModelBeneficiary);


                    if (viewModelBeneficiary != null) {
                        // read viewModel.beneficiary.getValue()
                        viewModelBeneficiaryGetValue = viewModelBeneficiary.getValue();
                    }


                    // With no model, no beneficiary LiveData or no current value, the name stays
                    // null, and that null is what tvAccountName receives.
                    if (viewModelBeneficiaryGetValue != null) {
                        // read viewModel.beneficiary.getValue().getName()
                        viewModelBeneficiaryGetNameViewModelGe = viewModelBeneficiaryGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.talkbackMsisdn
                        viewModelTalkbackMsisdn = viewModel.getTalkbackMsisdn();
                    }
                    updateLiveDataRegistration(4, viewModelTalkbackMsisdn);


                    if (viewModelTalkbackMsisdn != null) {
                        // read viewModel.talkbackMsisdn.getValue()
                        viewModelTalkbackMsisdnGetValue = viewModelTalkbackMsisdn.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(5, viewModelError);


                    // With no model, no LiveData or no current error, the value stays null and the
                    // success flag computed next is true. Only a non-null OmnisError makes it
                    // false.
                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }


                    // read viewModel.error.getValue() == null
                    areDetailsDisplayedViewModelError = (viewModelErrorGetValue) == (null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.areDetailsDisplayed
                        viewModelAreDetailsDisplayed = viewModel.getAreDetailsDisplayed();
                    }
                    updateLiveDataRegistration(6, viewModelAreDetailsDisplayed);


                    // safeUnbox turns a missing or null Boolean into false. Details then count as
                    // hidden, and the button gets the show-details label.
                    if (viewModelAreDetailsDisplayed != null) {
                        // read viewModel.areDetailsDisplayed.getValue()
                        areDetailsDisplayedBoolean = viewModelAreDetailsDisplayed.getValue();
                    }


                    // read safeUnbox(viewModel.areDetailsDisplayed.getValue())
                    areDetailsDisplayedValue = androidx.databinding.ViewDataBinding.safeUnbox(areDetailsDisplayedBoolean);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(areDetailsDisplayedValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // details shown: "hide details" label, otherwise "show details"
                secondaryButtonText = areDetailsDisplayedValue ? (arlResult.getResources().getString(com.orange.omnis.topup.ui.R.string.consumption_topup_btn_hide_details)) : (arlResult.getResources().getString(com.orange.omnis.topup.ui.R.string.consumption_topup_btn_show_details));
            }
        }

        // The button label and the details group both depend on areDetailsDisplayed, so they are
        // written in the same block.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.arlResult.setActionResultSecondaryButton(secondaryButtonText);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView6, areDetailsDisplayedValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.arlResult.setActionResultSuccess(areDetailsDisplayedViewModelError);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, viewModelBeneficiaryGetNameViewModelGe);
        }
        // tvAccountNumber's content description, which accessibility services read aloud, comes
        // from talkbackMsisdn, while its visible text comes from msisdn. setContentDescription
        // needs API level 4, hence the check.
        if ((dirtyFlags & 0x190L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.tvAccountNumber.setContentDescription(viewModelTalkbackMsisdnGetValue);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelMsisdnGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Formats subscriptionDate through the date adapter using the result-date label and
            // the date-time pattern from resources. The date is null when no model is set.
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvDetailsDate, viewModelSubscriptionDate, null, tvDetailsDate.getResources().getString(com.orange.omnis.topup.ui.R.string.consumption_credit_card_journey_result_date), this.tvDetailsDate.getResources().getString(com.orange.omnis.rechargebonus.ui.contract.R.string.date_time_format));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Same split for the sender: the spoken text comes from tallbackSenderMsisdn and the
            // visible text from senderMsisdn below.
            if(getBuildSdkInt() >= 4) {
                this.tvSenderNumber.setContentDescription(viewModelTallbackSenderMsisdnGetValue);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderNumber, viewModelSenderMsisdnGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.tallbackSenderMsisdn
        flag 1 (0x2L): viewModel.senderMsisdn
        flag 2 (0x4L): viewModel.msisdn
        flag 3 (0x8L): viewModel.beneficiary
        flag 4 (0x10L): viewModel.talkbackMsisdn
        flag 5 (0x20L): viewModel.error
        flag 6 (0x40L): viewModel.areDetailsDisplayed
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.areDetailsDisplayed is false (consumption_topup_btn_show_details)
        flag 10 (0x400L): viewModel.areDetailsDisplayed is true (consumption_topup_btn_hide_details)
    flag mapping end*/
}
