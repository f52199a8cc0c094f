/*
 * Binds the member lists screen to the favorite-numbers view model. Four LiveData sources (state,
 * groups, network flag, error) are registered as local fields 0 to 3, and each change sets its own
 * bit in mDirtyFlags. executeBindings takes and clears those bits under the lock and re-reads only
 * the sources their bits call for. It then derives per-state bits above 0x20 and updates the
 * header banner, error layout, skeleton and member list for the bit groups touched. setViewModel
 * and invalidateAll set bits 0x10 and 0x20, which fall inside every input mask.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.feature.favnum.domain.Group;
import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

import java.util.List;

public class FragmentFavnumMemberListsBindingImpl extends FragmentFavnumMemberListsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 5 to 7, slots 1 to 4 hold views located by their binding tags, and slot
        // 0 is the root, giving the eight slots mapBindings is asked for.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.member_lists_label, 6);
        sViewsWithIds.put(R.id.lists_skeleton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Not exposed in the parent, and kept here so its visibility can follow the loading state.
     */
    @NonNull
    private final com.orange.omnis.ui.component.SkeletonLayout skeletonLayout;

    public FragmentFavnumMemberListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumMemberListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the indices passed to updateLiveDataRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (com.orange.omnis.ui.component.BannerLayout) bindings[1]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[5] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[5]) : null
            );
        // Tags on the tag-found views are cleared once they are mapped, so the library no longer
        // treats them as unbound binding markers.
        this.headerTile.setTag(null);
        this.lError.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skeletonLayout = (com.orange.omnis.ui.component.SkeletonLayout) bindings[4];
        this.skeletonLayout.setTag(null);
        this.memberListsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, included in every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
            // 0x10 marks the view model itself as changed. The rebind then re-registers and
            // re-reads all four LiveData sources from the new model, while notifyPropertyChanged
            // informs observers of this binding's viewModel property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings, and
        // returning true reports that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelMasterOfGroups((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>>) object, fieldId);
            case 2 :
                return onChangeViewModelNetworkOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> ViewModelState, int fieldId) {
        // Only BR._all is acted on, and bit 0x1 records a state change. The other three handlers
        // follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMasterOfGroups(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>> ViewModelMasterOfGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and resetting under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteNumbersViewModel viewModel = mViewModel;
        FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateGetValueEnumStateFAILED = false;
        boolean viewModelStateGetValueEnumStateDONE = false;
        boolean viewModelStateGetValueEnumStateONGOING = false;
        boolean viewModelMasterOfGroupsGetValueIsEmpty = false;
        OmnisError viewModelErrorGetValue = null;
        boolean isNetworkOff = false;
        boolean isMembersVisible = false;
        boolean isErrorVisible = false;
        boolean isLoadingVisible;

        // 0x3f covers all six input bits: 0x1 state, 0x2 groups, 0x4 network, 0x8 error, 0x10 view
        // model and 0x20 invalidate-all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 combines state, network, view model and invalidate, which are all the inputs to
            // error visibility. That visibility needs the state even when only the network flag
            // changed.
            if ((dirtyFlags & 0x35L) != 0) {
                LiveData<FavoriteNumbersViewModel.State> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData
                // when the view model is replaced, and a null source drops the registration.
                updateLiveDataRegistration(0, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
                // Derived bits record the branch each state test chose: 0x800 for FAILED and 0x400
                // for not FAILED here, then 0x200/0x100 for DONE and 0x80/0x40 for ON_GOING.
                viewModelStateGetValueEnumStateFAILED = viewModelStateGetValue == FavoriteNumbersViewModel.State.FAILED;
                if (viewModelStateGetValueEnumStateFAILED) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // Skipped when only the network bit triggered the read, since DONE and ON_GOING
                // matter only to the list and the skeleton.
                if ((dirtyFlags & 0x31L) != 0) {
                    viewModelStateGetValueEnumStateDONE = viewModelStateGetValue == FavoriteNumbersViewModel.State.DONE;
                    viewModelStateGetValueEnumStateONGOING = viewModelStateGetValue == FavoriteNumbersViewModel.State.ON_GOING;
                    if (viewModelStateGetValueEnumStateDONE) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                    if (viewModelStateGetValueEnumStateONGOING) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<Group>> viewModelMasterOfGroups = null;
                List<Group> viewModelMasterOfGroupsGetValue = null;
                if (viewModel != null) {
                    // read viewModel.masterOfGroups
                    viewModelMasterOfGroups = viewModel.getMasterOfGroups();
                }
                updateLiveDataRegistration(1, viewModelMasterOfGroups);
                if (viewModelMasterOfGroups != null) {
                    // read viewModel.masterOfGroups.getValue()
                    viewModelMasterOfGroupsGetValue = viewModelMasterOfGroups.getValue();
                }
                // A null value, whether from a missing model or an unset LiveData, counts as empty
                // just like a zero-size list.
                viewModelMasterOfGroupsGetValueIsEmpty = viewModelMasterOfGroupsGetValue == null || viewModelMasterOfGroupsGetValue.size() == 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<OmnisError> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(3, viewModelError);
                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
        }
        // the member lists show once loading is done or has failed
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, a DONE state gives true, FAILED falls through to true, and ON_GOING or
            // NOT_STARTED give false.
            isMembersVisible = viewModelStateGetValueEnumStateDONE ? true : viewModelStateGetValueEnumStateFAILED;
        }
        // the network state is only read when the state is not FAILED
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<Boolean> viewModelNetworkOn = null;
            Boolean viewModelNetworkOnGetValue = null;
            if (viewModel != null) {
                // read viewModel.networkOn
                viewModelNetworkOn = viewModel.getNetworkOn();
            }
            // Registered only on this not-FAILED path, so while the state is FAILED the network
            // source is neither read nor re-registered.
            updateLiveDataRegistration(2, viewModelNetworkOn);
            if (viewModelNetworkOn != null) {
                // read viewModel.networkOn.getValue()
                viewModelNetworkOnGetValue = viewModelNetworkOn.getValue();
            }
            // A null value, from a missing model or an unset LiveData, unboxes to false and so
            // counts as network off.
            isNetworkOff = !ViewDataBinding.safeUnbox(viewModelNetworkOnGetValue);
        }
        // the skeleton shows while loading or before loading has started
        isLoadingVisible = (dirtyFlags & 0x40L) != 0 && viewModelStateGetValue == FavoriteNumbersViewModel.State.NOT_STARTED;
        // Trace: NOT_STARTED sets 0x40 and makes the first test true. ON_GOING sets 0x80 instead,
        // so the first test is false and this branch sets it true. DONE or FAILED leave it false.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModelStateGetValueEnumStateONGOING) {
                isLoadingVisible = true;
            }
        }
        else {
            // With no state, view-model or invalidate bit set, the skeleton's visibility is not
            // applied below, so this value goes unused on that pass.
            isLoadingVisible = false;
        }
        // the error shows on failure, or when the network is off
        if ((dirtyFlags & 0x35L) != 0) {
            // Worked case: only networkOn changed, to false, while the state is DONE. The pass
            // sets bits 0x4 and then 0x400, so isNetworkOff and isErrorVisible are both true. The
            // 0x31 blocks are skipped, leaving the skeleton and the list untouched.
            isErrorVisible = !viewModelStateGetValueEnumStateFAILED ? isNetworkOff : true;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Applied only when the groups, view-model or invalidate bit is set, passing whether
            // the group list is empty.
            ViewBindingAdapter.changeVisibility(this.headerTile, viewModelMasterOfGroupsGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the error value as it is, including null when the model or the value is
            // absent.
            this.lError.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lError, isErrorVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The skeleton and the list are updated together whenever the state, view-model or
            // invalidate bit is set.
            ViewBindingAdapter.changeVisibility(this.skeletonLayout, isLoadingVisible);
            ViewBindingAdapter.changeVisibility(this.memberListsView, isMembersVisible);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
