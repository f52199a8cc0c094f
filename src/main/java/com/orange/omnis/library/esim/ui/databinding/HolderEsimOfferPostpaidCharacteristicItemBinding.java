/*
 * Declares the binding contract for one postpaid offer characteristic row. It holds three final
 * TextView references and two bindable inputs: a ProductOfferingCharacteristic and a Boolean.
 * Instances come from the static inflate or bind methods, which hand the
 * holder_esim_offer_postpaid_characteristic_item layout to the data binding library. Inputs then
 * go through abstract setters that the concrete subclass implements, and the getters return what
 * the last setter stored.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic;
import com.orange.omnis.library.esim.ui.R;

public abstract class HolderEsimOfferPostpaidCharacteristicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ProductOfferingCharacteristic mCharacteristic;

  @Bindable
  protected Boolean mConfigurable;

  public HolderEsimOfferPostpaidCharacteristicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDot, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDot = tvDot;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value in mCharacteristic, and the one shown also marks it dirty and
   * requests a rebind.
   */
  public abstract void setCharacteristic(@Nullable ProductOfferingCharacteristic characteristic);

  @Nullable
  public ProductOfferingCharacteristic getCharacteristic() {
    return mCharacteristic;
  }

  public abstract void setConfigurable(@Nullable Boolean configurable);

  @Nullable
  public Boolean getConfigurable() {
    return mConfigurable;
  }

  /**
   * Uses the default component and no parent, so the row is inflated detached.
   */
  @NonNull
  public static HolderEsimOfferPostpaidCharacteristicItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderEsimOfferPostpaidCharacteristicItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderEsimOfferPostpaidCharacteristicItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, and root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<HolderEsimOfferPostpaidCharacteristicItemBinding>inflateInternal(inflater, R.layout.holder_esim_offer_postpaid_characteristic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderEsimOfferPostpaidCharacteristicItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderEsimOfferPostpaidCharacteristicItemBinding>inflateInternal(inflater, R.layout.holder_esim_offer_postpaid_characteristic_item, null, false, component);
  }

  public static HolderEsimOfferPostpaidCharacteristicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderEsimOfferPostpaidCharacteristicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (HolderEsimOfferPostpaidCharacteristicItemBinding)bind(component, view, R.layout.holder_esim_offer_postpaid_characteristic_item);
  }
}
