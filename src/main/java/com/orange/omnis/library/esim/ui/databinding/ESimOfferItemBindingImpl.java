/*
 * Implements the offer item binding. It pushes an offer's name, price name and price visibility
 * into the views, along with the visibility of the divider lines and the characteristics list and
 * the visibility of the nested ESimOfferMsisdnBinding root. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, updates only the views whose
 * inputs changed, then always runs the nested binding's own pass. The nested binding also follows
 * this one for invalidation, pending checks and lifecycle owner, and is handled as local field 0
 * in onFieldChange.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.domain.Quantity;
import com.orange.omnis.library.esim.domain.model.ProductOfferingPrice;
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail;
import com.orange.omnis.library.esim.ui.BR;
import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class ESimOfferItemBindingImpl extends ESimOfferItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the include whose parent is slot 3, the container mboundView3, places the
        // e_sim_offer_msisdn layout's binding in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3
            , new String[] {"e_sim_offer_msisdn"}
            , new int[] {9}
            , new int[] {com.orange.omnis.library.esim.ui.R.layout.e_sim_offer_msisdn});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id take slots 10 to 15.
        sViewsWithIds.put(R.id.l_header, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.rb_radio_button, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.tv_view_more, 14);
        sViewsWithIds.put(R.id.l_price, 15);
    }
    /**
     * Container of the included layout, taken from slot 3; it only has its tag cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ESimOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ESimOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the nested binding, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[15]
            , (com.orange.omnis.library.esim.ui.databinding.ESimOfferMsisdnBinding) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.ivDivider.setTag(null);
        this.ivDividerBottom.setTag(null);
        this.ivDividerTop.setTag(null);
        this.lContent.setTag(null);
        this.lOfferPrice.setTag(null);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.layoutESimMsisdn);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvCharacteristics.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvTariff.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it is inside each of the masks 0x22, 0x24 and
                // 0x28, so the next pass runs every branch, and the nested binding is invalidated
                // as well.
                mDirtyFlags = 0x20L;
        }
        layoutESimMsisdn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, since executeBindings flushes it.
        if (layoutESimMsisdn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type fails at its cast with a
        // ClassCastException.
        if (BR.offer == variableId) {
            setOffer((com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail) variable);
        }
        else if (BR.characteristicsAvailable == variableId) {
            setCharacteristicsAvailable((java.lang.Boolean) variable);
        }
        else if (BR.shouldDisplayMsisdnSelector == variableId) {
            setShouldDisplayMsisdnSelector((java.lang.Boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Bit layout: 0x1 nested binding changed, 0x2 offer, 0x4 characteristicsAvailable, 0x8
            // shouldDisplayMsisdnSelector, 0x20 full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }
    @Override
    public void setCharacteristicsAvailable(java.lang.Boolean CharacteristicsAvailable) {
        this.mCharacteristicsAvailable = CharacteristicsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.characteristicsAvailable);
        super.requestRebind();
    }
    @Override
    public void setShouldDisplayMsisdnSelector(java.lang.Boolean ShouldDisplayMsisdnSelector) {
        this.mShouldDisplayMsisdnSelector = ShouldDisplayMsisdnSelector;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shouldDisplayMsisdnSelector);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(QuantityFormatter QuantityFormatter) {
        // Only stores the formatter, with no dirty bit, notification or rebind, and
        // executeBindings never reads it, so a new formatter changes no view.
        this.mQuantityFormatter = QuantityFormatter;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle owner as this one.
        layoutESimMsisdn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutESimMsisdn((com.orange.omnis.library.esim.ui.databinding.ESimOfferMsisdnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutESimMsisdn(com.orange.omnis.library.esim.ui.databinding.ESimOfferMsisdnBinding LayoutESimMsisdn, int fieldId) {
        // Only a BR._all change sets 0x1. No mask in executeBindings contains 0x1, so the
        // resulting pass updates no view of its own and only flushes the nested binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionOfferDetail offer = mOffer;
        java.lang.Boolean characteristicsAvailable = mCharacteristicsAvailable;
        java.lang.Boolean shouldDisplayMsisdnSelector = mShouldDisplayMsisdnSelector;
        ProductOfferingPrice offerGetProductOfferingPrice = null;
        Quantity offerGetProductOfferingPriceQuantity = null;
        java.lang.String offerName = null;
        java.lang.String offerGetProductOfferingPriceName = null;
        boolean offerPriceQuantityPositive = false;
        boolean characteristicsAvailableBoolean = false;
        boolean shouldDisplayMsisdnSelectorBoolean = false;

        // Mask 0x22 means the offer changed or a full refresh; a null offer or null price leaves
        // the name strings and the quantity null.
        if ((dirtyFlags & 0x22L) != 0) {
            if (offer != null) {
                offerGetProductOfferingPrice = offer.getProductOfferingPrice();
                offerName = offer.getName();
            }
            if (offerGetProductOfferingPrice != null) {
                offerGetProductOfferingPriceQuantity = offerGetProductOfferingPrice.getQuantity();
                offerGetProductOfferingPriceName = offerGetProductOfferingPrice.getName();
            }
            // the price block is shown only for a positive amount
            offerPriceQuantityPositive = (offerGetProductOfferingPriceQuantity != null ? offerGetProductOfferingPriceQuantity.getValue() : 0.0) > 0.0;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // A null Boolean unboxes to false, which hides all three dividers and the
                // characteristics list together.
                characteristicsAvailableBoolean = ViewDataBinding.safeUnbox(characteristicsAvailable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                shouldDisplayMsisdnSelectorBoolean = ViewDataBinding.safeUnbox(shouldDisplayMsisdnSelector);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.changeVisibility(this.ivDivider, characteristicsAvailableBoolean);
            ViewBindingAdapter.changeVisibility(this.ivDividerBottom, characteristicsAvailableBoolean);
            ViewBindingAdapter.changeVisibility(this.ivDividerTop, characteristicsAvailableBoolean);
            ViewBindingAdapter.changeVisibility(this.rvCharacteristics, characteristicsAvailableBoolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Texts are set even when the price block is hidden, so tvTariff may hold null text.
            ViewBindingAdapter.changeVisibility(this.lOfferPrice, offerPriceQuantityPositive);
            TextViewBindingAdapter.setText(this.tvNameTitle, offerName);
            TextViewBindingAdapter.setText(this.tvTariff, offerGetProductOfferingPriceName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The nested layout's visibility is set from here through its root view, not inside
            // the nested binding.
            ViewBindingAdapter.changeVisibility(this.layoutESimMsisdn.getRoot(), shouldDisplayMsisdnSelectorBoolean);
        }
        // Runs on every pass, so the nested binding's pending work is flushed even when none of
        // this binding's masks matched.
        executeBindingsOn(layoutESimMsisdn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
