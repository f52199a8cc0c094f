/*
 * Binds the credit-card fill-amount screen to a TopupViewModel: while the view model's state
 * LiveData holds ON_GOING the loading layout is marked visible and the main content is not, and
 * otherwise the reverse. The constructor collects the inflated views into a 13-slot array with
 * mapBindings, hands them to the parent class, and calls invalidateAll so that the first
 * executeBindings runs every branch. setViewModel and LiveData change callbacks set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits, re-reads the state and applies visibility.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.BR;

public class CreditCardFillAmountActivityBindingImpl extends CreditCardFillAmountActivityBinding {

    /**
     * Null, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings returns; indices 4 to 12
        // are keyed by id, and 0 to 3 are the views the constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.il_icon, 4);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_amount_title, 5);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.rl_fill_amount, 6);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tiet_credit_card_fill_amount, 7);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_credit_card_fill_amount_currency, 8);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.tv_info, 9);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_interval_amount, 10);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.l_ad, 11);
        sViewsWithIds.put(com.orange.omnis.topup.ui.R.id.bt_continue, 12);
    }
    // views
    @NonNull
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    /**
     * Walks root once with mapBindings into an array of 13 entries (indices 0 to 12), then
     * delegates to the private constructor.
     */
    public CreditCardFillAmountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CreditCardFillAmountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // state LiveData. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[12]
                , (com.orange.omnis.ui.component.IconLayout) bindings[4]
                , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[11]
                , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[10]
                , (com.orange.omnis.ui.component.LoadingLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                );
        this.lLoading.setTag(null);
        this.mainContent.setTag(null);
        // Slot 3 is bound to its own ToolbarComponentBinding only when that view was found;
        // otherwise the field is null.
        this.mboundView0 = (bindings[3] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Bit 0x4 also falls inside the 0x7 mask, so the next
     * pass both sets the loading message and recomputes visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter, invalidation or LiveData change until the next executeBindings, which
     * clears every bit at once.
     */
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
     * Marks bit 0x1 and returns true only for BR._all; any other fieldId returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.topup.viewmodel.TopupViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, through updateLiveDataRegistration(0, ...) in
        // executeBindings, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.topup.viewmodel.TopupViewModel.State>) object, fieldId);
        }
        return false;
    }

    /**
     * A null view model is accepted: executeBindings then sees a null state, which is not
     * ON_GOING, so loading gets false and main content gets true.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.topup.viewmodel.TopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value that is not a
     * TopupViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.topup.viewmodel.TopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.topup.viewmodel.TopupViewModel.State> viewModelState = null;
        com.orange.omnis.topup.viewmodel.TopupViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateGetValueOnGoing = false;
        boolean viewModelStateGetValueNotOnGoing = false;
        com.orange.omnis.topup.viewmodel.TopupViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits. For example, after setViewModel alone the flags are
        // 0x2, and 0x2 & 0x7 is nonzero, so the state is re-read; 0x2 & 0x4 is zero, so the
        // loading message is left unchanged.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called even when viewModelState is null, so a LiveData observed for an earlier
                // view model is replaced in slot 0 and no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelState);


                // A null LiveData or a null value leaves viewModelStateGetValue null, which
                // compares unequal to ON_GOING.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == ON_GOING
                viewModelStateGetValueOnGoing = (viewModelStateGetValue) == (com.orange.omnis.topup.viewmodel.TopupViewModel.State.ON_GOING);
                // read !(viewModel.state.getValue() == ON_GOING)
                viewModelStateGetValueNotOnGoing = !viewModelStateGetValueOnGoing;
        }
        // Bit 0x4 is set only by invalidateAll, so the string resource is read once per full
        // invalidation and not on each state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(com.orange.omnis.topup.ui.R.string.consumption_topup_progress_bar_label_charging));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two booleans are always opposite, so the loading layout and the main content
            // always receive opposite values.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelStateGetValueOnGoing);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mainContent, viewModelStateGetValueNotOnGoing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
