/*
 * Binds the hack-number selection sheet: the radio group's checked button id is kept in step in
 * both directions with the view model's selectedHackNumberButtonId. The included header is also
 * given a fixed string resource. No LiveData is observed, so the radio group is refreshed only
 * when the view model is replaced or on a full invalidate. Invalidate, pending checks, the
 * lifecycle owner and binding passes are forwarded to the contained header binding.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.library.authentication.ui.hack.BR;
import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.hack.R;

public class SelectHackNumberBottomsheetBindingImpl extends SelectHackNumberBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The header layout is included inside slot 1 (lHeader) and its binding
        // lands in slot 3. The scroll view and button are found by id into slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"bottomsheet_header"}
            , new int[] {3}
            , new int[] {com.orange.omnis.ui.R.layout.bottomsheet_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_select_hack, 4);
        sViewsWithIds.put(R.id.bt_validate, 5);
    }
    // views
    @NonNull
    private final com.orange.omnis.ui.databinding.BottomsheetHeaderBinding mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener rgHackNumbersandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedHackNumberButtonId()
            int viewModelSelectedHackNumberButtonIdGet = rgHackNumbers.getCheckedRadioButtonId();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HackAuthenticationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSelectedHackNumberButtonId(((int) (viewModelSelectedHackNumberButtonIdGet)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1;

    public SelectHackNumberBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the slot count of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectHackNumberBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below handles no ids.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.lBottomsheet.setTag(null);
        this.lHeader.setTag(null);
        this.mboundView1 = (com.orange.omnis.ui.databinding.BottomsheetHeaderBinding) bindings[3];
        // Registers the header binding as a child of this one, so its rebinds are tied to this
        // binding.
        setContainedBinding(this.mboundView1);
        this.rgHackNumbers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks, so a full invalidate sets the header, installs the
                // listener and applies the checked button.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x1 passes only mask 0x3, so a new view model rereads and applies the checked id
            // without resetting the header or listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so it can observe LiveData on the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Stays 0 when the view model is null, and 0 is then passed to setCheckedButton.
        int viewModelSelectedHackNumberButtonId = 0;

        HackAuthenticationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedHackNumberButtonId()
                    viewModelSelectedHackNumberButtonId = viewModel.getSelectedHackNumberButtonId();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidate, since the header text and the listener do not depend
            // on the view model.
            this.mboundView1.setHeader(getRoot().getResources().getString(R.string.authentication_hack_select_number));
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgHackNumbers, null, rgHackNumbersandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgHackNumbers, viewModelSelectedHackNumberButtonId);
        }
        // Runs the header's own pending bindings after its header text has been set in this pass.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
