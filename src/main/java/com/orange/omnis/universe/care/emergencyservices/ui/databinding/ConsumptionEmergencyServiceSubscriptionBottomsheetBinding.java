/*
 * Declares the abstract data-binding class for the
 * consumption_emergency_service_subscription_bottomsheet layout. It exposes the layout's views as
 * final public fields and keeps three bindable variables: an EmergencyService, a QuantityFormatter
 * and a ConsumptionEmergencyServiceViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component argument supply DataBindingUtil.getDefaultComponent(). The getters here read
 * the variables back, while the setters are abstract, so a concrete subclass decides how a new
 * value reaches the views.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService;
import com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

public abstract class ConsumptionEmergencyServiceSubscriptionBottomsheetBinding extends ViewDataBinding {
  public final Barrier bBarrier;

  public final Button btCancel;

  public final Button btConfirm;

  public final Guideline guideline2;

  public final ConstraintLayout lBundleContent;

  public final ConstraintLayout lBundleDetails;

  public final ConstraintLayout lBundleInfo;

  public final ConstraintLayout lFees;

  public final IconLayout lIcon;

  public final ConstraintLayout lPayment;

  public final ConstraintLayout lTariff;

  public final LinearLayout lTotal;

  public final BalanceValueLayout lTotalPrice;

  public final RecyclerView rvFees;

  public final TextView tvEmergencyDate;

  public final TextView tvEmergencyNofees;

  public final TextView tvEmergencyPrice;

  public final TextView tvEmergencyTotalExcludingFees;

  public final TextView tvEmergencyTotalTitle;

  public final TextView tvEmergencyVolume;

  public final TextView tvFeesTitle;

  public final TextView tvPaymentTitle;

  public final TextView tvPlanMsisdn;

  public final TextView tvRecharge;

  public final TextView tvTariffTitle;

  public final View vDividerTariff;

  public final View vDividerTotal;

  public final View vFeesDivider;

  public final View vPaymentDivider;

  @Bindable
  protected EmergencyService mEmergencyService;

  /**
   * Backing field for the quantityFormatter variable. This class only reads it through
   * getQuantityFormatter.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Backing field for the viewModel variable. This class only reads it through getViewModel.
   */
  @Bindable
  protected ConsumptionEmergencyServiceViewModel mViewModel;

  /**
   * The concrete subclass calls this with views it has already resolved from the layout.
   * _bindingComponent and _root go unchanged to ViewDataBinding. _localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass tracks.
   */
  public ConsumptionEmergencyServiceSubscriptionBottomsheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier bBarrier, Button btCancel, Button btConfirm,
      Guideline guideline2, ConstraintLayout lBundleContent, ConstraintLayout lBundleDetails,
      ConstraintLayout lBundleInfo, ConstraintLayout lFees, IconLayout lIcon,
      ConstraintLayout lPayment, ConstraintLayout lTariff, LinearLayout lTotal,
      BalanceValueLayout lTotalPrice, RecyclerView rvFees, TextView tvEmergencyDate,
      TextView tvEmergencyNofees, TextView tvEmergencyPrice, TextView tvEmergencyTotalExcludingFees,
      TextView tvEmergencyTotalTitle, TextView tvEmergencyVolume, TextView tvFeesTitle,
      TextView tvPaymentTitle, TextView tvPlanMsisdn, TextView tvRecharge, TextView tvTariffTitle,
      View vDividerTariff, View vDividerTotal, View vFeesDivider, View vPaymentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBarrier = bBarrier;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.guideline2 = guideline2;
    this.lBundleContent = lBundleContent;
    this.lBundleDetails = lBundleDetails;
    this.lBundleInfo = lBundleInfo;
    this.lFees = lFees;
    this.lIcon = lIcon;
    this.lPayment = lPayment;
    this.lTariff = lTariff;
    this.lTotal = lTotal;
    this.lTotalPrice = lTotalPrice;
    this.rvFees = rvFees;
    this.tvEmergencyDate = tvEmergencyDate;
    this.tvEmergencyNofees = tvEmergencyNofees;
    this.tvEmergencyPrice = tvEmergencyPrice;
    this.tvEmergencyTotalExcludingFees = tvEmergencyTotalExcludingFees;
    this.tvEmergencyTotalTitle = tvEmergencyTotalTitle;
    this.tvEmergencyVolume = tvEmergencyVolume;
    this.tvFeesTitle = tvFeesTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvRecharge = tvRecharge;
    this.tvTariffTitle = tvTariffTitle;
    this.vDividerTariff = vDividerTariff;
    this.vDividerTotal = vDividerTotal;
    this.vFeesDivider = vFeesDivider;
    this.vPaymentDivider = vPaymentDivider;
  }

  /**
   * Abstract, so any effect a new value has on the views lives in the subclass, which stores it in
   * mEmergencyService for the getter below.
   */
  public abstract void setEmergencyService(EmergencyService emergencyService);

  public EmergencyService getEmergencyService() {
    return mEmergencyService;
  }

  public abstract void setQuantityFormatter(QuantityFormatter quantityFormatter);

  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setViewModel(ConsumptionEmergencyServiceViewModel viewModel);

  public ConsumptionEmergencyServiceViewModel getViewModel() {
    return mViewModel;
  }

  public static ConsumptionEmergencyServiceSubscriptionBottomsheetBinding inflate(
      LayoutInflater inflater) {
    // Uses the default component, so the binding's root has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionBottomsheetBinding inflate(
      LayoutInflater inflater, Object component) {
    // Passes a null root and false, so the inflated view gets neither a parent nor layout
    // parameters from one.
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_bottomsheet, null, false, component);
  }

  public static ConsumptionEmergencyServiceSubscriptionBottomsheetBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionBottomsheetBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal both inflates the layout and builds the binding. The explicit type argument
    // fixes the return type to this class.
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_bottomsheet, root, attachToRoot, component);
  }

  public static ConsumptionEmergencyServiceSubscriptionBottomsheetBinding bind(View view) {
    // For a view that is already inflated, such as one found in a hierarchy, this reuses it
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionBottomsheetBinding bind(View view,
      Object component) {
    // Resolves the binding for this view through ViewDataBinding's static bind, keyed by this
    // layout's id. The component is passed through unchanged.
    return (ConsumptionEmergencyServiceSubscriptionBottomsheetBinding)bind(component, view, R.layout.consumption_emergency_service_subscription_bottomsheet);
  }
}
