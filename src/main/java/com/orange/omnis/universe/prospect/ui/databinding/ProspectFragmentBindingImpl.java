/*
 * Concrete binding for prospect_fragment. It locates the views once, keeps dirty bits recording
 * what changed, and pushes values from ProspectViewModel into the image and the eSIM container.
 * setProspectViewModel sets a bit and requests a rebind. executeBindings, run later by the
 * runtime, takes and clears the bits under the lock and applies the image resource and the
 * container visibility. The DashboardUniversesViewModel is only stored; no expression here reads
 * it.
 */
package com.orange.omnis.universe.prospect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.prospect.ui.BR;
import com.orange.omnis.universe.prospect.ui.R;

public class ProspectFragmentBindingImpl extends ProspectFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, slots 3 to 7. Slots 0 to 2 are found
        // through their binding tags in the layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_prospect, 3);
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.tv_not_connected, 5);
        sViewsWithIds.put(R.id.tv_advertising, 6);
        sViewsWithIds.put(R.id.btn_sign_in, 7);
    }

    public ProspectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots, indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProspectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, svMain. Slot 1 is ivProspectImage and slot 2 is
        // lESimAccessContainer; slots 3 to 7 follow sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used to locate these three views once they have been found.
        this.ivProspectImage.setTag(null);
        this.lESimAccessContainer.setTag(null);
        this.svMain.setTag(null);
        // Stores this binding on the root view, so the runtime can find it again from the view.
        setRootTag(root);
        // Forces a first pass, so the initial values are applied even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit. executeBindings tests the mask 0x6, so this
                // bit alone makes it apply values.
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
        if (BR.dashboardUniversesViewModel == variableId) {
            setDashboardUniversesViewModel((com.orange.omnis.universe.DashboardUniversesViewModel) variable);
        }
        else if (BR.prospectViewModel == variableId) {
            setProspectViewModel((com.orange.omnis.universe.prospect.ui.ProspectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setDashboardUniversesViewModel(@Nullable com.orange.omnis.universe.DashboardUniversesViewModel DashboardUniversesViewModel) {
        // No dirty bit and no notification are set, because executeBindings never reads this
        // field.
        this.mDashboardUniversesViewModel = DashboardUniversesViewModel;
    }
    @Override
    public void setProspectViewModel(@Nullable com.orange.omnis.universe.prospect.ui.ProspectViewModel ProspectViewModel) {
        this.mProspectViewModel = ProspectViewModel;
        synchronized(this) {
            // 0x2 is flag 1, and 0x2 | 0x4 forms the mask 0x6 that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prospectViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable field is ever registered and no change can
        // request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the defaults stay in place. For example, after
        // setProspectViewModel(null) dirtyFlags is 0x2, 0x2 & 0x6 is nonzero, and the image gets
        // resource id 0 while the container gets false.
        int prospectViewModelProspectResId = 0;
        com.orange.omnis.universe.prospect.ui.ProspectViewModel prospectViewModel = mProspectViewModel;
        boolean prospectViewModelDisplayESimAccess = false;

        if ((dirtyFlags & 0x6L) != 0) {



                if (prospectViewModel != null) {
                    // read prospectViewModel.prospectResId
                    prospectViewModelProspectResId = prospectViewModel.getProspectResId();
                    // read prospectViewModel.displayESimAccess
                    prospectViewModelDisplayESimAccess = prospectViewModel.getDisplayESimAccess();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both adapters run whenever any bit in 0x6 is set, even if only one of the two values
            // changed.
            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setImageRes(this.ivProspectImage, prospectViewModelProspectResId);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lESimAccessContainer, prospectViewModelDisplayESimAccess);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the bits to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): prospectViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
