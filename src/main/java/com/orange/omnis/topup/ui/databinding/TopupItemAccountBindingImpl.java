/*
 * Drives one account list item. Its only bound input is the isLastInList variable, and its only
 * output is the separator, whose changeVisibility call gets the negation of that flag. In
 * mDirtyFlags, bit 0x1 marks a new isLastInList and bit 0x2 marks a full invalidation; setters
 * raise bits and request a rebind, and executeBindings consumes them.
 */
package com.orange.omnis.topup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.BR;
import com.orange.omnis.topup.ui.R;

public class TopupItemAccountBindingImpl extends TopupItemAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 hold views that have ids but no expressions; slot 0 is the root and slot 1
        // the separator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_account_icon, 2);
        sViewsWithIds.put(R.id.ll_item_account, 3);
        sViewsWithIds.put(R.id.tv_account_name, 4);
        sViewsWithIds.put(R.id.tv_account_number, 5);
        sViewsWithIds.put(R.id.iv_chevron, 6);
        sViewsWithIds.put(R.id.rb_account_selection_status, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopupItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the separator and the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TopupItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so one pass re-applies the
                // separator state.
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
        // Any other variable id is reported as not set.
        if (BR.isLastInList == variableId) {
            // A non-Boolean value throws ClassCastException; null is accepted.
            setIsLastInList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastInList(@Nullable Boolean IsLastInList) {
        this.mIsLastInList = IsLastInList;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings pass read mIsLastInList again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastInList);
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
            // Snapshot and clear under the lock, so a setIsLastInList call that arrives mid-pass
            // raises a bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsLastInList = mIsLastInList;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsLastInListVSeparatorJavaLangObjectNull = false;

        // safeUnbox turns null into false before the negation. A null or false flag therefore
        // gives changeVisibility true, and true gives it false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read !isLastInList
                    androidXDatabindingViewDataBindingSafeUnboxIsLastInListVSeparatorJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(IsLastInList));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vSeparator, androidXDatabindingViewDataBindingSafeUnboxIsLastInListVSeparatorJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
