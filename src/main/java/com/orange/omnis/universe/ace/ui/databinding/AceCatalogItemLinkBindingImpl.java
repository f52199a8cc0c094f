/*
 * Binds the link layout, where exactly one of two buttons is visible and both carry the same
 * label. Each setter stores its value, sets its bit in mDirtyFlags, notifies listeners, and
 * requests a rebind. executeBindings takes and clears the bits under a lock. It then sets
 * visibility from the outlined flag and text from the link name, using a default string resource
 * when the name is null. The constructor calls invalidateAll, so the first pass writes both
 * buttons.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.ace.ui.BR;
import com.orange.omnis.universe.ace.ui.R;

public class AceCatalogItemLinkBindingImpl extends AceCatalogItemLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is listed by id; all three views are matched by mapBindings through their tags.
        sViewsWithIds = null;
    }

    public AceCatalogItemLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the frame, 1 the full button, 2 the outlined button, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AceCatalogItemLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (FrameLayout) bindings[0]
        );
        this.btActionFull.setTag(null);
        this.btActionOutlined.setTag(null);
        this.lCatalogItemLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks tested in executeBindings (0x5 and 0x6)
                // include it.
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
        // Returns false for any BR id other than isOutlined and linkName.
        if (BR.isOutlined == variableId) {
            setIsOutlined((Boolean) variable);
        }
        else if (BR.linkName == variableId) {
            setLinkName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutlined(@Nullable Boolean IsOutlined) {
        this.mIsOutlined = IsOutlined;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOutlined);
        super.requestRebind();
    }
    @Override
    public void setLinkName(@Nullable String LinkName) {
        this.mLinkName = LinkName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that setter calls made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOutlined = mIsOutlined;
        String linkName = mLinkName;
        boolean dBooleanValueIsOutlined = false;
        boolean dBooleanValueIsOutlined1 = false;
        String btActionFullAndroidStringAceCatalogItemDefaultButtonBtActionOutlinedAndroidStringAceCatalogItemDefaultButtonLinkName = null;
        boolean linkNameNull = false;

        // Runs when isOutlined changed or on a full rebind. Null unboxes to false, so the full
        // button is shown and the outlined one is hidden.
        if ((dirtyFlags & 0x5L) != 0) {


                // read BooleanValue(isOutlined)
                dBooleanValueIsOutlined = safeUnbox(isOutlined);


                // read !BooleanValue(isOutlined)
                dBooleanValueIsOutlined1 = safeUnbox(!dBooleanValueIsOutlined);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read LinkName != null
                linkNameNull = (linkName) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(linkNameNull) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read (LinkName != null) ? LinkName : @string/ace_catalog_item_default_button
                btActionFullAndroidStringAceCatalogItemDefaultButtonBtActionOutlinedAndroidStringAceCatalogItemDefaultButtonLinkName = linkNameNull ? linkName : btActionOutlined.getResources().getString(R.string.ace_catalog_item_default_button);


                // read (LinkName != null) ? LinkName : @string/ace_catalog_item_default_button
                linkName = linkNameNull ? linkName : btActionFull.getResources().getString(R.string.ace_catalog_item_default_button);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two flags are always opposites, so exactly one button is visible.
            ViewBindingAdapter.changeVisibility(this.btActionFull, dBooleanValueIsOutlined1);
            ViewBindingAdapter.changeVisibility(this.btActionOutlined, dBooleanValueIsOutlined);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btActionFull, linkName);
            TextViewBindingAdapter.setText(this.btActionOutlined, btActionFullAndroidStringAceCatalogItemDefaultButtonBtActionOutlinedAndroidStringAceCatalogItemDefaultButtonLinkName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isOutlined
        0x2L: linkName
        0x4L: full rebind
    flag mapping end*/
}
