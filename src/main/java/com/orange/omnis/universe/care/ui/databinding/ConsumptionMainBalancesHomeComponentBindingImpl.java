/*
 * Binds the home-balances layout: two rows, each holding two included balance items whose titles
 * and subtitles come from string resources. The constructor unpacks seven mapped slots, registers
 * the four item bindings as children and marks the binding dirty. executeBindings then clears the
 * flags under the lock, writes the eight strings when bit 0x2 is set, and runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the
 * four children, so the nested items rebind and observe together with this parent.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionMainBalancesHomeComponentBindingImpl extends ConsumptionMainBalancesHomeComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 the row layouts, 3 to 6 the included item bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The row at slot 1 includes two balance items, stored at slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"consumption_balance_home_item", "consumption_balance_home_item"},
            new int[] {3, 4},
            new int[] {R.layout.consumption_balance_home_item, R.layout.consumption_balance_home_item});
        // The row at slot 2 includes the items for slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"consumption_balance_home_item", "consumption_balance_home_item"},
            new int[] {5, 6},
            new int[] {R.layout.consumption_balance_home_item, R.layout.consumption_balance_home_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConsumptionBalanceHomeItemBinding mboundView1;
    /**
     * mboundView1 and mboundView11 are the items of the first row, mboundView2 and mboundView21
     * those of the second; each one is a child binding taken from the include slots.
     */
    @NonNull
    private final ConsumptionBalanceHomeItemBinding mboundView11;
    @NonNull
    private final ConsumptionBalanceHomeItemBinding mboundView2;
    @NonNull
    private final ConsumptionBalanceHomeItemBinding mboundView21;

    /**
     * mapBindings walks root and fills a seven-entry array, which the private constructor unpacks.
     */
    public ConsumptionMainBalancesHomeComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsumptionMainBalancesHomeComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed here, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The views' tags serve only the mapping step, so they are cleared once the slots are
        // filled.
        this.lConsumptionMainBalancesHome.setTag(null);
        this.lHomeBalancesLine1.setTag(null);
        this.lHomeBalancesLine2.setTag(null);
        // setContainedBinding makes each item a child of this binding, so a rebind request from an
        // item goes through this parent.
        this.mboundView1 = (ConsumptionBalanceHomeItemBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (ConsumptionBalanceHomeItemBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (ConsumptionBalanceHomeItemBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (ConsumptionBalanceHomeItemBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        // Tagging root with this binding lets bind() find it for the same view; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated as well, so each item redraws fully on the next pass, not only
        // the title and subtitle set here.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags or any of the four items still has work; its own flags are
     * checked under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the balances view model id is accepted; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (BR.balancesViewModel == variableId) {
            setBalancesViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without raising a dirty bit or requesting a rebind; executeBindings
     * reads nothing from it.
     */
    public void setBalancesViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel BalancesViewModel) {
        this.mBalancesViewModel = BalancesViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to each item, so anything those items observe follows the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x2, as set by invalidateAll, all eight strings are written; with flags 0,
        // none are.
        if ((dirtyFlags & 0x2L) != 0) {
                // Items of the first row get the balance1 and balance2 strings; the second row
                // gets balance3 and balance4.
                this.mboundView1.setTitle(getRoot().getResources().getString(R.string.home_balance1_title));
                this.mboundView1.setSubtitle(getRoot().getResources().getString(R.string.home_balance1_subtitle));
                this.mboundView11.setTitle(getRoot().getResources().getString(R.string.home_balance2_title));
                this.mboundView11.setSubtitle(getRoot().getResources().getString(R.string.home_balance2_subtitle));
                this.mboundView2.setTitle(getRoot().getResources().getString(R.string.home_balance3_title));
                this.mboundView2.setSubtitle(getRoot().getResources().getString(R.string.home_balance3_subtitle));
                this.mboundView21.setTitle(getRoot().getResources().getString(R.string.home_balance4_title));
                this.mboundView21.setSubtitle(getRoot().getResources().getString(R.string.home_balance4_subtitle));
        }
        // Runs each item's own pending bindings after its title and subtitle are set, so the text
        // reaches its views in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
