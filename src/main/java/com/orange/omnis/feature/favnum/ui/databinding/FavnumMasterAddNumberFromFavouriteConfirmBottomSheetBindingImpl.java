/*
 * Binds the favourite-number confirmation bottom sheet to a FavoriteNumbersSlotViewModel. The
 * constructor maps the inflated views, and executeBindings then copies the slot's name, label,
 * price, image URI and content descriptions onto them. Setting the slot model, or a change in any
 * of its four observed LiveData values, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the instance lock and refreshes only the views
 * tied to the raised bits. The view model given to setViewModel is stored but feeds no view here.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.R;

public class FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBindingImpl extends FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; the map below gives slots 7 to 19 of the bindings array to
        // views found by resource id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_header, 7);
        sViewsWithIds.put(R.id.il_icon, 8);
        sViewsWithIds.put(R.id.tv_header_title, 9);
        sViewsWithIds.put(R.id.l_beneficiary_section, 10);
        sViewsWithIds.put(R.id.v_activation_divider, 11);
        sViewsWithIds.put(R.id.tv_activation_title, 12);
        sViewsWithIds.put(R.id.l_activation_date, 13);
        sViewsWithIds.put(R.id.l_menu_icon, 14);
        sViewsWithIds.put(R.id.v_divider_total, 15);
        sViewsWithIds.put(R.id.tv_option_total_title, 16);
        sViewsWithIds.put(R.id.bvl_amount, 17);
        sViewsWithIds.put(R.id.bt_add, 18);
        sViewsWithIds.put(R.id.bt_cancel, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array: slot 0 becomes mboundView0, slots 1 to 6 are the
        // views tagged for expressions, and slots 7 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the LiveData registration ids 0
        // to 3 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate the expression views.
        this.contactImage.setTag(null);
        this.lTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.tvAccountNumber.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-update mask in executeBindings includes 0x40, so one pass refreshes
                // every bound view; plain assignment also drops any bits already raised.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, the full-refresh bit included, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares; any other id leaves the
        // binding untouched and returns false.
        boolean variableSet = true;
        if (BR.slotViewModel == variableId) {
            setSlotViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel) variable);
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
    public void setSlotViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel SlotViewModel) {
        // Every group mask that reads the slot model contains 0x10, so a new instance re-reads all
        // values and moves the four LiveData observers onto its fields.
        this.mSlotViewModel = SlotViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.slotViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        // Only stores the reference: no bit is raised and no rebind is requested, so assigning it
        // refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; ids 0 to 3 map to bits 0x1,
        // 0x2, 0x4 and 0x8, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSlotViewModelMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSlotViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSlotViewModelNameContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSlotViewModelImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlotViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelMsisdnContentDescription, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelName(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> SlotViewModelNameContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlotViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> SlotViewModelImageUri, int fieldId) {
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
            // Bits are copied and reset under the lock, so changes arriving during this pass raise
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSlotViewModelMsisdnContentDescription = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSlotViewModelNameContentDescription = null;
        java.lang.String slotViewModelLabel = null;
        android.net.Uri androidxDatabindingViewDataBindingSafeUnboxSlotViewModelImageUri = null;
        boolean slotViewModelImageUriContactDescriptionUriEmptyBooleanFalseBooleanTrue = false;
        boolean slotViewModelPriceLengthAboveOne = false;
        boolean slotViewModelImageUriContactDescriptionUriEmptyBoolean = false;
        java.lang.String slotViewModelName = null;
        androidx.lifecycle.LiveData<android.net.Uri> slotViewModelImageUri = null;
        boolean slotViewModelNameEmptyBoolean = false;
        java.lang.String slotViewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> slotViewModelMsisdnContentDescription = null;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel slotViewModel = mSlotViewModel;
        androidx.lifecycle.LiveData<java.lang.String> slotViewModelName1 = null;
        androidx.lifecycle.LiveData<java.lang.String> slotViewModelNameContentDescription = null;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40; the view-model bit 0x20 alone triggers no reads
        // here.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (slotViewModel != null) {
                        // read slotViewModel.msisdnContentDescription
                        slotViewModelMsisdnContentDescription = slotViewModel.getMsisdnContentDescription();
                    }
                    // Re-registers the observer for id 0 on the current LiveData, replacing the
                    // previous one; with no slot model the null argument drops the registration.
                    updateLiveDataRegistration(0, slotViewModelMsisdnContentDescription);


                    if (slotViewModelMsisdnContentDescription != null) {
                        // read slotViewModel.msisdnContentDescription.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxSlotViewModelMsisdnContentDescription = slotViewModelMsisdnContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (slotViewModel != null) {
                        // read slotViewModel.name
                        slotViewModelName1 = slotViewModel.getName();
                    }
                    updateLiveDataRegistration(1, slotViewModelName1);

                // Bits 0x80 and 0x100 are set only in the local copy, recording whether the name
                // value is null for the label fallback below; they never reach mDirtyFlags.
                if((dirtyFlags & 0x52L) != 0) {
                    if(slotViewModelName1 != null) {
                        // read slotViewModel.name != null
                        slotViewModelNameEmptyBoolean = (slotViewModelName1.getValue()) != (null);
                    }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(slotViewModelNameEmptyBoolean) {
                                // A non-null name value sets 0x100; a null value, a null name
                                // LiveData or a null slot model leaves the boolean false and sets
                                // 0x80.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }



                    if (slotViewModelName1 != null) {
                        // read slotViewModel.name.getValue()
                        slotViewModelName = slotViewModelName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (slotViewModel != null) {
                        // read slotViewModel.nameContentDescription
                        slotViewModelNameContentDescription = slotViewModel.getNameContentDescription();
                    }
                    updateLiveDataRegistration(2, slotViewModelNameContentDescription);


                    if (slotViewModelNameContentDescription != null) {
                        // read slotViewModel.nameContentDescription.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxSlotViewModelNameContentDescription = slotViewModelNameContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x50L) != 0) {


                if (slotViewModel != null) {
                    // read slotViewModel.label
                    slotViewModelLabel = slotViewModel.getLabel();
                    // read slotViewModel.price
                    slotViewModelPrice = slotViewModel.getPrice();
                }


                    // read (slotViewModel.price != null) && (slotViewModel.price.length() > 1)
                    slotViewModelPriceLengthAboveOne = (((slotViewModelPrice) != (null)) ? ((slotViewModelPrice.length()) > (1)) : (false));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (slotViewModel != null) {
                        // read slotViewModel.imageUri
                        slotViewModelImageUri = slotViewModel.getImageUri();
                    }
                    updateLiveDataRegistration(3, slotViewModelImageUri);


                    if (slotViewModelImageUri != null) {
                        // read slotViewModel.imageUri.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxSlotViewModelImageUri = slotViewModelImageUri.getValue();
                    }


                        // read slotViewModel.imageUri.getValue() != null
                        slotViewModelImageUriContactDescriptionUriEmptyBoolean = (androidxDatabindingViewDataBindingSafeUnboxSlotViewModelImageUri) != (null);
                        // read slotViewModel.imageUri.getValue() == null
                        slotViewModelImageUriContactDescriptionUriEmptyBooleanFalseBooleanTrue = (androidxDatabindingViewDataBindingSafeUnboxSlotViewModelImageUri) == (null);
            }
        }
        // batch finished
        // the label stands in for the name when the name is missing
        java.lang.String slotViewModelLabelFallback = ((dirtyFlags & 0x80L) != 0 && slotViewModel != null) ? slotViewModel.getLabel() : slotViewModelLabel;

        // Example: a newly set slot model whose name value is null raises 0x80, so name shows the
        // label text and tvAccountNumber is passed false for visibility.
        if((dirtyFlags & 0x52L) != 0) {
            if(!slotViewModelNameEmptyBoolean) {
                slotViewModelName = slotViewModelLabelFallback;
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The avatar receives the raw URI, null included; the two visibility calls get
            // complementary flags, so exactly one of mboundView3 and myCardView is passed true.
            com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter
                .setContactAvatar(this.contactImage, androidxDatabindingViewDataBindingSafeUnboxSlotViewModelImageUri);
            com.orange.omnis.ui.binding.ViewBindingAdapter
                .changeVisibility(this.mboundView3, slotViewModelImageUriContactDescriptionUriEmptyBooleanFalseBooleanTrue);
            com.orange.omnis.ui.binding.ViewBindingAdapter
                .changeVisibility(this.myCardView, slotViewModelImageUriContactDescriptionUriEmptyBoolean);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter
                .changeVisibility(this.lTotal, slotViewModelPriceLengthAboveOne);
            // tvAccountNumber takes the label here, in the group that runs when the slot model is
            // set or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter
                .setText(this.tvAccountNumber, slotViewModelLabelFallback);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // setContentDescription exists from platform level 4, so the call is skipped on older
            // builds.
            if(getBuildSdkInt() >= 4) {
                this.name.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxSlotViewModelNameContentDescription);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter
                .setText(this.name, slotViewModelName);
            com.orange.omnis.ui.binding.ViewBindingAdapter
                .changeVisibility(this.tvAccountNumber, slotViewModelNameEmptyBoolean);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.tvAccountNumber.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxSlotViewModelMsisdnContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slotViewModel.msisdnContentDescription
        flag 1 (0x2L): slotViewModel.name
        flag 2 (0x4L): slotViewModel.nameContentDescription
        flag 3 (0x8L): slotViewModel.imageUri
        flag 4 (0x10L): slotViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): slotViewModel.name.getValue() == null, label shown as name
        flag 8 (0x100L): slotViewModel.name.getValue() != null
    flag mapping end*/
}
