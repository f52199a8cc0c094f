/*
 * Binds a balance detail item's variables to its views by recording which inputs changed in a
 * bitmask and recomputing only the affected view state. Most setters store their value, set a bit
 * under a lock and ask ViewDataBinding to rebind; executeBindings then takes and clears the mask,
 * derives visibilities and texts from the Balance and the Boolean flags, and pushes them to the
 * views and to the nested balance item binding. The nested binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one, so both stay in
 * step.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.domain.Quantity;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.domain.BalanceGroup;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt;

import java.util.AbstractCollection;

/**
 * Display rules: separator hidden after a header, info and carry-over sections shown only with
 * meaningful content, and the dashboard section shown only when favoriting is allowed and the
 * balance is not already on the dashboard.
 */
public class ConsumptionBalanceDetailItemBindingImpl extends ConsumptionBalanceDetailItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; slot 2, the lBalance container, hosts the included
        // consumption_balance_item layout, whose binding lands in slot 9.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(2,
                new String[]{"consumption_balance_item"},
                new int[]{9},
                new int[]{R.layout.consumption_balance_item});
        // Views found by id rather than by binding tag take slots 10 to 12; executeBindings never
        // writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_balance_info, 10);
        sViewsWithIds.put(R.id.iv_info, 11);
        sViewsWithIds.put(R.id.tv_display_on_dashboard, 12);
    }

    // views
    @NonNull
    private final TextView tvCarryOverInfo;

    // dirty flags: 0x1 iBalance, 0x2 showUnitTypeIcon, 0x4 isSameBalanceOnDashboard, 0x8 contentDescription,
    // 0x10 areBalancesGroupedByCategory, 0x20 carryOverInfo, 0x40 firstAfterHeader,
    // 0x80 showDisplayedValueTypeChip, 0x100 balance, 0x400 full rebind; higher bits mark derived branches
    private long mDirtyFlags = -1L;

    public ConsumptionBalanceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.materialswitch.MaterialSwitch) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[1]
                );
        // Registers the nested binding so its changes reach onFieldChange as local field 0, the
        // single slot declared to super.
        setContainedBinding(this.iBalance);
        // Clears the tags that mapping used to locate each bound view.
        this.lBalance.setTag(null);
        this.lBalanceDetail.setTag(null);
        this.lBalanceInfo.setTag(null);
        this.lBalanceOnDashboard.setTag(null);
        this.lCarryOver.setTag(null);
        // tvCarryOverInfo has no field in the base class, so it is unpacked here from slot 6.
        this.tvCarryOverInfo = (android.widget.TextView) bindings[6];
        this.tvCarryOverInfo.setTag(null);
        this.swDashboard.setTag(null);
        this.tvBalanceInfo.setTag(null);
        this.vSeparator2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because every view update in executeBindings
            // tests a mask that includes 0x400.
            mDirtyFlags = 0x400L;
        }
        iBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the nested one counts, so callers get one
            // combined answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not in this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showUnitTypeIcon == variableId) {
            setShowUnitTypeIcon((Boolean) variable);
        }
        else if (BR.isSameBalanceOnDashboard == variableId) {
            setIsSameBalanceOnDashboard((Boolean) variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((String) variable);
        }
        else if (BR.areBalancesGroupedByCategory == variableId) {
            setAreBalancesGroupedByCategory((Boolean) variable);
        }
        else if (BR.carryOverInfo == variableId) {
            setCarryOverInfo((String) variable);
        }
        else if (BR.firstAfterHeader == variableId) {
            setFirstAfterHeader((Boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((QuantityFormatter) variable);
        }
        else if (BR.showDisplayedValueTypeChip == variableId) {
            setShowDisplayedValueTypeChip((Boolean) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((Balance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the nested binding is observed, at local field 0; any other id is ignored.
                return onChangeIBalance((com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIBalance(com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding IBalance, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1; a change to a single
        // field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding follows the same lifecycle.
        iBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowUnitTypeIcon(@Nullable Boolean ShowUnitTypeIcon) {
        this.mShowUnitTypeIcon = ShowUnitTypeIcon;
        synchronized(this) {
            // The lock guards only the mask; the field is written before it and executeBindings
            // reads fields after releasing it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showUnitTypeIcon);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setIsSameBalanceOnDashboard(@Nullable Boolean IsSameBalanceOnDashboard) {
        this.mIsSameBalanceOnDashboard = IsSameBalanceOnDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSameBalanceOnDashboard);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setAreBalancesGroupedByCategory(@Nullable Boolean AreBalancesGroupedByCategory) {
        this.mAreBalancesGroupedByCategory = AreBalancesGroupedByCategory;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.areBalancesGroupedByCategory);
        super.requestRebind();
    }
    @Override
    public void setCarryOverInfo(@Nullable String CarryOverInfo) {
        this.mCarryOverInfo = CarryOverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.carryOverInfo);
        super.requestRebind();
    }
    @Override
    public void setFirstAfterHeader(@Nullable Boolean FirstAfterHeader) {
        this.mFirstAfterHeader = FirstAfterHeader;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.firstAfterHeader);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
    }
    @Override
    public void setShowDisplayedValueTypeChip(@Nullable Boolean ShowDisplayedValueTypeChip) {
        this.mShowDisplayedValueTypeChip = ShowDisplayedValueTypeChip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showDisplayedValueTypeChip);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable Balance Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // Bit 0x100 drives the balance branch and, together with 0x4, the dashboard branch.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables once so every derivation below sees the same values.
        java.lang.Boolean showUnitTypeIcon = mShowUnitTypeIcon;
        java.lang.Boolean isSameBalanceOnDashboard = mIsSameBalanceOnDashboard;
        java.lang.String contentDescription = mContentDescription;
        java.lang.Boolean areBalancesGroupedByCategory = mAreBalancesGroupedByCategory;
        java.lang.String carryOverInfo = mCarryOverInfo;
        java.lang.Boolean firstAfterHeader = mFirstAfterHeader;
        java.lang.Boolean showDisplayedValueTypeChip = mShowDisplayedValueTypeChip;
        com.orange.omnis.universe.care.domain.Balance balance = mBalance;

        // the separator is hidden for the first item after a header
        boolean separatorVisible = false;
        if ((dirtyFlags & 0x440L) != 0) {
            // safeUnbox treats null as false, so a null firstAfterHeader shows the separator and
            // true hides it.
            separatorVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(firstAfterHeader));
        }

        boolean showChip = false;
        if ((dirtyFlags & 0x490L) != 0) {
            showChip = ViewDataBinding.safeUnbox(showDisplayedValueTypeChip);
            // True adds 0x50000 so the grouping values below are computed; false adds 0x28000,
            // which shares no bit with 0x50000, so they stay false.
            if (showChip) {
                dirtyFlags |= 0x50000L;
            }
            else {
                dirtyFlags |= 0x28000L;
            }
        }

        java.lang.String info = null;
        java.lang.String trimmedInfo = null;
        Quantity carryOverQuantity = null;
        boolean hasInfo = false;
        boolean hasCarryOver = false;
        boolean isFavorite = false;
        boolean favoriteAllowed = false;
        // Runs when the balance, the dashboard flag or everything is dirty; the inner block reads
        // balance data only when the balance or everything is dirty.
        if ((dirtyFlags & 0x504L) != 0) {
            if ((dirtyFlags & 0x500L) != 0) {
                AbstractCollection groups = null;
                // A null balance leaves info, groups and carry-over null, so every section built
                // from them is hidden and the switch is unchecked.
                if (balance != null) {
                    info = balance.getInfo();
                    groups = balance.getGroups();
                    carryOverQuantity = balance.getCarryOverQuantity();
                }
                hasInfo = info != null;
                hasCarryOver = carryOverQuantity != null;
                // Marks branches for later steps: 0x1000 means info exists and 0x100000 means a
                // carry-over quantity exists; 0x800 and 0x80000 mark their absence.
                if (hasInfo) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                if (hasCarryOver) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                // Null groups count as not favorite, so the switch is unchecked.
                isFavorite = groups != null ? groups.contains(BalanceGroup.FAVORITE) : false;
            }
            // Runs even when only isSameBalanceOnDashboard changed, using the current balance
            // field; 0x4000 records that favoriting is allowed.
            favoriteAllowed = BalanceExtKt.isFavoriteAllowed(balance);
            if (favoriteAllowed) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        boolean notSameOnDashboard = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            // A null flag counts as false, so with favoriting allowed and the flag null the result
            // is true and the dashboard section shows.
            notSameOnDashboard = !ViewDataBinding.safeUnbox(isSameBalanceOnDashboard);
        }

        boolean groupedByCategory = false;
        boolean notGroupedByCategory = false;
        if ((dirtyFlags & 0x50000L) != 0) {
            groupedByCategory = ViewDataBinding.safeUnbox(areBalancesGroupedByCategory);
            // 0x10000 is set exactly when the chip is shown, so here this is the inverse of the
            // grouping flag.
            notGroupedByCategory = (dirtyFlags & 0x10000L) != 0 ? !groupedByCategory : false;
        }

        boolean hasInfoText = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (info != null) {
                // Blank info counts as absent: text of only spaces trims to empty and hides the
                // info section, while tvBalanceInfo still receives the untrimmed text.
                trimmedInfo = info.trim();
            }
            hasInfoText = trimmedInfo != null && trimmedInfo.length() != 0;
        }

        // Only a strictly positive carry-over shows its section: a value of 0.0 hides it, 2.5
        // shows it.
        boolean hasPositiveCarryOver = (dirtyFlags & 0x100000L) != 0
                && (carryOverQuantity != null ? carryOverQuantity.getValue() : 0.0) > 0.0;

        long balanceDirtyFlags = dirtyFlags & 0x500L;
        boolean carryOverVisible = false;
        boolean infoVisible = false;
        if (balanceDirtyFlags != 0) {
            // Each section shows only if its value exists and passes its content check; a missing
            // value keeps it hidden.
            carryOverVisible = hasCarryOver ? hasPositiveCarryOver : false;
            infoVisible = hasInfo ? hasInfoText : false;
        }

        long dashboardDirtyFlags = dirtyFlags & 0x504L;
        // Needs both favoriteAllowed and notSameOnDashboard; favoriting allowed with
        // isSameBalanceOnDashboard true stays hidden.
        boolean dashboardVisible = (dashboardDirtyFlags != 0 && favoriteAllowed) ? notSameOnDashboard : false;

        long chipDirtyFlags = dirtyFlags & 0x490L;
        boolean showChipOnItem = false;
        boolean showChipDetail = false;
        if (chipDirtyFlags != 0) {
            // The chip goes to one place at most: on the item when balances are not grouped, in
            // the detail area when they are. Example: showChip true and grouped false give item
            // true, detail false; showChip false gives neither.
            showChipOnItem = showChip ? notGroupedByCategory : false;
            showChipDetail = showChip ? groupedByCategory : false;
        }

        if (balanceDirtyFlags != 0) {
            this.iBalance.setBalance(balance);
            ViewBindingAdapter.changeVisibility(this.lBalanceInfo, infoVisible);
            ViewBindingAdapter.changeVisibility(this.lCarryOver, carryOverVisible);
            CompoundButtonBindingAdapter.setChecked(this.swDashboard, isFavorite);
            TextViewBindingAdapter.setText(this.tvBalanceInfo, info);
        }
        if (chipDirtyFlags != 0) {
            this.iBalance.setShowDisplayedValueTypeChip(showChipOnItem);
            this.iBalance.setShowDisplayedValueTypeChipDetail(showChipDetail);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.iBalance.setShowUnitTypeIcon(showUnitTypeIcon);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The nested title is forced to multi-line only on full rebinds, as no variable feeds
            // it.
            this.iBalance.setIsTitleSingleLine(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x408L) != 0 && getBuildSdkInt() >= 4) {
            // The content description goes on the lBalance container, not the root, and only when
            // the build version check passes.
            this.lBalance.setContentDescription(contentDescription);
        }
        if (dashboardDirtyFlags != 0) {
            ViewBindingAdapter.changeVisibility(this.lBalanceOnDashboard, dashboardVisible);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarryOverInfo, carryOverInfo);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            ViewBindingAdapter.changeVisibility(this.vSeparator2, separatorVisible);
        }
        // Runs the nested binding's pending work after its inputs were set above, so both layouts
        // reflect this pass together.
        executeBindingsOn(iBalance);
    }
}
