/*
 * Implements the detail-screen binding by recording which inputs changed in a bit mask, then
 * updating only the affected views when executeBindings runs. Setters for the plan, refresh date,
 * display-switch flag and error store the value, set their bit, notify observers and request a
 * rebind. executeBindings snapshots and clears the mask, decides whether the inline or the
 * fullscreen error is visible, and pushes values into the balances layout, both error layouts and
 * the included toolbar. Invalidation, pending-binding checks, the lifecycle owner and execution
 * are all forwarded to the toolbar binding.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesLayout;

import java.util.Date;

public class ConsumptionBalancesDetailActivityBindingImpl extends ConsumptionBalancesDetailActivityBinding {

    /**
     * Describes the single include: under root index 0, the toolbar layout lands in slot 4 of the
     * array that mapBindings fills, which the private constructor casts to the toolbar binding.
     */
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"consumption_balance_detail_toolbar_component"},
            new int[] {4},
            new int[] {R.layout.consumption_balance_detail_toolbar_component});
        // No views are looked up by id, so every other slot is found through the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    public ConsumptionBalancesDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 root, 1 inline error, 2 balances layout, 3
        // fullscreen error, 4 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalancesDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, the only id that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[3]
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailToolbarComponentBinding) bindings[4]
            );
        // Tags read while mapping are cleared now that the views are resolved.
        this.balancesLayout.setTag(null);
        this.lConsumptionBalancesDetail.setTag(null);
        this.lError.setTag(null);
        this.lErrorFullscreen.setTag(null);
        setContainedBinding(this.lToolbarContainer);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80, which each view-updating mask in
        // executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 alone selects every update;
                // the toolbar is invalidated as well so that it rebinds in the same pass.
                mDirtyFlags = 0x80L;
        }
        lToolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included toolbar reports pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lToolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.tallbackMsisdn == variableId) {
            setTallbackMsisdn((java.lang.String) variable);
        }
        else if (BR.consumptionPlan == variableId) {
            setConsumptionPlan((com.orange.omnis.universe.care.domain.ConsumptionPlan) variable);
        }
        else if (BR.refreshDate == variableId) {
            setRefreshDate((java.util.Date) variable);
        }
        else if (BR.isConsumptionDisplaySwitchEnabled == variableId) {
            setIsConsumptionDisplaySwitchEnabled((java.lang.Boolean) variable);
        }
        else if (BR.msisdn == variableId) {
            setMsisdn((java.lang.String) variable);
        }
        else if (BR.error == variableId) {
            setError((com.orange.omnis.domain.OmnisError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTallbackMsisdn(@Nullable String tallbackMsisdn) {
        this.mTallbackMsisdn = tallbackMsisdn;
    }
    @Override
    public void setConsumptionPlan(@Nullable ConsumptionPlan ConsumptionPlan) {
        this.mConsumptionPlan = ConsumptionPlan;
        synchronized(this) {
            // Bit 0x4 feeds both the balances layout update (mask 0x84) and the error-visibility
            // decision (mask 0xc4).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.consumptionPlan);
        super.requestRebind();
    }
    @Override
    public void setRefreshDate(@Nullable Date refreshDate) {
        this.mRefreshDate = refreshDate;
        synchronized(this) {
            // Bit 0x8 is tested only by the toolbar's balances-date update (mask 0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshDate);
        super.requestRebind();
    }
    @Override
    public void setIsConsumptionDisplaySwitchEnabled(@Nullable Boolean isConsumptionDisplaySwitchEnabled) {
        this.mIsConsumptionDisplaySwitchEnabled = isConsumptionDisplaySwitchEnabled;
        synchronized(this) {
            // Bit 0x10 is tested only by the display-switch update on the balances layout (mask
            // 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isConsumptionDisplaySwitchEnabled);
        super.requestRebind();
    }
    @Override
    public void setMsisdn(@Nullable String msisdn) {
        this.mMsisdn = msisdn;
    }
    @Override
    public void setError(@Nullable OmnisError Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x40 refreshes the content of both error layouts (0xc0) and their visibility
            // (0xc4).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner.
        lToolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLToolbarContainer((com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailToolbarComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLToolbarContainer(ConsumptionBalanceDetailToolbarComponentBinding LToolbarContainer, int fieldId) {
        // Only a whole-object change sets bit 0x1; no view update tests that bit, and the toolbar
        // is instead refreshed by executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.domain.ConsumptionPlan consumptionPlan = mConsumptionPlan;
        java.util.Date refreshDate = mRefreshDate;
        java.lang.Boolean isConsumptionDisplaySwitchEnabled = mIsConsumptionDisplaySwitchEnabled;
        com.orange.omnis.domain.OmnisError error = mError;
        boolean errorNotNull = false;
        boolean isConsumptionDisplaySwitchEnabledBoolean = false;
        boolean consumptionPlanNotNull = false;
        boolean consumptionPlanNull = false;
        boolean showError = false;
        boolean showFullscreenError = false;

        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag passes false to
            // setDisplaySwitchButtons.
            isConsumptionDisplaySwitchEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isConsumptionDisplaySwitchEnabled);
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            errorNotNull = (error) != (null);
            // The outcome adds marker bits that gate the plan checks below. A non-null error adds
            // 0xa00 (0x200 and 0x800); a null error adds 0x500, which leaves both plan flags
            // false.
            if(errorNotNull) {
                    dirtyFlags |= 0xa00L;
            }
            else {
                    dirtyFlags |= 0x500L;
            }
        }

        if ((dirtyFlags & 0xa00L) != 0) {
            // Example: with an error set and no plan, errorNotNull is true, 0x800 is on and
            // consumptionPlanNull is true, so only the fullscreen error shows. With a plan loaded,
            // only the inline error shows; with no error, both stay hidden.
            consumptionPlanNotNull = (dirtyFlags & 0x200L) != 0 && consumptionPlan != null;
            consumptionPlanNull = (dirtyFlags & 0x800L) != 0 && consumptionPlan == null;
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            // An error is shown inline when a plan is loaded, fullscreen otherwise
            showError = errorNotNull && consumptionPlanNotNull;
            showFullscreenError = errorNotNull && consumptionPlanNull;
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.balancesLayout.setDisplaySwitchButtons(isConsumptionDisplaySwitchEnabledBoolean);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.balancesLayout.setConsumptionPlan(consumptionPlan);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.lError.setError(error);
            this.lErrorFullscreen.setError(error);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lError, showError);
            ViewBindingAdapter.changeVisibility(this.lErrorFullscreen, showFullscreenError);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.lToolbarContainer.setBalancesDate(refreshDate);
        }
        // Runs the toolbar's pending bindings after its date was set above.
        executeBindingsOn(lToolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
