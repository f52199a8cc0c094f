/*
 * Fills an option row from an Option and an isLastItem flag: it sets the name and short
 * description, drives the description's visibility from whether its trimmed text is blank, and
 * drives the separator from the negated last-item flag. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings then runs only the branches whose masks overlap the snapshot,
 * with 0x4 forcing all of them. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class ConsumptionPlanOptionItemBindingImpl extends ConsumptionPlanOptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon and chevron are located by id, in slots 4 and 5; slots 0 to 3 hold the container,
        // name, short description and separator.
        sViewsWithIds.put(R.id.il_icon, 4);
        sViewsWithIds.put(R.id.iv_chevron, 5);
    }

    public ConsumptionPlanOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 binding slots, matching the highest index 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionPlanOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.IconLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.lOptionItem.setTag(null);
        this.tvName.setTag(null);
        this.tvShortDesc.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks, 0x5 and 0x6, so the first pass sets the texts and both
                // visibilities.
                mDirtyFlags = 0x4L;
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
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.orange.omnis.universe.care.options.domain.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x1 overlaps only mask 0x5, so changing the flag touches just the separator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.orange.omnis.universe.care.options.domain.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 overlaps only mask 0x6, so a new option updates the texts and the
            // description visibility but not the separator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every case falls through to false.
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
        java.lang.Boolean isLastItem = mIsLastItem;
        com.orange.omnis.universe.care.options.domain.Option option = mOption;
        java.lang.String optionShortDescription = null;
        java.lang.String optionName = null;
        boolean stringIsEmpty = false;
        java.lang.String optionShortDescriptionTrim = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastItem = false;

        // Null unboxes to false and is then negated. For example, null gives true and true gives
        // false, which is the value passed for the separator.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem)
                    androidxDatabindingViewDataBindingSafeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);


                    // read !safeUnbox(isLastItem)
                    androidxDatabindingViewDataBindingSafeUnboxIsLastItem = !androidxDatabindingViewDataBindingSafeUnboxIsLastItem;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null option both strings stay null and the texts are cleared.
                if (option != null) {
                    // read option.shortDescription
                    optionShortDescription = option.getShortDescription();
                    // read option.name
                    optionName = option.getName();
                }


                // read option.shortDescription.trim()
                optionShortDescriptionTrim = optionShortDescription != null ? optionShortDescription.trim() : null;


                // read option.shortDescription.trim().isEmpty()
                stringIsEmpty = optionShortDescriptionTrim != null ? optionShortDescriptionTrim.isEmpty() : false;
                // read !option.shortDescription.trim().isEmpty()
                stringIsEmpty = !stringIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, optionName);
            // The untrimmed description is displayed; trimming is used only for the visibility
            // test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDesc, optionShortDescription);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvShortDesc, stringIsEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vSeparator, androidxDatabindingViewDataBindingSafeUnboxIsLastItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
