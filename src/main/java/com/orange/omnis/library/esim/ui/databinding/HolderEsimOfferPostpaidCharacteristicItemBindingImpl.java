/*
 * Turns one ProductOfferingCharacteristic into the row. Each pass writes its value into tvInfo and
 * its valueName into tvName, and gives each view a visibility flag that is true only for a
 * non-null, non-empty string. Setters record changes as bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears those bits atomically, then derives extra
 * local bits for the null checks before it touches any view.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.BR;
import com.orange.omnis.library.esim.ui.R;

public class HolderEsimOfferPostpaidCharacteristicItemBindingImpl extends HolderEsimOfferPostpaidCharacteristicItemBinding  {

    /**
     * This row includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_dot has an id but no binding expression, so it is found by id and stored at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dot, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HolderEsimOfferPostpaidCharacteristicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, tvName at 1, tvInfo at 2 and tvDot at 3, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderEsimOfferPostpaidCharacteristicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched by this row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the bound views; tvDot is left alone because it was found
        // by id.
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and this call replaces it with 0x4 so the first
        // pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and 0x2 the characteristic bit, and the 0x6 mask
                // in executeBindings reacts to either one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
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
    public void setCharacteristic(@Nullable com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic Characteristic) {
        this.mCharacteristic = Characteristic;
        synchronized(this) {
            // The bit is OR-ed in, so several sets before the next pass merge into one rebind that
            // uses the latest value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.characteristic);
        super.requestRebind();
    }

    // configurable is not used by any binding expression, so no rebind is requested
    @Override
    public void setConfigurable(@Nullable java.lang.Boolean Configurable) {
        this.mConfigurable = Configurable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no field change is ever accepted.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves fresh
        // bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // javaLangStringCharacteristicValueName receives getValue() and
        // characteristicValueJavaLangString receives getValueName(), whatever their names suggest.
        java.lang.String javaLangStringCharacteristicValueName = null;
        java.lang.String characteristicValueJavaLangString = null;
        boolean characteristicValueNullCharacteristicValueNameIsEmptyCharacteristicValueJavaLangStringIsEmpty = false;
        boolean characteristicValueNullCharacteristicValueNameJavaLangObjectNull = false;
        // Read once so the whole pass works on a single characteristic even if the field is
        // reassigned meanwhile.
        com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic characteristic = mCharacteristic;
        boolean characteristicValueNullCharacteristicValueNameIsEmptyCharacteristicValueJavaLangStringIsEmptyCharacteristicValueNull = false;
        boolean CharacteristicValueJavaLangObjectNull = false;
        boolean characteristicValueNullCharacteristicValueNameIsEmpty = false;
        boolean characteristicValueNullCharacteristicValueName = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null characteristic leaves both strings null, so both texts are cleared and
                // both views get false.
                if (characteristic != null) {
                    // read characteristic.value
                    javaLangStringCharacteristicValueName = characteristic.getValue();
                    // read characteristic.valueName
                    characteristicValueJavaLangString = characteristic.getValueName();
                }


                // read characteristic.value != null
                characteristicValueNullCharacteristicValueName = (javaLangStringCharacteristicValueName) != (null);
                // read characteristic.valueName != null
                CharacteristicValueJavaLangObjectNull = (characteristicValueJavaLangString) != (null);
            // In this local copy only, 0x40 means value is non-null and 0x20 means it is null; the
            // bit chooses how tvInfo's flag is computed.
            if((dirtyFlags & 0x6L) != 0) {
                if(characteristicValueNullCharacteristicValueName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(CharacteristicValueJavaLangObjectNull) {
                        // Likewise, 0x10 marks valueName as non-null and 0x8 marks it as null.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read characteristic.valueName.isEmpty()
            characteristicValueNullCharacteristicValueNameIsEmpty = characteristicValueJavaLangString != null ? characteristicValueJavaLangString.isEmpty() : false;


                // read !characteristic.valueName.isEmpty()
                characteristicValueNullCharacteristicValueNameIsEmptyCharacteristicValueJavaLangStringIsEmpty = !characteristicValueNullCharacteristicValueNameIsEmpty;
        }

        // Reuses characteristicValueNullCharacteristicValueName, which now holds value.isEmpty()
        // instead of the earlier non-null check.
        if ((dirtyFlags & 0x40L) != 0) {
            // read characteristic.value.isEmpty()
            characteristicValueNullCharacteristicValueName = javaLangStringCharacteristicValueName != null ? javaLangStringCharacteristicValueName.isEmpty() : false;


                // read !characteristic.value.isEmpty()
                characteristicValueNullCharacteristicValueNameIsEmptyCharacteristicValueJavaLangStringIsEmptyCharacteristicValueNull = !characteristicValueNullCharacteristicValueName;
        }

            // a text is shown only when it is present and not empty
            if ((dirtyFlags & 0x40L) != 0) {

                    // Example: a value of "5 GB" sets 0x40 and isEmpty is false, so tvInfo's flag
                    // is true; a null value sets only 0x20, so this else branch gives false, and
                    // an empty value also ends as false.
                    characteristicValueNullCharacteristicValueNameJavaLangObjectNull = characteristicValueNullCharacteristicValueNameIsEmptyCharacteristicValueJavaLangStringIsEmptyCharacteristicValueNull;
            }
            else {

                    characteristicValueNullCharacteristicValueNameJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x10L) != 0) {

                    // The same variable is overwritten a third time, now with tvName's flag, which
                    // the final block passes to changeVisibility for tvName.
                    characteristicValueNullCharacteristicValueName = characteristicValueNullCharacteristicValueNameIsEmptyCharacteristicValueJavaLangStringIsEmpty;
            }
            else {

                    characteristicValueNullCharacteristicValueName = false;
            }

        if ((dirtyFlags & 0x6L) != 0) {

            // Text is set even when the flag is false, so a hidden view still carries the latest
            // value, which may be null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, javaLangStringCharacteristicValueName);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvInfo, characteristicValueNullCharacteristicValueNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, characteristicValueJavaLangString);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvName, characteristicValueNullCharacteristicValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
