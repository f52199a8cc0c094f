/*
 * Implements the plan header binding with a two-bit dirty mask: 0x1 means the plan changed, 0x2
 * means everything was invalidated. setMigrationPlan sets its bit and requests a rebind.
 * executeBindings clears the mask under the lock and, if either bit was set, pushes the plan's
 * icon and name to the views. The constructor ends with invalidateAll, so the first pass always
 * fills both views.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.changemyplan.ui.BR;

public class ChangemyplanPlanHeaderViewBindingImpl extends ChangemyplanPlanHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist in this layout, so all three array slots come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangemyplanPlanHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the icon at 1, the root at 0 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangemyplanPlanHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.lPlanHeader.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidate bit, which mask 0x3
                // below accepts.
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
        // Only migrationPlan is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.migrationPlan == variableId) {
            setMigrationPlan((com.orange.omnis.library.changemyplan.domain.MigrationPlan) variable);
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
            // This bit, together with notifyPropertyChanged, makes the next pass redraw both views
            // and informs the binding's own observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.migrationPlan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter call made during the
            // pass pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.library.changemyplan.domain.MigrationPlan migrationPlan = mMigrationPlan;
        java.lang.String migrationPlanName = null;

        // 0x3 covers both bits, so a plan change and an invalidation lead to the same full update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null plan the name stays null and the icon adapter receives null, so the
                // header shows no name.
                if (migrationPlan != null) {
                    // read migrationPlan.name
                    migrationPlanName = migrationPlan.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.orange.omnis.library.changemyplan.ui.binding.MigrationPlanBindingAdapter.setPlanIcon(this.ivIcon, migrationPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, migrationPlanName);
        }
    }
}
