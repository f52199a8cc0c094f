/*
 * Drives the consumption-options screen from two LiveData values on its view model: a request
 * state and an error. The state decides which of the skeleton loader and the fragment container is
 * visible. The error fills the fullscreen error layout and shows it whenever the error is
 * non-null. Dirty bits are 0x1 for the state, 0x2 for the error, 0x4 for the view model and 0x8
 * for a full refresh. Changes come in through setViewModel or onFieldChange, and executeBindings
 * consumes them.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class ConsumptionOptionsActivityBindingImpl extends ConsumptionOptionsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The skeleton RecyclerView has no binding tag, so it is reached by id at slot 5.
        sViewsWithIds.put(R.id.rv_consumption_menu_option_skeleton, 5);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionOptionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 are the tagged layouts, 4 is the toolbar include and 5 is the
        // id-mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.state and slot 1 is viewModel.error.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.lConsumptionOptions.setTag(null);
        this.lError.setTag(null);
        this.lFragmentContainer.setTag(null);
        this.lSkeletonLoading.setTag(null);
        // The toolbar is wrapped in its own binding only when slot 4 holds a view.
        java.lang.Object toolbarView = bindings[4];
        this.mboundView0 = toolbarView != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) toolbarView) : null;
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings runs both the state block and the error block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 lies in both 0xd and 0xe, so every block
                // runs regardless of other pending bits.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // the state and the error.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration slots, 0 for state and 1 for error; true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
        // Only whole-value changes (BR._all) mark the state dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        // Same rule for the error LiveData, using bit 0x2.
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so emissions during binding set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
        com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel viewModel = mViewModel;
        boolean loadingtViewModelState = false;
        boolean lErrorVisible = false;
        com.orange.omnis.ui.RequestState viewModelStateUtilsGetValueViewModelState = null;
        com.orange.omnis.domain.OmnisError viewModelErrorUtilsGetValueViewModelError = null;
        boolean lConsumptionOptionsVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the state, view model and full-refresh bits; an error-only change (0x2) gives
            // 0x2 & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Points observer slot 0 at the current state LiveData, which may be null, so
                    // its emissions arrive as onFieldChange id 0.
                    updateLiveDataRegistration(0, viewModelState);


                    // With ON_GOING, the skeleton shows and the container hides; with DONE, the
                    // reverse. Any other value, including null, hides both.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateUtilsGetValueViewModelState = viewModelState.getValue();
                    }


                    // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.ON_GOING
                    loadingtViewModelState = (viewModelStateUtilsGetValueViewModelState) == (com.orange.omnis.ui.RequestState.ON_GOING);
                    // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.DONE
                    lConsumptionOptionsVisible = (viewModelStateUtilsGetValueViewModelState) == (com.orange.omnis.ui.RequestState.DONE);
            }
            // 0xe is the error, view model and full-refresh bits; a state-only change (0x1) gives
            // 0x1 & 0xe = 0 and leaves the error layout untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(1, viewModelError);


                    // A missing error LiveData or a null value leaves the error null, which hides
                    // the error layout.
                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorUtilsGetValueViewModelError = viewModelError.getValue();
                    }


                    // read viewModel.error.getValue() != null
                    lErrorVisible = (viewModelErrorUtilsGetValueViewModelError) != (null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error is handed to the layout even when null, before visibility is set, so the
            // layout's content always tracks the current value.
            this.lError.setError(viewModelErrorUtilsGetValueViewModelError);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, lErrorVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both visibilities come from the same state value, so the container and the skeleton
            // never show at the same time.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lFragmentContainer, lConsumptionOptionsVisible);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, loadingtViewModelState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
