/*
 * Binds one row of a favourite-numbers list to a FavoriteNumbersSlotViewModel and to a separate
 * price string. Setters and LiveData callbacks only set bits in the shared mDirtyFlags mask and
 * request a rebind. executeBindings then snapshots and clears that mask, reads only the view-model
 * values whose bits are set, and writes the results into the row's views. Five LiveData properties
 * (state, imageUri, nameContentDescription, name, msisdnContentDescription) are observed through
 * local field slots 0 to 4, and onFieldChange maps each slot back to its bit. Bits above 0x80 live
 * only inside one executeBindings call, where they record which way a condition went so later
 * steps compute just the values that branch needs.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.feature.favnum.domain.Slot;
import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

/**
 * Every write to mDirtyFlags happens under synchronized(this), so a change that arrives while
 * executeBindings runs lands in the fresh mask and is picked up by the next pass instead of being
 * lost.
 */
public class FavnumMasterListsItemBindingImpl extends FavnumMasterListsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other binding layouts are included in this row, so mapBindings has no nested bindings
        // to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // l_menu_icon ends up in bindings[10] and iv_chevron in bindings[11]; both reach the
        // superclass, but they get no setTag(null) and executeBindings never writes to them.
        sViewsWithIds.put(R.id.l_menu_icon, 10);
        sViewsWithIds.put(R.id.iv_chevron, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * mboundView5 gets isNumberSlot() as its changeVisibility flag, the opposite of ivAddNumber,
     * so only one of the two is ever marked for display.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FavnumMasterListsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: indexes 0 to 9 are the views that receive values,
        // and 10 and 11 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FavnumMasterListsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, one for each LiveData registered with
        // updateLiveDataRegistration(0..4) and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view has its tag cleared once it has been located, so the tag is not left on
        // the view.
        this.chipPrice.setTag(null);
        this.contactImage.setTag(null);
        this.ivAddNumber.setTag(null);
        this.masterListItem.setTag(null);
        // mboundView3 is the FrameLayout that receives "imageUri value is null" as its visibility
        // flag, which makes it the counterpart of myCardView.
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        // The binding is attached to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // The constructor ends by scheduling a full first bind, which replaces the all-ones
        // starting value of the mask with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests (0xdf, 0xc1, 0xc0, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xa0), so the next pass rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a LiveData callback or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel) variable);
        }
        else {
            // An unknown variable id is left untouched and reported as false, so the caller can
            // tell that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // 0x20 appears only in the masks 0xdf-excluded and 0xa0, so a new price rewrites just
            // chipPrice's text. For example, a mask of 0x20 skips every view-model block and runs
            // only the setText on chipPrice.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask, so a new view model rereads all of its properties
            // and re-registers all the LiveData slots on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot number must match the index passed to updateLiveDataRegistration in
                // executeBindings. For example, slot 3 is viewModel.getName(), which sets bit 0x8.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelNameContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true makes the caller
        // schedule a rebind, and any other fieldId returns false and is ignored.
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
    private boolean onChangeViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so bits set while the views are
            // being written trigger another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String price = mPrice;
        FavoriteNumbersSlotViewModel viewModel = mViewModel;
        Slot.NumberSlot.State viewModelState = null;
        boolean viewModelStateDeactivating = false;
        boolean viewModelStateActivating = false;
        String stateText = null;
        String viewModelPrice = null;
        String viewModelLabel = null;
        boolean viewModelIsNumberSlot = false;
        boolean viewModelIsNumberSlot1 = false;
        boolean viewModelIsNumberSlotI = false;
        boolean viewModelPriceLengthInt1 = false;
        Uri viewModelImageUriValue = null;
        boolean viewModelImageUriValueNull = false;
        boolean viewModelImageUriValueNull1 = false;
        boolean chipPriceUsesImportantForAccessibility = false;
        String viewModelName = null;
        boolean viewModelNameNotNull = false;
        String viewModelMsisdnContentDescription = null;
        String viewModelNameContentDescription = null;
        boolean viewModelPriceNull = false;
        int viewModelNotImportantForAccessibility = 0;
        int viewModelImportantForAccessibility = 0;
        boolean viewModelPriceEmpty = false;
        String viewModelRangeOrdinal = null;
        String addFreeDescription = null;
        String addDescription = null;

        // 0xdf is every bit except price (0x20), so this block runs whenever some view-model value
        // may have changed.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Slot.NumberSlot.State> viewModelState0 = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState0 = viewModel.getState();
                }
                updateLiveDataRegistration(0, viewModelState0);
                if (viewModelState0 != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelState0.getValue();
                }
                // A null state, for example because there is no view model or the LiveData holds
                // no value yet, counts as neither DEACTIVATING nor ACTIVATING.
                viewModelStateDeactivating = viewModelState == Slot.NumberSlot.State.DEACTIVATING;
                if ((dirtyFlags & 0xc1L) != 0) {
                    // Of the bits set here, only 0x10000 is tested later, so the ACTIVATING
                    // comparison runs only when the state is not DEACTIVATING.
                    if (viewModelStateDeactivating) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }
                // Any state other than DEACTIVATING, including null, gets the activation status
                // text; whether that text is shown depends on stateVisible.
                stateText = this.state.getResources().getString(viewModelStateDeactivating
                        ? R.string.favnumlist_main_deactivation_status
                        : R.string.favnumlist_main_activation_status);
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.isNumberSlot()
                    viewModelIsNumberSlot1 = viewModel.isNumberSlot();
                }
                // A null price counts as length 0. The chip flag is true only above one character,
                // so null, "" and "5" give false, while "10" gives true.
                int viewModelPriceLength = viewModelPrice != null ? viewModelPrice.length() : 0;
                viewModelIsNumberSlotI = !viewModelIsNumberSlot1;
                viewModelPriceLengthInt1 = viewModelPriceLength > 1;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Uri> viewModelImageUri = null;
                if (viewModel != null) {
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                }
                updateLiveDataRegistration(1, viewModelImageUri);
                if (viewModelImageUri != null) {
                    // read viewModel.imageUri.getValue()
                    viewModelImageUriValue = viewModelImageUri.getValue();
                }
                // The two flags are exact opposites, so exactly one of mboundView3 and myCardView
                // gets true.
                viewModelImageUriValueNull = viewModelImageUriValue == null;
                viewModelImageUriValueNull1 = viewModelImageUriValue != null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNumberSlot()
                    viewModelIsNumberSlot = viewModel.isNumberSlot();
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModelIsNumberSlot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // 0x2000 (number slot) leads to reading nameContentDescription, and 0x1000
                    // (not a number slot) leads to building an "add" description from the price
                    // and rangeOrdinal.
                    if (viewModelIsNumberSlot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    // number slots always use viewModel.importantForAccessibility for the price chip
                    chipPriceUsesImportantForAccessibility = viewModelIsNumberSlot
                            ? true
                            : String.valueOf(chipPrice.getResources().getString(R.string.favnumlist_main_a11y_add)).isEmpty();
                    // A true flag sets 0x800000, which reads getImportantForAccessibility(); a
                    // false flag sets 0x400000, which reads getNotImportantForAccessibility().
                    if (chipPriceUsesImportantForAccessibility) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelName0 = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName0 = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelName0);
                if (viewModelName0 != null) {
                    // read viewModel.name.getValue()
                    viewModelName = viewModelName0.getValue();
                }
                viewModelNameNotNull = viewModelName != null;
                if ((dirtyFlags & 0xc8L) != 0) {
                    // 0x800 means the name is present; 0x400 means it is null, and that bit later
                    // triggers a read of label as the fallback.
                    if (viewModelNameNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelMsisdnContentDescription0 = null;
                if (viewModel != null) {
                    // read viewModel.msisdnContentDescription
                    viewModelMsisdnContentDescription0 = viewModel.getMsisdnContentDescription();
                }
                updateLiveDataRegistration(4, viewModelMsisdnContentDescription0);
                if (viewModelMsisdnContentDescription0 != null) {
                    // read viewModel.msisdnContentDescription.getValue()
                    viewModelMsisdnContentDescription = viewModelMsisdnContentDescription0.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
                // read viewModel.state.getValue() == Slot.NumberSlot.State.ACTIVATING
                viewModelStateActivating = viewModelState == Slot.NumberSlot.State.ACTIVATING;
        }
        if ((dirtyFlags & 0xc03400L) != 0) {

                // This price read is needed because the 0xc0 block that also reads the price is
                // skipped when only nameContentDescription's bit is dirty.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // read viewModel.price == null
                    viewModelPriceNull = viewModelPrice == null;
                    if ((dirtyFlags & 0x1000L) != 0) {
                        if (viewModelPriceNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notImportantForAccessibility
                        viewModelNotImportantForAccessibility = viewModel.getNotImportantForAccessibility();
                    }
                }

                if ((dirtyFlags & 0x2000L) != 0) {
                    LiveData<String> viewModelNameContentDescription0 = null;
                    if (viewModel != null) {
                        // read viewModel.nameContentDescription
                        viewModelNameContentDescription0 = viewModel.getNameContentDescription();
                    }
                    // Slot 2 is registered only on the number-slot branch, so
                    // nameContentDescription is observed only for number slots.
                    updateLiveDataRegistration(2, viewModelNameContentDescription0);
                    if (viewModelNameContentDescription0 != null) {
                        // read viewModel.nameContentDescription.getValue()
                        viewModelNameContentDescription = viewModelNameContentDescription0.getValue();
                    }
                }

                if ((dirtyFlags & 0x800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.importantForAccessibility
                        viewModelImportantForAccessibility = viewModel.getImportantForAccessibility();
                    }
                }

                // With only the name bit (0x8) dirty, the 0xc0 block that reads label is skipped,
                // so this read supplies the fallback text when the name is null.
                if ((dirtyFlags & 0x400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                }
        }
        // batch finished
        String nameText = null;
        if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.name.getValue() != null ? viewModel.name.getValue() : viewModel.label
                nameText = viewModelNameNotNull ? viewModelName : viewModelLabel;
        }
        boolean stateVisible = false;
        if ((dirtyFlags & 0xc1L) != 0) {
                // The status line is flagged visible only while DEACTIVATING or ACTIVATING; any
                // other state, or null, gives false.
                stateVisible = viewModelStateDeactivating ? true : viewModelStateActivating;
        }
        int chipPriceImportantForAccessibility = 0;
        if ((dirtyFlags & 0xc0L) != 0) {
                // Number slots always take the view model's importantForAccessibility value. Other
                // rows take it only when the add string is empty; otherwise they take
                // notImportantForAccessibility.
                chipPriceImportantForAccessibility = chipPriceUsesImportantForAccessibility
                        ? viewModelImportantForAccessibility
                        : viewModelNotImportantForAccessibility;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModelPrice != null) {
                    // read viewModel.price.empty
                    viewModelPriceEmpty = viewModelPrice.isEmpty();
                }
        }
        // A null price is treated as empty, so a non-number slot with a null price or "" gets the
        // "add free" description.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read viewModel.price == null ? true : viewModel.price.empty
                if (viewModelPriceNull) {
                    viewModelPriceEmpty = true;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewModelPriceEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        else {
                // Outside the non-number-slot path the empty flag is reset, because it is not used
                // there.
                viewModelPriceEmpty = false;
        }
        if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rangeOrdinal
                    viewModelRangeOrdinal = viewModel.getRangeOrdinal();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    // The free variant formats only rangeOrdinal; the paid variant below also
                    // takes the price. For example, a price of "3" fills both placeholders with
                    // rangeOrdinal and "3".
                    addFreeDescription = String.format(this.name.getResources().getString(R.string.favnumlist_main_a11y_add_free), viewModelRangeOrdinal);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    addDescription = String.format(this.name.getResources().getString(R.string.favnumlist_main_a11y_add), viewModelRangeOrdinal, viewModelPrice);
                }
        }
        // The final description is the free text when the price is empty and the paid text
        // otherwise; outside the non-number-slot path it stays null.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModelPriceEmpty) {
                    addDescription = addFreeDescription;
                }
        }
        else {
                addDescription = null;
        }
        String nameContentDescription = null;
        if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.isNumberSlot() ? viewModel.nameContentDescription : add description
                nameContentDescription = viewModelIsNumberSlot ? viewModelNameContentDescription : addDescription;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // The chip's visibility follows viewModel.getPrice() length, while its text follows
            // the separate price variable written under mask 0xa0, so the two can come from
            // different values.
            ViewBindingAdapter.changeVisibility(this.chipPrice, viewModelPriceLengthInt1);
            ViewBindingAdapter.changeVisibility(this.ivAddNumber, viewModelIsNumberSlotI);
            ViewBindingAdapter.changeVisibility(this.mboundView5, viewModelIsNumberSlot1);
            TextViewBindingAdapter.setText(this.msisdn, viewModelLabel);
            // View.setImportantForAccessibility exists only from API 16, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.chipPrice.setImportantForAccessibility(chipPriceImportantForAccessibility);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.chipPrice, price);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The avatar is always given the current URI, even null; the visibility flags then
            // pick between the placeholder frame and the card.
            ContactBindingAdapter.setContactAvatar(this.contactImage, viewModelImageUriValue);
            ViewBindingAdapter.changeVisibility(this.mboundView3, viewModelImageUriValueNull);
            ViewBindingAdapter.changeVisibility(this.myCardView, viewModelImageUriValueNull1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // setContentDescription is available from API 4, so on any newer build this guard
            // always passes.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.msisdn.setContentDescription(viewModelMsisdnContentDescription);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.changeVisibility(this.msisdn, viewModelNameNotNull);
            TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.name.setContentDescription(nameContentDescription);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The text and its visibility are written together whenever the state or the view
            // model changes.
            TextViewBindingAdapter.setText(this.state, stateText);
            ViewBindingAdapter.changeVisibility(this.state, stateVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.imageUri
        flag 2 (0x4L): viewModel.nameContentDescription
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.msisdnContentDescription
        flag 5 (0x20L): price
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
