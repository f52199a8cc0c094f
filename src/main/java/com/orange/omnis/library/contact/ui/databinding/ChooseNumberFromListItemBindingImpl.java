/*
 * Concrete row binding that maps six child views and the ConstraintLayout root out of the inflated
 * item and keeps the separator's visibility in step with isLastInList. setIsLastInList, or
 * setVariable with BR.isLastInList, stores the value, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings reads and clears those bits under the lock,
 * then passes the negated, null-safe flag to ViewBindingAdapter.changeVisibility for the
 * separator.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.BR;
import com.orange.omnis.library.contact.ui.R;

public class ChooseNumberFromListItemBindingImpl extends ChooseNumberFromListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These five views are found by id at indexes 2 to 6. Index 1, the separator, is located
        // through its binding tag instead, because the layout binds an expression to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_icon, 2);
        sViewsWithIds.put(R.id.l_item, 3);
        sViewsWithIds.put(R.id.number_phone, 4);
        sViewsWithIds.put(R.id.number_label, 5);
        sViewsWithIds.put(R.id.chevron_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChooseNumberFromListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the separator and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseNumberFromListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The separator is now held directly, so its binding tag is cleared like the root's.
        this.vSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the state untouched. A non-Boolean value
        // for this id fails the cast.
        if (BR.isLastInList == variableId) {
            setIsLastInList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLastInList(@Nullable Boolean IsLastInList) {
        this.mIsLastInList = IsLastInList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastInList);
        // The rebind is requested only after bit 0x1 is set, so the next pass is sure to see the
        // change.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLastInList = mIsLastInList;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastInList = false;

        // 0x3 matches either a changed isLastInList (0x1) or a full invalidation (0x2). safeUnbox
        // turns null into false, so true gives false, while false or null give true.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsLastInList)
                    androidxDatabindingViewDataBindingSafeUnboxIsLastInList = androidx.databinding.ViewDataBinding.safeUnbox(isLastInList);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(IsLastInList)
                androidxDatabindingViewDataBindingSafeUnboxIsLastInList = !androidxDatabindingViewDataBindingSafeUnboxIsLastInList;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: for the final row isLastInList is true, so changeVisibility receives false.
            // For every other row, or when the value is unset, it receives true.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vSeparator, androidxDatabindingViewDataBindingSafeUnboxIsLastInList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastInList
        flag 1 (0x2L): null
    flag mapping end*/
}
