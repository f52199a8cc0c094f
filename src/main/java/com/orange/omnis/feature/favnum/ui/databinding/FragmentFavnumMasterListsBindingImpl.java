/*
 * Binds a FavoriteNumbersViewModel to the master lists screen, switching the error layout, the
 * list and the skeleton loader according to the load state, the network flag and the current
 * error. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under a lock and refreshes only the affected views. Slots 0, 1
 * and 2 observe state, network and error. The network flag is read only when the state is not
 * FAILED, because a failure already shows the error layout.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class FragmentFavnumMasterListsBindingImpl extends FragmentFavnumMasterListsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views located only by id, while slots 0 to 3 are tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.header_tile, 5);
        sViewsWithIds.put(R.id.lists_skeleton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Skeleton placeholder, visible while the state is ON_GOING or NOT_STARTED.
     */
    @NonNull
    private final com.orange.omnis.ui.component.SkeletonLayout mboundView3;

    public FragmentFavnumMasterListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. The 3 passed on below is the number of LiveData slots
        // this binding observes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumMasterListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.orange.omnis.ui.component.BannerLayout) bindings[5]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[4] != null ? ToolbarComponentBinding.bind((android.view.View) bindings[4]) : null
            );
        this.lError.setTag(null);
        this.masterListsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full refresh, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask, so a new or null view model rereads state and error,
            // and the network flag too unless the state is FAILED.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the slots passed to updateLiveDataRegistration: 0 is state, 1
        // network, 2 error. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> ViewModelState, int fieldId) {
        // Only whole-value changes count. State (0x1) drives the error, list and skeleton
        // visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkOn, int fieldId) {
        // The network bit (0x2) only affects the error layout's visibility, through mask 0x1b.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        // The error bit (0x4) only resets the error shown in lError, through mask 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteNumbersViewModel viewModel = mViewModel;
        FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateFAILED = false;
        boolean viewModelStateDONE = false;
        boolean viewModelStateONGOING = false;
        OmnisError viewModelError = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // State is reread for network changes too, since 0x1b includes 0x2: the state decides
            // whether the network flag matters at all.
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    viewModelStateGetValue = (FavoriteNumbersViewModel.State) viewModelState.getValue();
                }

                viewModelStateFAILED = viewModelStateGetValue == FavoriteNumbersViewModel.State.FAILED;
                // 0x200: not failed, so the network state decides the error visibility
                if (viewModelStateFAILED) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // DONE and ON_GOING only matter for the list and skeleton, which network changes
                // do not affect, so mask 0x19 leaves out 0x2.
                if ((dirtyFlags & 0x19L) != 0) {
                    viewModelStateDONE = viewModelStateGetValue == FavoriteNumbersViewModel.State.DONE;
                    viewModelStateONGOING = viewModelStateGetValue == FavoriteNumbersViewModel.State.ON_GOING;
                    dirtyFlags |= viewModelStateDONE ? 0x100L : 0x80L;
                    // 0x20: not ongoing, so the skeleton depends on NOT_STARTED
                    if (viewModelStateONGOING) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<OmnisError> viewModelErrorLiveData = null;
                if (viewModel != null) {
                    viewModelErrorLiveData = viewModel.getError();
                }
                updateLiveDataRegistration(2, viewModelErrorLiveData);

                if (viewModelErrorLiveData != null) {
                    viewModelError = viewModelErrorLiveData.getValue();
                }
            }
        }
        boolean masterListsViewVisible = false;
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: DONE shows the list with no error, FAILED shows both the list and the error
            // layout, and ON_GOING hides the list.
            masterListsViewVisible = viewModelStateDONE || viewModelStateFAILED;
        }
        boolean viewModelNetworkOff = false;
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<Boolean> viewModelNetworkOn = null;
            if (viewModel != null) {
                viewModelNetworkOn = viewModel.getNetworkOn();
            }
            updateLiveDataRegistration(1, viewModelNetworkOn);
            // safeUnbox turns a null Boolean or a missing LiveData into false, so an unknown
            // network state counts as off and shows the error layout.
            viewModelNetworkOff = !ViewDataBinding.safeUnbox(viewModelNetworkOn != null ? viewModelNetworkOn.getValue() : null);
        }
        boolean skeletonVisible = false;
        if ((dirtyFlags & 0x19L) != 0) {
            // Within this branch 0x20 is always set when the state is not ON_GOING. So the
            // skeleton shows for ON_GOING or NOT_STARTED and hides for DONE, FAILED or a null
            // state.
            skeletonVisible = viewModelStateONGOING
                    || ((dirtyFlags & 0x20L) != 0 && viewModelStateGetValue == FavoriteNumbersViewModel.State.NOT_STARTED);
        }
        boolean lErrorVisible = false;
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: state DONE with the network flag false gives true, and state FAILED gives
            // true without reading the network flag.
            lErrorVisible = viewModelStateFAILED || viewModelNetworkOff;
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // The error value is passed even when null. Only its own changes, a view model change
            // or a full refresh trigger this call.
            this.lError.setError(viewModelError);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewBindingAdapter.changeVisibility(this.lError, lErrorVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.changeVisibility(this.masterListsView, masterListsViewVisible);
            ViewBindingAdapter.changeVisibility(this.mboundView3, skeletonVisible);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
