/*
 * Binds one nullable Date variable to a toolbar layout, driving the visibility and formatted text
 * of tvBalanceAsOf. setBalancesDate stores the date, sets dirty bit 0x1, notifies observers and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, then reapplies the label whenever either bit is set. The toolbar included
 * at slot 2 gets its own binding in the constructor and is not touched after that.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionBalanceDetailToolbarComponentBindingImpl extends ConsumptionBalanceDetailToolbarComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers tv_fake_toolbar at slot 3 so mapBindings finds it by id; the constructor then
        // passes it to the superclass as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fake_toolbar, 3);
    }
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView2;
    /**
     * All bits start set, until the constructor's call to invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ConsumptionBalanceDetailToolbarComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the slot array, indices 0 to 3, that the private constructor reads
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceDetailToolbarComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.lBalanceDetailToolbar.setTag(null);
        // Slot 2 can be null, in which case no included toolbar binding is kept.
        this.mboundView2 = bindings[2] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
        this.tvBalanceAsOf.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the label even if no date
        // has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the date bit 0x1 it makes up the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.balancesDate == variableId) {
            setBalancesDate((java.util.Date) variable);
        }
        else {
            // Any id other than BR.balancesDate is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalancesDate(@Nullable java.util.Date BalancesDate) {
        // The field is written before the dirty bit is raised, so a rebind triggered by that bit
        // reads the new date.
        this.mBalancesDate = BalancesDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balancesDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since zero was passed to super as the local field
        // count, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter call made during
            // binding raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date balancesDate = mBalancesDate;
        // the "as of" label is only shown when a balances date is set
        boolean hasBalancesDate = false;
        // Example: after setBalancesDate(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // hasBalancesDate stays false and that value goes to the visibility adapter.
        if ((dirtyFlags & 0x3) != 0) {
            if (balancesDate != null) {
                hasBalancesDate = true;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvBalanceAsOf, hasBalancesDate);
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvBalanceAsOf, balancesDate, null, this.tvBalanceAsOf.getResources().getString(R.string.consumption_as_of), this.tvBalanceAsOf.getResources().getString(R.string.date_time_format));
        }
    }
}
