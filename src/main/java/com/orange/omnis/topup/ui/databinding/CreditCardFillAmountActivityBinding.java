/*
 * Exposes the views of the credit card amount entry screen as typed final fields, plus one
 * bindable TopupViewModel variable the layout can read. The inflate and bind overloads create a
 * view tree from that layout, or attach to an existing one, through ViewDataBinding, so that the
 * concrete subclass fills the fields. The view model starts null and is supplied afterwards
 * through setViewModel, which the concrete subclass implements.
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
import com.orange.omnis.topup.ui.R;
import com.orange.omnis.topup.viewmodel.TopupViewModel;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;

public abstract class CreditCardFillAmountActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final ErrorLayout lAd;

  @NonNull
  public final ErrorLayout lIntervalAmount;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RelativeLayout rlFillAmount;

  @NonNull
  public final TextInputEditText tietCreditCardFillAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCreditCardFillAmountCurrency;

  @NonNull
  public final TextView tvInfo;

  @Bindable
  protected TopupViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views are assigned by position, so they must be passed in exactly this order.
   */
  public CreditCardFillAmountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, IconLayout ilIcon, ErrorLayout lAd,
      ErrorLayout lIntervalAmount, LoadingLayout lLoading, ConstraintLayout mainContent,
      RelativeLayout rlFillAmount, TextInputEditText tietCreditCardFillAmount,
      TextView tvAmountTitle, TextView tvCreditCardFillAmountCurrency, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.ilIcon = ilIcon;
    this.lAd = lAd;
    this.lIntervalAmount = lIntervalAmount;
    this.lLoading = lLoading;
    this.mainContent = mainContent;
    this.rlFillAmount = rlFillAmount;
    this.tietCreditCardFillAmount = tietCreditCardFillAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCreditCardFillAmountCurrency = tvCreditCardFillAmountCurrency;
    this.tvInfo = tvInfo;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component. root may be null
   * when attachToRoot is false.
   */
  @NonNull
  public static CreditCardFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditCardFillAmountActivityBinding>inflateInternal(inflater, R.layout.credit_card_fill_amount_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardFillAmountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditCardFillAmountActivityBinding>inflateInternal(inflater, R.layout.credit_card_fill_amount_activity, null, false, component);
  }

  /**
   * Works only on a view inflated from credit_card_fill_amount_activity, because that layout id is
   * what the library uses to pick the binding class.
   */
  public static CreditCardFillAmountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardFillAmountActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreditCardFillAmountActivityBinding)bind(component, view, R.layout.credit_card_fill_amount_activity);
  }

  /**
   * Returns whatever was last stored in mViewModel, which is null before setViewModel runs.
   */
  @Nullable
  public TopupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TopupViewModel viewModel);
}
