/*
 * Binds a MigrationPlan to the terms screen: the plan's name fills the title, and hasTerms decides
 * whether its text terms or a web view loaded through MigrationPlanBindingAdapter is shown. The
 * plan is a plain variable with no observed fields. Updates therefore come only from
 * setMigrationPlan, which sets a dirty bit and requests a rebind, or from invalidateAll.
 * executeBindings then pushes every value in one pass.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.library.changemyplan.ui.BR;
import com.orange.omnis.library.changemyplan.ui.R;
import com.orange.omnis.library.changemyplan.ui.binding.MigrationPlanBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class ChangemyplanTermsActivityBindingImpl extends ChangemyplanTermsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it takes slot 4 of the five-slot
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangemyplanTermsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangemyplanTermsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the plan's properties are read directly and never
        // watched. A later change inside the same plan object is not shown until setMigrationPlan
        // or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            , (bindings[4] != null) ? ToolbarComponentBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which has no public field in the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsText.setTag(null);
        this.termsWeb.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies every binding even before a plan is set.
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

    /**
     * Only BR.migrationPlan is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.migrationPlan == variableId) {
            setMigrationPlan((com.orange.omnis.library.changemyplan.domain.MigrationPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMigrationPlan(@Nullable com.orange.omnis.library.changemyplan.domain.MigrationPlan MigrationPlan) {
        this.mMigrationPlan = MigrationPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.migrationPlan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean migrationPlanHasTerms = false;
        boolean notMigrationPlanHasTerms = false;
        com.orange.omnis.library.changemyplan.domain.MigrationPlan MigrationPlan = mMigrationPlan;
        java.lang.String migrationPlanTerms = null;
        java.lang.String migrationPlanName = null;

        // Both bits share one mask, so a plan change and a full invalidation do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null plan the strings stay null and hasTerms stays false.
                if (MigrationPlan != null) {
                    // read MigrationPlan.terms
                    migrationPlanTerms = MigrationPlan.getTerms();
                    // read MigrationPlan.name
                    migrationPlanName = MigrationPlan.getName();
                    // read MigrationPlan.hasTerms
                    migrationPlanHasTerms = MigrationPlan.getHasTerms();
                }


            // read !MigrationPlan.hasTerms
            notMigrationPlanHasTerms = !migrationPlanHasTerms;
        }
        // Exactly one of termsText and termsWeb is made visible. Example: a plan with hasTerms
        // true shows its terms text and hides the web view. With hasTerms false, including a null
        // plan, the text is hidden and the plan, possibly null, is passed to setPlanTermsUrl.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextViewBindingAdapter.setText(TextView,CharSequence)
                TextViewBindingAdapter.setText(this.termsText, migrationPlanTerms);
                // read ViewBindingAdapter.changeVisibility(View,boolean)
                ViewBindingAdapter.changeVisibility(this.termsText, migrationPlanHasTerms);
            // read MigrationPlanBindingAdapter.setPlanTermsUrl(WebView,MigrationPlan)
            MigrationPlanBindingAdapter.setPlanTermsUrl(termsWeb, MigrationPlan);
                // read ViewBindingAdapter.changeVisibility(View,boolean)
                ViewBindingAdapter.changeVisibility(this.termsWeb, notMigrationPlanHasTerms);
                // read TextViewBindingAdapter.setText(TextView,CharSequence)
                TextViewBindingAdapter.setText(this.tvTitle, migrationPlanName);
        }
    }
    // dirty flag: 0x1 migrationPlan, 0x2 constant bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
