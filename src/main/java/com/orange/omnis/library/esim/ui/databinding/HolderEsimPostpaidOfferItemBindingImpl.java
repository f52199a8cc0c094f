/*
 * Binds a SubscriptionOfferDetail and two Boolean switches to the offer card, with an included
 * msisdn binding driven alongside. Each setter ORs its own bit into mDirtyFlags under a lock and
 * requests a rebind. executeBindings takes and clears the bits, then refreshes only the groups
 * whose bits are set: name, tariff and price visibility from the offer, four characteristic views
 * from characteristicsAvailable, and the included root from shouldDisplayMsisdnSelector.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * included binding so the two stay in step.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.BR;
import com.orange.omnis.library.esim.ui.R;

public class HolderEsimPostpaidOfferItemBindingImpl extends HolderEsimPostpaidOfferItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the included e_sim_offer_msisdn layout sits inside the view at slot 3,
        // and its binding is stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3
            , new String[] {"e_sim_offer_msisdn"}
            , new int[] {9}
            , new int[] {R.layout.e_sim_offer_msisdn});
        // Views that have ids but no expressions are found by id and placed at slots 10 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_header, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.rb_radio_button, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.tv_view_more, 14);
        sViewsWithIds.put(R.id.l_price, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public HolderEsimPostpaidOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root lContent is slot 0, views with expressions take slots 1 to 8, the include takes
        // 9, and the id-only views take 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HolderEsimPostpaidOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, watched as local field 0.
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
        // Registers the included binding as a child, so its changes come back here through
        // onFieldChange.
        setContainedBinding(this.layoutESimMsisdn);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvCharacteristics.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvTariff.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and this call replaces it with 0x20, which matches
        // the 0x22, 0x24 and 0x28 masks, so the first pass refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; offer uses 0x2, characteristicsAvailable 0x4,
                // shouldDisplayMsisdnSelector 0x8 and the included layout 0x1.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full refresh leaves none of its views stale.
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
        // Work pending in the included binding counts as pending here as well.
        if (layoutESimMsisdn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offer);
        // The bit is OR-ed in, so repeated sets before the next pass merge into one rebind.
        super.requestRebind();
    }

    @Override
    public void setCharacteristicsAvailable(@Nullable java.lang.Boolean CharacteristicsAvailable) {
        this.mCharacteristicsAvailable = CharacteristicsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.characteristicsAvailable);
        super.requestRebind();
    }

    @Override
    public void setShouldDisplayMsisdnSelector(@Nullable java.lang.Boolean ShouldDisplayMsisdnSelector) {
        this.mShouldDisplayMsisdnSelector = ShouldDisplayMsisdnSelector;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shouldDisplayMsisdnSelector);
        super.requestRebind();
    }

    // quantityFormatter is not used by any binding expression, so no rebind is requested
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included msisdn binding registered in the constructor.
                return onChangeLayoutESimMsisdn((com.orange.omnis.library.esim.ui.databinding.ESimOfferMsisdnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutESimMsisdn(com.orange.omnis.library.esim.ui.databinding.ESimOfferMsisdnBinding LayoutESimMsisdn, int fieldId) {
        // Only a whole-binding change is recorded, as bit 0x1; any other field id from the child
        // is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that it observes with the same lifecycle as this
        // binding.
        layoutESimMsisdn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so a setter that runs concurrently schedules a new
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, which keeps the pass consistent if the fields change
        // meanwhile.
        com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail offer = mOffer;
        java.lang.Boolean characteristicsAvailable = mCharacteristicsAvailable;
        java.lang.Boolean shouldDisplayMsisdnSelector = mShouldDisplayMsisdnSelector;
        boolean characteristicsAvailableBoolean = false;
        java.lang.String offerName = null;
        java.lang.String offerProductOfferingPriceName = null;
        double offerProductOfferingPriceQuantityDouble = 0.0;
        com.orange.omnis.domain.Quantity offerProductOfferingPriceQuantity = null;
        boolean offerProductOfferingPriceQuantityDoubleGt0 = false;
        com.orange.omnis.library.esim.domain.model.ProductOfferingPrice offerProductOfferingPrice = null;
        boolean shouldDisplayMsisdnSelectorBoolean = false;

        // Bit 0x1 alone, set by the included layout, matches none of these masks, so such a pass
        // reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x22L) != 0) {



                // A null anywhere along offer, productOfferingPrice and quantity leaves the
                // defaults: null texts and a value of 0.0.
                if (offer != null) {
                    // read offer.name
                    offerName = offer.getName();
                    // read offer.productOfferingPrice
                    offerProductOfferingPrice = offer.getProductOfferingPrice();
                }


                if (offerProductOfferingPrice != null) {
                    // read offer.productOfferingPrice.quantity
                    offerProductOfferingPriceQuantity = offerProductOfferingPrice.getQuantity();
                    // read offer.productOfferingPrice.name
                    offerProductOfferingPriceName = offerProductOfferingPrice.getName();
                }


                // Example: a value of 12.5 makes the price block's flag true, while 0.0, a
                // negative value or a missing price gives false.
                if (offerProductOfferingPriceQuantity != null) {
                    // read offer.productOfferingPrice.quantity.value
                    offerProductOfferingPriceQuantityDouble = offerProductOfferingPriceQuantity.getValue();
                }


                // read offer.productOfferingPrice.quantity.value > 0
                offerProductOfferingPriceQuantityDoubleGt0 = (offerProductOfferingPriceQuantityDouble) > (0);
        }

        // safeUnbox turns a null Boolean into false, so an unset switch counts as false.
        if ((dirtyFlags & 0x24L) != 0) {


                // read safeUnbox(characteristicsAvailable)
                characteristicsAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(characteristicsAvailable);
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // read safeUnbox(shouldDisplayMsisdnSelector)
                shouldDisplayMsisdnSelectorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(shouldDisplayMsisdnSelector);
        }
        // One flag drives the three dividers and the list, so all four change together.
        if ((dirtyFlags & 0x24L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivDivider, characteristicsAvailableBoolean);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivDividerBottom, characteristicsAvailableBoolean);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivDividerTop, characteristicsAvailableBoolean);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvCharacteristics, characteristicsAvailableBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility applies to the included layout's root, not to the separate views inside
            // it.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.layoutESimMsisdn.getRoot(), shouldDisplayMsisdnSelectorBoolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lOfferPrice, offerProductOfferingPriceQuantityDoubleGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTitle, offerName);
            // The tariff text comes from the price's name, not from its quantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTariff, offerProductOfferingPriceName);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set here, after this
        // binding's own views are updated.
        executeBindingsOn(layoutESimMsisdn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
