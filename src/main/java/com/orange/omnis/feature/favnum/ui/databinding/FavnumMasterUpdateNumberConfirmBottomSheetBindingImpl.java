/*
 * Binds two slot view models to the views of a bottom sheet that confirms replacing one number
 * with another: the new number's avatar, name, label and content descriptions, and the old
 * number's label and content description. Each setter stores a slot, sets its bit in mDirtyFlags
 * and requests a rebind. LiveData observers registered during binding set their own bits through
 * onFieldChange when a value changes. executeBindings takes and clears the bits under the lock,
 * then reads and writes only the views whose masks meet those bits. The constructor ends with
 * invalidateAll, so the first pass binds every view.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.R;

/**
 * Holds the bit-mask logic that decides which reads and view writes run on each binding pass.
 */
public class FavnumMasterUpdateNumberConfirmBottomSheetBindingImpl extends FavnumMasterUpdateNumberConfirmBottomSheetBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 7 to 22 are views found only by
     * id, while slots 0 to 6 are the views the expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with its array slot, so the array holds 23 entries, indexes 0
        // to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_header, 7);
        sViewsWithIds.put(R.id.il_icon, 8);
        sViewsWithIds.put(R.id.tv_header_title, 9);
        sViewsWithIds.put(R.id.l_beneficiary_section, 10);
        sViewsWithIds.put(R.id.v_activation_divider, 11);
        sViewsWithIds.put(R.id.tv_activation_title, 12);
        sViewsWithIds.put(R.id.l_activation_date, 13);
        sViewsWithIds.put(R.id.l_menu_icon, 14);
        sViewsWithIds.put(R.id.l_old_msidn_section, 15);
        sViewsWithIds.put(R.id.v_activation_divider_old_msisdn, 16);
        sViewsWithIds.put(R.id.tv_activation_title_old_msisdn, 17);
        sViewsWithIds.put(R.id.l_fees_section, 18);
        sViewsWithIds.put(R.id.v_activation_divider_fees, 19);
        sViewsWithIds.put(R.id.tv_fees, 20);
        sViewsWithIds.put(R.id.bt_update, 21);
        sViewsWithIds.put(R.id.bt_cancel, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An image view with no id, found by its slot alone. Its visibility is driven by whether the
     * new number has an image URI.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FavnumMasterUpdateNumberConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array and must match the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FavnumMasterUpdateNumberConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the LiveData registration ids 0 to 4
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            );
        // Tags on the expression-bound views are cleared once they have been mapped; each of these
        // views is written in executeBindings.
        this.contactImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvOldMsisdn.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until some variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x100 sits in every mask that
                // executeBindings tests directly, so one pass refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.slotViewModelNewNumber == variableId) {
            setSlotViewModelNewNumber((com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel) variable);
        }
        else if (BR.slotViewModelOldNumber == variableId) {
            setSlotViewModelOldNumber((com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlotViewModelNewNumber(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel SlotViewModelNewNumber) {
        this.mSlotViewModelNewNumber = SlotViewModelNewNumber;
        synchronized(this) {
            // 0x20 is part of each new-number mask (0x120, 0x121, 0x122, 0x128, 0x130), so
            // replacing the slot re-reads its label and all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.slotViewModelNewNumber);
        super.requestRebind();
    }
    @Override
    public void setSlotViewModelOldNumber(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel SlotViewModelOldNumber) {
        this.mSlotViewModelOldNumber = SlotViewModelOldNumber;
        synchronized(this) {
            // 0x40 is part of the old-number masks 0x144 and 0x140, so both its label and its
            // content description are re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.slotViewModelOldNumber);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 new image URI, 1 new
        // MSISDN description, 2 old MSISDN description, 3 new name description, 4 new name. A true
        // result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSlotViewModelNewNumberImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeSlotViewModelNewNumberMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSlotViewModelOldNumberMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSlotViewModelNewNumberNameContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSlotViewModelNewNumberName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlotViewModelNewNumberImageUri(androidx.lifecycle.LiveData<android.net.Uri> SlotViewModelNewNumberImageUri, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelNewNumberMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelNewNumberMsisdnContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelOldNumberMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelOldNumberMsisdnContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelNewNumberNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelNewNumberNameContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelNewNumberName(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelNewNumberName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change made while views are being
        // written then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel slotViewModelNewNumber = mSlotViewModelNewNumber;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel slotViewModelOldNumber = mSlotViewModelOldNumber;
        java.lang.String slotViewModelNewNumberLabel;
        boolean slotViewModelNewNumberImageUriIsNull;
        java.lang.String slotViewModelNewNumberNameContentDescription;
        android.net.Uri slotViewModelNewNumberImageUriValue;
        java.lang.String slotViewModelNewNumberNameValue;
        boolean slotViewModelNewNumberImageUriIsSet;
        java.lang.String slotViewModelNewNumberMsisdnContentDescription;
        boolean slotViewModelNewNumberNameIsSet;

        // 0x13b gathers invalidateAll, the new slot and its four LiveData bits. An old-number-only
        // change (0x4 or 0x40) skips this whole block.
        if ((dirtyFlags & 0x13bL) != 0) {
            // The label is a plain getter rather than LiveData, so only a new slot or
            // invalidateAll calls for reading it here.
            if ((dirtyFlags & 0x120L) != 0 && slotViewModelNewNumber != null) {
                // read slotViewModelNewNumber.label
                slotViewModelNewNumberLabel = slotViewModelNewNumber.getLabel();
            }
            else {
                slotViewModelNewNumberLabel = null;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                androidx.lifecycle.LiveData<android.net.Uri> slotViewModelNewNumberImageUri;
                if (slotViewModelNewNumber != null) {
                    // read slotViewModelNewNumber.imageUri
                    slotViewModelNewNumberImageUri = slotViewModelNewNumber.getImageUri();
                }
                else {
                    slotViewModelNewNumberImageUri = null;
                }
                // Registering on each pass moves the observer to the slot's current LiveData, or
                // drops it when the slot is null, so later image changes set bit 0x1.
                updateLiveDataRegistration(0, slotViewModelNewNumberImageUri);

                if (slotViewModelNewNumberImageUri != null) {
                    // read slotViewModelNewNumber.imageUri.getValue()
                    slotViewModelNewNumberImageUriValue = slotViewModelNewNumberImageUri.getValue();
                }
                else {
                    slotViewModelNewNumberImageUriValue = null;
                }
                // The two flags are always opposite, so the placeholder image and the card get
                // complementary values.
                slotViewModelNewNumberImageUriIsNull = slotViewModelNewNumberImageUriValue == null;
                slotViewModelNewNumberImageUriIsSet = slotViewModelNewNumberImageUriValue != null;
            }
            else {
                // These defaults are never applied, because the views they feed are gated by the
                // same 0x121 mask.
                slotViewModelNewNumberImageUriIsNull = false;
                slotViewModelNewNumberImageUriIsSet = false;
                slotViewModelNewNumberImageUriValue = null;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> slotViewModelNewNumberMsisdnContentDescriptionLiveData;
                if (slotViewModelNewNumber != null) {
                    // read slotViewModelNewNumber.msisdnContentDescription
                    slotViewModelNewNumberMsisdnContentDescriptionLiveData = slotViewModelNewNumber.getMsisdnContentDescription();
                }
                else {
                    slotViewModelNewNumberMsisdnContentDescriptionLiveData = null;
                }
                updateLiveDataRegistration(1, slotViewModelNewNumberMsisdnContentDescriptionLiveData);

                if (slotViewModelNewNumberMsisdnContentDescriptionLiveData != null) {
                    // read slotViewModelNewNumber.msisdnContentDescription.getValue()
                    slotViewModelNewNumberMsisdnContentDescription = slotViewModelNewNumberMsisdnContentDescriptionLiveData.getValue();
                }
                else {
                    slotViewModelNewNumberMsisdnContentDescription = null;
                }
            }
            else {
                slotViewModelNewNumberMsisdnContentDescription = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> slotViewModelNewNumberNameContentDescriptionLiveData;
                if (slotViewModelNewNumber != null) {
                    // read slotViewModelNewNumber.nameContentDescription
                    slotViewModelNewNumberNameContentDescriptionLiveData = slotViewModelNewNumber.getNameContentDescription();
                }
                else {
                    slotViewModelNewNumberNameContentDescriptionLiveData = null;
                }
                updateLiveDataRegistration(3, slotViewModelNewNumberNameContentDescriptionLiveData);

                if (slotViewModelNewNumberNameContentDescriptionLiveData != null) {
                    // read slotViewModelNewNumber.nameContentDescription.getValue()
                    slotViewModelNewNumberNameContentDescription = slotViewModelNewNumberNameContentDescriptionLiveData.getValue();
                }
                else {
                    slotViewModelNewNumberNameContentDescription = null;
                }
            }
            else {
                slotViewModelNewNumberNameContentDescription = null;
            }
            // 0x130 covers invalidateAll, the new slot and the name LiveData.
            long nameFlags = dirtyFlags & 0x130L;
            if (nameFlags != 0) {
                androidx.lifecycle.LiveData<java.lang.String> slotViewModelNewNumberName;
                if (slotViewModelNewNumber != null) {
                    // read slotViewModelNewNumber.name
                    slotViewModelNewNumberName = slotViewModelNewNumber.getName();
                }
                else {
                    slotViewModelNewNumberName = null;
                }
                updateLiveDataRegistration(4, slotViewModelNewNumberName);

                if (slotViewModelNewNumberName != null) {
                    // read slotViewModelNewNumber.name.getValue()
                    slotViewModelNewNumberNameValue = slotViewModelNewNumberName.getValue();
                }
                else {
                    slotViewModelNewNumberNameValue = null;
                }
                slotViewModelNewNumberNameIsSet = slotViewModelNewNumberNameValue != null;
                if (nameFlags != 0) {
                    // Adds a derived bit to the local copy only: 0x200 when the name is null,
                    // 0x400 otherwise. For example, if only the name changed (0x10) and its value
                    // is null, the flags become 0x210. The label was not read above, because 0x10
                    // & 0x120 is 0, so the 0x200 branch below reads it.
                    dirtyFlags |= slotViewModelNewNumberNameIsSet ? 0x400L : 0x200L;
                }
            }
            else {
                slotViewModelNewNumberNameValue = null;
                slotViewModelNewNumberNameIsSet = false;
            }
        }
        else {
            slotViewModelNewNumberLabel = null;
            slotViewModelNewNumberNameContentDescription = null;
            slotViewModelNewNumberMsisdnContentDescription = null;
            slotViewModelNewNumberImageUriValue = null;
            slotViewModelNewNumberNameValue = null;
            slotViewModelNewNumberNameIsSet = false;
            slotViewModelNewNumberImageUriIsSet = false;
            slotViewModelNewNumberImageUriIsNull = false;
        }
        // 0x144 covers invalidateAll, the old slot and the old MSISDN description LiveData.
        long oldNumberFlags = dirtyFlags & 0x144L;
        java.lang.String slotViewModelOldNumberMsisdnContentDescription;
        java.lang.String slotViewModelOldNumberLabel;
        if (oldNumberFlags != 0) {
            // A change in the description LiveData alone (0x4) leaves the label as null here, and
            // its view write is skipped by the 0x140 gate.
            if ((dirtyFlags & 0x140L) != 0 && slotViewModelOldNumber != null) {
                // read slotViewModelOldNumber.label
                slotViewModelOldNumberLabel = slotViewModelOldNumber.getLabel();
            }
            else {
                slotViewModelOldNumberLabel = null;
            }
            androidx.lifecycle.LiveData<java.lang.String> slotViewModelOldNumberMsisdnContentDescriptionLiveData;
            if (slotViewModelOldNumber != null) {
                // read slotViewModelOldNumber.msisdnContentDescription
                slotViewModelOldNumberMsisdnContentDescriptionLiveData = slotViewModelOldNumber.getMsisdnContentDescription();
            }
            else {
                slotViewModelOldNumberMsisdnContentDescriptionLiveData = null;
            }
            // Registration id 2 routes later changes to the old-number description handler, which
            // sets 0x4.
            updateLiveDataRegistration(2, slotViewModelOldNumberMsisdnContentDescriptionLiveData);
            // read slotViewModelOldNumber.msisdnContentDescription.getValue()
            slotViewModelOldNumberMsisdnContentDescription = slotViewModelOldNumberMsisdnContentDescriptionLiveData != null ? slotViewModelOldNumberMsisdnContentDescriptionLiveData.getValue() : null;
        }
        else {
            slotViewModelOldNumberMsisdnContentDescription = null;
            slotViewModelOldNumberLabel = null;
        }
        // This read matters when the name alone changed. The read at the top needed 0x120, so the
        // label would otherwise still be null.
        if ((dirtyFlags & 0x200L) != 0 && slotViewModelNewNumber != null) {
            // no name: the label is shown in its place
            slotViewModelNewNumberLabel = slotViewModelNewNumber.getLabel();
        }
        long nameDirtyFlags = dirtyFlags & 0x130L;
        // With name bits dirty, the text is the name value when set and the label otherwise; in
        // the example above it becomes the label. When name bits are clear the text stays null and
        // is never written.
        java.lang.String nameText = nameDirtyFlags != 0 ? (slotViewModelNewNumberNameIsSet ? slotViewModelNewNumberNameValue : slotViewModelNewNumberLabel) : null;

        if ((dirtyFlags & 0x121L) != 0) {
            // The avatar gets the URI, which may be null. The placeholder image and the card
            // receive the null and set flags.
            com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter.setContactAvatar(this.contactImage, slotViewModelNewNumberImageUriValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView3, slotViewModelNewNumberImageUriIsNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.myCardView, slotViewModelNewNumberImageUriIsSet);
        }
        // Content descriptions are only written on SDK level 4 or higher and only when the name
        // description inputs (0x128) are dirty.
        if ((dirtyFlags & 0x128L) != 0 && getBuildSdkInt() >= 4) {
                this.name.setContentDescription(slotViewModelNewNumberNameContentDescription);
        }
        if (nameDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            // The account number line's visibility follows whether a name is set, because without
            // a name the label already fills the name view.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvAccountNumber, slotViewModelNewNumberNameIsSet);
        }
        if ((dirtyFlags & 0x122L) != 0 && getBuildSdkInt() >= 4) {
                // Uses the MSISDN description from the 0x122 block, which is null there when the
                // slot or its LiveData is null.
                this.tvAccountNumber.setContentDescription(slotViewModelNewNumberMsisdnContentDescription);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Only the 0x120 bits write this text. On a name-only change the label read in the
            // 0x200 branch goes to name and not here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, slotViewModelNewNumberLabel);
        }
        if (oldNumberFlags != 0 && getBuildSdkInt() >= 4) {
                // Runs whenever the old-number block ran, so the description can be cleared to
                // null when the old slot or its LiveData is null.
                this.tvOldMsisdn.setContentDescription(slotViewModelOldNumberMsisdnContentDescription);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The old label is written only on a new old-number slot or on invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldMsisdn, slotViewModelOldNumberLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slotViewModelNewNumber.imageUri
        flag 1 (0x2L): slotViewModelNewNumber.msisdnContentDescription
        flag 2 (0x4L): slotViewModelOldNumber.msisdnContentDescription
        flag 3 (0x8L): slotViewModelNewNumber.nameContentDescription
        flag 4 (0x10L): slotViewModelNewNumber.name
        flag 5 (0x20L): slotViewModelNewNumber
        flag 6 (0x40L): slotViewModelOldNumber
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): slotViewModelNewNumber.name.getValue() == null
        flag 10 (0x400L): slotViewModelNewNumber.name.getValue() != null
      flag mapping end*/
}
