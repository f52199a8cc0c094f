/*
 * Declares the binding contract for the e_sim_offer_msisdn layout, which ESimOfferItemBindingImpl
 * includes as its nested binding. It holds three public text views plus two bindable variables, a
 * ProdSpecCharValueUseItem and a String named mSelectedMsisdn, whose setters subclasses implement.
 * The static inflate and bind helpers work like those of ESimOfferItemBinding but target
 * R.layout.e_sim_offer_msisdn.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.domain.model.ProdSpecCharValueUseItem;
import com.orange.omnis.library.esim.ui.R;

public abstract class ESimOfferMsisdnBinding extends ViewDataBinding {
    public final TextView tvInfo;
    public final TextView tvModify;
    public final TextView tvName;
    @Bindable
    protected ProdSpecCharValueUseItem mProdSpec;
    @Bindable
    protected String mSelectedMsisdn;

    /**
     * Stores the three text views as given; _localFieldCount is passed on to the superclass
     * unchanged.
     */
    public ESimOfferMsisdnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvInfo, TextView tvModify, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
        this.tvModify = tvModify;
        this.tvName = tvName;
    }

    public static ESimOfferMsisdnBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ESimOfferMsisdnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ESimOfferMsisdnBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object _bindingComponent) {
        // Inflates R.layout.e_sim_offer_msisdn under the given parent and returns its binding,
        // cast through the type argument.
        return ViewDataBinding.<ESimOfferMsisdnBinding>inflateInternal(inflater, R.layout.e_sim_offer_msisdn, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ESimOfferMsisdnBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not attached to any
        // hierarchy.
        return ViewDataBinding.<ESimOfferMsisdnBinding>inflateInternal(inflater, R.layout.e_sim_offer_msisdn, null, false, _bindingComponent);
    }

    public static ESimOfferMsisdnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ESimOfferMsisdnBinding bind(View view,
            Object _bindingComponent) {
        return (ESimOfferMsisdnBinding)bind(_bindingComponent, view, R.layout.e_sim_offer_msisdn);
    }

    /**
     * Returns whatever the last setter stored, which is null until setProdSpec is called.
     */
    public ProdSpecCharValueUseItem getProdSpec() {
        return mProdSpec;
    }

    /**
     * Whether a new value triggers a rebind depends on the implementing subclass.
     */
    public abstract void setProdSpec(ProdSpecCharValueUseItem ProdSpec);

    public String getSelectedMsisdn() {
        return mSelectedMsisdn;
    }

    public abstract void setSelectedMsisdn(String SelectedMsisdn);
}
