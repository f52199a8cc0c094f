/*
 * Fills the confirm list item from a FavoriteNumbersSlotViewModel and keeps it in step with four
 * LiveData values on that model: name, image URI and two content descriptions. setViewModel,
 * invalidateAll and onFieldChange each set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings snapshots and clears the bits, re-reads only the values whose
 * bits are set, re-registers the LiveData observers, and writes text, content descriptions, the
 * avatar and visibility onto the views. The shown name falls back to the model's label when the
 * name LiveData holds null. Every access to mDirtyFlags synchronizes on this.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.R;

public class FavnumMasterItemConfirmBindingImpl extends FavnumMasterItemConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // l_menu_icon is found by its id rather than by a binding tag, and it goes into slot 8 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FavnumMasterItemConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array. Slots 0 to 7 hold the tagged views and
        // slot 8 holds l_menu_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavnumMasterItemConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching local ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. Slots 3 and 4 have no public field in the base class, so
        // they are kept here as private views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags are cleared once mapBindings has located the views, because they served only
        // that lookup.
        this.contactImage.setTag(null);
        this.masterListItem.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every view mask in executeBindings includes it,
                // so this one bit refreshes all views. Assigning rather than OR-ing also drops the
                // field's initial all-ones value.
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
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view-model bit, and it is part of every mask. Swapping the model
            // therefore rebinds all views and re-registers the observers against the new model's
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is
        // nameContentDescription, 1 is imageUri, 2 is name and 3 is msisdnContentDescription.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameContentDescription, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot's bit, and returning true reports
        // that the binding is now dirty. Any other fieldId is ignored. The three handlers below
        // follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives while the views
            // are being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameContentDescriptionGetValue = null;
        boolean hasViewModelLabel = false;
        java.lang.String viewModelLabel = null;
        boolean hasViewModelImageUri = false;
        android.net.Uri viewModelImageUriGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdnContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        boolean hasViewModelNameGetValue = false;
        java.lang.String viewModelMsisdnContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameContentDescription = null;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel viewModel = mViewModel;
        java.lang.String viewModelPrice = null;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUri = null;
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelImageUriGetValueNull = false;

        // 0x3f covers bits 0x1 to 0x20. If none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means bit 0x1, 0x10 or 0x20 is set: the nameContentDescription LiveData
            // changed, the model changed, or everything was invalidated. The blocks below use the
            // same pattern with their own LiveData bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameContentDescription
                        viewModelNameContentDescription = viewModel.getNameContentDescription();
                    }
                    // Registers the current LiveData in slot 0 so that its later changes reach
                    // onFieldChange case 0. When there is no view model, null is passed.
                    updateLiveDataRegistration(0, viewModelNameContentDescription);
                    if (viewModelNameContentDescription != null) {
                        // read viewModel.nameContentDescription.getValue()
                        viewModelNameContentDescriptionGetValue = viewModelNameContentDescription.getValue();
                    }
            }
            // price and label come from plain getters, not LiveData. They are re-read only when
            // the model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // read viewModel.label != null
                    hasViewModelLabel = (viewModelLabel) != (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUri
                        viewModelImageUri = viewModel.getImageUri();
                    }
                    updateLiveDataRegistration(1, viewModelImageUri);
                    if (viewModelImageUri != null) {
                        // read viewModel.imageUri.getValue()
                        viewModelImageUriGetValue = viewModelImageUri.getValue();
                    }
                    // read viewModel.imageUri.getValue() != null
                    hasViewModelImageUri = (viewModelImageUriGetValue) != (null);
                    // read viewModel.imageUri.getValue() == null
                    viewModelImageUriGetValueNull = (viewModelImageUriGetValue) == (null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);
                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
                    // read viewModel.name.getValue() != null
                    hasViewModelNameGetValue = (viewModelNameGetValue) != (null);
                    // Bits 0x80 and 0x40 live only inside this pass. They record which branch of
                    // the name fallback applies, and 0x40 forces the label to be read below.
                    if(hasViewModelNameGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.msisdnContentDescription
                        viewModelMsisdnContentDescription = viewModel.getMsisdnContentDescription();
                    }
                    updateLiveDataRegistration(3, viewModelMsisdnContentDescription);
                    if (viewModelMsisdnContentDescription != null) {
                        // read viewModel.msisdnContentDescription.getValue()
                        viewModelMsisdnContentDescriptionGetValue = viewModelMsisdnContentDescription.getValue();
                    }
            }
        }
        // This read is needed when only the name LiveData changed, because the 0x30 block did not
        // run and the fallback still needs the label. Example: name becomes null, so dirtyFlags is
        // 0x4 | 0x40, the label is read here and it becomes the name text.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        // The name text is the name value when it is non-null and the label otherwise. With a null
        // model, both are null.
        if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.name.getValue() != null ? viewModel.name.getValue() : viewModel.label
                viewModelNameGetValue = (hasViewModelNameGetValue) ? viewModelNameGetValue : viewModelLabel;
        }
        // The two visibility calls get opposite booleans. mboundView3 receives true when there is
        // no image URI, and myCardView receives true when there is one.
        if ((dirtyFlags & 0x32L) != 0) {
            com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter.setContactAvatar(this.contactImage, viewModelImageUriGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView3, viewModelImageUriGetValueNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.myCardView, hasViewModelImageUri);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The label is written into the msisdn view, and it also drives mboundView4's
            // visibility.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView4, hasViewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msisdn, viewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.msisdn.setContentDescription(viewModelMsisdnContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The msisdn visibility follows whether the name value is non-null. So when the label
            // stands in for a null name, the flag passed for msisdn is false.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.msisdn, hasViewModelNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.name.setContentDescription(viewModelNameContentDescriptionGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameContentDescription
        flag 1 (0x2L): viewModel.imageUri
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.msisdnContentDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.name.getValue() == null
        flag 7 (0x80L): viewModel.name.getValue() != null
    flag mapping end*/
}
