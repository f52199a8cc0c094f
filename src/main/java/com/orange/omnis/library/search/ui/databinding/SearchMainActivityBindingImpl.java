/*
 * Keeps the result count and the no-result view of the search screen in step with the view model's
 * state. Setting the view model, or a change in its state LiveData, sets a dirty bit and asks for
 * a rebind. executeBindings then reads the bits once, moves the observer to the current LiveData
 * and sets both visibilities. The dirty bits are only touched under the instance lock.
 */
package com.orange.omnis.library.search.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.library.search.ui.BR;
import com.orange.omnis.library.search.ui.R;
import com.orange.omnis.library.search.ui.SearchViewModel;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

/**
 * Dirty bits: 0x1 viewModel.state, 0x2 viewModel, 0x4 full invalidation.
 */
public class SearchMainActivityBindingImpl extends SearchMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 carry expressions and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions are mapped by id into slots 3 and 4 of the
        // bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_results, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, count text, no-result view, list and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the state LiveData, observed as field 0.
        super(bindingComponent, root, 1
            , (com.orange.omnis.ui.component.NoResultLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[4])
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers the view lookup relied on.
        this.lNoResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumberOfResults.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, since executeBindings tests 0x7 and so reacts to any
                // bit.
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
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks the view model dirty and schedules a rebind; the views change on that later pass, not
     * here.
     */
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the state LiveData at slot 0 is observed; any other report is declined.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        LiveData<SearchViewModel.State> viewModelState = null;
        SearchViewModel.State viewModelStateGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Moves the observer to the current LiveData, or drops it when there is no view model.
            updateLiveDataRegistration(0, viewModelState);
            // A null LiveData leaves the value null, so both checks below pass false; likewise
            // NOT_STARTED or ON_GOING, while EMPTY hides the count and shows the no-result view.
            if (viewModelState != null) {
                viewModelStateGetValue = viewModelState.getValue();
            }
            // the count shows once results were found, the no-result view when the search found none
            ViewBindingAdapter.changeVisibility(this.tvNumberOfResults, viewModelStateGetValue == SearchViewModel.State.NOT_EMPTY);
            ViewBindingAdapter.changeVisibility(this.lNoResult, viewModelStateGetValue == SearchViewModel.State.EMPTY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
