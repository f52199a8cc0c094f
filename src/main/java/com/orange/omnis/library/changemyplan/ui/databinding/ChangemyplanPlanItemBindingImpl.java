/*
 * Binds one migration plan row: plan icon, name, short description, price with unit and
 * periodicity, and a bottom separator. Each setter records which input changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock,
 * derives every display value from the plan and isLastItem, and then updates only the views whose
 * inputs changed. Bit 0x1 stands for the plan, 0x2 for isLastItem and 0x8 for a full refresh.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.changemyplan.domain.MigrationPlan;
import com.orange.omnis.library.changemyplan.ui.BR;
import com.orange.omnis.library.changemyplan.ui.R;

public class ChangemyplanPlanItemBindingImpl extends ChangemyplanPlanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_chevron takes slot 6 in the mapped array and has no binding expression; it is passed
        // to the superclass constructor as bindings[6].
        sViewsWithIds.put(R.id.iv_chevron, 6);
    }

    public ChangemyplanPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout tree into a 7-slot array, indices 0 to 6, which the private constructor
        // casts to the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangemyplanPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags used to locate these views during mapping; the root gets its binding tag
        // through setRootTag instead.
        this.ivPlan.setTag(null);
        this.lPlan.setTag(null);
        this.lPlanPrice.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanShortdesc.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so that every view is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 is contained in both masks 0x9 and 0xa, so a full
                // refresh runs every branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.migrationPlan == variableId) {
            setMigrationPlan((com.orange.omnis.library.changemyplan.domain.MigrationPlan) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMigrationPlan(@Nullable com.orange.omnis.library.changemyplan.domain.MigrationPlan MigrationPlan) {
        this.mMigrationPlan = MigrationPlan;
        synchronized(this) {
            // Bit 0x1 is tested through mask 0x9, so only the plan-dependent views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.migrationPlan);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0xa, which drives only the separator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (count 0 in the constructor), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.library.changemyplan.domain.MigrationPlan migrationPlan = mMigrationPlan;
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.String boolDesc1String = null;
        boolean plan3 = false;
        boolean desc1 = false;
        boolean periodicityEnumProxyViewPlanName3 = false;
        boolean isLastItemViewVSeparatorBoolean = false;
        double migrationPlanPriceValue = 0.0;
        boolean boolDesc1Boolean = false;
        boolean shortDescriptionVisible = false;
        boolean periodicityEnumMonthly = false;
        java.lang.String priceValueString = null;
        com.orange.omnis.domain.Quantity migrationPlanPrice = null;
        com.orange.omnis.library.changemyplan.domain.MigrationPlan.Periodicity MigrationPlanPeriodicityEnumMonthly = null;
        java.lang.String migrationPlanName = null;
        java.lang.String migrationPlanShortDescription = null;
        com.orange.omnis.domain.DomainUnit priceUnit = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null plan every derived value keeps its default: periodicity null (not
            // monthly), price 0.0, name and description null.
            if (migrationPlan != null) {
                // read migrationPlan.periodicity
                MigrationPlanPeriodicityEnumMonthly = migrationPlan.getPeriodicity();
                // read migrationPlan.price
                migrationPlanPrice = migrationPlan.getPrice();
                // read migrationPlan.shortDescription
                migrationPlanShortDescription = migrationPlan.getShortDescription();
                // read migrationPlan.name
                migrationPlanName = migrationPlan.getName();
            }


            // read migrationPlan.periodicity == MONTHLY
            periodicityEnumMonthly = (MigrationPlanPeriodicityEnumMonthly) == (MigrationPlan.Periodicity.MONTHLY);
            // read migrationPlan.shortDescription != null
            desc1 = (migrationPlanShortDescription) != (null);
            // These bits exist only in the local copy; of the four, only 0x20 (description
            // non-null) is read later, at the !empty check.
            if((dirtyFlags & 0x9L) != 0) {
                if(periodicityEnumMonthly) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(desc1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read migrationPlan.periodicity == MONTHLY ? @string/changemyplan_month_periodicity : @string/empty
            boolDesc1String = ((periodicityEnumMonthly) ? (lPlanPrice.getResources().getString(R.string.changemyplan_month_periodicity)) : (lPlanPrice.getResources().getString(com.orange.omnis.universe.care.ui.utilities.R.string.empty)));
            if (migrationPlanPrice != null) {
                // read migrationPlan.price.value
                migrationPlanPriceValue = migrationPlanPrice.getValue();
                // read migrationPlan.price.unit
                priceUnit = migrationPlanPrice.getUnit();
            }
            // A null name leaves plan3 false, so the name view stays visible with null text; only
            // an empty string hides it.
            if (migrationPlanName != null) {
                // read migrationPlan.name.empty
                plan3 = migrationPlanName.isEmpty();
            }


            // read (migrationPlan.name.empty)?(false):(true)
            periodicityEnumProxyViewPlanName3 = !plan3;


            // read (priceUnit != null)?(priceUnit.getDisplayedValue(getRoot().getContext())):(null)
            priceValueString = ((priceUnit) != (null) ? priceUnit.getDisplayedValue(getRoot().getContext()) : null);
        }
        // 0x20 is set only in a pass where the description was non-null, so the inner null check
        // never sees null here.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !migrationPlan.shortDescription.empty
            boolDesc1Boolean = !((migrationPlanShortDescription) != (null) ? migrationPlanShortDescription.isEmpty() : false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read !isLastItem
            isLastItemViewVSeparatorBoolean = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(isLastItem)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read migrationPlan.shortDescription != null ? !migrationPlan.shortDescription.empty : false
            shortDescriptionVisible = desc1 ? boolDesc1Boolean : false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.orange.omnis.library.changemyplan.ui.binding.MigrationPlanBindingAdapter.setPlanIcon(this.ivPlan, migrationPlan);
            this.lPlanPrice.setBalancePeriodicity(boolDesc1String);
            this.lPlanPrice.setBalanceUnit(priceValueString);
            // A plan without a price binds 0.0 rather than leaving the previous value.
            this.lPlanPrice.setBalanceValue(migrationPlanPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, migrationPlanName);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvPlanName, periodicityEnumProxyViewPlanName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanShortdesc, migrationPlanShortDescription);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvPlanShortdesc, shortDescriptionVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vSeparator, isLastItemViewVSeparatorBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
