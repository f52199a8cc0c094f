/*
 * Binds a FavoriteNumbersSlotViewModel to the favourite-number detail layout: the contact avatar
 * or its placeholder, the name, the number label, and the accessibility descriptions of the update
 * and remove rows. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits in one locked step and refreshes only
 * the views whose bits are set. Each of the four observed LiveData values has a slot number, and
 * the same number must be used in updateLiveDataRegistration and in the onFieldChange switch. Bit
 * 0x10 stands for a new view model and 0x20 for a full refresh, so either one refreshes every
 * view.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class FragmentFavnumMasterListDetailBindingImpl extends FragmentFavnumMasterListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings. Slots 8 to 15 hold views
        // found only by id, while slots 0 to 7 hold the tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.l_menu_icon, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.cl_update, 11);
        sViewsWithIds.put(R.id.iv_chevron_end_update, 12);
        sViewsWithIds.put(R.id.divider_delete, 13);
        sViewsWithIds.put(R.id.cl_remove, 14);
        sViewsWithIds.put(R.id.iv_chevron_end_delete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Placeholder image, shown only while the image URI value is null, always the opposite of
     * myCardView.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentFavnumMasterListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, one slot per indexed view in the layout, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumMasterListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of LiveData slots this binding can observe,
        // matching the four cases of onFieldChange. The toolbar slot is wrapped in its own binding
        // when present and left null otherwise.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , bindings[8] != null ? ToolbarComponentBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views, which
        // leaves those tags free for other code.
        this.contactImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.tvRemove.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x20 alone marks a full refresh. Every mask
                // tested in executeBindings includes 0x20, so no view is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view model change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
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
            // Bit 0x10 is part of every mask in executeBindings, so a new view model, even a null
            // one, rereads all four LiveData sources and the label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers given to updateLiveDataRegistration: 0 is the name
        // description, 1 the image URI, 2 the name and 3 the number description. Unknown slots
        // report no change.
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
        // Only a whole-value change (BR._all) marks the field dirty. Bit 0x1 then drives only the
        // name content description refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        // Bit 0x2 selects the avatar update and both visibility toggles in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x4 rereads the name and, through the fallback, may also need the label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription, int fieldId) {
        // Bit 0x8 recomputes the number description and both formatted row descriptions.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a whole pass works on a single instance
        // even if setViewModel runs meanwhile.
        FavoriteNumbersSlotViewModel viewModel = mViewModel;
        String viewModelNameContentDescriptionGetValue = null;
        String viewModelLabel = null;
        Uri viewModelImageUriGetValue = null;
        boolean viewModelImageUriGetValueNotNull = false;
        boolean viewModelImageUriGetValueNull = false;
        String viewModelNameGetValue = null;
        boolean viewModelNameGetValueNotNull = false;
        String viewModelMsisdnContentDescriptionGetValue = null;
        String formatResourcesGetStringTvUpdate = null;
        String formatResourcesGetStringTvRemove = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask combines one LiveData bit with 0x10 and 0x20. For example, a name content
            // description change (0x1) gets in through 0x31 but skips the image, name and number
            // blocks.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelNameContentDescription = null;
                if (viewModel != null) {
                    viewModelNameContentDescription = viewModel.getNameContentDescription();
                }
                // Registration follows the current LiveData, so when the view model is replaced or
                // null, slot 0 no longer observes the old source.
                updateLiveDataRegistration(0, viewModelNameContentDescription);

                if (viewModelNameContentDescription != null) {
                    viewModelNameContentDescriptionGetValue = viewModelNameContentDescription.getValue();
                }
            }
            // The label is a plain value, not LiveData, so it is read only when the view model
            // itself changed or everything is being refreshed.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Uri> viewModelImageUri = null;
                if (viewModel != null) {
                    viewModelImageUri = viewModel.getImageUri();
                }
                updateLiveDataRegistration(1, viewModelImageUri);

                if (viewModelImageUri != null) {
                    viewModelImageUriGetValue = viewModelImageUri.getValue();
                }

                // Both booleans are kept so the avatar card and the placeholder are always toggled
                // to opposite visibility.
                viewModelImageUriGetValueNotNull = viewModelImageUriGetValue != null;
                viewModelImageUriGetValueNull = viewModelImageUriGetValue == null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }

                viewModelNameGetValueNotNull = viewModelNameGetValue != null;
                // 0x40 marks that the label is needed in place of the missing name
                if (viewModelNameGetValueNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> viewModelMsisdnContentDescription = null;
                if (viewModel != null) {
                    viewModelMsisdnContentDescription = viewModel.getMsisdnContentDescription();
                }
                updateLiveDataRegistration(3, viewModelMsisdnContentDescription);

                if (viewModelMsisdnContentDescription != null) {
                    viewModelMsisdnContentDescriptionGetValue = viewModelMsisdnContentDescription.getValue();
                }

                // Both row descriptions embed the number description, so they are rebuilt whenever
                // it changes or the view model does.
                formatResourcesGetStringTvUpdate = String.format(tvUpdate.getResources().getString(R.string.favnumaction_select_change_a11y_btn), viewModelMsisdnContentDescriptionGetValue);
                formatResourcesGetStringTvRemove = String.format(tvRemove.getResources().getString(R.string.favnumaction_select_delete_a11y_btn), viewModelMsisdnContentDescriptionGetValue);
            }
        }
        // A name-only change (0x4) skips the 0x30 block, so without this read the fallback would
        // have no label. For example, dirty 0x4 with a null name sets 0x40, and the label is
        // fetched here.
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
            viewModelLabel = viewModel.getLabel();
        }
        String viewModelNameOrLabel = null;
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: the name "Alice" shows Alice, with the label in msisdn below it. A null
            // name shows the label in the name view and hides msisdn.
            viewModelNameOrLabel = viewModelNameGetValueNotNull ? viewModelNameGetValue : viewModelLabel;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
                // The avatar adapter receives the URI even when it is null, while the card and
                // placeholder visibilities switch on the same null test.
                ContactBindingAdapter.setContactAvatar(this.contactImage, viewModelImageUriGetValue);
                ViewBindingAdapter.changeVisibility(this.mboundView3, viewModelImageUriGetValueNull);
                ViewBindingAdapter.changeVisibility(this.myCardView, viewModelImageUriGetValueNotNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The content description setters run only when getBuildSdkInt() reports at least 4.
            if(getBuildSdkInt() >= 4) {

                this.msisdn.setContentDescription(viewModelMsisdnContentDescriptionGetValue);
                this.tvRemove.setContentDescription(formatResourcesGetStringTvRemove);
                this.tvUpdate.setContentDescription(formatResourcesGetStringTvUpdate);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // msisdn takes the label as its text, while its content description comes from the
            // separate description LiveData.
            TextViewBindingAdapter.setText(this.msisdn, viewModelLabel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // msisdn is shown only beside a real name, so the label never appears twice when it
            // stands in for the name.
            ViewBindingAdapter.changeVisibility(this.msisdn, viewModelNameGetValueNotNull);
            TextViewBindingAdapter.setText(this.name, viewModelNameOrLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.name.setContentDescription(viewModelNameContentDescriptionGetValue);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
