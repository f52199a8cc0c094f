/*
 * Pushes an AceCatalogPageViewModel's catalog, selected item and item list from their LiveData
 * into the lAcePage view, refreshing only the parts that changed. Setting the view model, or a
 * whole-value change in one of the observed LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads each flagged
 * LiveData, moves its observer slot onto the current object and calls the matching lAcePage
 * setter. Local field ids 0, 1 and 2 tie each updateLiveDataRegistration slot to its branch in
 * onFieldChange, while the toolbar view is handed to its own ToolbarComponentBinding.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.orange.omnis.universe.ace.domain.AceCatalog;
import com.orange.omnis.universe.ace.domain.AceCatalogItem;
import com.orange.omnis.universe.ace.ui.BR;
import com.orange.omnis.universe.ace.ui.R;

import java.util.List;

public class AceCatalogPageActivityBindingImpl extends AceCatalogPageActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view carries an id but no expressions, so it is mapped to slot 3 of the
        // bindings array, which the constructor casts to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 3);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView11;

    public AceCatalogPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root, 1 the page layout, 2 the
        // toolbar view and 3 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AceCatalogPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.universe.ace.ui.component.AceCatalogPageLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.lAceCatalogDetail.setTag(null);
        this.lAcePage.setTag(null);
        Object _mboundView1 = bindings[2];
        // If slot 2 holds no view, the toolbar binding stays null, as its @Nullable field allows.
        this.mboundView11 = (_mboundView1 != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) _mboundView1) : null;
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings reads and pushes all three
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, and 0x10 alone is enough
                // because it is part of every mask in executeBindings: 0x10 & 0x19 = 0x10, so all
                // three branches run.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this binding does not hold it.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all three
            // LiveData and moves the observers onto its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 aceCatalog, 1
        // aceCatalogItem, 2 aceCatalogItemItems; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAceCatalog((LiveData<AceCatalog>) object, fieldId);
            case 1 :
                return onChangeViewModelAceCatalogItem((LiveData<AceCatalogItem>) object, fieldId);
            case 2 :
                return onChangeViewModelAceCatalogItemItems((MediatorLiveData<List<AceCatalogItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAceCatalog(LiveData<AceCatalog> ViewModelAceCatalog, int fieldId) {
        // Only a whole-value change (BR._all) marks the catalog dirty; returning true tells the
        // caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAceCatalogItem(LiveData<AceCatalogItem> ViewModelAceCatalogItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAceCatalogItemItems(MediatorLiveData<List<AceCatalogItem>> ViewModelAceCatalogItemItems, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the clear happen under the same lock the setters use, so a change
            // arriving mid-bind sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAceCatalogItemTitle = null;
        com.orange.omnis.universe.ace.domain.AceCatalogItem viewModelAceCatalogItemItself = null;
        com.orange.omnis.universe.ace.domain.AceCatalog viewModelAceCatalogItself = null;
        java.util.List<com.orange.omnis.universe.ace.domain.AceCatalogItem> viewModelAceCatalogItemItemsItself = null;
        com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel viewModel = mViewModel;
        LiveData<AceCatalog> viewModelAceCatalog = null;
        LiveData<AceCatalogItem> viewModelAceCatalogItem = null;
        MediatorLiveData<List<AceCatalogItem>> viewModelAceCatalogItemItems = null;

        // 0x1f covers all five flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = aceCatalog 0x1 | viewModel 0x8 | invalidateAll 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aceCatalog
                    viewModelAceCatalog = viewModel.getAceCatalog();
                }
                // This runs even with a null view model, so slot 0 stops observing whatever
                // LiveData it held before.
                updateLiveDataRegistration(0, viewModelAceCatalog);


                if (viewModelAceCatalog != null) {
                    // read viewModel.aceCatalog.getValue()
                    viewModelAceCatalogItself = viewModelAceCatalog.getValue();
                }
            }
            // 0x1a = aceCatalogItem 0x2 | viewModel 0x8 | invalidateAll 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.aceCatalogItem
                    viewModelAceCatalogItem = viewModel.getAceCatalogItem();
                }
                updateLiveDataRegistration(1, viewModelAceCatalogItem);


                if (viewModelAceCatalogItem != null) {
                    // read viewModel.aceCatalogItem.getValue()
                    viewModelAceCatalogItemItself = viewModelAceCatalogItem.getValue();
                }


                // With no view model, LiveData or value, the title stays null and
                // setAceArticleName receives null.
                if (viewModelAceCatalogItemItself != null) {
                    // read viewModel.aceCatalogItem.getValue().getTitle()
                    viewModelAceCatalogItemTitle = viewModelAceCatalogItemItself.getTitle();
                }
            }
            // 0x1c = aceCatalogItemItems 0x4 | viewModel 0x8 | invalidateAll 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.aceCatalogItemItems
                    viewModelAceCatalogItemItems = viewModel.getAceCatalogItemItems();
                }
                updateLiveDataRegistration(2, viewModelAceCatalogItemItems);


                if (viewModelAceCatalogItemItems != null) {
                    // read viewModel.aceCatalogItemItems.getValue()
                    viewModelAceCatalogItemItemsItself = viewModelAceCatalogItemItems.getValue();
                }
            }
        }
        // The setters reuse the read masks, so a change to the item list alone (0x4) reaches only
        // setAceCatalogItems: 0x4 & 0x19 and 0x4 & 0x1a are both 0.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.lAcePage.setAceCatalogItems(viewModelAceCatalogItemItemsItself);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.lAcePage.setAceCatalog(viewModelAceCatalogItself);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lAcePage.setAceArticleName(viewModelAceCatalogItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aceCatalog
        flag 1 (0x2L): viewModel.aceCatalogItem
        flag 2 (0x4L): viewModel.aceCatalogItemItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
