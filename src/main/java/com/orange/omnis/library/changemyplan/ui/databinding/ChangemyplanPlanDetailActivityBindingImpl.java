/*
 * Implements the plan detail binding with a dirty-bit mask: 0x1 means migrationPlan changed, 0x2
 * means quantityFormatter changed, and 0x4 means everything must be redrawn. Each setter ORs in
 * its bit and requests a rebind. executeBindings takes and clears the mask under the lock, reads
 * the plan fields null-safely, and updates only the view groups whose bits are set. The
 * constructor maps the views and then calls invalidateAll, so the first pass fills every view,
 * including the fixed loading message.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.changemyplan.ui.BR;
import com.orange.omnis.library.changemyplan.ui.R;

public class ChangemyplanPlanDetailActivityBindingImpl extends ChangemyplanPlanDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get array slots 8 to 10 here, after
        // slots 0 to 7, which come from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_main_content, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.sv_description, 10);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangemyplanPlanDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array, slots 0 to 10, that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangemyplanPlanDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that the layout used to locate these views for mapping, leaving each
        // view's tag free once the references are held.
        this.btSubscribe.setTag(null);
        this.ivIcon.setTag(null);
        this.lChangemyplanPlanDetail.setTag(null);
        this.lLoading.setTag(null);
        this.lTotalPrice.setTag(null);
        // Slot 7 is an included toolbar layout with its own binding; it stays null when that view
        // is absent.
        this.mboundView0 = (bindings[7] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[7]) : null;
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks all work pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the invalidate bit. Because 0x4
                // is inside both masks 0x5 and 0x7 below, it forces every group to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.migrationPlan == variableId) {
            setMigrationPlan((com.orange.omnis.library.changemyplan.domain.MigrationPlan) variable);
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
            // Bit 0x1 makes the next pass re-run every plan-dependent update.
            // notifyPropertyChanged informs observers of this binding object as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.migrationPlan);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x7, so a formatter change alone recomputes just the
            // subscribe button's content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.library.changemyplan.domain.MigrationPlan migrationPlan = mMigrationPlan;
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        java.lang.String migrationPlanDescription = null;
        com.orange.omnis.library.changemyplan.domain.MigrationPlan.Periodicity migrationPlanPeriodicity = null;
        com.orange.omnis.domain.Quantity migrationPlanPrice = null;
        com.orange.omnis.domain.DomainUnit migrationPlanPriceUnit = null;
        java.lang.String migrationPlanPriceUnitDisplayedValue = null;
        java.lang.String migrationPlanPeriodicityText = null;
        java.lang.String migrationPlanName = null;
        boolean migrationPlanPeriodicityMonthly = false;
        double migrationPlanPriceValue = 0.0;

        // 0x5 means the plan changed or everything was invalidated. For example, after only
        // setQuantityFormatter the flags are 0x2, and 0x2 & 0x5 = 0, so this whole block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null plan, every derived local keeps its default: null strings, a price
                // value of 0.0, and a periodicity that is not MONTHLY.
                if (migrationPlan != null) {
                    // read migrationPlan.description
                    migrationPlanDescription = migrationPlan.getDescription();
                    // read migrationPlan.periodicity
                    migrationPlanPeriodicity = migrationPlan.getPeriodicity();
                    // read migrationPlan.price
                    migrationPlanPrice = migrationPlan.getPrice();
                    // read migrationPlan.name
                    migrationPlanName = migrationPlan.getName();
                }


                // read migrationPlan.periodicity == MONTHLY
                migrationPlanPeriodicityMonthly = (migrationPlanPeriodicity) == (com.orange.omnis.library.changemyplan.domain.MigrationPlan.Periodicity.MONTHLY);
            // Records on the local copy which branch the periodicity text below will take: 0x10
            // for monthly, 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(migrationPlanPeriodicityMonthly) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null price leaves the value at 0.0 and the unit null, so the displayed unit is
                // also null.
                if (migrationPlanPrice != null) {
                    // read migrationPlan.price.value
                    migrationPlanPriceValue = migrationPlanPrice.getValue();
                    // read migrationPlan.price.unit
                    migrationPlanPriceUnit = migrationPlanPrice.getUnit();
                }


                // read migrationPlan.periodicity == MONTHLY ? @string/changemyplan_month_periodicity : @string/empty
                migrationPlanPeriodicityText = ((migrationPlanPeriodicityMonthly) ? (lTotalPrice.getResources().getString(R.string.changemyplan_month_periodicity)) : (lTotalPrice.getResources().getString(com.orange.omnis.universe.care.ui.utilities.R.string.empty)));

                // The unit's display text is resolved against the root view's context.
                if (migrationPlanPriceUnit != null) {
                    // read migrationPlan.price.unit.getDisplayedValue(context)
                    migrationPlanPriceUnitDisplayedValue = migrationPlanPriceUnit.getDisplayedValue(getRoot().getContext());
                }
        }

        // Mask 0x7 includes the formatter bit, so the content description is refreshed when either
        // variable changes or on invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            com.orange.omnis.library.changemyplan.ui.binding.MigrationPlanBindingAdapter.setSubscribeContentDescription(this.btSubscribe, migrationPlan, quantityFormatter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.orange.omnis.library.changemyplan.ui.binding.MigrationPlanBindingAdapter.setPlanIcon(this.ivIcon, migrationPlan);
            // The periodicity label is the month string only for MONTHLY; any other periodicity,
            // including a null plan, gets the shared empty string resource.
            this.lTotalPrice.setBalancePeriodicity(migrationPlanPeriodicityText);
            this.lTotalPrice.setBalanceUnit(migrationPlanPriceUnitDisplayedValue);
            this.lTotalPrice.setBalanceValue(migrationPlanPriceValue);

            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvDesc, migrationPlanDescription, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, migrationPlanName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when the invalidate bit is set, so the constant loading message is set on
            // the first pass or after invalidateAll, not on each variable change.
            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.changemyplan_plan_subscription_in_progress));
        }
    }
}
