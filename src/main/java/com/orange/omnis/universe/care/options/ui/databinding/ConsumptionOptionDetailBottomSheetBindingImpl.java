/*
 * Concrete binding for the bottom sheet. Its constructor maps the inflated views into a six-slot
 * array, registers the included bottomsheet_header binding as a contained child and marks
 * everything dirty. The only bound value is the header title, which is set from a string resource
 * when the refresh-all bit is present. Each executeBindings pass then runs the header binding's
 * own pending work. setViewModel stores the view model without setting a dirty bit or requesting a
 * rebind.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.ui.R;
import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.ui.databinding.BottomsheetHeaderBinding;
import com.orange.omnis.universe.care.options.ui.BR;

public class ConsumptionOptionDetailBottomSheetBindingImpl extends ConsumptionOptionDetailBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which contains the include whose binding fills slot 1; slots 2 to 5
        // are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"bottomsheet_header"},
            new int[] {1},
            new int[] {R.layout.bottomsheet_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.R.id.rg_activation, 2);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.R.id.rg_activation_now, 3);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.R.id.rg_activation_next_billing, 4);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.R.id.bt_validation, 5);
    }
    private final BottomsheetHeaderBinding mboundView1;

    public ConsumptionOptionDetailBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills the array using sIncludes and
        // sViewsWithIds before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionDetailBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[0]
            , (RadioGroup) bindings[2]
            , (RightHandSideRadioButton) bindings[4]
            , (RightHandSideRadioButton) bindings[3]
            );
        // Clears the tag the layout used to mark this view for mapping, now that the reference is
        // held in a field.
        this.lMenuBottomsheet.setTag(null);
        this.mboundView1 = (BottomsheetHeaderBinding) bindings[1];
        // Marks the header binding as contained by this one, so rebind requests from the header go
        // through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses and stands for a full refresh; the header
                // is invalidated too so its own state is redrawn.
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
        // Pending work in the included header also counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header binding uses the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked (count 0), so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidation that happens during
            // the pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setHeader(getRoot().getResources().getString(com.orange.omnis.universe.care.options.ui.R.string.consumption_option_activation));
        }
        // Runs the header's pending bindings in this same pass, right after its title has been
        // set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
