/*
 * Keeps the radio group of the display switch screen and the view model's selected button id in
 * step, in both directions. A view model change sets the checked button in executeBindings, and a
 * user's choice flows back through an inverse listener that calls setSelectedDisplayTypeButtonId.
 * A bit mask of dirty flags records what changed, and it is read and cleared under the object's
 * lock. Bit 0x1 marks a new view model and bit 0x2 a full invalidation, which is also the only
 * case that installs the listener.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionDisplaySwitchActivityBindingImpl extends ConsumptionDisplaySwitchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills: slot 0 is the root
        // LinearLayout, slot 1 the radio group, which is not in this table, and slots 2 to 5 are
        // found by these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_banner_illustration, 3);
        sViewsWithIds.put(R.id.rb_remaining, 4);
        sViewsWithIds.put(R.id.rb_used, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * When no button is checked, getCheckedRadioButtonId gives -1 and that value is passed on;
     * with no view model set, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener rgActivationandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDisplayTypeButtonId
            //         is viewModel.setSelectedDisplayTypeButtonId(((int) checkedButtonId))
            int checkedButtonId = rgActivation.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSelectedDisplayTypeButtonId(((int) checkedButtonId));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor then replaces it with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionDisplaySwitchActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indexes 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionDisplaySwitchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot may be empty, and in that case the toolbar binding passed up is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.orange.omnis.ui.component.RightHandSideRadioButton) bindings[4]
            , (com.orange.omnis.ui.component.RightHandSideRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (bindings[2]!=null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping, since mapBindings used them to find these views.
        this.mboundView0.setTag(null);
        this.rgActivation.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets the checked button and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is known; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit, so the next executeBindings refreshes the checked
            // button but does not reinstall the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that arrives during the bind is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel viewModel = mViewModel;
        // With a null view model, 0 is used as the button id.
        int viewModelSelectedDisplayTypeButtonId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDisplayTypeButtonId
                    viewModelSelectedDisplayTypeButtonId = viewModel.getSelectedDisplayTypeButtonId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgActivation, viewModelSelectedDisplayTypeButtonId);
        }
        // Listeners are set only on a full invalidation: flags 0x1 after setViewModel skip this
        // step, while flags 0x2 after construction run it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgActivation, (null), rgActivationandroidCheckedButtonAttrChanged);
        }
    }
}
