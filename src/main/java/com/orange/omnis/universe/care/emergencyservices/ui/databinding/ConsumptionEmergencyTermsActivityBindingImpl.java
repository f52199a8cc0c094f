/*
 * Fills the emergency terms screen from an EmergencyServiceType: a title and an HTML terms text,
 * each picked from string resources by whether the type is CREDIT. setEmergencyServiceType stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the object lock, then resolves both strings and applies them. No observable fields
 * are tracked, so the text refreshes only when the type is set again or invalidateAll is called.
 * The included toolbar is bound once in the constructor.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.emergencyservices.ui.BR;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

public class ConsumptionEmergencyTermsActivityBindingImpl extends ConsumptionEmergencyTermsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionEmergencyTermsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into 4 slots: 0 root layout, 1 service name, 2 terms and 3 toolbar
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyTermsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The field is null when the layout holds no view in slot 3.
        this.mboundView0 = (bindings[3] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind fills both texts even while the type is still null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emergencyServiceType == variableId) {
            setEmergencyServiceType((com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmergencyServiceType(@Nullable com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType EmergencyServiceType) {
        this.mEmergencyServiceType = EmergencyServiceType;
        synchronized(this) {
            // Bit 0x1 together with the initial bit 0x2 makes up the 0x3 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emergencyServiceType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing observable is registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one lock so that a setter call racing with the bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emergencyServiceTypeTvServiceNameAndroidStringConsumptionEmergencyCreditsTitleTvServiceNameResourcesGetStringRString = null;
        boolean emergencyServiceTypeCREDIT = false;
        java.lang.String emergencyServiceTypeCREDITRStringConsumptionEmergencyCreditTermsTvTermsResourcesGetStringRStringTvTermsResourcesGetStringRStringConsumptionEmergencyBundleTerms = null;
        com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType emergencyServiceType = mEmergencyServiceType;
        java.lang.String emergencyServiceTypeTvServiceNameAndroidStringConsumptionEmergencyBundlesTitleTvServiceNameResourcesGetStringRString = null;

        // Both resource lookups run whenever bit 0x1 or 0x2 is set, and each reads its string
        // through its own text view's Resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // read emergencyServiceType == EmergencyServiceType.CREDIT
                emergencyServiceTypeCREDIT = (emergencyServiceType) == (com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType.CREDIT);
            if((dirtyFlags & 0x3L) != 0) {
                // CREDIT chooses the credits title and credit terms. Every other value, including
                // null, falls to the bundles title and bundle terms.
                if(emergencyServiceTypeCREDIT) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read emergencyServiceType == EmergencyServiceType.CREDIT ? @string/consumption_emergency_credits_title : @string/consumption_emergency_bundles_title
                emergencyServiceTypeTvServiceNameAndroidStringConsumptionEmergencyCreditsTitleTvServiceNameResourcesGetStringRString = ((emergencyServiceTypeCREDIT) ? (tvServiceName.getResources().getString(R.string.consumption_emergency_credits_title)) : (tvServiceName.getResources().getString(R.string.consumption_emergency_bundles_title)));
                // read emergencyServiceType == EmergencyServiceType.CREDIT ? @string/consumption_emergency_credit_terms : @string/consumption_emergency_bundle_terms
                emergencyServiceTypeCREDITRStringConsumptionEmergencyCreditTermsTvTermsResourcesGetStringRStringTvTermsResourcesGetStringRStringConsumptionEmergencyBundleTerms = ((emergencyServiceTypeCREDIT) ? (tvTerms.getResources().getString(R.string.consumption_emergency_credit_terms)) : (tvTerms.getResources().getString(R.string.consumption_emergency_bundle_terms)));
            // The second title variable takes the chosen title, so the setText call below gets the
            // CREDIT or non-CREDIT string from one place.
            emergencyServiceTypeTvServiceNameAndroidStringConsumptionEmergencyBundlesTitleTvServiceNameResourcesGetStringRString = emergencyServiceTypeTvServiceNameAndroidStringConsumptionEmergencyCreditsTitleTvServiceNameResourcesGetStringRString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, emergencyServiceTypeTvServiceNameAndroidStringConsumptionEmergencyBundlesTitleTvServiceNameResourcesGetStringRString);
            // The terms text goes through the app's HTML adapter rather than the plain setText
            // used for the title.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvTerms, emergencyServiceTypeCREDITRStringConsumptionEmergencyCreditTermsTvTermsResourcesGetStringRStringTvTermsResourcesGetStringRStringConsumptionEmergencyBundleTerms, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emergencyServiceType
        flag 1 (0x2L): null
    flag mapping end*/
}
