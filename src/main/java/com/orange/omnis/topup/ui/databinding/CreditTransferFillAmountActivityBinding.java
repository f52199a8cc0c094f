/*
 * Holds typed references to the views of the credit-transfer fill-amount screen, plus a bindable
 * TopupViewModel variable, and offers static helpers to inflate the
 * credit_transfer_fill_amount_activity layout or bind an existing view. A subclass passes the
 * found views to the constructor and implements setViewModel; getViewModel returns whatever was
 * last stored in mViewModel. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated forms that take one.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;

/**
 * Abstract so that a subclass supplies the view lookup and decides what setting the view model
 * triggers.
 */
public abstract class CreditTransferFillAmountActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button btContinue;
    @NonNull
    public final IconLayout ilIcon;
    @NonNull
    public final ErrorLayout lBalanceInfo;
    @NonNull
    public final LoadingLayout lLoading;
    @NonNull
    public final ErrorLayout lMaxAmountInfo;
    @NonNull
    public final RelativeLayout rlFillAmount;
    @NonNull
    public final TextInputEditText tietCreditTransferFillAmount;
    @NonNull
    public final ConstraintLayout transferContent;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvCreditCardFillAmountCurrency;
    @NonNull
    public final TextView tvInfo;
    @Bindable
    protected com.orange.omnis.topup.viewmodel.TopupViewModel mViewModel;

    /**
     * A subclass must pass views in this exact order. The two ErrorLayouts, lBalanceInfo and
     * lMaxAmountInfo, and the three TextViews share types, so a swap would still compile.
     */
    public CreditTransferFillAmountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btContinue
        , IconLayout ilIcon
        , ErrorLayout lBalanceInfo
        , LoadingLayout lLoading
        , ErrorLayout lMaxAmountInfo
        , RelativeLayout rlFillAmount
        , TextInputEditText tietCreditTransferFillAmount
        , ConstraintLayout transferContent
        , TextView tvAmountTitle
        , TextView tvCreditCardFillAmountCurrency
        , TextView tvInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btContinue = btContinue;
        this.ilIcon = ilIcon;
        this.lBalanceInfo = lBalanceInfo;
        this.lLoading = lLoading;
        this.lMaxAmountInfo = lMaxAmountInfo;
        this.rlFillAmount = rlFillAmount;
        this.tietCreditTransferFillAmount = tietCreditTransferFillAmount;
        this.transferContent = transferContent;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCreditCardFillAmountCurrency = tvCreditCardFillAmountCurrency;
        this.tvInfo = tvInfo;
    }
    /**
     * Each subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.orange.omnis.topup.viewmodel.TopupViewModel viewModel);
    @Nullable
    public com.orange.omnis.topup.viewmodel.TopupViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; root may be null only when attachToRoot is false.
     */
    @NonNull
    public static CreditTransferFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditTransferFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated credit_transfer_fill_amount_activity layout.
     */
    @NonNull
    public static CreditTransferFillAmountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept because the short overloads delegate here.
     */
    @Deprecated
    @NonNull
    public static CreditTransferFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding registered for it, typed
        // as this class.
        return ViewDataBinding.<CreditTransferFillAmountActivityBinding>inflateInternal(inflater, com.orange.omnis.topup.ui.R.layout.credit_transfer_fill_amount_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreditTransferFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreditTransferFillAmountActivityBinding>inflateInternal(inflater, com.orange.omnis.topup.ui.R.layout.credit_transfer_fill_amount_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CreditTransferFillAmountActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the runtime picks the matching binding implementation.
        return (CreditTransferFillAmountActivityBinding)bind(component, view, com.orange.omnis.topup.ui.R.layout.credit_transfer_fill_amount_activity);
    }
}
