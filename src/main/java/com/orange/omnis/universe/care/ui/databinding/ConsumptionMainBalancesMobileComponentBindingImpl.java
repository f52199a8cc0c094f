/*
 * Keeps the balances section in step with a balances view model: one LiveData flag decides between
 * showing the top-up button and showing a no-active-balance panel, and a second flag picks that
 * panel's text. Setting the view model, or a change in either LiveData, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The two LiveData objects occupy observable slots 0
 * and 1, which route their changes to onFieldChange.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionMainBalancesMobileComponentBindingImpl extends ConsumptionMainBalancesMobileComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_balances, 4);
        sViewsWithIds.put(R.id.iv_no_active_balance, 5);
        sViewsWithIds.put(R.id.barrier_bottom_balances, 6);
        sViewsWithIds.put(R.id.l_buttons, 7);
        sViewsWithIds.put(R.id.btn_add_option, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsumptionMainBalancesMobileComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers indices 0 to 8: the ids table fills 4 to 8, and the views driven
        // by expressions fill 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsumptionMainBalancesMobileComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the slots used by updateLiveDataRegistration(0, ...) and (1, ...).
        // Each array index is cast to the view type the base constructor expects at that position.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBalanceTopUp.setTag(null);
        this.lNoActiveBalance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoActiveBalance.setTag(null);
        setRootTag(root);
        // Starts from flag 0x10 so the first executeBindings pass sets every view, even before any
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x10 falls inside every mask
                // that executeBindings tests: 0x19, 0x1a and 0x1b.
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
        // Returns false for any BR id this binding does not declare, so the caller can tell the
        // value was ignored; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.consumptionPlanViewModel == variableId) {
            setConsumptionPlanViewModel((com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel) variable);
        }
        else if (BR.balancesViewModel == variableId) {
            setBalancesViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsumptionPlanViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel ConsumptionPlanViewModel) {
        // Only stores the reference: unlike setBalancesViewModel it sets no dirty bit, fires no
        // property change and requests no rebind.
        this.mConsumptionPlanViewModel = ConsumptionPlanViewModel;
    }
    @Override
    public void setBalancesViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel BalancesViewModel) {
        // The field is stored before bit 0x8 is raised, so the rebind reads the new view model.
        // Because 0x8 is inside both 0x19 and 0x1a, the visibility and text branches both rerun
        // and both LiveData slots move to the new objects.
        this.mBalancesViewModel = BalancesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.balancesViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // tells the base the binding is dirty and must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBalancesViewModelHasBalancesDisplayedOnDashboard((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBalancesViewModelHasBalancesDisplayedOnDetail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalancesViewModelHasBalancesDisplayedOnDashboard(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> BalancesViewModelHasBalancesDisplayedOnDashboard, int fieldId) {
        // Only a change that carries BR._all sets bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalancesViewModelHasBalancesDisplayedOnDetail(androidx.lifecycle.LiveData<java.lang.Boolean> BalancesViewModelHasBalancesDisplayedOnDetail, int fieldId) {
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
        synchronized(this) {
            // Works from a snapshot: a change that arrives while the views are being updated sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> balancesViewModelHasBalancesDisplayedOnDashboard = null;
        java.lang.String tvNoActiveBalanceJavaLangObjectNullTvNoActiveBalanceAndroidStringConsumptionNoFeaturedBalanceTvNoActiveBalanceAndroidStringConsumptionNoActiveBalance = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> balancesViewModelHasBalancesDisplayedOnDetail = null;
        boolean balancesViewModelHasBalancesDisplayedOnDashboardGetValue = false;
        boolean balancesViewModelHasBalancesDisplayedOnDashboardGetValueNot = false;
        com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel balancesViewModel = mBalancesViewModel;
        boolean balancesViewModelHasBalancesDisplayedOnDetailGetValue = false;

        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: flags 0x8 give 0x8 & 0x19 != 0, so the dashboard value is read; flags 0x2
            // give 0x2 & 0x19 == 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (balancesViewModel != null) {
                    // read balancesViewModel.hasBalancesDisplayedOnDashboard
                    balancesViewModelHasBalancesDisplayedOnDashboard = balancesViewModel.getHasBalancesDisplayedOnDashboard();
                }
                // Registering on every pass keeps slot 0 on the current view model's LiveData;
                // with no view model the slot gets null.
                updateLiveDataRegistration(0, balancesViewModelHasBalancesDisplayedOnDashboard);

                // read balancesViewModel.hasBalancesDisplayedOnDashboard.getValue()
                balancesViewModelHasBalancesDisplayedOnDashboardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(balancesViewModelHasBalancesDisplayedOnDashboard != null ? balancesViewModelHasBalancesDisplayedOnDashboard.getValue() : null);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData counts as no dashboard balances, and the negated value becomes true.
                balancesViewModelHasBalancesDisplayedOnDashboardGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!balancesViewModelHasBalancesDisplayedOnDashboardGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (balancesViewModel != null) {
                    // read balancesViewModel.hasBalancesDisplayedOnDetail
                    balancesViewModelHasBalancesDisplayedOnDetail = balancesViewModel.getHasBalancesDisplayedOnDetail();
                }
                updateLiveDataRegistration(1, balancesViewModelHasBalancesDisplayedOnDetail);

                // read balancesViewModel.hasBalancesDisplayedOnDetail.getValue()
                balancesViewModelHasBalancesDisplayedOnDetailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(balancesViewModelHasBalancesDisplayedOnDetail != null ? balancesViewModelHasBalancesDisplayedOnDetail.getValue() : null);

            if(balancesViewModelHasBalancesDisplayedOnDetailGetValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

                // pick the "no featured balance" text when balances are shown on the detail screen
                tvNoActiveBalanceJavaLangObjectNullTvNoActiveBalanceAndroidStringConsumptionNoFeaturedBalanceTvNoActiveBalanceAndroidStringConsumptionNoActiveBalance = ((balancesViewModelHasBalancesDisplayedOnDetailGetValue) ? (tvNoActiveBalance.getResources().getString(R.string.consumption_no_featured_balance)) : (tvNoActiveBalance.getResources().getString(R.string.consumption_no_active_balance)));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The top-up button gets the dashboard value and the no-active-balance layout and text
            // get its negation, so only one side receives true.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btnBalanceTopUp, balancesViewModelHasBalancesDisplayedOnDashboardGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNoActiveBalance, balancesViewModelHasBalancesDisplayedOnDashboardGetValueNot);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvNoActiveBalance, balancesViewModelHasBalancesDisplayedOnDashboardGetValueNot);
        }
        // Example: flags 0x2 only pass this 0x1a mask, so the text is reset while the 0x19
        // visibility block above is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoActiveBalance, tvNoActiveBalanceJavaLangObjectNullTvNoActiveBalanceAndroidStringConsumptionNoFeaturedBalanceTvNoActiveBalanceAndroidStringConsumptionNoActiveBalance);
        }
    }
    // dirty flag: 0x1 dashboard live data, 0x2 detail live data, 0x8 balancesViewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
