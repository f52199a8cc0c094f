/*
 * Implements the category row binding with a bit set of pending changes. Bit 0x1 marks isLastItem,
 * 0x2 marks category, and 0x4 marks a full invalidation. Setters store the value, set their bit
 * under the object's lock and request a rebind. executeBindings later takes and clears the bits,
 * then updates only the views whose inputs changed. The name shows a string resource when the
 * category is empty, and the separator's visibility comes from the negated last-item flag.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class ConsumptionOptionCategoryItemBindingImpl extends ConsumptionOptionCategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the chevron is listed here; it takes slot 3 of the array mapBindings fills, after
        // slots 0 to 2, which hold the root, the name and the separator.
        sViewsWithIds.put(R.id.iv_chevron, 3);
    }

    public ConsumptionOptionCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the length of the bindings array, one slot for each view the private constructor
        // reads out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags of the views that take binding expressions, once mapBindings has used
        // them to place each view in the array.
        this.lConsumptionOptionCategoryItem.setTag(null);
        this.tvName.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests, 0x5 and 0x6, so a full
                // invalidation refreshes both the separator and the name.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, which lets a caller tell
        // that the value was ignored.
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.category == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Setting 0x1 means only the separator block, mask 0x5, reruns on the next binding
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setCategory(java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // 0x2 selects only the name text block, mask 0x6, on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row registers no observables, so the switch has no cases and the method always
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.String category = mCategory;
        boolean isLastItemDynamicAndroidxDatabindingViewDataBindingSafeUnbox = false;
        boolean textUtilsIsEmptyCategory = false;
        java.lang.String categoryStringResource = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null flag into false, and the negation then makes it true
                // before it reaches changeVisibility.
                isLastItemDynamicAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);

                    // read !isLastItem.safeUnbox()
                    isLastItemDynamicAndroidxDatabindingViewDataBindingSafeUnbox = !isLastItemDynamicAndroidxDatabindingViewDataBindingSafeUnbox;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // A null category skips isEmpty, so textUtilsIsEmptyCategory stays false.
                    if (category != null) {
                        // read category.isEmpty()
                        textUtilsIsEmptyCategory = category.isEmpty();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(textUtilsIsEmptyCategory) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // read textUtilsIsEmptyCategory ? tvName.getResources().getString(R.string.consumption_options_categories_other) : category
                categoryStringResource = textUtilsIsEmptyCategory ? tvName.getResources().getString(R.string.consumption_options_categories_other) : category;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryStringResource);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vSeparator, isLastItemDynamicAndroidxDatabindingViewDataBindingSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
