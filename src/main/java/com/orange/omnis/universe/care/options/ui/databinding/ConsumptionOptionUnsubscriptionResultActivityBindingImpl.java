/*
 * Pushes three plain values, with no LiveData, into a single ActionResultLayout. Each setter
 * stores its value, sets a dirty bit, notifies listeners and requests a rebind. The bits are 0x1
 * for the success message, 0x2 for the backend flag and 0x4 for the error, while invalidateAll
 * sets 0x8. executeBindings switches the layout between success and failure only when the error or
 * full-refresh bits are set. It rebuilds the message whenever any bit is set.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;

public class ConsumptionOptionUnsubscriptionResultActivityBindingImpl extends ConsumptionOptionUnsubscriptionResultActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ConsumptionOptionUnsubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the result layout and 2 is the included
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionUnsubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the three values are plain properties rather than
        // LiveData; this is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[1]
            );
        this.lResult.setTag(null);
        java.lang.Object toolbarView = bindings[2];
        // The toolbar include is wrapped in its own binding only when slot 2 holds a view.
        this.mboundView0 = toolbarView != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xc and 0xf, so a full invalidation re-applies the
                // success state and the message.
                mDirtyFlags = 0x8L;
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
        // Routes the three layout variables to their setters; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (BR.successMessage == variableId) {
            setSuccessMessage((java.lang.String) variable);
        }
        else if (BR.displayErrorMessageFromBackend == variableId) {
            setDisplayErrorMessageFromBackend((java.lang.Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((com.orange.omnis.domain.OmnisError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessMessage(@Nullable String SuccessMessage) {
        this.mSuccessMessage = SuccessMessage;
        synchronized(this) {
            // Bit 0x1 is only in the 0xf mask, so a new success message rebuilds the text but
            // leaves the success or failure state alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.successMessage);
        super.requestRebind();
    }
    @Override
    public void setDisplayErrorMessageFromBackend(@Nullable Boolean DisplayErrorMessageFromBackend) {
        this.mDisplayErrorMessageFromBackend = DisplayErrorMessageFromBackend;
        synchronized(this) {
            // Bit 0x2 is also only in 0xf; it affects only the message, not the success state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayErrorMessageFromBackend);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable com.orange.omnis.domain.OmnisError Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x4 is in 0xc and 0xf, because the error decides both the result state and the
            // message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered here, so there is never a change to report.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so setter calls made during binding
            // schedule a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String successMessage = mSuccessMessage;
        java.lang.Boolean displayErrorMessageFromBackend = mDisplayErrorMessageFromBackend;
        com.orange.omnis.domain.OmnisError error = mError;
        boolean errorIsNull = false;
        boolean errorNullBoolean = false;

        // 0xc is the error bit plus the full-refresh bit. For example, setting only the success
        // message (0x1) gives 0x1 & 0xc = 0, so the result state is not recomputed.
        if ((dirtyFlags & 0xcL) != 0) {


                // read error == null
                errorIsNull = (error) == (null);
                // read error == null ? true : false
                errorNullBoolean = ((errorIsNull) ? (true) : (false));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null error means success: error == null gives true, so the layout is set to
            // success, and any non-null error gives false.
            this.lResult.setActionResultSuccess(errorNullBoolean);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All three current values are passed on every call, so a change to any one of them
            // rebuilds the message from the complete set.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionUnsubscriptionResultMessage(this.lResult, error, successMessage, displayErrorMessageFromBackend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
