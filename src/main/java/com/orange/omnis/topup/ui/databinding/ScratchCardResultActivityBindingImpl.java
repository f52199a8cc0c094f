/*
 * Binds a scratch-card top-up result screen to a TopupResultViewModel. Six LiveData properties of
 * the view model, plus its plain subscription-date getter, feed the result layout, the details
 * group and four text views. Each observed LiveData owns one bit of mDirtyFlags, from 0x1 for the
 * scratch card number to 0x20 for areDetailsDisplayed. Replacing the view model sets 0x40 and
 * invalidateAll sets 0x80. Setters and change callbacks only raise bits and request a rebind;
 * executeBindings later takes and clears the bits under the object lock, re-reads only the values
 * whose masks match, re-registers each LiveData and writes the results into the views.
 */
package com.orange.omnis.topup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.BR;
import com.orange.omnis.topup.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

/**
 * Concrete binding: the constructor maps the inflated hierarchy into a 14-slot array, and views
 * are written only in executeBindings.
 */
public class ScratchCardResultActivityBindingImpl extends ScratchCardResultActivityBinding {

    /**
     * Null because no included layout is resolved through mapBindings; the toolbar in slot 7 is
     * bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 8 to 13 for views that have ids but no binding expressions.
        // Slots 0 to 7 hold the root and the views this class writes to or binds itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_result_title, 8);
        sViewsWithIds.put(R.id.l_beneficiary, 9);
        sViewsWithIds.put(R.id.v_beneficiary_divider, 10);
        sViewsWithIds.put(R.id.tv_beneficiary_title, 11);
        sViewsWithIds.put(R.id.l_beneficiary_info, 12);
        sViewsWithIds.put(R.id.iv_beneficiary_photo, 13);
    }
    /**
     * Root of the layout, taken from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Binding for the toolbar view in slot 7, or null when the inflated layout has nothing in that
     * slot; no variables are set on it here.
     */
    @Nullable
    private final ToolbarComponentBinding mboundView0;
    /**
     * Group whose visibility follows areDetailsDisplayed; only executeBindings touches it.
     */
    @NonNull
    private final Group groupDetails;

