/*
 * Binds one ProductOfferingCharacteristic and a configurable flag to a small item layout. The
 * characteristic's value and value name fill two text views, and each view is hidden when its text
 * is null or empty; the Boolean decides whether a third text view, tvModify, is visible. Each
 * setter stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears the flags under the object's lock and updates only the views whose inputs
 * changed. Bit 0x1 tracks configurable, 0x2 tracks characteristic and 0x4 marks a full refresh;
 * bits 0x8 to 0x40 exist only inside executeBindings.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic;
import com.orange.omnis.library.esim.ui.BR;
import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class ESimOfferCharacteristicsItemBindingImpl extends ESimOfferCharacteristicsItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is looked up by its id; mapBindings puts it in slot 4 of the five-element
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; it gets no value and only has
     * its tag cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ESimOfferCharacteristicsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates five slots: the root at 0, the three text views at 1 to 3 and the icon at 4,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ESimOfferCharacteristicsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvModify.setTag(null);
        this.tvName.setTag(null);
        // Associates this binding with the root view once the views are mapped and their tags
        // cleared.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view, not only those a setter has
        // touched so far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, because 0x4 is inside both masks 0x5 and
                // 0x6 that executeBindings tests, so one bit reruns every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-refresh 0x4 with no variable set yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails with a ClassCastException at the cast.
        if (BR.configurable == variableId) {
            setConfigurable((java.lang.Boolean) variable);
        }
        else if (BR.characteristic == variableId) {
            setCharacteristic((com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigurable(java.lang.Boolean Configurable) {
        // The field is written before its bit is set, so the rebind that requestRebind schedules
        // reads the new value.
        this.mConfigurable = Configurable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configurable);
        super.requestRebind();
    }
    @Override
    public void setCharacteristic(com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic Characteristic) {
        this.mCharacteristic = Characteristic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.characteristic);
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
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean configurable = mConfigurable;
        ProductOfferingCharacteristic characteristic = mCharacteristic;
        boolean configurableBoolean = false;
        java.lang.String characteristicValue = null;
        java.lang.String characteristicValueName = null;
        boolean characteristicValueNonNull = false;
        boolean characteristicValueNameNonNull = false;
        boolean characteristicValueNonEmpty = false;
        boolean characteristicValueNameNonEmpty = false;
        boolean tvInfoVisible = false;
        boolean tvNameVisible = false;

        // Mask 0x5 means configurable changed or a full refresh; safeUnbox turns a null Boolean
        // into false, which hides tvModify.
        if ((dirtyFlags & 0x5L) != 0) {
            configurableBoolean = ViewDataBinding.safeUnbox(configurable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null characteristic leaves both strings null, so both text views get null text and
            // are hidden.
            if (characteristic != null) {
                characteristicValue = characteristic.getValue();
                characteristicValueName = characteristic.getValueName();
            }
            characteristicValueNonNull = characteristicValue != null;
            characteristicValueNameNonNull = characteristicValueName != null;
            // The 0x40 and 0x10 bits gate the isEmpty checks below, so isEmpty runs only on
            // strings already known to be non-null.
            if (characteristicValueNonNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (characteristicValueNameNonNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            characteristicValueNameNonEmpty = !(characteristicValueName != null ? characteristicValueName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            characteristicValueNonEmpty = !(characteristicValue != null ? characteristicValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // shown only when the text is present and not empty
            tvNameVisible = characteristicValueNameNonNull ? characteristicValueNameNonEmpty : false;
            tvInfoVisible = characteristicValueNonNull ? characteristicValueNonEmpty : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, characteristicValue);
            ViewBindingAdapter.changeVisibility(this.tvInfo, tvInfoVisible);
            TextViewBindingAdapter.setText(this.tvName, characteristicValueName);
            ViewBindingAdapter.changeVisibility(this.tvName, tvNameVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for mask 0x5, so changing the characteristic never touches tvModify.
            ViewBindingAdapter.changeVisibility(this.tvModify, configurableBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
