/*
 * Fills a balance category header row. The category name goes through
 * BalanceCategoryBindingAdapter, and the over-consumption text is formatted with the
 * QuantityFormatter and a string resource. That text is shown only when the over-consumption is
 * non-null and non-zero. Neither input is observed, so only the two setters and invalidateAll set
 * dirty bits. executeBindings takes and clears the bits and recomputes from the current category
 * and formatter.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionBalanceCategoryHeaderBindingImpl extends ConsumptionBalanceCategoryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it takes slot 3 after tagged views 0 to 2.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsumptionBalanceCategoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root in slot 0, the two text views in slots 1 and
        // 2, and the divider in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceCategoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvOverConsumption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit and sits in both masks 0x6 and 0x7, so it refreshes
            // the name, the visibility and the text.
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
        // Two variable ids are accepted; any other id returns false.
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.orange.omnis.universe.care.domain.BalanceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x7, so a new formatter re-applies the over-consumption
            // text but leaves the name and visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.orange.omnis.universe.care.domain.BalanceCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 appears in both masks, so a new category refreshes everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double categoryOverConsumptionValueDouble0 = 0;
        com.orange.omnis.domain.Quantity categoryOverConsumption = null;
        boolean categoryOverConsumptionJavaLangObjectNull = false;
        boolean categoryOverConsumptionValueDouble0ViewVISIBLEViewGONE = false;
        boolean categoryOverConsumptionValueNotZero = false;
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        com.orange.omnis.universe.care.domain.BalanceCategory category = mCategory;

        // 0x7 means at least one input changed or a full refresh was asked for; the category's
        // overConsumption stays null if the category is null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (category != null) {
                    // read category.overConsumption
                    categoryOverConsumption = category.getOverConsumption();
                }
            // 0x6 covers the category and invalidate-all bits. Bit 0x10 is set only when
            // over-consumption is present, which lets the next block read its value.
            if ((dirtyFlags & 0x6L) != 0) {
                // read (category.overConsumption) != (null)
                categoryOverConsumptionJavaLangObjectNull = (categoryOverConsumption) != (null);
                if(categoryOverConsumptionJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a value of 2.5 gives a non-zero result and the text is shown, while 0.0 gives
        // false. A null quantity leaves bit 0x10 clear, so the result stays false.
        if ((dirtyFlags & 0x10L) != 0) {
                if (categoryOverConsumption != null) {
                    // read category.overConsumption.value
                    categoryOverConsumptionValueDouble0 = categoryOverConsumption.getValue();
                }
                // read (category.overConsumption.value) != (0)
                categoryOverConsumptionValueNotZero = (categoryOverConsumptionValueDouble0) != (0.0);
        }
        // A null over-consumption keeps the visibility flag false.
        if ((dirtyFlags & 0x6L) != 0 && categoryOverConsumptionJavaLangObjectNull) {
                // shown only when there is a non-zero over-consumption
                categoryOverConsumptionValueDouble0ViewVISIBLEViewGONE = categoryOverConsumptionValueNotZero;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The name adapter receives the category even when it is null.
            com.orange.omnis.universe.care.ui.utilities.binding.BalanceCategoryBindingAdapter.setBalanceCategoryName(this.tvCategoryName, category);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvOverConsumption, categoryOverConsumptionValueDouble0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read tvOverConsumption.resources.getString(R.string.consumption_balance_category_overconsumption)
            java.lang.String tvOverConsumptionAndroidStringConsumptionBalanceCategoryOverconsumption = tvOverConsumption.getResources().getString(R.string.consumption_balance_category_overconsumption);
            // Runs on any input change, so a formatter change alone re-formats the text. The
            // quantity, the formatter, the resource string and two nulls go to setQuantity.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvOverConsumption, categoryOverConsumption, quantityFormatter, null, tvOverConsumptionAndroidStringConsumptionBalanceCategoryOverconsumption, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantityFormatter
        flag 1 (0x2L): category
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): category.overConsumption is null
        flag 4 (0x10L): category.overConsumption is not null
    flag mapping end*/
}
