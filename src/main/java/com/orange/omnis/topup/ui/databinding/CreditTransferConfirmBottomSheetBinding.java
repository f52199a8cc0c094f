/*
 * Holds typed references to the views of the credit-transfer confirm bottom sheet: header, sender
 * and beneficiary sections, a total with an amount, and two buttons. It offers static ways to
 * inflate that layout or bind an existing view as this type. The constructor only stores the views
 * it is given; a subclass decides which inflated view goes into each parameter. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated forms, which call
 * inflateInternal or bind with the credit_transfer_confirm_bottom_sheet layout id. No bindable
 * variable is declared, so any content must be set through the view fields.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.IconLayout;

/**
 * Abstract, so a concrete subclass supplies the view lookup. Every field is final and assigned
 * exactly once, in the constructor.
 */
public abstract class CreditTransferConfirmBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final BalanceValueLayout bvlAmount;
    @NonNull
    public final IconLayout ilIcon;
    @NonNull
    public final ImageView ivBeneficiaryPhoto;
    @NonNull
    public final LinearLayout lBeneficiaryDate;
    @NonNull
    public final ConstraintLayout lBeneficiarySection;
    @NonNull
    public final ConstraintLayout lHeader;
    @NonNull
    public final ConstraintLayout lSenderSection;
    @NonNull
    public final LinearLayout lTotal;
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvAccountNumber;
    @NonNull
    public final TextView tvBeneficiaryTitle;
    @NonNull
    public final TextView tvOptionTotalTitle;
    @NonNull
    public final TextView tvSenderNumber;
    @NonNull
    public final TextView tvSenderTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBeneficiaryDivider;
    @NonNull
    public final View vDividerTotal;
    @NonNull
    public final View vSenderDivider;

    /**
     * The parameters follow the fields' alphabetical order, and a subclass must pass views in that
     * same order. With seven TextViews, three ConstraintLayouts, three Views, two Buttons and two
     * LinearLayouts sharing types, a swapped argument would still compile. _localFieldCount sets
     * how many observable slots the base class reserves.
     */
    public CreditTransferConfirmBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btCancel
        , Button btConfirm
        , BalanceValueLayout bvlAmount
        , IconLayout ilIcon
        , ImageView ivBeneficiaryPhoto
        , LinearLayout lBeneficiaryDate
        , ConstraintLayout lBeneficiarySection
        , ConstraintLayout lHeader
        , ConstraintLayout lSenderSection
        , LinearLayout lTotal
        , TextView tvAccountName
        , TextView tvAccountNumber
        , TextView tvBeneficiaryTitle
        , TextView tvOptionTotalTitle
        , TextView tvSenderNumber
        , TextView tvSenderTitle
        , TextView tvTitle
        , View vBeneficiaryDivider
        , View vDividerTotal
        , View vSenderDivider
    ) {
        // Java requires the super call first, and the base class keeps the component and the root
        // view before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.bvlAmount = bvlAmount;
        this.ilIcon = ilIcon;
        this.ivBeneficiaryPhoto = ivBeneficiaryPhoto;
        this.lBeneficiaryDate = lBeneficiaryDate;
        this.lBeneficiarySection = lBeneficiarySection;
        this.lHeader = lHeader;
        this.lSenderSection = lSenderSection;
        this.lTotal = lTotal;
        this.tvAccountName = tvAccountName;
        this.tvAccountNumber = tvAccountNumber;
        this.tvBeneficiaryTitle = tvBeneficiaryTitle;
        this.tvOptionTotalTitle = tvOptionTotalTitle;
        this.tvSenderNumber = tvSenderNumber;
        this.tvSenderTitle = tvSenderTitle;
        this.tvTitle = tvTitle;
        this.vBeneficiaryDivider = vBeneficiaryDivider;
        this.vDividerTotal = vDividerTotal;
        this.vSenderDivider = vSenderDivider;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; a null root is usable only
     * with attachToRoot false, as LayoutInflater requires.
     */
    @NonNull
    public static CreditTransferConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Never attaches: forwards to the overload that passes a null root and false.
     */
    @NonNull
    public static CreditTransferConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated credit_transfer_confirm_bottom_sheet layout for the
     * lookup to find this binding type.
     */
    @NonNull
    public static CreditTransferConfirmBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still needed because the short overloads above delegate to these deprecated forms.
     */
    @Deprecated
    @NonNull
    public static CreditTransferConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through the data binding runtime and returns the
        // binding registered for it, typed as this class.
        return ViewDataBinding.<CreditTransferConfirmBottomSheetBinding>inflateInternal(inflater, com.orange.omnis.topup.ui.R.layout.credit_transfer_confirm_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreditTransferConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreditTransferConfirmBottomSheetBinding>inflateInternal(inflater, com.orange.omnis.topup.ui.R.layout.credit_transfer_confirm_bottom_sheet, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CreditTransferConfirmBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the runtime chooses the matching binding implementation for
        // the view.
        return (CreditTransferConfirmBottomSheetBinding)bind(component, view, com.orange.omnis.topup.ui.R.layout.credit_transfer_confirm_bottom_sheet);
    }
}
