/*
 * Gives typed, final references to the fourteen views of the
 * e_sim_confirmation_bottom_sheet_dialog layout for the data binding library. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * library then returns the matching ESimConfirmationBottomSheetDialogBindingImpl, whose
 * constructor fills the fields. The overloads that are not deprecated pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
 */
package com.orange.omnis.library.esim.ui.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.component.BalanceValueLayout;

/**
 * Abstract, so instances come only from the factories below. It declares no bindable variables, so
 * the view fields are all it exposes.
 */
public abstract class ESimConfirmationBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivMsisdnIcon;

  @NonNull
  public final ImageView ivSubscriptionIcon;

  @NonNull
  public final LinearLayout lDetails;

  @NonNull
  public final ConstraintLayout lMsisdnOffer;

  @NonNull
  public final BalanceValueLayout lPrice;

  @NonNull
  public final ConstraintLayout lSubscriptionOffer;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final RecyclerView rvAquisition;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvMsisdnTitle;

  @NonNull
  public final TextView tvOptionTotalTitle;

  @NonNull
  public final TextView tvSubscriptionTitle;

  @NonNull
  public final TextView tvSummary;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track,
   * and the implementation passes 0. The views arrive already found and cast.
   */
  public ESimConfirmationBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView ivMsisdnIcon, ImageView ivSubscriptionIcon,
      LinearLayout lDetails, ConstraintLayout lMsisdnOffer, BalanceValueLayout lPrice,
      ConstraintLayout lSubscriptionOffer, LinearLayout lTotal, RecyclerView rvAquisition,
      TextView tvMsisdn, TextView tvMsisdnTitle, TextView tvOptionTotalTitle,
      TextView tvSubscriptionTitle, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivMsisdnIcon = ivMsisdnIcon;
    this.ivSubscriptionIcon = ivSubscriptionIcon;
    this.lDetails = lDetails;
    this.lMsisdnOffer = lMsisdnOffer;
    this.lPrice = lPrice;
    this.lSubscriptionOffer = lSubscriptionOffer;
    this.lTotal = lTotal;
    this.rvAquisition = rvAquisition;
    this.tvMsisdn = tvMsisdn;
    this.tvMsisdnTitle = tvMsisdnTitle;
    this.tvOptionTotalTitle = tvOptionTotalTitle;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static ESimConfirmationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ESimConfirmationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESimConfirmationBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding attached
    // to the new root view.
    return ViewDataBinding.<ESimConfirmationBottomSheetDialogBinding>inflateInternal(inflater, R.layout.e_sim_confirmation_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ESimConfirmationBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ESimConfirmationBottomSheetDialogBinding>inflateInternal(inflater, R.layout.e_sim_confirmation_bottom_sheet_dialog, null, false, component);
  }

  public static ESimConfirmationBottomSheetDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ESimConfirmationBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type for
    // the given layout id.
    return (ESimConfirmationBottomSheetDialogBinding)bind(component, view, R.layout.e_sim_confirmation_bottom_sheet_dialog);
  }
}
