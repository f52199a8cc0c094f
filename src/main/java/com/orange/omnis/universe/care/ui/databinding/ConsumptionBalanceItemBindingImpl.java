/*
 * Binds one consumption balance row by pushing seven nullable variables into the row's chips,
 * gauge, value layout, unit icon and text views. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose masks match the changed bits. invalidateAll sets
 * 0x80, a bit every view mask includes, so the constructor's call makes the first pass bind
 * everything. During a pass, higher bits are ORed into the local copy to record which branch each
 * boolean took; 0x200 and 0x8000 later decide whether the icon flag is read again.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.gauge.HorizontalGauge;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.domain.BalanceCategory;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType;
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter;
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon;
import com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt;

public class ConsumptionBalanceItemBindingImpl extends ConsumptionBalanceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null here.
        sIncludes = null;
        // Views that carry ids but no bound expression still need slots; these two land at indices
        // 9 and 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_icon_and_chip, 9);
        sViewsWithIds.put(R.id.iv_chevron, 10);
    }

    public ConsumptionBalanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, indices 0 to 10, that
        // the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the row root (lBalanceItem); the casts must match the view types in the
        // layout or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Chip) bindings[3]
            , (Chip) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (HorizontalGauge) bindings[7]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (BalanceValueLayout) bindings[5]
            , (ConsumptionUnitTypeIcon) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // The tags used during inflation to locate bound views are cleared once mapping is done.
        this.chipBalanceValueType.setTag(null);
        this.chipBalanceValueTypeNearUnitType.setTag(null);
        this.horizontalGauge.setTag(null);
        this.lBalanceItem.setTag(null);
        this.lBalanceValue.setTag(null);
        this.lUnitTypeIcon.setTag(null);
        this.tvBalanceName.setTag(null);
        this.tvUnlimited.setTag(null);
        this.tvUnlimitedPlaceholder.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops earlier bits safely, since 0x80 is part of
                // every mask checked in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The rebind is scheduled, not run here; views change on the next executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 after invalidateAll, counts as pending until a pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast, while null passes through.
        boolean variableSet = true;
        if (BR.showUnitTypeIcon == variableId) {
            setShowUnitTypeIcon((java.lang.Boolean) variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else if (BR.showDisplayedValueTypeChipDetail == variableId) {
            setShowDisplayedValueTypeChipDetail((java.lang.Boolean) variable);
        }
        else if (BR.isTitleSingleLine == variableId) {
            setIsTitleSingleLine((java.lang.Boolean) variable);
        }
        else if (BR.showDisplayedValueTypeChip == variableId) {
            setShowDisplayedValueTypeChip((java.lang.Boolean) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((Balance) variable);
        }
        else if (BR.balanceValueTextColorResId == variableId) {
            setBalanceValueTextColorResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowUnitTypeIcon(@Nullable java.lang.Boolean ShowUnitTypeIcon) {
        // Bit per setter: 0x1 icon flag, 0x2 content description, 0x4 detail chip flag, 0x8
        // single-line title, 0x10 near-unit chip flag, 0x20 balance, 0x40 colour resource id. The
        // field is written outside the lock; only the flag update is synchronized.
        this.mShowUnitTypeIcon = ShowUnitTypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change now, while the views update later.
        notifyPropertyChanged(BR.showUnitTypeIcon);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable java.lang.String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setShowDisplayedValueTypeChipDetail(@Nullable java.lang.Boolean ShowDisplayedValueTypeChipDetail) {
        this.mShowDisplayedValueTypeChipDetail = ShowDisplayedValueTypeChipDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDisplayedValueTypeChipDetail);
        super.requestRebind();
    }
    @Override
    public void setIsTitleSingleLine(@Nullable java.lang.Boolean IsTitleSingleLine) {
        this.mIsTitleSingleLine = IsTitleSingleLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isTitleSingleLine);
        super.requestRebind();
    }
    @Override
    public void setShowDisplayedValueTypeChip(@Nullable java.lang.Boolean ShowDisplayedValueTypeChip) {
        this.mShowDisplayedValueTypeChip = ShowDisplayedValueTypeChip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDisplayedValueTypeChip);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable Balance Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setBalanceValueTextColorResId(@Nullable java.lang.Integer BalanceValueTextColorResId) {
        this.mBalanceValueTextColorResId = BalanceValueTextColorResId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.balanceValueTextColorResId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll trigger rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter called during this pass marks bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one snapshot.
        java.lang.Boolean showUnitTypeIcon = mShowUnitTypeIcon;
        java.lang.String contentDescription = mContentDescription;
        java.lang.Boolean showDisplayedValueTypeChipDetail = mShowDisplayedValueTypeChipDetail;
        java.lang.Boolean isTitleSingleLine = mIsTitleSingleLine;
        java.lang.Boolean showDisplayedValueTypeChip = mShowDisplayedValueTypeChip;
        Balance balance = mBalance;
        java.lang.Integer balanceValueTextColorResId = mBalanceValueTextColorResId;
        // These defaults remain when their block is skipped; each is applied to a view only under
        // the same mask that computes it.
        boolean showUnitTypeIconValue = false;
        boolean showDisplayedValueTypeChipDetailValue = false;
        boolean isTitleSingleLineValue = false;
        boolean showDisplayedValueTypeChipValue = false;
        boolean balanceUnlimited = false;
        boolean balanceLimited = false;
        boolean balanceOption = false;
        boolean balanceNotBounded = false;
        boolean balanceConsumed = false;
        BalanceCategory balanceCategory = null;
        DomainUnit.Type unitType = null;
        java.lang.String nearUnitTypeChipText = null;
        java.lang.String valueTypeChipText = null;
        boolean balanceValueTextColorResIdNotNull = false;
        boolean unitTypeIconHidden = false;

        if ((dirtyFlags & 0x85L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves as off.
            showUnitTypeIconValue = safeUnbox(showUnitTypeIcon);
            showDisplayedValueTypeChipDetailValue = safeUnbox(showDisplayedValueTypeChipDetail);
            if((dirtyFlags & 0x85L) != 0) {
                if(showUnitTypeIconValue) {
                        // Branch bits 0x100 to 0x800 record the choice; only 0x200, set when the
                        // detail chip flag is true, is read again later.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x85L) != 0) {
                if(showDisplayedValueTypeChipDetailValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            isTitleSingleLineValue = safeUnbox(isTitleSingleLine);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The 0x91 mask includes the icon bit because the near-unit chip's visibility also
            // depends on the icon flag.
            showDisplayedValueTypeChipValue = safeUnbox(showDisplayedValueTypeChip);
            if((dirtyFlags & 0x91L) != 0) {
                if(showDisplayedValueTypeChipValue) {
                        // 0x8000 marks the near-unit chip flag as true and triggers the icon-flag
                        // reread below.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // A null balance leaves unlimited and option false and category null; isBounded
                // and getValueType still receive that possibly null balance.
                if(balance != null) {
                    balanceUnlimited = balance.getUnlimited();
                    balanceOption = balance.isOption();
                    balanceCategory = balance.getBalanceCategory();
                }
                boolean balanceBounded = BalanceExtKt.isBounded(balance);
                BalanceValueType balanceValueType = BalanceExtKt.getValueType(balance, getRoot().getContext());
                // balanceLimited and balanceUnlimited are opposites, so lBalanceValue and
                // tvUnlimited are never both made visible from the same pass.
                balanceLimited = !balanceUnlimited;
                balanceNotBounded = !balanceBounded;
                // Only CONSUMED selects the consumed string; every other value type falls back to
                // the remaining string.
                balanceConsumed = balanceValueType == BalanceValueType.CONSUMED;
            if((dirtyFlags & 0xa0L) != 0) {
                if(balanceNotBounded) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(balanceConsumed) {
                        dirtyFlags |= 0x220000L;
                }
                else {
                        dirtyFlags |= 0x110000L;
                }
            }
                if(balanceCategory != null) {
                    unitType = balanceCategory.getUnitType();
                }
                // Both chips get the same text; for example, a CONSUMED balance puts
                // balance_consumed_value on both.
                nearUnitTypeChipText = chipBalanceValueTypeNearUnitType.getResources().getString(
                        balanceConsumed ? R.string.balance_consumed_value : R.string.balance_remaining_value);
                valueTypeChipText = chipBalanceValueType.getResources().getString(
                        balanceConsumed ? R.string.balance_consumed_value : R.string.balance_remaining_value);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // A null resource id leaves the flag false, so the default colour is chosen below.
                if (balanceValueTextColorResId != null) {
                    balanceValueTextColorResIdNotNull = true;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(balanceValueTextColorResIdNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The icon flag is read again when only the chip flags changed
        if ((dirtyFlags & 0x8200L) != 0) {
                // Without this, a pass where only 0x10 is dirty skips the 0x85 block and
                // showUnitTypeIconValue stays at its false default.
                showUnitTypeIconValue = safeUnbox(showUnitTypeIcon);
                if((dirtyFlags & 0x85L) != 0) {
                    if(showUnitTypeIconValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    // Computed only when the detail chip is on; otherwise it stays false, which
                    // keeps valueTypeChipVisible false as well.
                    unitTypeIconHidden = !showUnitTypeIconValue;
                }
        }

        int balanceValueTextColor = 0;
        // A missing id falls back to R.color.label_primary, and both cases resolve against
        // lBalanceValue's context.
        if ((dirtyFlags & 0xc0L) != 0) {
                // The Integer is a colour resource id that gets resolved here.
                balanceValueTextColor = balanceValueTextColorResIdNotNull
                        ? getColorFromResource(lBalanceValue, balanceValueTextColorResId.intValue())
                        : getColorFromResource(lBalanceValue, R.color.label_primary);
        }
        boolean horizontalGaugeGone = false;
        if ((dirtyFlags & 0xa0L) != 0) {
                // The gauge is hidden when the balance is not bounded or is unlimited; for
                // example, a bounded, limited balance gives false and the gauge stays shown.
                horizontalGaugeGone = balanceNotBounded ? true : balanceUnlimited;
        }
        boolean valueTypeChipVisible = false;
        if ((dirtyFlags & 0x85L) != 0) {
                // The value-type chip shows only with the detail flag on and the icon off; for
                // example, detail true with icon false gives visible, and detail true with icon
                // true gives hidden.
                valueTypeChipVisible = showDisplayedValueTypeChipDetailValue ? unitTypeIconHidden : false;
        }
        // The near-unit chip needs both its own flag and the icon flag; for example, chip true
        // with icon true gives visible, and chip true with icon false gives hidden.
        boolean nearUnitTypeChipVisible = ((dirtyFlags & 0x91L) != 0 && showDisplayedValueTypeChipValue) ? showUnitTypeIconValue : false;
        float placeholderMarginTop = 0;
        if ((dirtyFlags & 0x85L) != 0) {
                boolean chipDetailOrIconShown = showDisplayedValueTypeChipDetailValue || showUnitTypeIconValue;
            if((dirtyFlags & 0x85L) != 0) {
                if(chipDetailOrIconShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // getDimension returns pixels: spacing_xxs when the detail chip or the icon is on,
                // spacing_no when both are off.
                placeholderMarginTop = tvUnlimitedPlaceholder.getResources().getDimension(
                        chipDetailOrIconShown ? R.dimen.spacing_xxs : R.dimen.spacing_no);
        }

        // All balance-driven views update together, because each depends on the 0x20 bit or a full
        // rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.chipBalanceValueType, valueTypeChipText);
            TextViewBindingAdapter.setText(this.chipBalanceValueTypeNearUnitType, nearUnitTypeChipText);
            BalanceBindingAdapter.setBalanceGaugeColor(this.horizontalGauge, balance);
            BalanceBindingAdapter.setGaugeProgress(this.horizontalGauge, balance);
            this.horizontalGauge.setGaugeUnlimited(balanceUnlimited);
            ViewBindingAdapter.gone(this.horizontalGauge, horizontalGaugeGone);
            BalanceBindingAdapter.setBalanceBackground(this.lBalanceItem, balanceOption);
            BalanceBindingAdapter.setBalance(this.lBalanceValue, balance);
            ViewBindingAdapter.changeVisibility(this.lBalanceValue, balanceLimited);
            this.lUnitTypeIcon.setUnitType(unitType);
            BalanceBindingAdapter.setBalanceName(this.tvBalanceName, balance);
            ViewBindingAdapter.changeVisibility(this.tvUnlimited, balanceUnlimited);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindingAdapter.changeVisibility(this.chipBalanceValueType, valueTypeChipVisible);
            ViewBindingAdapter.setLayoutMarginTop(this.tvUnlimitedPlaceholder, placeholderMarginTop);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindingAdapter.changeVisibility(this.chipBalanceValueTypeNearUnitType, nearUnitTypeChipVisible);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The content description is written only on SDK level 4 or later.
            if(getBuildSdkInt() >= 4) {
                this.lBalanceItem.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The minimum width depends on no variable, so it is set only on a full rebind from
            // the constructor or invalidateAll.
            BalanceBindingAdapter.setBalanceMinWidth(this.lBalanceItem, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.lBalanceValue.setBalanceValueTextColor(balanceValueTextColor);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The 0x85 block runs whenever this mask matches, so showUnitTypeIconValue has already
            // been read from the current flag.
            ViewBindingAdapter.changeVisibility(this.lUnitTypeIcon, showUnitTypeIconValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null flag unboxes to false, which turns single-line mode off.
            this.tvBalanceName.setSingleLine(isTitleSingleLineValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
