/*
 * Binds a ContactListViewModel's three LiveData values onto the header letter and the select
 * button. setViewModel sets dirty bit 0x8, each LiveData change arrives through onFieldChange and
 * sets its own bit, and invalidateAll sets 0x10. executeBindings then re-reads only the values
 * whose own bit, the view model bit or the invalidate bit is set. Each read also re-registers its
 * LiveData in a numbered slot, so slots 0, 1 and 2 must mean the same thing in executeBindings and
 * in onFieldChange. A null view model or a null LiveData gives a null header and false for both
 * button flags.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.BR;
import com.orange.omnis.library.contact.ui.ContactListViewModel;
import com.orange.omnis.library.contact.ui.R;

public class ContactListFragmentBindingImpl extends ContactListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView and the FastScroller are found by id. The header letter (index 1)
        // and the select button (index 2) are located through binding tags because they carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_recycler_view, 3);
        sViewsWithIds.put(R.id.contact_fast_scroll, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the header letter, the button, the RecyclerView and the FastScroller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves LiveData slots 0 to 2 for updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.orange.omnis.library.contact.ui.FastScroller) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.contactListHeaderLetter.setTag(null);
        this.contactSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every group mask in executeBindings includes it,
                // so all three groups run.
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

    /**
     * Only BR.viewModel is accepted. Other ids return false and change nothing, and a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContactListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every group mask, so a new view model makes all three values be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which LiveData fired. The casts rely on executeBindings registering
        // contactHeader in slot 0, enableSelectButton in slot 1 and showSelectButton in slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableSelectButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSelectButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactHeader, int fieldId) {
        // A LiveData change reports BR._all, and a true result makes the base class request a
        // rebind. Any other field id is ignored. The two handlers below follow the same rule for
        // bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSelectButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSelectButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowSelectButton, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelContactHeader = null;
        java.lang.String viewModelContactHeaderGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSelectButtonGetValue = false;
        androidx.lifecycle.LiveData viewModelShowSelectButton = null;
        java.lang.Boolean viewModelShowSelectButtonGetValue = null;
        androidx.lifecycle.LiveData viewModelEnableSelectButton = null;
        java.lang.Boolean viewModelEnableSelectButtonGetValue = null;
        boolean viewModelContactHeaderGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSelectButtonGetValue = false;
        com.orange.omnis.library.contact.ui.ContactListViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new view model or a header change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactHeader
                        viewModelContactHeader = viewModel.getContactHeader();
                    }
                    // Registering a null LiveData drops whatever slot 0 observed before, so a
                    // replaced or cleared view model stops driving the header.
                    updateLiveDataRegistration(0, viewModelContactHeader);


                    // When there is no view model or no header LiveData, the text stays null.
                    if (viewModelContactHeader != null) {
                        // read viewModel.contactHeader.getValue()
                        viewModelContactHeaderGetValue = (java.lang.String) viewModelContactHeader.getValue();
                    }

                    // read viewModel.contactHeader.getValue() != null
                    viewModelContactHeaderGetValueJavaLangObjectNull = viewModelContactHeaderGetValue != null;
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the bits for the enable flag.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSelectButton
                        viewModelEnableSelectButton = viewModel.getEnableSelectButton();
                    }
                    updateLiveDataRegistration(1, viewModelEnableSelectButton);


                    // A missing LiveData or a null value becomes false through safeUnbox, so the
                    // button is disabled until the view model holds true.
                    if (viewModelEnableSelectButton != null) {
                        // read viewModel.enableSelectButton.getValue()
                        viewModelEnableSelectButtonGetValue = (java.lang.Boolean) viewModelEnableSelectButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSelectButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSelectButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelectButtonGetValue);
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the bits for the show flag, which comes from a
            // MediatorLiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSelectButton
                        viewModelShowSelectButton = viewModel.getShowSelectButton();
                    }
                    updateLiveDataRegistration(2, viewModelShowSelectButton);


                    if (viewModelShowSelectButton != null) {
                        // read viewModel.showSelectButton.getValue()
                        viewModelShowSelectButtonGetValue = (java.lang.Boolean) viewModelShowSelectButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSelectButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSelectButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSelectButtonGetValue);
            }
        }
        // The writes use the same masks as the reads above, so views whose group was not dirty
        // keep their last state.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactListHeaderLetter, viewModelContactHeaderGetValue);
            // The visibility argument is the null check computed above: a header of "B" gives
            // true, and a null header gives false.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.contactListHeaderLetter, viewModelContactHeaderGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: a change to enableSelectButton alone sets only 0x2, so this setEnabled runs
            // while the header and visibility writes are skipped.
            this.contactSelect.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSelectButtonGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null show value, or a null view model, is passed as false.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.contactSelect, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSelectButtonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactHeader
        flag 1 (0x2L): viewModel.enableSelectButton
        flag 2 (0x4L): viewModel.showSelectButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
