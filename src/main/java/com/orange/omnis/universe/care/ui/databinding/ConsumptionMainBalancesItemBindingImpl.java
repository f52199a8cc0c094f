/*
 * Binds the balances item layout. It chooses which of two included components is visible from the
 * type of the balances view model's current consumption plan, sets both frames' bottom padding
 * from the spacing flag, and hands the view models down to the components. Each setter stores its
 * value, raises a dirty bit and requests a rebind. executeBindings copies and clears the bits
 * under the lock, then recomputes only the steps whose mask overlaps them. The plan LiveData is
 * observed as local field 2, so a new plan value sets bit 0x4 through onFieldChange and reruns the
 * visibility step without any setter call.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

public class ConsumptionMainBalancesItemBindingImpl extends ConsumptionMainBalancesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root linear layout, 1 and 2 the frames, 3 and 4 the included
        // components.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The frame at slot 1 includes the home component into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"consumption_main_balances_home_component"},
            new int[] {3},
            new int[] {R.layout.consumption_main_balances_home_component});
        // The frame at slot 2 includes the mobile component into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"consumption_main_balances_mobile_component"},
            new int[] {4},
            new int[] {R.layout.consumption_main_balances_mobile_component});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills five entries from root, which the private constructor unpacks into fields.
     */
    public ConsumptionMainBalancesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionMainBalancesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the home child, 1 the mobile child, 2 the plan LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBinding) bindings[3]
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers both components as children, so their rebind requests route through this
        // binding.
        setContainedBinding(this.iHomeBalances);
        setContainedBinding(this.iMobileBalances);
        this.lHomeBalances.setTag(null);
        this.lMobileBalances.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate bit; every mask tested in executeBindings (0x54, 0x60,
                // 0x50, 0x48) contains it, so after invalidateAll every step runs.
                mDirtyFlags = 0x40L;
        }
        iHomeBalances.invalidateAll();
        iMobileBalances.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own bits or either component still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iHomeBalances.hasPendingBindings()) {
            return true;
        }
        if (iMobileBalances.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the three setters; an unknown id changes nothing and returns
        // false.
        if (BR.consumptionPlanViewModel == variableId) {
            setConsumptionPlanViewModel((com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel) variable);
        }
        else if (BR.balancesViewModel == variableId) {
            setBalancesViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else if (BR.withSpacingUnderButtons == variableId) {
            setWithSpacingUnderButtons((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8, notifies property listeners and schedules a pass; that bit
     * only refreshes the mobile component's plan model.
     */
    public void setConsumptionPlanViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel ConsumptionPlanViewModel) {
        this.mConsumptionPlanViewModel = ConsumptionPlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.consumptionPlanViewModel);
        super.requestRebind();
    }
    public void setBalancesViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel BalancesViewModel) {
        this.mBalancesViewModel = BalancesViewModel;
        synchronized(this) {
            // Bit 0x10 reruns both the visibility step (mask 0x54) and the hand-down to both
            // components (mask 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.balancesViewModel);
        super.requestRebind();
    }
    public void setWithSpacingUnderButtons(boolean WithSpacingUnderButtons) {
        this.mWithSpacingUnderButtons = WithSpacingUnderButtons;
        synchronized(this) {
            // Bit 0x20 reruns only the padding steps (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.withSpacingUnderButtons);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super records the owner that the plan LiveData observation relies on; the components get
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        iHomeBalances.setLifecycleOwner(lifecycleOwner);
        iMobileBalances.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed slot to a bit (0 to 0x1, 1 to 0x2, 2 to 0x4); a child returns true
        // only on whole-object change BR._all, and a true result leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIHomeBalances((com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBinding) object, fieldId);
            case 1 :
                return onChangeIMobileBalances((com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBinding) object, fieldId);
            case 2 :
                return onChangeBalancesViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIHomeBalances(com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBinding iHomeBalances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIMobileBalances(com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBinding iMobileBalances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalancesViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> BalancesViewModelConsumptionPlan, int fieldId) {
        // A new value in the plan LiveData arrives as BR._all and sets 0x4, which with 0x10 and
        // 0x40 forms mask 0x54 for the visibility step.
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
        synchronized(this) {
            // Reads and clears the bits under the lock, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works with one set of values.
        ConsumptionPlanViewModel consumptionPlanViewModel = mConsumptionPlanViewModel;
        ConsumptionBalancesViewModel balancesViewModel = mBalancesViewModel;
        boolean withSpacingUnderButtons = mWithSpacingUnderButtons;
        boolean isHomePlan = false;
        boolean isNotHomePlan = false;
        float homePaddingBottom = 0;
        float mobilePaddingBottom = 0;

        // The visibility step runs on 0x4 (new plan value), 0x10 (new balances model) or 0x40
        // (invalidate).
        if ((dirtyFlags & 0x54L) != 0) {
            // read balancesViewModel.consumptionPlan
            LiveData<ConsumptionPlan> balancesViewModelConsumptionPlan = null;
            if (balancesViewModel != null) {
                balancesViewModelConsumptionPlan = balancesViewModel.getConsumptionPlan();
            }
            // Re-registers slot 2 with the current LiveData, so after a model switch only the new
            // plan is watched; with null, nothing is observed.
            updateLiveDataRegistration(2, balancesViewModelConsumptionPlan);

            // read balancesViewModel.consumptionPlan.value
            ConsumptionPlan balancesViewModelConsumptionPlanGetValue = null;
            if (balancesViewModelConsumptionPlan != null) {
                balancesViewModelConsumptionPlanGetValue = balancesViewModelConsumptionPlan.getValue();
            }

            // read balancesViewModel.consumptionPlan.value.type
            Plan.Type balancesViewModelConsumptionPlanGetValueType = null;
            if (balancesViewModelConsumptionPlanGetValue != null) {
                balancesViewModelConsumptionPlanGetValueType = balancesViewModelConsumptionPlanGetValue.getType();
            }

            // Any null along model, LiveData, value gives a null type, which is not HOME, so the
            // mobile frame is chosen; a plan of type HOME chooses the home frame instead.
            isHomePlan = balancesViewModelConsumptionPlanGetValueType == Plan.Type.HOME;
            isNotHomePlan = !isHomePlan;
        }
        // Runs on 0x20 or 0x40; both frames read the same dimension, spacing_l when the flag is
        // true and spacing_no when it is false.
        if ((dirtyFlags & 0x60L) != 0) {
            dirtyFlags |= withSpacingUnderButtons ? 0x500L : 0x280L;

            // withSpacingUnderButtons ? @dimen/spacing_l : @dimen/spacing_no
            mobilePaddingBottom = lMobileBalances.getResources().getDimension(withSpacingUnderButtons ? R.dimen.spacing_l : R.dimen.spacing_no);
            homePaddingBottom = lHomeBalances.getResources().getDimension(withSpacingUnderButtons ? R.dimen.spacing_l : R.dimen.spacing_no);
        }
        // On 0x10 or 0x40, the same balances model goes to both components.
        if ((dirtyFlags & 0x50L) != 0) {
                this.iHomeBalances.setBalancesViewModel(balancesViewModel);
                this.iMobileBalances.setBalancesViewModel(balancesViewModel);
        }
        // On 0x8 or 0x40, the plan model goes to the mobile component only.
        if ((dirtyFlags & 0x48L) != 0) {
                this.iMobileBalances.setConsumptionPlanViewModel(consumptionPlanViewModel);
        }
        // Applies the padding computed above, under the same 0x60 mask, so the values are never
        // the default 0 when this runs.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.lHomeBalances, homePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.lMobileBalances, mobilePaddingBottom);
        }
        // The two frames always receive opposite booleans, so their visibility follows the plan
        // type in opposite directions.
        if ((dirtyFlags & 0x54L) != 0) {
                com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lHomeBalances, isHomePlan);
                com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lMobileBalances, isNotHomePlan);
        }
        // Runs the components' pending passes after their view models were handed down, so the new
        // models show in this same frame.
        executeBindingsOn(iHomeBalances);
        executeBindingsOn(iMobileBalances);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iHomeBalances
        flag 1 (0x2L): iMobileBalances
        flag 2 (0x4L): balancesViewModel.consumptionPlan
        flag 3 (0x8L): consumptionPlanViewModel
        flag 4 (0x10L): balancesViewModel
        flag 5 (0x20L): withSpacingUnderButtons
        flag 6 (0x40L): null
    flag mapping end*/
}
