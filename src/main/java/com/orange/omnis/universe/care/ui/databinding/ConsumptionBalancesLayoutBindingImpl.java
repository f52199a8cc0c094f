/*
 * Binds the consumption balances layout to three variables: a balances view model, a
 * display-switch view model and a Boolean that shows or hides the switch buttons. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the values whose bits are set, and
 * pushes them to the views. The main balance drives the name, gauge, icon, value layout, chip
 * label and spacing, and a negative flag picks one of two color LiveData for the value text. In
 * the other direction, the radio group writes the checked button id back into the switch view
 * model through an inverse listener.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.domain.BalanceCategory;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel;
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType;
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter;
import com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt;

public class ConsumptionBalancesLayoutBindingImpl extends ConsumptionBalancesLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indexes 13 to 16 are located by resource id, not by a binding tag. The
        // constructor casts them from the same slots of the bindings array and, unlike the bound
        // views, does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_balances, 13);
        sViewsWithIds.put(R.id.l_care_dashboard_views_container, 14);
        sViewsWithIds.put(R.id.rb_remaining, 15);
        sViewsWithIds.put(R.id.rb_used, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private InverseBindingListener rgActivationandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        // Runs when the radio group's checked button changes and copies the new checked id into
        // the switch view model. If no switch view model is set, the change is dropped and nothing
        // else is updated.
        @Override
        public void onChange() {
            // Inverse of switchViewModel.selectedDisplayTypeButtonId
            //         is switchViewModel.setSelectedDisplayTypeButtonId((int) = callbackArg_0)
            int callbackArg_0 = rgActivation.getCheckedRadioButtonId();
            // localize variables for thread safety
            // switchViewModel
            com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel viewModel = mSwitchViewModel;
            // switchViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSelectedDisplayTypeButtonId(((int) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings scans the view tree into a 17-slot array, indexes 0 to 16. The slot count must
     * cover the highest index used, which is 16 for rb_used.
     */
    public ConsumptionBalancesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalancesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable LiveData slots; it matches local field ids 0 to 6 used
        // by onFieldChange and updateLiveDataRegistration. Each bindings index cast here must
        // match the view type at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 7
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.view.View) bindings[10]
            , (com.orange.omnis.ui.component.gauge.HorizontalGauge) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon) bindings[3]
            , (com.orange.omnis.ui.component.RightHandSideRadioButton) bindings[15]
            , (com.orange.omnis.ui.component.RightHandSideRadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.orange.omnis.ui.component.BrandedSwipeRefreshLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views have their tags cleared once they have been matched, and the root gets its
        // binding tag through setRootTag below.
        this.chipBalanceValueTypeNearUnitType.setTag(null);
        this.divider.setTag(null);
        this.horizontalMainGauge.setTag(null);
        this.lMainBalanceValue.setTag(null);
        this.lTransactionHistoryContainer.setTag(null);
        this.lUnitTypeIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rgActivation.setTag(null);
        this.rvBalances.setTag(null);
        this.svBalances.setTag(null);
        this.tvMainBalanceName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value and installs the
        // radio group listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is the full-rebind bit. Every mask tested in executeBindings that
                // reads a variable includes it (0x480, 0x500, 0x67f, 0x601, 0x602, 0x604, 0x620,
                // 0x658), so this one bit makes each of those blocks run. It replaces any earlier
                // bits instead of being ORed in.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a pass is pending. This binding has no included
            // bindings, so nothing else needs to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter. It returns false for ids this layout does not
        // declare, and a value of the wrong type fails at the cast.
        if (BR.switchViewModel == variableId) {
            setSwitchViewModel((com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel) variable);
        }
        else if (BR.displaySwitchButtons == variableId) {
            setDisplaySwitchButtons((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel SwitchViewModel) {
        this.mSwitchViewModel = SwitchViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is tested with mask 0x480 in executeBindings, which reads the selected
            // button id and checks it in the radio group. The field is written before the lock is
            // taken; only the flag update is synchronized.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.switchViewModel);
        super.requestRebind();
    }
    @Override
    public void setDisplaySwitchButtons(@Nullable java.lang.Boolean DisplaySwitchButtons) {
        this.mDisplaySwitchButtons = DisplaySwitchButtons;
        synchronized(this) {
            // Bit 8 (0x100) is tested with mask 0x500, which drives the visibility of the divider,
            // mboundView11 and the radio group.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.displaySwitchButtons);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every view-model mask (0x601, 0x602, 0x604, 0x620, 0x658),
            // so replacing the view model re-reads every LiveData and registers the new ones.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets dirty
        // bit 1 << id. Returning true makes the base class request a rebind; unknown slots return
        // false. Slot 4 is cast to MediatorLiveData because getPositiveMainBalanceColor returns
        // that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainBalance((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Balance>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayTransactionHistoryButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldDisplayMainBalanceValueType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMainBalanceNegative((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPositiveMainBalanceColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShouldDisplayMainBalanceGauge((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNegativeMainBalanceColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMainBalance(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Balance> ViewModelMainBalance, int fieldId) {
        // Only BR._all counts, meaning the whole LiveData value changed; any other field id is
        // ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayTransactionHistoryButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayTransactionHistoryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayMainBalanceValueType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldDisplayMainBalanceValueType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMainBalanceNegative(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMainBalanceNegative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveMainBalanceColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelPositiveMainBalanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayMainBalanceGauge(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldDisplayMainBalanceGauge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeMainBalanceColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNegativeMainBalanceColor, int fieldId) {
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the same lock the setters use. A change
            // that arrives during this pass therefore sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works on one consistent set even
        // if a setter runs concurrently.
        ConsumptionDisplaySwitchViewModel switchViewModel = mSwitchViewModel;
        java.lang.Boolean displaySwitchButtons = mDisplaySwitchButtons;
        ConsumptionBalancesViewModel viewModel = mViewModel;
        LiveData<Balance> viewModelMainBalance = null;
        Balance viewModelMainBalance2 = null;
        BalanceValueType viewModelMainBalanceValueType = null;
        boolean viewModelMainBalanceValueTypeConsumed = false;
        BalanceCategory balanceCategory = null;
        boolean viewModelMainBalanceJavaLangObjectNull = false;
        DomainUnit.Type viewModelMainBalanceDomainUnitTypeNull = null;
        boolean viewModelMainBalanceUnlimited = false;
        java.lang.String switchViewModelSelectedDisplayTypeButtonIdViewModelMainBalanceBalanceCategoryName = null;
        java.lang.String chipBalanceValueTypeNearUnitTypeAndroidStringBalanceUsedValueChipBalanceValueTypeNearUnitTypeAndroidStringBalanceRemainingValue = null;
        float spaceTop2SpaceMVariable = 0;
        float spaceNoSpaceS = 0;
        LiveData<java.lang.Boolean> viewModelDisplayTransactionHistoryButton = null;
        boolean displayTransactionHistoryButton = false;
        LiveData<java.lang.Boolean> viewModelShouldDisplayMainBalanceValueType = null;
        boolean viewModelShouldDisplayMainBalanceValueType2 = false;
        LiveData<java.lang.Boolean> viewModelIsMainBalanceNegative = null;
        boolean viewModelIsMainBalanceNegative2 = false;
        LiveData<java.lang.Boolean> viewModelShouldDisplayMainBalanceGauge = null;
        boolean viewModelShouldDisplayMainBalanceGauge2 = false;
        MediatorLiveData<java.lang.Integer> viewModelPositiveMainBalanceColor = null;
        java.lang.Integer viewModelPositiveMainBalanceColorValue = null;
        LiveData<java.lang.Integer> viewModelNegativeMainBalanceColor = null;
        java.lang.Integer viewModelNegativeMainBalanceColorValue = null;
        int java0LangIntegerViewModelIsMainBalanceNegativeViewModelPositiveMainBalanceColorViewModelNegativeMainBalanceColorViewModelPositiveMainBalanceColor = 0;
        boolean mDisplaySwitchButtonsEqualsBooleanTrue = false;
        int switchViewModelSelectedDisplayTypeButtonId = 0;

        // 0x480 means the switch view model changed (0x80) or a full rebind (0x400). With a null
        // switch view model the id stays 0.
        if ((dirtyFlags & 0x480L) != 0) {
            if (switchViewModel != null) {
                // read switchViewModel.selectedDisplayTypeButtonId
                switchViewModelSelectedDisplayTypeButtonId = switchViewModel.getSelectedDisplayTypeButtonId();
            }
        }
        // safeUnbox maps null to false, so the switch buttons stay hidden until true is set
        // explicitly.
        if ((dirtyFlags & 0x500L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(displaySwitchButtons)
                mDisplaySwitchButtonsEqualsBooleanTrue = ViewDataBinding.safeUnbox(displaySwitchButtons);
        }

        // 0x67f is bits 0 to 6 (the LiveData slots) plus 0x200 and 0x400. When only the switch
        // variables changed, all view-model reads are skipped.
        if ((dirtyFlags & 0x67fL) != 0) {


                // 0x601 is true when the main balance LiveData emitted (0x1), the view model was
                // replaced (0x200), or a full rebind was requested.
                if ((dirtyFlags & 0x601L) != 0) {

                        // read viewModel.mainBalance
                        viewModelMainBalance = viewModel != null ? viewModel.getMainBalance() : null;
                        // Points slot 0 at the current LiveData so later emissions reach
                        // onFieldChange(0, ...). Passing null when the view model is absent leaves
                        // the slot with nothing to observe.
                        updateLiveDataRegistration(0, viewModelMainBalance);


                        if (viewModelMainBalance != null) {
                            // read viewModel.mainBalance.getValue()
                            viewModelMainBalance2 = viewModelMainBalance.getValue();
                        }

                        // read the value type (consumed or remaining) of the main balance
                        viewModelMainBalanceValueType = BalanceExtKt.getValueType(viewModelMainBalance2, getRoot().getContext());

                        // A non-null balance makes the value layout, the name and mboundView2
                        // visible and selects the larger spacings below.
                        viewModelMainBalanceJavaLangObjectNull = (viewModelMainBalance2) != (null);
                        if((dirtyFlags & 0x601L) != 0) {
                            if(viewModelMainBalanceJavaLangObjectNull) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        if (viewModelMainBalance2 != null) {
                            // read viewModel.mainBalance.getValue().balanceCategory
                            balanceCategory = viewModelMainBalance2.getBalanceCategory();
                            // read viewModel.mainBalance.getValue().unlimited
                            viewModelMainBalanceUnlimited = viewModelMainBalance2.getUnlimited();
                            // read viewModel.mainBalance.getValue().name
                            switchViewModelSelectedDisplayTypeButtonIdViewModelMainBalanceBalanceCategoryName = viewModelMainBalance2.getName();
                        }

                        // Only CONSUMED selects the consumed label; any other value type selects
                        // the remaining label.
                        viewModelMainBalanceValueTypeConsumed = viewModelMainBalanceValueType == BalanceValueType.CONSUMED;

                        // With a main balance, the list gets a spacing_m top margin and the scroll
                        // view gets spacing_s top padding. Without one, they get spacing_s and
                        // spacing_no, which pulls the list up where the main block is hidden.
                        if(viewModelMainBalanceJavaLangObjectNull) {
                            // read android.content.res.Resources.getDimension(R.dimen.spacing_m)
                            spaceTop2SpaceMVariable = rvBalances.getResources().getDimension(R.dimen.spacing_m);
                        }
                        else {
                            // read android.content.res.Resources.getDimension(R.dimen.spacing_s)
                            spaceTop2SpaceMVariable = rvBalances.getResources().getDimension(R.dimen.spacing_s);
                        }
                        if(viewModelMainBalanceJavaLangObjectNull) {
                            // read android.content.res.Resources.getDimension(R.dimen.spacing_s)
                            spaceNoSpaceS = svBalances.getResources().getDimension(R.dimen.spacing_s);
                        }
                        else {
                            // read android.content.res.Resources.getDimension(R.dimen.spacing_no)
                            spaceNoSpaceS = svBalances.getResources().getDimension(R.dimen.spacing_no);
                        }
                        if((dirtyFlags & 0x601L) != 0) {
                            if(viewModelMainBalanceValueTypeConsumed) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read viewModel.mainBalance.getValue().balanceCategory.unitType
                        viewModelMainBalanceDomainUnitTypeNull = (balanceCategory != null) ? balanceCategory.getUnitType() : null;

                        if(viewModelMainBalanceValueTypeConsumed) {
                            // read android.content.res.Resources.getString(R.string.balance_consumed_value)
                            chipBalanceValueTypeNearUnitTypeAndroidStringBalanceUsedValueChipBalanceValueTypeNearUnitTypeAndroidStringBalanceRemainingValue = chipBalanceValueTypeNearUnitType.getResources().getString(R.string.balance_consumed_value);
                        }
                        else {
                            // read android.content.res.Resources.getString(R.string.balance_remaining_value)
                            chipBalanceValueTypeNearUnitTypeAndroidStringBalanceUsedValueChipBalanceValueTypeNearUnitTypeAndroidStringBalanceRemainingValue = chipBalanceValueTypeNearUnitType.getResources().getString(R.string.balance_remaining_value);
                        }
                    }
                // 0x602 is true when the transaction history LiveData emitted (0x2), the view
                // model changed, or a full rebind was requested. A null value unboxes to false and
                // hides the container.
                if ((dirtyFlags & 0x602L) != 0) {

                        // read viewModel.displayTransactionHistoryButton
                        viewModelDisplayTransactionHistoryButton = viewModel != null ? viewModel.getDisplayTransactionHistoryButton() : null;
                        updateLiveDataRegistration(1, viewModelDisplayTransactionHistoryButton);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayTransactionHistoryButton.getValue())
                        displayTransactionHistoryButton = ViewDataBinding.safeUnbox(viewModelDisplayTransactionHistoryButton != null ? viewModelDisplayTransactionHistoryButton.getValue() : null);
                    }
                // 0x604 controls only the chip's visibility; the chip's text comes from the 0x601
                // block.
                if ((dirtyFlags & 0x604L) != 0) {

                        // read viewModel.shouldDisplayMainBalanceValueType
                        viewModelShouldDisplayMainBalanceValueType = viewModel != null ? viewModel.getShouldDisplayMainBalanceValueType() : null;
                        updateLiveDataRegistration(2, viewModelShouldDisplayMainBalanceValueType);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayMainBalanceValueType.getValue())
                        viewModelShouldDisplayMainBalanceValueType2 = ViewDataBinding.safeUnbox(viewModelShouldDisplayMainBalanceValueType != null ? viewModelShouldDisplayMainBalanceValueType.getValue() : null);
                    }
                // 0x658 is bits 3, 4 and 6 plus 0x600. A change to the negative flag or to either
                // color recomputes the text color, so the negative flag is re-read and
                // re-registered even when only a color emitted.
                if ((dirtyFlags & 0x658L) != 0) {

                        // read viewModel.isMainBalanceNegative
                        viewModelIsMainBalanceNegative = viewModel != null ? viewModel.isMainBalanceNegative() : null;
                        updateLiveDataRegistration(3, viewModelIsMainBalanceNegative);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMainBalanceNegative.getValue())
                        viewModelIsMainBalanceNegative2 = ViewDataBinding.safeUnbox(viewModelIsMainBalanceNegative != null ? viewModelIsMainBalanceNegative.getValue() : null);

                        // Sets 0x4000 when negative and 0x2000 otherwise. Only the color LiveData
                        // for the current sign is then read and re-registered below. Example:
                        // negative is true, so 0x4000 is set, negativeMainBalanceColor is read,
                        // and the positive block is skipped.
                        if((dirtyFlags & 0x658L) != 0) {
                            if(viewModelIsMainBalanceNegative2) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    }
                if ((dirtyFlags & 0x620L) != 0) {

                        // read viewModel.shouldDisplayMainBalanceGauge
                        viewModelShouldDisplayMainBalanceGauge = viewModel != null ? viewModel.getShouldDisplayMainBalanceGauge() : null;
                        updateLiveDataRegistration(5, viewModelShouldDisplayMainBalanceGauge);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayMainBalanceGauge.getValue())
                        viewModelShouldDisplayMainBalanceGauge2 = ViewDataBinding.safeUnbox(viewModelShouldDisplayMainBalanceGauge != null ? viewModelShouldDisplayMainBalanceGauge.getValue() : null);
                    }
        }
        // 0x2000 is set only within this pass, by the sign check above, so the positive color is
        // read only when the balance is not negative.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.positiveMainBalanceColor
                viewModelPositiveMainBalanceColor = viewModel != null ? viewModel.getPositiveMainBalanceColor() : null;
                updateLiveDataRegistration(4, viewModelPositiveMainBalanceColor);

                if (viewModelPositiveMainBalanceColor != null) {
                    // read viewModel.positiveMainBalanceColor.getValue()
                    viewModelPositiveMainBalanceColorValue = viewModelPositiveMainBalanceColor.getValue();
                }
            }
        // 0x4000 likewise exists only within this pass, set when the balance is negative.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.negativeMainBalanceColor
                viewModelNegativeMainBalanceColor = viewModel != null ? viewModel.getNegativeMainBalanceColor() : null;
                updateLiveDataRegistration(6, viewModelNegativeMainBalanceColor);

                if (viewModelNegativeMainBalanceColor != null) {
                    // read viewModel.negativeMainBalanceColor.getValue()
                    viewModelNegativeMainBalanceColorValue = viewModelNegativeMainBalanceColor.getValue();
                }
            }
        // Picks the color for the current sign. A null view model, a null LiveData or a null value
        // all unbox to 0 through safeUnbox. Example: negative with no negative color set gives 0
        // as the text color.
        if ((dirtyFlags & 0x658L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMainBalanceNegative ? viewModel.negativeMainBalanceColor.getValue() : viewModel.positiveMainBalanceColor.getValue())
                java0LangIntegerViewModelIsMainBalanceNegativeViewModelPositiveMainBalanceColorViewModelNegativeMainBalanceColorViewModelPositiveMainBalanceColor = ViewDataBinding.safeUnbox(viewModelIsMainBalanceNegative2 ? viewModelNegativeMainBalanceColorValue : viewModelPositiveMainBalanceColorValue);
            }

        // Main balance views are updated together. The gauge, balance and icon helpers receive the
        // raw balance even when it is null; in that case the visibility flag hides the value
        // layout, the name and mboundView2.
        if ((dirtyFlags & 0x601L) != 0) {

                TextViewBindingAdapter.setText(this.chipBalanceValueTypeNearUnitType, chipBalanceValueTypeNearUnitTypeAndroidStringBalanceUsedValueChipBalanceValueTypeNearUnitTypeAndroidStringBalanceRemainingValue);
                BalanceBindingAdapter.setBalanceGaugeColor(this.horizontalMainGauge, viewModelMainBalance2);
                BalanceBindingAdapter.setGaugeProgress(this.horizontalMainGauge, viewModelMainBalance2);
                this.horizontalMainGauge.setGaugeUnlimited(viewModelMainBalanceUnlimited);
                BalanceBindingAdapter.setBalance(this.lMainBalanceValue, viewModelMainBalance2);
                ViewBindingAdapter.changeVisibility(this.lMainBalanceValue, viewModelMainBalanceJavaLangObjectNull);
                this.lUnitTypeIcon.setUnitType(viewModelMainBalanceDomainUnitTypeNull);
                ViewBindingAdapter.changeVisibility(this.mboundView2, viewModelMainBalanceJavaLangObjectNull);
                ViewBindingAdapter.setLayoutMarginTop(this.rvBalances, spaceTop2SpaceMVariable);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.svBalances, spaceNoSpaceS);
                TextViewBindingAdapter.setText(this.tvMainBalanceName, switchViewModelSelectedDisplayTypeButtonIdViewModelMainBalanceBalanceCategoryName);
                ViewBindingAdapter.changeVisibility(this.tvMainBalanceName, viewModelMainBalanceJavaLangObjectNull);
            }
        if ((dirtyFlags & 0x604L) != 0) {

                // The chip's visibility follows shouldDisplayMainBalanceValueType alone,
                // independent of whether a balance exists.
                ViewBindingAdapter.changeVisibility(this.chipBalanceValueTypeNearUnitType, viewModelShouldDisplayMainBalanceValueType2);
            }
        if ((dirtyFlags & 0x500L) != 0) {

                // The divider, mboundView11 and the radio group share one flag, so they always
                // appear and disappear together.
                ViewBindingAdapter.changeVisibility(this.divider, mDisplaySwitchButtonsEqualsBooleanTrue);
                ViewBindingAdapter.changeVisibility(this.mboundView11, mDisplaySwitchButtonsEqualsBooleanTrue);
                ViewBindingAdapter.changeVisibility(this.rgActivation, mDisplaySwitchButtonsEqualsBooleanTrue);
            }
        if ((dirtyFlags & 0x620L) != 0) {

                // The gauge's visibility is separate from its data: the gauge is filled in the
                // 0x601 block but shown only when shouldDisplayMainBalanceGauge is true.
                ViewBindingAdapter.changeVisibility(this.horizontalMainGauge, viewModelShouldDisplayMainBalanceGauge2);
            }
        if ((dirtyFlags & 0x658L) != 0) {

                // Receives the already unboxed int, so a missing color arrives as 0 rather than
                // null.
                this.lMainBalanceValue.setBalanceValueTextColor(java0LangIntegerViewModelIsMainBalanceNegativeViewModelPositiveMainBalanceColorViewModelNegativeMainBalanceColorViewModelPositiveMainBalanceColor);
            }
        if ((dirtyFlags & 0x602L) != 0) {

                ViewBindingAdapter.changeVisibility(this.lTransactionHistoryContainer, displayTransactionHistoryButton);
            }
        if ((dirtyFlags & 0x480L) != 0) {

                // setCheckedButton only calls check when the id differs from the current one. This
                // keeps the inverse listener from writing the same id back and looping.
                RadioGroupBindingAdapter.setCheckedButton(this.rgActivation, switchViewModelSelectedDisplayTypeButtonId);
            }
        if ((dirtyFlags & 0x400L) != 0) {

                // Installed once, on the full rebind only. The null argument means no extra
                // checked-change listener is attached; only the inverse listener that updates the
                // switch view model.
                RadioGroupBindingAdapter.setListeners(this.rgActivation, null, rgActivationandroidCheckedButtonAttrChanged);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainBalance
        flag 1 (0x2L): viewModel.displayTransactionHistoryButton
        flag 2 (0x4L): viewModel.shouldDisplayMainBalanceValueType
        flag 3 (0x8L): viewModel.isMainBalanceNegative
        flag 4 (0x10L): viewModel.positiveMainBalanceColor
        flag 5 (0x20L): viewModel.shouldDisplayMainBalanceGauge
        flag 6 (0x40L): viewModel.negativeMainBalanceColor
        flag 7 (0x80L): switchViewModel
        flag 8 (0x100L): displaySwitchButtons
        flag 9 (0x200L): viewModel
        flag 13 (0x2000L): viewModel.positiveMainBalanceColor
        flag 14 (0x4000L): viewModel.negativeMainBalanceColor
    flag mapping end*/
}
