/*
 * Binds an Option to a header that shows its name, and passes the same Option on to an included
 * option_value_layout binding. The included binding is handled as a child: invalidation, the
 * pending-work check, the lifecycle owner and execution are each forwarded to it, so header and
 * content update in the same pass. Bit 0x1 marks a new option and bit 0x2 a full invalidate.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class OptionHeaderLayoutBindingImpl extends OptionHeaderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3 binding slots. The include of option_value_layout in the root (index 0)
        // is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"option_value_layout"},
            new int[] {2},
            new int[] {R.layout.option_value_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.orange.omnis.universe.care.options.ui.databinding.OptionValueLayoutBinding mboundView01;

    public OptionHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: container, name TextView and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.lOptionHeader.setTag(null);
        this.mboundView01 = (com.orange.omnis.universe.care.options.ui.databinding.OptionValueLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps mask 0x3, so the first pass binds the name and hands the option to
                // the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are rebuilt on the next pass even though
        // its own setters were not called.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((com.orange.omnis.universe.care.options.domain.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.orange.omnis.universe.care.options.domain.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x1 overlaps mask 0x3, the only mask used in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this header's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        com.orange.omnis.universe.care.options.domain.Option option = mOption;
        java.lang.String optionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves the name null and passes null on to the child.
                if (option != null) {
                    // read option.name
                    optionName = option.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing the option to the child only schedules its work; the child's views change
            // when executeBindingsOn runs below.
            this.mboundView01.setOption(option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, optionName);
        }
        // The child runs on every pass, even when this binding's flags were clear, so changes
        // pending in it are applied.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
