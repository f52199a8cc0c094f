/*
 * Binds one favourite-number member row to a FavoriteNumbersSlotViewModel: an avatar or a
 * placeholder icon, a name line, a second text line, and content descriptions for both text lines.
 * setViewModel and four LiveData observers each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then re-reads and re-applies only the values
 * whose bits are set. The name text falls back to the label when the name LiveData holds null.
 * Construction maps the views, clears their binding tags and calls invalidateAll, so the first
 * pass binds everything.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;

/**
 * Adds the ImageView at slot 3, which has no public field in the base binding, and the flag word
 * that tracks what must be rebound.
 */
public class FavnumMemberListsItemBindingImpl extends FavnumMemberListsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id rather than by tag; they take
        // slots 6 and 7, after the tagged slots 0–5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_icon, 6);
        sViewsWithIds.put(R.id.iv_chevron, 7);
    }
    /**
     * Bound view at slot 3; it always receives the opposite visibility flag from myCardView.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FavnumMemberListsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with the views; its indices must agree with the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavnumMemberListsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching ids 0–3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the View tags are
        // free once mapping is done.
        this.contactImage.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.memberListItem.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first pass; without it nothing is shown until a variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone stands for everything, since every block in executeBindings tests
                // a mask that includes it (0x30, 0x31, 0x32, 0x34, 0x38). It replaces the starting
                // all-ones value rather than adding to it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for any other id; a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteNumbersSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FavoriteNumbersSlotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes every model-derived value be re-read, and re-points all four LiveData
            // observers at the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own bindable viewModel property; this is separate
        // from scheduling the view update below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 imageUri, 1
        // nameContentDescription, 2 name, 3 msisdnContentDescription. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelNameContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameContentDescription, int fieldId) {
        // Same rule as above, marking bit 0x2 for the name content description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same rule, marking bit 0x4 for the name value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription, int fieldId) {
        // Same rule, marking bit 0x8 for the msisdn content description.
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelName = null;
        java.lang.String ViewModelMsisdnContentDescriptionGetValue = null;
        boolean viewModelImageUriValueNotNull = false;
        java.lang.String ViewModelGetLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription = null;
        boolean viewModelName = false;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel ViewModel = mViewModel;
        android.net.Uri viewModelImageUriGetValue = null;
        androidx.lifecycle.LiveData<android.net.Uri> ViewModelImageUri = null;
        java.lang.String viewModelNameContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNameContentDescription = null;
        java.lang.String memberAndSlotName = null;
        boolean viewModelImageUri = false;

        // 0x3f covers bits 0–5, the only bits ever stored in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model every read value stays null, so the views get null text
                    // and the null-URI branch.
                    if (ViewModel != null) {
                        // read viewModel.label
                        ViewModelGetLabel = ViewModel.getLabel();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.imageUri
                        ViewModelImageUri = ViewModel.getImageUri();
                    }
                    // Runs even when the LiveData is null, so slot 0 stops observing the old
                    // model's imageUri once the model is replaced or cleared.
                    updateLiveDataRegistration(0, ViewModelImageUri);


                    // A null LiveData and a null value both give a null URI, which makes
                    // viewModelImageUri true and viewModelImageUriValueNotNull false.
                    if (ViewModelImageUri != null) {
                        // read viewModel.imageUri.getValue()
                        viewModelImageUriGetValue = ViewModelImageUri.getValue();
                    }


                    // read (viewModel.imageUri.getValue()) != (null)
                    viewModelImageUriValueNotNull = (viewModelImageUriGetValue) != (null);
                    // read !(viewModel.imageUri.getValue()) != (null)
                    viewModelImageUri = !viewModelImageUriValueNotNull;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.nameContentDescription
                        ViewModelNameContentDescription = ViewModel.getNameContentDescription();
                    }
                    updateLiveDataRegistration(1, ViewModelNameContentDescription);


                    if (ViewModelNameContentDescription != null) {
                        // read viewModel.nameContentDescription.getValue()
                        viewModelNameContentDescriptionGetValue = ViewModelNameContentDescription.getValue();
                    }
            }
            // Example: only name changed (flags 0x4). The label block at 0x30 is skipped and this
            // block reads the name. If the name is null, bit 0x40 is set, so the label is read
            // below and used as the name text.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.name
                        ViewModelName = ViewModel.getName();
                    }
                    updateLiveDataRegistration(2, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.getValue()
                        ViewModelNameGetValue = ViewModelName.getValue();
                    }


                    // read (viewModel.name.getValue()) != (null)
                    viewModelName = (ViewModelNameGetValue) != (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        // Bits 0x40 and 0x80 exist only in this local copy. They record which
                        // branch the conditional below takes, so the label is fetched only when it
                        // is needed.
                        if(viewModelName) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.msisdnContentDescription
                        ViewModelMsisdnContentDescription = ViewModel.getMsisdnContentDescription();
                    }
                    updateLiveDataRegistration(3, ViewModelMsisdnContentDescription);


                    if (ViewModelMsisdnContentDescription != null) {
                        // read viewModel.msisdnContentDescription.getValue()
                        ViewModelMsisdnContentDescriptionGetValue = ViewModelMsisdnContentDescription.getValue();
                    }
            }
        }

        // Needed because the label block above ran only for 0x30; when just the name changed, the
        // label would otherwise still be null here.
        if ((dirtyFlags & 0x40L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.label
                        ViewModelGetLabel = ViewModel.getLabel();
                    }
        }

        // A non-null name wins; for example, a null name with a set label gives the label as the
        // text.
        if ((dirtyFlags & 0x34L) != 0) {
                // write memberAndSlotName = viewModelName ? viewModel.name.getValue() : viewModel.label
            memberAndSlotName = (viewModelName) ? (ViewModelNameGetValue) : (ViewModelGetLabel);
        }

        // The two changeVisibility calls get complementary booleans, so mboundView3 and myCardView
        // always receive opposite values.
        if ((dirtyFlags & 0x31L) != 0) {

            com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter.setContactAvatar(this.contactImage, viewModelImageUriGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView3, viewModelImageUri);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.myCardView, viewModelImageUriValueNotNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The content description is applied only when getBuildSdkInt reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.msisdn.setContentDescription(ViewModelMsisdnContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // msisdn's text is the label and is refreshed only for a new model or a full
            // invalidation, since the label is not observed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msisdn, ViewModelGetLabel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // msisdn visibility tracks whether the name value is non-null, in the same pass that
            // sets the name text.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.msisdn, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, memberAndSlotName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.name.setContentDescription(viewModelNameContentDescriptionGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUri
        flag 1 (0x2L): viewModel.nameContentDescription
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.msisdnContentDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.name.getValue() != null == false
        flag 7 (0x80L): viewModel.name.getValue() != null == true
    flag mapping end*/
}
