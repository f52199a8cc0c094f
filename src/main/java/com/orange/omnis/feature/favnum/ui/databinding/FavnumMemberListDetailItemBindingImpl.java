/*
 * Keeps one favourite-number member row in sync with a FavoriteNumbersSlotViewModel and a divider
 * flag. The setters and the LiveData change callbacks only OR bits into a shared dirty mask under
 * a lock. executeBindings later takes and clears that mask, then refreshes just the views whose
 * input bits are set. While it evaluates, it adds higher branch bits (own number or not, name
 * present or not, kind of state) so that later expressions know which path was taken. The five
 * LiveData sources of the view model are registered again by slot index on each pass, and
 * onFieldChange maps those same indices back to their dirty bits.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.feature.favnum.domain.Slot;
import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.LoadingButton;

public class FavnumMemberListDetailItemBindingImpl extends FavnumMemberListDetailItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the bindings array:
     * the menu icon frame at 9 and the contact layout at 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_icon, 9);
        sViewsWithIds.put(R.id.contact, 10);
    }
    // views
    @NonNull
    private final ImageView mboundView3;
    /**
     * The placeholder icon (index 3) and the divider view (index 4) have no public field in the
     * parent class, so this class holds them itself.
     */
    @NonNull
    private final View mboundView4;

    /**
     * mapBindings walks the root and fills an array of 11 views (indices 0 to 10), which the
     * private constructor then casts and stores.
     */
    public FavnumMemberListDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavnumMemberListDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the parent is the number of LiveData slots; indices 0 to 4 are the ones
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (LoadingButton) bindings[8]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (CardView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.btRemoveme.setTag(null);
        this.contactImage.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.memberListDetailItem.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        // Linking the root to this binding and then invalidating everything makes the first
        // executeBindings fill every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only the rebind-everything bit is enough, because every mask tested in
     * executeBindings includes 0x80, so each branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including a bit set by a setter whose rebind has not run
     * yet.
     */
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
     * Returns false for an id this layout does not declare, which leaves the caller to handle it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isDividerVisible == variableId) {
            setIsDividerVisible((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FavoriteNumbersSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the divider bit. In executeBindings, 0x20 passes the 0xa0 and 0xdf checks but
     * none of the inner view model masks, so only the divider background is recomputed.
     */
    @Override
    public void setIsDividerVisible(boolean IsDividerVisible) {
        this.mIsDividerVisible = IsDividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isDividerVisible);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every view model mask but not of 0xa0, so replacing the view model
     * refreshes all row fields except the divider.
     */
    @Override
    public void setViewModel(@Nullable FavoriteNumbersSlotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 state, 1 imageUri, 2
     * nameContentDescription, 3 name, 4 msisdnContentDescription. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<Slot.NumberSlot.State>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUri((LiveData<Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelNameContentDescription((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMsisdnContentDescription((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only for a whole-object change (BR._all); its true result
     * tells the base binding that a rebind is needed.
     */
    private boolean onChangeViewModelState(LiveData<Slot.NumberSlot.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(LiveData<Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameContentDescription(LiveData<String> ViewModelNameContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(LiveData<String> ViewModelMsisdnContentDescription, int fieldId) {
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
        // Copying and zeroing the mask under the lock means that changes arriving during this pass
        // set fresh bits, which are kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDividerVisible = mIsDividerVisible;
        FavoriteNumbersSlotViewModel viewModel = mViewModel;
        int dividerColor = 0;
        Slot.NumberSlot.State viewModelStateValue = null;
        boolean stateIsDeactivating = false;
        String stateText = null;
        Uri viewModelImageUriValue = null;
        boolean imageUriIsNull = false;
        boolean imageUriIsNotNull = false;
        String viewModelLabel = null;
        boolean viewModelIsMe = false;
        LiveData<String> viewModelName = null;
        String viewModelNameValue = null;
        boolean nameIsNull = false;
        String viewModelMsisdnContentDescriptionValue = null;
        String viewModelNameContentDescriptionValue = null;
        boolean nameIsNotNull = false;
        String nameText = null;

        // The divider check uses 0xa0, which covers isDividerVisible and a full rebind; the colour
        // resource is resolved through the divider view.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= isDividerVisible ? 0x8000L : 0x4000L;
            }
            // read isDividerVisible ? divider_list : transparent
            dividerColor = getColorFromResource(mboundView4, isDividerVisible
                    ? com.orange.omnis.universe.care.options.ui.contract.R.color.divider_list
                    : com.orange.omnis.universe.care.options.ui.contract.R.color.transparent);
        }
        // 0xdf is every input bit except the divider. Each inner block reads a view model value
        // only when its own input, the view model or everything changed.
        if ((dirtyFlags & 0xdfL) != 0) {
            // A null view model or a null LiveData value leaves the state null, which equals no
            // enum constant, so stateIsDeactivating is false and the activation string is chosen.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Slot.NumberSlot.State> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering by slot 0 moves the observer to the current LiveData, so after a
                // view model swap, changes come from the new source.
                updateLiveDataRegistration(0, viewModelState);
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
                stateIsDeactivating = viewModelStateValue == Slot.NumberSlot.State.DEACTIVATING;
                if ((dirtyFlags & 0xc1L) != 0) {
                    // 0x280000 marks deactivating. 0x140000 includes 0x40000, which later gates
                    // the ACTIVATING test, so activating is only checked when the state is not
                    // deactivating.
                    dirtyFlags |= stateIsDeactivating ? 0x280000L : 0x140000L;
                }
                stateText = this.state.getResources().getString(stateIsDeactivating
                        ? R.string.favnumlist_main_deactivation_status
                        : R.string.favnumlist_main_activation_status);
            }
            // The raw Uri value, null or not, decides both visibility flags below.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Uri> viewModelImageUri = null;
                if (viewModel != null) {
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                }
                updateLiveDataRegistration(1, viewModelImageUri);
                if (viewModelImageUri != null) {
                    viewModelImageUriValue = viewModelImageUri.getValue();
                }
                imageUriIsNull = viewModelImageUriValue == null;
                imageUriIsNotNull = viewModelImageUriValue != null;
            }
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
            }
            // isMe is read whenever the state, name, name description or view model changes,
            // because each of those outputs has its own own-number branch: 0x200/0x100,
            // 0x2000/0x1000 and 0x20000/0x10000.
            if ((dirtyFlags & 0xcdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMe
                    viewModelIsMe = viewModel.isMe();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsMe) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelIsMe) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelIsMe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Whether the name is null is recorded as 0x800000 or 0x400000 and also feeds
            // msisdnVisible below.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
                nameIsNull = viewModelNameValue == null;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= nameIsNull ? 0x800000L : 0x400000L;
                }
            }
            // The msisdn content description is read only for its own bit, the view model or a
            // full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelMsisdnContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.msisdnContentDescription
                    viewModelMsisdnContentDescription = viewModel.getMsisdnContentDescription();
                }
                updateLiveDataRegistration(4, viewModelMsisdnContentDescription);
                if (viewModelMsisdnContentDescription != null) {
                    viewModelMsisdnContentDescriptionValue = viewModelMsisdnContentDescription.getValue();
                }
            }
        }
        // stateIsValid can be true only when bit 0x200 (own number) was set. For example, isMe
        // true with state VALID gives removeVisible true, while isMe false leaves it false
        // whatever the state is.
        boolean stateIsValid = (dirtyFlags & 0x200L) != 0 && viewModelStateValue == Slot.NumberSlot.State.VALID;
        boolean stateIsActivating = (dirtyFlags & 0x40000L) != 0 && viewModelStateValue == Slot.NumberSlot.State.ACTIVATING;
        boolean msisdnVisible = false;
        // For example, a null name on another member's number hides the msisdn, and a non-null
        // name on the own number also hides it.
        if ((dirtyFlags & 0xc8L) != 0) {
            // msisdn is hidden for the own number or when no name is known
            msisdnVisible = !(nameIsNull || viewModelIsMe);
        }
        // Only the not-own-number branches reach here. 0x1000 needs the view model's name
        // description, and 0x10000 needs the name again to choose between name and label.
        if ((dirtyFlags & 0x11000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                LiveData<String> viewModelNameContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.nameContentDescription
                    viewModelNameContentDescription = viewModel.getNameContentDescription();
                }
                updateLiveDataRegistration(2, viewModelNameContentDescription);
                if (viewModelNameContentDescription != null) {
                    viewModelNameContentDescriptionValue = viewModelNameContentDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
                nameIsNotNull = viewModelNameValue != null;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (nameIsNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        boolean stateVisible = false;
        boolean removeVisible = false;
        // The status text shows for ACTIVATING or DEACTIVATING. The remove button shows only for
        // the own number in the VALID state.
        if ((dirtyFlags & 0xc1L) != 0) {
            stateVisible = stateIsDeactivating || stateIsActivating;
            removeVisible = viewModelIsMe && stateIsValid;
        }
        // For the own number, the fixed "me" string replaces the view model's name description.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModelIsMe) {
                viewModelNameContentDescriptionValue = this.name.getResources().getString(R.string.favnummember_details_me);
            }
        }
        else {
            viewModelNameContentDescriptionValue = null;
        }
        // When bit 0x400 says the name is null, the label is read directly, because the 0xc0 read
        // above may have been skipped. For example, a name change alone (0x8) to null on another
        // member's number sets 0x400, so nameOrLabel falls back to this fresh label.
        String msisdnText = (dirtyFlags & 0x400L) != 0 && viewModel != null ? viewModel.getLabel() : viewModelLabel;
        // read viewModel.name != null ? viewModel.name : viewModel.label
        String nameOrLabel = (dirtyFlags & 0x10000L) != 0 ? (nameIsNotNull ? viewModelNameValue : msisdnText) : null;
        // The own number shows the fixed "me" string; any other number shows its name if that is
        // non-null, and otherwise its label.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModelIsMe) {
                nameText = this.name.getResources().getString(R.string.favnummember_details_me);
            }
            else {
                nameText = nameOrLabel;
            }
        }
        // Views are written only for the inputs that changed; all other views keep their earlier
        // values.
        if ((dirtyFlags & 0xc1L) != 0) {
                ViewBindingAdapter.changeVisibility(this.btRemoveme, removeVisible);
                TextViewBindingAdapter.setText(this.state, stateText);
                ViewBindingAdapter.changeVisibility(this.state, stateVisible);
        }
        // The placeholder shows when there is no Uri and the card shows when there is one, so
        // exactly one of them is visible.
        if ((dirtyFlags & 0xc2L) != 0) {
                ContactBindingAdapter.setContactAvatar(this.contactImage, viewModelImageUriValue);
                ViewBindingAdapter.changeVisibility(this.mboundView3, imageUriIsNull);
                ViewBindingAdapter.changeVisibility(this.myCardView, imageUriIsNotNull);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // setContentDescription exists from API level 4, hence the build check.
            if(getBuildSdkInt() >= 4) {
                            this.msisdn.setContentDescription(viewModelMsisdnContentDescriptionValue);
            }
        }
        // The msisdn text is rewritten only when the view model changes or everything is
        // invalidated, not on a name change alone.
        if ((dirtyFlags & 0xc0L) != 0) {
                TextViewBindingAdapter.setText(this.msisdn, msisdnText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ViewBindingAdapter.changeVisibility(this.msisdn, msisdnVisible);
                TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if(getBuildSdkInt() >= 4) {
                    this.name.setContentDescription(viewModelNameContentDescriptionValue);
            }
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
        flag 5 (0x20L): isDividerVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): rebind everything
        higher flags: branches taken while binding
    flag mapping end*/
}
