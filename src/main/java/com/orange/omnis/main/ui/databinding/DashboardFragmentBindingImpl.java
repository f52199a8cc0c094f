/*
 * Fills in DashboardFragmentBinding for dashboard_fragment. It maps seven views from the layout,
 * keeps the root RelativeLayout privately, and tracks pending work in a dirty mask guarded by the
 * object lock: 0x2 marks a new DashboardViewModel and 0x4 a full refresh. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings clears the mask and shows or hides
 * the app bar from the model's multipleSheets value. The MainViewModel is only stored and never
 * reaches any view.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag occupy slots 2 to 6. Slot 0 is the root and slot 1
        // the app bar.
        sViewsWithIds.put(R.id.l_content, 2);
        sViewsWithIds.put(R.id.ct_layout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, and indexes 0 to 6 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tag mapBindings used to find the app bar, and the same is done for the root
        // just after.
        this.idAppbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass sets the app bar's visibility even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // A MainViewModel passed through setVariable is accepted and stored but triggers no
        // rebind.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.navigation.dashboard.DashboardViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.orange.omnis.main.ui.MainViewModel) variable);
        }
        else {
            // False tells the caller that the id matches neither variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.main.ui.navigation.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit, which the 0x6 test in executeBindings catches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable com.orange.omnis.main.ui.MainViewModel MainViewModel) {
        // Unlike setViewModel, this sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads the field.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so bits set during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the model is null, so changeVisibility then receives false.
        boolean viewModelMultipleSheets = false;
        com.orange.omnis.main.ui.navigation.dashboard.DashboardViewModel viewModel = mViewModel;

        // 0x6 matches the model bit or the full-refresh bit. For example, after setViewModel the
        // mask is 0x2, and 0x2 & 0x6 = 2, so multipleSheets is read.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.multipleSheets
                    viewModelMultipleSheets = viewModel.getMultipleSheets();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.idAppbar, viewModelMultipleSheets);
        }
    }
}
