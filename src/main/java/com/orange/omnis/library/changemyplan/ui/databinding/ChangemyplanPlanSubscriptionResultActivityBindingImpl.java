/*
 * Fills the result screen's ActionResultLayout from an error and its descriptor. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then decides success
 * only by whether the error is null, and derives the success flag, message and info text from
 * that. Nothing is observed here, so onFieldChange never reports a change, and the included
 * toolbar is bound once in the constructor and not touched afterwards.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.changemyplan.ui.BR;
import com.orange.omnis.library.changemyplan.ui.R;

public class ChangemyplanPlanSubscriptionResultActivityBindingImpl extends ChangemyplanPlanSubscriptionResultActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed, because the constructor reads only slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView01;

    public ChangemyplanPlanSubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slot 1 the result layout, and slot 2 the toolbar root, which is bound
     * with ToolbarComponentBinding only when present. The 0 passed to super means there are no
     * observable fields.
     */
    private ChangemyplanPlanSubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[1]
            );
        this.lResult.setTag(null);
        this.mboundView01 = bindings[2] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks, 0x7 and 0x6, so a full rebind recomputes the info, the message and
     * the success flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.errorDescriptor == variableId) {
            setErrorDescriptor((com.orange.omnis.library.changemyplan.ui.ChangeMyPlanErrorDescriptor) variable);
        }
        else if (BR.error == variableId) {
            setError((com.orange.omnis.domain.OmnisError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With no observable fields there is nothing to route; changes arrive only through the
     * setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Bit 0x2 is in both masks, because the error decides the success flag, the message and the
     * info.
     */
    @Override
    public void setError(@Nullable com.orange.omnis.domain.OmnisError Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is only in mask 0x7: a new descriptor can change the info text but not the success
     * flag or the message.
     */
    @Override
    public void setErrorDescriptor(@Nullable com.orange.omnis.library.changemyplan.ui.ChangeMyPlanErrorDescriptor ErrorDescriptor) {
        this.mErrorDescriptor = ErrorDescriptor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorDescriptor);
        super.requestRebind();
    }

    /**
     * Example: after setError(e) with descriptor d already set, the copied flags are 0x2. Since e
     * is not null, branch bits 0x8 and 0x20 are added, the info becomes
     * d.getMessageResource(context, e), success is false and the message is the failed string.
     * With a null error, the info and message use the success strings and the descriptor is never
     * called.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.library.changemyplan.ui.ChangeMyPlanErrorDescriptor errorDescriptor = mErrorDescriptor;
        com.orange.omnis.domain.OmnisError error = mError;
        java.lang.String viewGETTagViewResourcesErrorDescriptorGetMessageResourceViewGETTagViewContextError = null;
        java.lang.String viewGETTagViewResourcesGetStringRActionResultLayoutInfoErrorErrorInfo = null;
        java.lang.String viewGETTagViewResourcesGetStringRActionResultLayoutMessageChangemyplanSucessMessage = null;
        boolean errorDescriptorNULLErrorNULL = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The success decision reads only the error; the descriptor is not checked.
                if (error == null) {
                    errorDescriptorNULLErrorNULL = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(errorDescriptorNULLErrorNULL) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(errorDescriptorNULLErrorNULL) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if ((dirtyFlags & 0x6L) != 0) {
                    // read error == null ? R.string.changemyplan_sucess_message : R.string.changemyplan_failed_message
                    viewGETTagViewResourcesGetStringRActionResultLayoutMessageChangemyplanSucessMessage = errorDescriptorNULLErrorNULL ? lResult.getResources().getString(R.string.changemyplan_sucess_message) : lResult.getResources().getString(R.string.changemyplan_failed_message);
                }
        }

        // When an error is set but the descriptor is null, the info stays null and is passed on as
        // null.
        if ((dirtyFlags & 0x8L) != 0) {
            if (errorDescriptor != null) {
                // read errorDescriptor.getMessageResource(context, error)
                viewGETTagViewResourcesErrorDescriptorGetMessageResourceViewGETTagViewContextError = errorDescriptor.getMessageResource(getRoot().getContext(), error);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read error == null ? R.string.changemyplan_sucess_description : errorDescriptor.getMessageResource(context, error)
            viewGETTagViewResourcesGetStringRActionResultLayoutInfoErrorErrorInfo = errorDescriptorNULLErrorNULL ? lResult.getResources().getString(R.string.changemyplan_sucess_description) : viewGETTagViewResourcesErrorDescriptorGetMessageResourceViewGETTagViewContextError;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.lResult.setActionResultInfo(viewGETTagViewResourcesGetStringRActionResultLayoutInfoErrorErrorInfo);
        }
        // Skipped when only the descriptor changed, because the success flag and the message
        // depend only on the error.
        if ((dirtyFlags & 0x6L) != 0) {

            this.lResult.setActionResultSuccess(errorDescriptorNULLErrorNULL);
            this.lResult.setActionResultMessage(viewGETTagViewResourcesGetStringRActionResultLayoutMessageChangemyplanSucessMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: errorDescriptor
        0x2L: error
        0x4L: full rebind
        0x8L: error != null, info comes from errorDescriptor
        0x10L: error == null, info is the success description
        0x20L: error != null, failed message
        0x40L: error == null, success message
    flag mapping end*/
}
