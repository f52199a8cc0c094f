/*
 * Declares the views of the plan subscription bottom sheet and its two bindable variables, a
 * quantity formatter and the subscription view model. The views are exposed as final fields,
 * including a nested binding for the plan header. A concrete subclass implements the variable
 * setters and the binding logic. The static factories pass this layout id to ViewDataBinding; the
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.changemyplan.ui.R;
import com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionViewModel;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class ChangemyplanPlanSubscriptionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  /**
   * The included plan header is held as its own binding object, not as a plain view, so its views
   * and variables are reached through it.
   */
  @NonNull
  public final ChangemyplanPlanHeaderViewBinding iPlanHeader;

  @NonNull
  public final ConstraintLayout lActivation;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout lPayment;

  @NonNull
  public final FrameLayout lPlanHeaderContainer;

  @NonNull
  public final LinearLayout lTermsAndConditions;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final BalanceValueLayout lTotalPrice;

  @NonNull
  public final TextView tvActivationDate;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvByClicking;

  @NonNull
  public final TextView tvEmergencyTotalTitle;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPlanMsisdn;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View vActivationDivider;

  @NonNull
  public final View vDividerTotal;

  @NonNull
  public final View vPaymentDivider;

  /**
   * Written only by the subclass setters; the getters below just return whatever was last stored,
   * null until set.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  @Bindable
  protected ChangeMyPlanPlanSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the superclass sizes
   * its listener slots from it.
   */
  public ChangemyplanPlanSubscriptionBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm,
      ChangemyplanPlanHeaderViewBinding iPlanHeader, ConstraintLayout lActivation,
      LoadingLayout lLoading, ConstraintLayout lPayment, FrameLayout lPlanHeaderContainer,
      LinearLayout lTermsAndConditions, LinearLayout lTotal, BalanceValueLayout lTotalPrice,
      TextView tvActivationDate, TextView tvActivationTitle, TextView tvByClicking,
      TextView tvEmergencyTotalTitle, TextView tvPaymentTitle, TextView tvPlanMsisdn,
      TextView tvRecharge, TextView tvTerms, View vActivationDivider, View vDividerTotal,
      View vPaymentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.iPlanHeader = iPlanHeader;
    this.lActivation = lActivation;
    this.lLoading = lLoading;
    this.lPayment = lPayment;
    this.lPlanHeaderContainer = lPlanHeaderContainer;
    this.lTermsAndConditions = lTermsAndConditions;
    this.lTotal = lTotal;
    this.lTotalPrice = lTotalPrice;
    this.tvActivationDate = tvActivationDate;
    this.tvActivationTitle = tvActivationTitle;
    this.tvByClicking = tvByClicking;
    this.tvEmergencyTotalTitle = tvEmergencyTotalTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvRecharge = tvRecharge;
    this.tvTerms = tvTerms;
    this.vActivationDivider = vActivationDivider;
    this.vDividerTotal = vDividerTotal;
    this.vPaymentDivider = vPaymentDivider;
  }

  /**
   * The implementation decides whether setting this marks views dirty and schedules a rebind.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  /**
   * Setting the view model is expected to be how the subclass gains the data it binds to the
   * sheet.
   */
  public abstract void setViewModel(@Nullable ChangeMyPlanPlanSubscriptionViewModel viewModel);

  @Nullable
  public ChangeMyPlanPlanSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangemyplanPlanSubscriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates exactly like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangemyplanPlanSubscriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangemyplanPlanSubscriptionBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangemyplanPlanSubscriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its data binding typed as this class;
    // the layout must be a data binding layout for a binding to exist.
    return ViewDataBinding.<ChangemyplanPlanSubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.changemyplan_plan_subscription_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangemyplanPlanSubscriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent, so root layout params are not generated.
    return ViewDataBinding.<ChangemyplanPlanSubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.changemyplan_plan_subscription_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChangemyplanPlanSubscriptionBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view with this layout id; the view is expected to be the root of
    // this bottom sheet layout for the cast to hold.
    return (ChangemyplanPlanSubscriptionBottomsheetBinding)bind(component, view, R.layout.changemyplan_plan_subscription_bottomsheet);
  }
}
