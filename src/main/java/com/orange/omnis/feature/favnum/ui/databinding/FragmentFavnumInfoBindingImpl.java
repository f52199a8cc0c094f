/*
 * Shows the info screen's subscribe button when a FavoriteNumbersViewModel's masterOfGroups
 * LiveData holds a null or empty list, and hides it otherwise. setViewModel sets bit 0x2, an
 * update of the observed list arriving through onFieldChange sets 0x1, and invalidateAll sets 0x4.
 * Any of the three sends executeBindings down the same path: it re-reads the list, re-registers
 * the single observer in slot 0 and recomputes the visibility.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.orange.omnis.feature.favnum.domain.Group;
import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import java.util.List;

public class FragmentFavnumInfoBindingImpl extends FragmentFavnumInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are placed by id: toolbar at 2, illus at 3, subtitle at 4 and
        // description at 5. Slots 0 (root) and 1 (subscribe) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.illus, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.description, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFavnumInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one more than the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData slot. The toolbar gets its own binding only when
        // slot 2 was found; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (bindings[2] != null) ? ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is flag 2, which lies inside the 0x7 mask tested by executeBindings, so the next
            // pass recomputes the visibility.
            mDirtyFlags = 4L;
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
            // 0x2 lies inside the 0x7 mask, so a new model, or null, makes the next pass re-read
            // masterOfGroups and move the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMasterOfGroups((LiveData<List<Group>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMasterOfGroups(LiveData<List<Group>> ViewModelMasterOfGroups, int fieldId) {
        // Only a BR._all report from the LiveData marks the list dirty and returns true, which
        // schedules a rebind.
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
        // The bits are snapshotted and cleared under one lock, so updates arriving during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMasterOfGroupsGetValueNull = false;
        boolean viewModelMasterOfGroupsGetValueEmpty = false;
        boolean subscribeVisible = false;
        List<Group> viewModelMasterOfGroupsGetValue = null;
        LiveData<List<Group>> viewModelMasterOfGroups = null;
        FavoriteNumbersViewModel viewModel = mViewModel;
        int viewModelMasterOfGroupsGetValueSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel
                if (viewModel != null) {
                    // read viewModel.masterOfGroups
                    viewModelMasterOfGroups = viewModel.getMasterOfGroups();
                }
                // Slot 0 follows whichever LiveData was just read; when there is no model, null is
                // passed and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelMasterOfGroups);

                if (viewModelMasterOfGroups != null) {
                    // read viewModel.masterOfGroups.getValue()
                    viewModelMasterOfGroupsGetValue = viewModelMasterOfGroups.getValue();
                }

                // read viewModel.masterOfGroups.getValue() == null
                viewModelMasterOfGroupsGetValueNull = (viewModelMasterOfGroupsGetValue) == (null);
            // 0x10 marks a null list and 0x8 a non-null one, so size() is called only in the 0x8
            // case.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMasterOfGroupsGetValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModelMasterOfGroupsGetValue != null) {
                    // read viewModel.masterOfGroups.getValue().size()
                    viewModelMasterOfGroupsGetValueSize = viewModelMasterOfGroupsGetValue.size();
                }

                // read viewModel.masterOfGroups.getValue().size() == 0
                viewModelMasterOfGroupsGetValueEmpty = (viewModelMasterOfGroupsGetValueSize) == (0);
        }

        // Example: a null list gives true; an empty list gives size 0 and true; a list of two
        // groups gives false.
        if ((dirtyFlags & 0x7L) != 0) {
                // the subscribe button shows when there are no groups
                subscribeVisible = viewModelMasterOfGroupsGetValueNull ? true : viewModelMasterOfGroupsGetValueEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.changeVisibility(this.subscribe, subscribeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.masterOfGroups
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.masterOfGroups.getValue() == null is false
        flag 4 (0x10L): viewModel.masterOfGroups.getValue() == null is true
    flag mapping end*/
}
