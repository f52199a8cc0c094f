/*
 * Defines the binding for the consumption option subscription bottom sheet layout. It holds typed
 * references to the layout's views, the binding of the included price layout, and two bindable
 * variables: a QuantityFormatter and a ConsumptionOptionDetailViewModel. Callers get an instance
 * from inflate, which builds R.layout.consumption_option_subscription_bottom_sheet, or from bind,
 * which wraps a view tree already built from that layout. They then set the two variables through
 * the abstract setters, which ConsumptionOptionSubscriptionBottomSheetBindingImpl implements by
 * marking views dirty and scheduling a rebind.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

/**
 * Each view field is final and assigned once in the constructor, so these references stay fixed
 * for the life of the binding; only the two protected variables change afterwards.
 */
public abstract class ConsumptionOptionSubscriptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ConstraintLayout lActivation;

  @NonNull
  public final LinearLayout lActivationDate;

  @NonNull
  public final IconLayout lIcon;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout lOptionHeader;

  @NonNull
  public final ConstraintLayout lPayment;

  /**
   * This is the binding of the included option price layout, not a view, so its content is driven
   * through that binding's own setOption and setQuantityFormatter.
   */
  @NonNull
  public final OptionPriceLayoutBinding lPrice;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final TextView tvActivationDateTitle;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionTotalTitle;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPlanMsisdn;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final View vActivationDivider;

  @NonNull
  public final View vDividerTotal;

  @NonNull
  public final View vPaymentDivider;

  /**
   * Holds the last value passed to setQuantityFormatter and may be null.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Holds the last value passed to setViewModel; while it is null, the binding code reads every
   * view model value as null or false.
   */
  @Bindable
  protected ConsumptionOptionDetailViewModel mViewModel;

  /**
   * Stores the views the caller has already located; _localFieldCount goes to ViewDataBinding and
   * sets how many observable slots the binding can register.
   */
  public ConsumptionOptionSubscriptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm, ImageView ivChevron,
      ConstraintLayout lActivation, LinearLayout lActivationDate, IconLayout lIcon,
      LoadingLayout lLoading, ConstraintLayout lOptionHeader, ConstraintLayout lPayment,
      OptionPriceLayoutBinding lPrice, LinearLayout lTotal, TextView tvActivationDateTitle,
      TextView tvActivationTitle, TextView tvOptionName, TextView tvOptionTotalTitle,
      TextView tvPaymentTitle, TextView tvPlanMsisdn, TextView tvRecharge,
      View vActivationDivider, View vDividerTotal, View vPaymentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivChevron = ivChevron;
    this.lActivation = lActivation;
    this.lActivationDate = lActivationDate;
    this.lIcon = lIcon;
    this.lLoading = lLoading;
    this.lOptionHeader = lOptionHeader;
    this.lPayment = lPayment;
    this.lPrice = lPrice;
    this.lTotal = lTotal;
    this.tvActivationDateTitle = tvActivationDateTitle;
    this.tvActivationTitle = tvActivationTitle;
    this.tvOptionName = tvOptionName;
    this.tvOptionTotalTitle = tvOptionTotalTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvRecharge = tvRecharge;
    this.vActivationDivider = vActivationDivider;
    this.vDividerTotal = vDividerTotal;
    this.vPaymentDivider = vPaymentDivider;
  }

  /**
   * Abstract so the implementation can both store the value and flag the dependent views; the
   * views change only when the bindings next execute.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setViewModel(@Nullable ConsumptionOptionDetailViewModel viewModel);

  @Nullable
  public ConsumptionOptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules for the given
   * parent.
   */
  @NonNull
  public static ConsumptionOptionSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and component to ViewDataBinding.inflateInternal; the three-argument
   * overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static ConsumptionOptionSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionSubscriptionBottomSheetBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ConsumptionOptionSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionSubscriptionBottomSheetBinding>inflateInternal(inflater, R.layout.consumption_option_subscription_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout.
   */
  public static ConsumptionOptionSubscriptionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind building a binding for the layout id passed here.
   */
  @Deprecated
  public static ConsumptionOptionSubscriptionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionOptionSubscriptionBottomSheetBinding)bind(component, view, R.layout.consumption_option_subscription_bottom_sheet);
  }
}
