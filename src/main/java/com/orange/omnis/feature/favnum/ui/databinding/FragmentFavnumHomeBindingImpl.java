/*
 * Keeps the home screen's error layout and skeleton in step with a FavoriteNumbersViewModel's
 * state and error LiveData. Each change is recorded as a bit in mDirtyFlags: setViewModel sets
 * 0x4, a state or error update arriving through onFieldChange sets 0x1 or 0x2, and invalidateAll
 * sets 0x8. requestRebind leads to executeBindings, which takes and clears the bits under the
 * object lock and re-reads only the LiveData whose masks match. It then re-registers observers in
 * slots 0 and 1 and pushes the error value and two visibilities to the views.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class FragmentFavnumHomeBindingImpl extends FragmentFavnumHomeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are placed by id into fixed slots of the bindings
        // array: toolbar at 3 and lists_skeleton at 4. Slots 0 to 2 hold the views that have
        // expressions, and these are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.lists_skeleton, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SkeletonLayout mboundView1;

    public FragmentFavnumHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 5 slots, one more than the
        // highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this class observes (state and error). The toolbar
        // include gets its own binding only when slot 3 was found; otherwise null is passed.
        super(bindingComponent, root, 2
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[3] != null) ? ToolbarComponentBinding.bind((android.view.View) bindings[3]) : null
            );
        // The tags used to locate the bound views are cleared once their slots are filled.
        this.lError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8L is flag 3, which falls inside every mask tested in executeBindings (0xf, 0xd,
            // 0xe), so the next pass recomputes every expression. Plain assignment, not OR,
            // replaces whatever bits were pending.
            mDirtyFlags = 8L;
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
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteNumbersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe. A new model, or null, therefore makes the next
            // pass read both state and error again and move the observers to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for state, 1
        // for error. Returning true makes the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((MutableLiveData<FavoriteNumbersViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelError((LiveData<OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(MutableLiveData<FavoriteNumbersViewModel.State> ViewModelState, int fieldId) {
        // A LiveData update reports BR._all as fieldId; any other id is ignored and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving while the views
        // are updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmnisError viewModelErrorGetValue = null;
        boolean viewModelStateOnGoing = false;
        boolean viewModelStateFailed = false;
        boolean viewModelStateNotStarted = false;
        boolean skeletonVisible = false;
        LiveData<OmnisError> viewModelError = null;
        MutableLiveData<FavoriteNumbersViewModel.State> viewModelState = null;
        FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        FavoriteNumbersViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers the state, model and full-invalidation bits, so an error-only update
                // (0x2) skips reading the state.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Slot 0 observes the state LiveData just read; passing null when there is
                        // no model drops the previous observer.
                        updateLiveDataRegistration(0, viewModelState);

                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = (FavoriteNumbersViewModel.State) viewModelState.getValue();
                        }

                        // A null model or an empty LiveData leaves the value null, so every
                        // comparison below is false.
                        viewModelStateOnGoing = viewModelStateGetValue == FavoriteNumbersViewModel.State.ON_GOING;
                        viewModelStateFailed = viewModelStateGetValue == FavoriteNumbersViewModel.State.FAILED;
                    // Bit 0x20 or 0x10 records whether the state is ON_GOING, so the NOT_STARTED
                    // comparison runs only in the 0x10 case.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelStateOnGoing) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                // 0xe covers the error, model and full-invalidation bits, so a state-only update
                // (0x1) skips reading the error.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                        updateLiveDataRegistration(1, viewModelError);

                        if (viewModelError != null) {
                            // read viewModel.error.getValue()
                            viewModelErrorGetValue = viewModelError.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                viewModelStateNotStarted = viewModelStateGetValue == FavoriteNumbersViewModel.State.NOT_STARTED;
        }

        // Example: ON_GOING gives true without the NOT_STARTED test; NOT_STARTED sets 0x10 and
        // gives true; FAILED or a null state gives false.
        if ((dirtyFlags & 0xdL) != 0) {
                // the skeleton shows while loading or before loading has started
                skeletonVisible = viewModelStateOnGoing ? true : viewModelStateNotStarted;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.lError.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The error layout is visible only for FAILED; mboundView1 is the SkeletonLayout taken
            // from slot 1.
            ViewBindingAdapter.changeVisibility(this.lError, viewModelStateFailed);
            ViewBindingAdapter.changeVisibility(this.mboundView1, skeletonVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.getValue() == ON_GOING is false
        flag 5 (0x20L): viewModel.state.getValue() == ON_GOING is true
    flag mapping end*/
}
