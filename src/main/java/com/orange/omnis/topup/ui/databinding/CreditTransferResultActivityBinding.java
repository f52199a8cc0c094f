/*
 * Declares the typed binding for the credit_transfer_result_activity layout. Its static inflate
 * and bind methods produce an instance whose final fields hold the layout's views, and the view
 * model being displayed sits in a bindable field. Every factory method reaches ViewDataBinding
 * with the same layout resource. The shorter overloads only add DataBindingUtil's default binding
 * component. setViewModel is abstract, so the subclass decides how a new view model leads to
 * rebinding.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.R;
import com.orange.omnis.topup.viewmodel.TopupResultViewModel;
import com.orange.omnis.ui.component.ActionResultLayout;

public abstract class CreditTransferResultActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can keep these references
   * for as long as the binding lives.
   */
  @NonNull
  public final ActionResultLayout arlResult;

  @NonNull
  public final ImageView ivBeneficiaryPhoto;

  @NonNull
  public final ConstraintLayout lBeneficiary;

  @NonNull
  public final LinearLayout lBeneficiaryInfo;

  @NonNull
  public final ConstraintLayout lSenderSection;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBeneficiaryTitle;

  @NonNull
  public final TextView tvDetailsDate;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSenderNumber;

  @NonNull
  public final TextView tvSenderTitle;

  @NonNull
  public final TextView tvTransferredAmount;

  @NonNull
  public final View vBeneficiaryDivider;

  @NonNull
  public final View vSenderDivider;

  /**
   * getViewModel returns this value. It stays null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected TopupResultViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its table of observed fields
   * from it. Several parameters share a type, such as the eight TextViews, so the argument order
   * decides which view lands in which field.
   */
  public CreditTransferResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionResultLayout arlResult, ImageView ivBeneficiaryPhoto,
      ConstraintLayout lBeneficiary, LinearLayout lBeneficiaryInfo,
      ConstraintLayout lSenderSection, TextView tvAccountName, TextView tvAccountNumber,
      TextView tvBeneficiaryTitle, TextView tvDetailsDate, TextView tvResultTitle,
      TextView tvSenderNumber, TextView tvSenderTitle, TextView tvTransferredAmount,
      View vBeneficiaryDivider, View vSenderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlResult = arlResult;
    this.ivBeneficiaryPhoto = ivBeneficiaryPhoto;
    this.lBeneficiary = lBeneficiary;
    this.lBeneficiaryInfo = lBeneficiaryInfo;
    this.lSenderSection = lSenderSection;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBeneficiaryTitle = tvBeneficiaryTitle;
    this.tvDetailsDate = tvDetailsDate;
    this.tvResultTitle = tvResultTitle;
    this.tvSenderNumber = tvSenderNumber;
    this.tvSenderTitle = tvSenderTitle;
    this.tvTransferredAmount = tvTransferredAmount;
    this.vBeneficiaryDivider = vBeneficiaryDivider;
    this.vSenderDivider = vSenderDivider;
  }

  /**
   * The implementation stores the model in mViewModel, which getViewModel then returns. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable TopupResultViewModel viewModel);

  @Nullable
  public TopupResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreditTransferResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditTransferResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditTransferResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with this layout resource,
    // and the result is cast to this binding type.
    return (CreditTransferResultActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.credit_transfer_result_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditTransferResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root null and attachToRoot false, so no parent's layout params are
    // applied.
    return (CreditTransferResultActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.credit_transfer_result_activity, null, false, component);
  }

  public static CreditTransferResultActivityBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditTransferResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreditTransferResultActivityBinding)bind(component, view, R.layout.credit_transfer_result_activity);
  }
}
