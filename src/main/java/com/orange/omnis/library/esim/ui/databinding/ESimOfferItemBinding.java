/*
 * Declares the binding contract for the offer item layout. It holds one public reference per
 * exposed view, including a nested ESimOfferMsisdnBinding for the included layout, plus four
 * bindable variables that subclasses assign through abstract setters. The static inflate and bind
 * helpers supply the e_sim_offer_item layout resource and, where no component is given, the
 * default binding component. They then delegate to ViewDataBinding and return the result typed as
 * this class. The getters only return whatever the last setter stored.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail;
import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;

public abstract class ESimOfferItemBinding extends ViewDataBinding {
    public final View ivDivider;
    public final View ivDividerBottom;
    public final View ivDividerTop;
    public final ImageView ivIcon;
    public final ConstraintLayout lContent;
    public final ConstraintLayout lHeader;
    public final LinearLayout lOfferPrice;
    public final BalanceValueLayout lPrice;
    /**
     * This member is a binding, not a view; callers reach its root view through getRoot.
     */
    public final ESimOfferMsisdnBinding layoutESimMsisdn;
    public final RadioButton rbRadioButton;
    public final RecyclerView rvCharacteristics;
    public final TextView tvDescription;
    public final TextView tvNameTitle;
    public final TextView tvTariff;
    public final TextView tvViewMore;
    /**
     * Protected so the implementing setters can write them; the Boolean fields may hold null until
     * set.
     */
    @Bindable
    protected Boolean mCharacteristicsAvailable;
    @Bindable
    protected SubscriptionOfferDetail mOffer;
    @Bindable
    protected QuantityFormatter mQuantityFormatter;
    @Bindable
    protected Boolean mShouldDisplayMsisdnSelector;

    /**
     * _localFieldCount is the number of observed fields the superclass tracks; the view arguments
     * are stored as given, in the order the subclass casts them from the bindings array.
     */
    public ESimOfferItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View ivDivider, View ivDividerBottom, View ivDividerTop,
            ImageView ivIcon, ConstraintLayout lContent, ConstraintLayout lHeader,
            LinearLayout lOfferPrice, BalanceValueLayout lPrice, ESimOfferMsisdnBinding layoutESimMsisdn,
            RadioButton rbRadioButton, RecyclerView rvCharacteristics, TextView tvDescription,
            TextView tvNameTitle, TextView tvTariff, TextView tvViewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDivider = ivDivider;
        this.ivDividerBottom = ivDividerBottom;
        this.ivDividerTop = ivDividerTop;
        this.ivIcon = ivIcon;
        this.lContent = lContent;
        this.lHeader = lHeader;
        this.lOfferPrice = lOfferPrice;
        this.lPrice = lPrice;
        this.layoutESimMsisdn = layoutESimMsisdn;
        this.rbRadioButton = rbRadioButton;
        this.rvCharacteristics = rvCharacteristics;
        this.tvDescription = tvDescription;
        this.tvNameTitle = tvNameTitle;
        this.tvTariff = tvTariff;
        this.tvViewMore = tvViewMore;
    }

    /**
     * Uses the default binding component, then goes through the deprecated overload that takes an
     * explicit component.
     */
    public static ESimOfferItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ESimOfferItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ESimOfferItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object _bindingComponent) {
        // inflateInternal inflates R.layout.e_sim_offer_item under the given parent and returns
        // its binding, cast through the type argument.
        return ViewDataBinding.<ESimOfferItemBinding>inflateInternal(inflater, R.layout.e_sim_offer_item, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ESimOfferItemBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not attached to any
        // hierarchy.
        return ViewDataBinding.<ESimOfferItemBinding>inflateInternal(inflater, R.layout.e_sim_offer_item, null, false, _bindingComponent);
    }

    public static ESimOfferItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ESimOfferItemBinding bind(View view,
            Object _bindingComponent) {
        // Casts the generic ViewDataBinding.bind result for this layout to this type.
        return (ESimOfferItemBinding)bind(_bindingComponent, view, R.layout.e_sim_offer_item);
    }

    /**
     * Returns the stored Boolean object, which is null until setCharacteristicsAvailable is
     * called.
     */
    public Boolean getCharacteristicsAvailable() {
        return mCharacteristicsAvailable;
    }

    public abstract void setCharacteristicsAvailable(Boolean CharacteristicsAvailable);

    public SubscriptionOfferDetail getOffer() {
        return mOffer;
    }

    public abstract void setOffer(SubscriptionOfferDetail Offer);

    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    /**
     * In ESimOfferItemBindingImpl this setter only stores the value, unlike the other three
     * setters, which also request a rebind.
     */
    public abstract void setQuantityFormatter(QuantityFormatter QuantityFormatter);

    public Boolean getShouldDisplayMsisdnSelector() {
        return mShouldDisplayMsisdnSelector;
    }

    public abstract void setShouldDisplayMsisdnSelector(Boolean ShouldDisplayMsisdnSelector);
}
