/*
 * Keeps the phone-number entry sheet and HackAuthenticationViewModel in sync in both directions.
 * The msisdn LiveData sets etNumber's text and typeface, invalidMsisdnMessage sets tilNumber's
 * error, and isMsisdnValid enables btValidate. Typing in etNumber writes back into msisdn through
 * an inverse listener. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, and rereads and
 * re-registers only the LiveData whose bits are set.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.orange.omnis.library.authentication.ui.hack.BR;
import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.ui.binding.TextInputEditTextBindingAdapter;
import com.orange.omnis.ui.binding.TextInputLayoutBindingAdapter;

public class HackEnterNumberBottomSheetBindingImpl extends HackEnterNumberBottomSheetBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and all four
     * bound views are located by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMsisdn()
            String viewModelMsisdnGet = TextViewBindingAdapter.getTextString(etNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HackAuthenticationViewModel viewModel = mViewModel;
            // viewModel.getMsisdn()
            MutableLiveData<java.lang.String> viewModelMsisdn = null;
            // viewModel.getMsisdn() != null
            boolean viewModelMsisdnJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMsisdn = viewModel.getMsisdn();

                viewModelMsisdnJavaLangObjectNull = (viewModelMsisdn) != (null);
                if (viewModelMsisdnJavaLangObjectNull) {




                    viewModelMsisdn.setValue(((java.lang.String) (viewModelMsisdnGet)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1;

    public HackEnterNumberBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots in the bindings array: the root LinearLayout at 0, tilNumber at
        // 1, etNumber at 2 and btValidate at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HackEnterNumberBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.btValidate.setTag(null);
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10), so a full
        // invalidate rereads all three LiveData and reinstalls the text watcher.
        synchronized(this) {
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HackAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HackAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model rereads all three LiveData
            // and moves the observers onto the new instances. The text watcher (0x10) is left as
            // it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots passed to updateLiveDataRegistration: 0 for msisdn, 1 for
        // the error message and 2 for validity. Returning true marks the change as needing a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsisdn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvalidMsisdnMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMsisdnValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets bit 0x1, which falls only in mask
        // 0x19, so just the edit text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvalidMsisdnMessage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInvalidMsisdnMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMsisdnValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMsisdnValid, int fieldId) {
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
            // Snapshot and clear happen under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMsisdnGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsisdn = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInvalidMsisdnMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMsisdnValid = null;
        java.lang.Boolean viewModelIsMsisdnValidGetValue = null;
        boolean safeUnboxViewModelIsMsisdnValid = false;
        HackAuthenticationViewModel viewModel = mViewModel;
        java.lang.Integer viewModelInvalidMsisdnMessageGetValue = null;

        // 0x1f covers all five flags. For example, msisdn alone (0x1) passes 0x19 but fails 0x1a
        // and 0x1c, so the button and error message are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMsisdn()
                        viewModelMsisdn = viewModel.getMsisdn();
                    }
                    // Called even when viewModelMsisdn is null, which drops the observer on any
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelMsisdn);


                    if (viewModelMsisdn != null) {
                        // read viewModel.getMsisdn().getValue()
                        viewModelMsisdnGet = viewModelMsisdn.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInvalidMsisdnMessage()
                        viewModelInvalidMsisdnMessage = viewModel.getInvalidMsisdnMessage();
                    }
                    updateLiveDataRegistration(1, viewModelInvalidMsisdnMessage);


                    if (viewModelInvalidMsisdnMessage != null) {
                        // read viewModel.getInvalidMsisdnMessage().getValue()
                        viewModelInvalidMsisdnMessageGetValue = viewModelInvalidMsisdnMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMsisdnValid()
                        viewModelIsMsisdnValid = viewModel.isMsisdnValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsMsisdnValid);


                    if (viewModelIsMsisdnValid != null) {
                        // read viewModel.isMsisdnValid().getValue()
                        viewModelIsMsisdnValidGetValue = viewModelIsMsisdnValid.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMsisdnValid().getValue())
                safeUnboxViewModelIsMsisdnValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMsisdnValidGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btValidate.setEnabled(safeUnboxViewModelIsMsisdnValid);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Setting the text fires the watcher installed below, which writes the same value back
            // into msisdn. The adapter skips unchanged text, so this round trip stops there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelMsisdnGet);
            TextInputEditTextBindingAdapter.setTypefaceStyle(this.etNumber, viewModelMsisdnGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, so the watcher is installed once and is not re-added
            // on every msisdn change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error value is the Integer held by the LiveData and may be null when the view
            // model or its value is absent.
            TextInputLayoutBindingAdapter.setErrorMessage(this.tilNumber, viewModelInvalidMsisdnMessageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.msisdn
        flag 1 (0x2L): viewModel.invalidMsisdnMessage
        flag 2 (0x4L): viewModel.isMsisdnValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
