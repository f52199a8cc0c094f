/*
 * Binds a ConsumptionOptionsViewModel to the options screen: the no-options layout's title comes
 * from the options filter, and its visibility depends on whether the filtered list is empty.
 * Setters and LiveData callbacks only record work as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and reruns only the
 * branches whose masks overlap them. The filtered-options LiveData is observed as local field 0,
 * so each emission leads to another binding pass.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class ConsumptionOptionsFragmentBindingImpl extends ConsumptionOptionsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is located by id, at binding slot 2; mapBindings fills slots 0 and
        // 1, the root and the no-result layout, from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_options, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsumptionOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots: root ConstraintLayout, no-result layout and
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the filteredOptions LiveData, which executeBindings registers at index
        // 0.
        super(bindingComponent, root, 1
            , (com.orange.omnis.ui.component.NoResultLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.lNoOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the full-invalidate flag here makes the first binding pass update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings, 0x7 and 0x6, so every branch
                // runs; for example 0x4 & 0x6 = 0x4, which is not zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is reported as not set, so a caller can tell that
        // this layout lacks it.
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
            // Bit 0x2 feeds both masks: the title branch (0x6) and the LiveData re-registration
            // and visibility branch (0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilteredOptions((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredOptions(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>> FilteredOptions, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets bit 0x1, which overlaps 0x7 but not
        // 0x6, so a list emission updates visibility without recomputing the title; for example
        // 0x1 & 0x6 = 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel viewModel = mViewModel;
        com.orange.omnis.universe.care.options.domain.OptionsFilter viewModelOptionsFilter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilteredOptionsIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>> viewModelFilteredOptions = null;
        java.util.List<com.orange.omnis.universe.care.options.domain.Option> viewModelFilteredOptionsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The options filter is read again only when the view model changed or everything was
            // invalidated, never on a bare list emission.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionsFilter
                        viewModelOptionsFilter = viewModel.getOptionsFilter();
                    }
            }

            if (viewModel != null) {
                // read viewModel.filteredOptions
                viewModelFilteredOptions = viewModel.getFilteredOptions();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the observer at local field 0 to the current LiveData, or drops it when the
            // value is null, so a replaced view model's list is followed.
            updateLiveDataRegistration(0, viewModelFilteredOptions);


            if (viewModelFilteredOptions != null) {
                // read viewModel.filteredOptions.getValue()
                viewModelFilteredOptionsGetValue = viewModelFilteredOptions.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filteredOptions.getValue().isEmpty())
            androidxDatabindingViewDataBindingSafeUnboxViewModelFilteredOptionsIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilteredOptionsGetValue != null ? viewModelFilteredOptionsGetValue.isEmpty() : false);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs with a null filter when the view model is null or was never set.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setNoOptionsTitle(this.lNoOptions, viewModelOptionsFilter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is recomputed on any of the three bits, including a bare list emission.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNoOptions, androidxDatabindingViewDataBindingSafeUnboxViewModelFilteredOptionsIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filteredOptions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
