/*
 * Holds typed references to the views of the credit card confirmation bottom sheet layout and
 * offers the usual ways to get them. The inflate overloads build a new view tree from that layout,
 * and the bind overloads attach to a tree already inflated from it. Every route goes through
 * ViewDataBinding, which returns a concrete subclass whose constructor fills these fields. The
 * fields are final, so they are set once and stay the same for the life of the binding. No
 * bindable variable is declared, so only views are exposed and no data flows into them.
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

import com.orange.omnis.topup.ui.R;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.IconLayout;

public abstract class CreditCardConfirmBottomSheetBinding extends ViewDataBinding {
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
  public final LinearLayout lActivationDate;

  @NonNull
  public final ConstraintLayout lBeneficiarySection;

  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvOptionTotalTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vActivationDivider;

  @NonNull
  public final View vDividerTotal;

  /**
   * Called by the concrete subclass with views it has already looked up in the inflated tree. The
   * views are assigned by position, so the argument order must match the subclass's call exactly;
   * a swap would put a view in the wrong field.
   */
  public CreditCardConfirmBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm, BalanceValueLayout bvlAmount,
      IconLayout ilIcon, ImageView ivBeneficiaryPhoto, LinearLayout lActivationDate,
      ConstraintLayout lBeneficiarySection, ConstraintLayout lHeader, LinearLayout lTotal,
      TextView tvAccountName, TextView tvAccountNumber, TextView tvActivationTitle,
      TextView tvOptionTotalTitle, TextView tvTitle, View vActivationDivider, View vDividerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.bvlAmount = bvlAmount;
    this.ilIcon = ilIcon;
    this.ivBeneficiaryPhoto = ivBeneficiaryPhoto;
    this.lActivationDate = lActivationDate;
    this.lBeneficiarySection = lBeneficiarySection;
    this.lHeader = lHeader;
    this.lTotal = lTotal;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActivationTitle = tvActivationTitle;
    this.tvOptionTotalTitle = tvOptionTotalTitle;
    this.tvTitle = tvTitle;
    this.vActivationDivider = vActivationDivider;
    this.vDividerTotal = vDividerTotal;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. With attachToRoot true the new tree
   * is added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static CreditCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditCardConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.credit_card_confirm_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static CreditCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditCardConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.credit_card_confirm_bottom_sheet, null, false, component);
  }

  /**
   * The view must come from this same layout, because its layout id is what the library uses to
   * build the matching subclass. The result is then cast to this type.
   */
  public static CreditCardConfirmBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardConfirmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreditCardConfirmBottomSheetBinding)bind(component, view, R.layout.credit_card_confirm_bottom_sheet);
  }
}
