/*
 * Binds one emergency-service list row to three variables: a service, a quantity formatter and an
 * is-last-in-list flag. No LiveData is observed, so only the setters and invalidateAll mark the
 * row dirty. Each marks a bit in mDirtyFlags and asks for a rebind. executeBindings reads the
 * bits, re-reads only the service fields that the changed inputs feed, and sets visibility and
 * text for the icon, the fees, the date, the price and the volume. A service type of DATA or
 * CREDIT chooses which of the fee and price views appear.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.domain.Quantity;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.BR;
import com.orange.omnis.universe.care.emergencyservices.ui.R;
import com.orange.omnis.universe.care.emergencyservices.ui.binding.EmergencyBindingAdapter;

public class ConsumptionEmergencyServiceItemBindingImpl extends ConsumptionEmergencyServiceItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chevron is looked up by id, in slot 8, and it is not tagged, cleared or bound
        // below.
        sViewsWithIds.put(R.id.iv_chevron, 8);
    }
    private final android.view.View mboundView7;

    public ConsumptionEmergencyServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.IconLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.lConsumptionEmergencyItem.setTag(null);
        this.lIcon.setTag(null);
        // The plain view in slot 7 has no public field and is shown only for rows that are not
        // last.
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmergencyBundleFees.setTag(null);
        this.tvEmergencyCreditFees.setTag(null);
        this.tvEmergencyDate.setTag(null);
        this.tvEmergencyPrice.setTag(null);
        this.tvEmergencyVolume.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask below (0x9, 0xe and 0xc), so a full pass rebinds
                // every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isLastInList == variableId) {
            setIsLastInList((java.lang.Boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.emergencyService == variableId) {
            setEmergencyService((com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastInList(java.lang.Boolean IsLastInList) {
        this.mIsLastInList = IsLastInList;
        synchronized(this) {
            // Bit 0x1 only matches mask 0x9, which covers the slot 7 view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastInList);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 0x2 matches mask 0xe only, so a new formatter re-reads name, price and volume
            // and reformats the three quantity texts, but not the icon, visibility or date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setEmergencyService(com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService EmergencyService) {
        this.mEmergencyService = EmergencyService;
        synchronized(this) {
            // Bit 0x4 matches masks 0xe and 0xc, so a new service refreshes every field-driven
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emergencyService);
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
            // Taking and clearing the flags under the lock keeps a setter that runs during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLastInListBoolean0 = false;
        java.lang.Boolean isLastInList = mIsLastInList;
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        EmergencyService emergencyService = mEmergencyService;
        boolean isLastInListBoolean1 = false;
        String emergencyServiceGetName = null;
        Quantity emergencyServicePrice = null;
        Quantity emergencyServiceVolume = null;
        String emergencyServiceGetValidity = null;
        String emergencyServiceGetValidity1 = null;
        boolean emergencyServiceHasFees1 = false;
        EmergencyServiceType emergencyServiceGetType = null;
        String tvEmergencyDateText = null;
        boolean hasValidity = false;
        boolean emergencyServiceTypeDATA = false;
        boolean emergencyServiceTypeCREDIT = false;
        boolean showBundleFees = false;
        boolean validityNotBlank = false;
        boolean showDate = false;

        // A null isLastInList unboxes to false, so the slot 7 view is shown.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read isLastInList, null read as false
                    isLastInListBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isLastInList);
                    // read !isLastInListBoolean0
                    isLastInListBoolean1 = (!isLastInListBoolean0);
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (emergencyService != null) {
                    // read emergencyService.name
                    emergencyServiceGetName = emergencyService.getName();
                    // read emergencyService.price
                    emergencyServicePrice = emergencyService.getPrice();
                    // read emergencyService.volume
                    emergencyServiceVolume = emergencyService.getVolume();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // A null service leaves validity and type null and hasFees false, which hides the
                // date, the price and both fee views.
                if (emergencyService != null) {
                    // read emergencyService.validity
                    emergencyServiceGetValidity = emergencyService.getValidity();
                    // read emergencyService.hasFees
                    emergencyServiceHasFees1 = emergencyService.getHasFees();
                    // read emergencyService.type
                    emergencyServiceGetType = emergencyService.getType();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (emergencyServiceHasFees1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The text is formatted even when validity is null, but the date view is then
                // hidden by showDate.
                tvEmergencyDateText = String.format(tvEmergencyDate.getResources().getString(R.string.consumption_emergency_validity), emergencyServiceGetValidity);
                hasValidity = emergencyServiceGetValidity != null;
                // A null type matches neither enum, so the price view and both fee views stay
                // hidden.
                emergencyServiceTypeDATA = (emergencyServiceGetType) == (EmergencyServiceType.DATA);
                emergencyServiceTypeCREDIT = (emergencyServiceGetType) == (EmergencyServiceType.CREDIT);
                // 0x80: the validity is only checked for blankness when present
                if ((dirtyFlags & 0xcL) != 0) {
                    if (hasValidity) {
                            // Bit 0x80 is set only for a non-null validity, so the blank test
                            // below never trims a null string.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Bundle fees appear only for a DATA service that has fees; for example, hasFees true
            // with type CREDIT hides them.
            showBundleFees = emergencyServiceHasFees1 && emergencyServiceTypeDATA;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (emergencyServiceGetValidity != null) {
                // read emergencyService.validity.trim()
                emergencyServiceGetValidity1 = emergencyServiceGetValidity.trim();
            }
            // The string is trimmed before the emptiness test, so a validity of "   " becomes
            // empty and the date is hidden, while " 3 days " stays visible.
            validityNotBlank = !(emergencyServiceGetValidity1 != null ? emergencyServiceGetValidity1.isEmpty() : false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null validity never reaches the blank test, so validityNotBlank stays false and
            // the date is hidden.
            showDate = hasValidity && validityNotBlank;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            EmergencyBindingAdapter.setEmergencyServiceIcon(this.lIcon, emergencyService);
            ViewBindingAdapter.changeVisibility(this.tvEmergencyBundleFees, showBundleFees);
            // The credit fees view follows the type alone, so a CREDIT service shows it even when
            // hasFees is false.
            ViewBindingAdapter.changeVisibility(this.tvEmergencyCreditFees, emergencyServiceTypeCREDIT);
            TextViewBindingAdapter.setText(this.tvEmergencyDate, tvEmergencyDateText);
            ViewBindingAdapter.changeVisibility(this.tvEmergencyDate, showDate);
            ViewBindingAdapter.changeVisibility(this.tvEmergencyPrice, emergencyServiceTypeDATA);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView7, isLastInListBoolean1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.orange.omnis.universe.care.emergencyservices.ui.binding.EmergencyBindingAdapter.emergencyCreditFees(this.tvEmergencyCreditFees, emergencyService, quantityFormatter);
            // The price is formatted with the current formatter, and its view is visible only for
            // DATA services, as set above.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyPrice, emergencyServicePrice, quantityFormatter, null, null, null);
            // The volume call passes the service name as its final argument, where the price call
            // passes null.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyVolume, emergencyServiceVolume, quantityFormatter, null, null, emergencyServiceGetName);
        }
    }
    // dirty flag bits: 0x1 isLastInList, 0x2 quantityFormatter, 0x4 emergencyService, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
