/*
 * Fills one subplan row from a Plan. setPlan stores the plan and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits, reads the plan's msisdn, name and
 * type, and passes them to the binding adapters. The row observes no LiveData, so only those two
 * calls mark it for a rebind.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.utilities.binding.PlanBindingAdapter;

public class ConsumptionPlanSubplanItemBindingImpl extends ConsumptionPlanSubplanItemBinding {

    /**
     * No include is resolved for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that get no bound value to slots 6 to 9; slots 0 to 5 hold the views
     * with binding expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l_subplan_item, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.barrier_plan_type_end, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
    }

    public ConsumptionPlanSubplanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array, slots 0 to 9, from the row's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsumptionPlanSubplanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the row watches no observable slot, which is why onFieldChange never
        // marks anything dirty.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (Chip) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.chipLabel.setTag(null);
        this.ivPlanIcon.setTag(null);
        this.lConsumptionPlanSubplanItem.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanType.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the plan, even a null one, to every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(Plan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock so a plan set during binding triggers a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Plan plan = mPlan;
        String PlanMsisdn = null;
        String PlanName = null;
        Plan.Type PlanType = null;
        boolean PlanTypeNotHome = false;

        // 0x3 covers the plan bit and the invalidate bit; either one refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null plan, msisdn, name and type all stay null.
                if (plan != null) {
                    // read plan.msisdn
                    PlanMsisdn = plan.getMsisdn();
                    // read plan.name
                    PlanName = plan.getName();
                    // read plan.type
                    PlanType = plan.getType();
                }

                // read plan.type != Plan.Type.HOME
                if (PlanType != Plan.Type.HOME) {
                    // Any type other than HOME, including a null type from a null plan, shows the
                    // msisdn. For example, a HOME plan hides tvPlanMsisdn, while a plan of any
                    // other type shows it with its number.
                    PlanTypeNotHome = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chip, icon and type text are derived from the whole plan inside
            // PlanBindingAdapter, so they receive the plan object and not single fields.
            PlanBindingAdapter.setPlanLabel(this.chipLabel, plan);
            PlanBindingAdapter.setPlanDetailIcon(this.ivPlanIcon, plan);
            TextViewBindingAdapter.setText(this.tvPlanMsisdn, PlanMsisdn);
            ViewBindingAdapter.changeVisibility(this.tvPlanMsisdn, PlanTypeNotHome);
            TextViewBindingAdapter.setText(this.tvPlanName, PlanName);
            PlanBindingAdapter.setPlanType(this.tvPlanType, plan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
}