    public ScratchCardResultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots, one per numbered view: 0 to 7 for bound views and 8 to 13 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScratchCardResultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count and matches the six LiveData slots, 0 to 5, handled in
        // onFieldChange; the other arguments hand the public view fields to the base class by slot
        // index.
        super(bindingComponent, root, 6
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Views reached by binding expressions get their tags reset to null once they are in the
        // slot array.
        this.arlResult.setTag(null);
        // The toolbar sub-hierarchy is bound only if slot 7 was found; otherwise mboundView0 stays
        // null.
        this.mboundView0 = bindings[7] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[7]) : null;
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.groupDetails = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupDetails.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvDetailsDate.setTag(null);
        this.tvScratchCardName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it sets 0x80 so that the first executeBindings pass runs every section
        // after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so 0x80 alone
        // makes all of them match and older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules a later executeBindings pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change callbacks use. Any non-zero value
        // counts as pending, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller that sets variables
        // generically can tell that this layout does not take the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a TopupResultViewModel throws ClassCastException; null is
            // accepted and clears the view model.
            setViewModel((com.orange.omnis.topup.viewmodel.TopupResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.topup.viewmodel.TopupResultViewModel ViewModel) {
        // Raising 0x40 makes every section of executeBindings re-read from the new view model and
        // move each LiveData registration to the new instance's properties.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. The return
        // value says whether a bit was raised; an unknown slot raises none.
        switch (localFieldId) {
            case 0 :
                // Unchecked cast; each slot is registered in executeBindings only with the
                // LiveData type its case expects.
                return onChangeViewModelScratchCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBeneficiary((androidx.lifecycle.LiveData<com.orange.omnis.topup.domain.model.entities.Beneficiary>) object, fieldId);
            case 3 :
                return onChangeViewModelTalkbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 5 :
                return onChangeViewModelAreDetailsDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScratchCardNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelScratchCardNumber, int fieldId) {
        // Only fieldId BR._all raises bit 0x1 and returns true; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        // Bit 0x2 feeds mask 0xc2, so an msisdn change refreshes only the text of tvAccountNumber.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeneficiary(androidx.lifecycle.LiveData<com.orange.omnis.topup.domain.model.entities.Beneficiary> ViewModelBeneficiary, int fieldId) {
        // Bit 0x4 makes the next pass re-read the beneficiary value and its name for
        // tvAccountName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTalkbackMsisdn, int fieldId) {
        // Bit 0x8 refreshes only the content description of tvAccountNumber, not its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        // Bit 0x10 drives mask 0xd0, which recomputes the success state of arlResult.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDetailsDisplayed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDetailsDisplayed, int fieldId) {
        // Bit 0x20 drives mask 0xe0, which updates both the secondary button label and the details
        // group visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and zeroes the field under the lock, so a change that
        // arrives while binding raises bits for a fresh pass instead of being lost. Example: an
        // msisdn change leaves 0x2. Because 0x2 & 0xc2 is non-zero, msisdn is re-read and
        // tvAccountNumber is set; because 0x2 & 0xc1 is zero, tvScratchCardName is left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null or false. When its section runs but the view model, the
        // LiveData or its value is null, that default is what the view receives.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayedArlResultResourcesGetStringViewModelAreDetailsDisplayedConsumptionTopupBtnHideDetailsConsumptionTopupBtnShowDetails = null;
        java.util.Date viewModelSubscriptionDate = null;
        // Read once into a local, so the whole pass uses one view model instance.
        com.orange.omnis.topup.viewmodel.TopupResultViewModel viewModel = mViewModel;
        java.lang.String viewModelTalkbackMsisdnGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayed = false;
        java.lang.String viewModelMsisdnGetValue = null;
        java.lang.String viewModelScratchCardNumberGetValue = null;
        java.lang.String viewModelBeneficiaryGetValueName = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxComOrangeOmnisUiComponentActionResultLayoutSetActionResultSuccess = false;

        // 0xff covers all eight bits, so this block is skipped only when none of them is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.scratchCardNumber
                        androidx.lifecycle.LiveData<java.lang.String> viewModelScratchCardNumber1 = null;

                                if (viewModel != null) {
                                    viewModelScratchCardNumber1 = viewModel.getScratchCardNumber();
                                }
                                // Called even with a null LiveData, so clearing or replacing the
                                // view model drops the registration on the previous property in
                                // slot 0.
                                updateLiveDataRegistration(0, viewModelScratchCardNumber1);


                                if (viewModelScratchCardNumber1 != null) {
                                    // read viewModel.scratchCardNumber.getValue()
                                    viewModelScratchCardNumberGetValue = viewModelScratchCardNumber1.getValue();
                                }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel.msisdn
                        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdn1 = null;

                                if (viewModel != null) {
                                    viewModelMsisdn1 = viewModel.getMsisdn();
                                }
                                updateLiveDataRegistration(1, viewModelMsisdn1);


                                if (viewModelMsisdn1 != null) {
                                    // read viewModel.msisdn.getValue()
                                    viewModelMsisdnGetValue = viewModelMsisdn1.getValue();
                                }
                }
                // The subscription date comes from a plain getter and is not observed. It is
                // re-read only when the view model is replaced (0x40) or everything is invalidated
                // (0x80), so a date change inside the same view model does not reach tvDetailsDate
                // by itself.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSubscriptionDate()
                            viewModelSubscriptionDate = viewModel.getSubscriptionDate();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.beneficiary
                        androidx.lifecycle.LiveData<com.orange.omnis.topup.domain.model.entities.Beneficiary> viewModelBeneficiary1 = null;
                        // read viewModel.beneficiary.getValue()
                        com.orange.omnis.topup.domain.model.entities.Beneficiary viewModelBeneficiaryViewModelGetBeneficiaryGetValue = null;

                                if (viewModel != null) {
                                    viewModelBeneficiary1 = viewModel.getBeneficiary();
                                }
                                // Registers the beneficiary LiveData in slot 2, so later changes
                                // come back through onFieldChange case 2.
                                updateLiveDataRegistration(2, viewModelBeneficiary1);


                                if (viewModelBeneficiary1 != null) {
                                    viewModelBeneficiaryViewModelGetBeneficiaryGetValue = viewModelBeneficiary1.getValue();
                                }


                                // A null beneficiary value leaves the name null, which clears the
                                // text of tvAccountName.
                                if (viewModelBeneficiaryViewModelGetBeneficiaryGetValue != null) {
                                    // read viewModel.getBeneficiary().getValue().getName()
                                    viewModelBeneficiaryGetValueName = viewModelBeneficiaryViewModelGetBeneficiaryGetValue.getName();
                                }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.talkbackMsisdn
                        androidx.lifecycle.LiveData<java.lang.String> viewModelTalkbackMsisdn1 = null;

                                if (viewModel != null) {
                                    viewModelTalkbackMsisdn1 = viewModel.getTalkbackMsisdn();
                                }
                                // Slot 3 observes the talkback msisdn separately from the
                                // displayed msisdn in slot 1.
                                updateLiveDataRegistration(3, viewModelTalkbackMsisdn1);


                                if (viewModelTalkbackMsisdn1 != null) {
                                    // read viewModel.talkbackMsisdn.getValue()
                                    viewModelTalkbackMsisdnGetValue = viewModelTalkbackMsisdn1.getValue();
                                }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.error
                        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError1 = null;
                        // read viewModel.getError().getValue()
                        com.orange.omnis.domain.OmnisError viewModelErrorViewModelGetError1GetValue = null;

                                if (viewModel != null) {
                                    viewModelError1 = viewModel.getError();
                                }
                                updateLiveDataRegistration(4, viewModelError1);


                                if (viewModelError1 != null) {
                                    viewModelErrorViewModelGetError1GetValue = viewModelError1.getValue();
                                }

                    // the result is shown as a success when no error is set
                    androidXDatabindingViewDataBindingSafeUnboxComOrangeOmnisUiComponentActionResultLayoutSetActionResultSuccess = (viewModelErrorViewModelGetError1GetValue) == (null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel.areDetailsDisplayed
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDetailsDisplayed1 = null;
                        // read viewModel.getAreDetailsDisplayed().getValue()
                        java.lang.Boolean viewModelAreDetailsDisplayedGetValue1 = null;

                                if (viewModel != null) {
                                    viewModelAreDetailsDisplayed1 = viewModel.getAreDetailsDisplayed();
                                }
                                updateLiveDataRegistration(5, viewModelAreDetailsDisplayed1);


                                if (viewModelAreDetailsDisplayed1 != null) {
                                    viewModelAreDetailsDisplayedGetValue1 = viewModelAreDetailsDisplayed1.getValue();
                                }
                                // safeUnbox turns a null view model, LiveData or value into false,
                                // so changeVisibility gets false and the button gets the
                                // show-details string.
                                androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreDetailsDisplayedGetValue1);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayed) {
                                    // read @string/consumption_topup_btn_hide_details
                                    androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayedArlResultResourcesGetStringViewModelAreDetailsDisplayedConsumptionTopupBtnHideDetailsConsumptionTopupBtnShowDetails = arlResult.getResources().getString(R.string.consumption_topup_btn_hide_details);
                    }
                    else {
                                    // read @string/consumption_topup_btn_show_details
                                    androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayedArlResultResourcesGetStringViewModelAreDetailsDisplayedConsumptionTopupBtnHideDetailsConsumptionTopupBtnShowDetails = arlResult.getResources().getString(R.string.consumption_topup_btn_show_details);
                    }
                }
        }
        // View writes use the same masks as the reads above, so each view is touched only when one
        // of its inputs changed, the view model changed or everything was invalidated.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.arlResult.setActionResultSecondaryButton(androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayedArlResultResourcesGetStringViewModelAreDetailsDisplayedConsumptionTopupBtnHideDetailsConsumptionTopupBtnShowDetails);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(groupDetails, androidXDatabindingViewDataBindingSafeUnboxViewModelAreDetailsDisplayed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Gets true when there is no view model, no error LiveData or no error value, since
            // all three leave the error null.
            this.arlResult.setActionResultSuccess(androidXDatabindingViewDataBindingSafeUnboxComOrangeOmnisUiComponentActionResultLayoutSetActionResultSuccess);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, viewModelBeneficiaryGetValueName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelMsisdnGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setContentDescription exists from API level 4, hence the build SDK check; below that
            // level the talkback msisdn is not applied.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                // Accessibility services read this description in place of the displayed msisdn
                // text.
                this.tvAccountNumber.setContentDescription(viewModelTalkbackMsisdnGetValue);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the subscription date, a null third argument, the
            // consumption_credit_card_journey_result_date string and the date_time_format string
            // from another package's R class; DateBindingAdapter decides how they combine.
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvDetailsDate, viewModelSubscriptionDate, null, tvDetailsDate.getResources().getString(R.string.consumption_credit_card_journey_result_date), tvDetailsDate.getResources().getString(com.orange.omnis.rechargebonus.ui.contract.R.string.date_time_format));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvScratchCardName shows the scratch card number value, and empty text when that
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScratchCardName, viewModelScratchCardNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
