/*
 * Exposes four views of the e_sim_offer_characteristics_item layout plus two bindable variables: a
 * ProductOfferingCharacteristic and a Boolean configurable flag. The setters are abstract and left
 * to the implementing subclass that the library builds for this layout. The getters only return
 * the protected fields. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call inflateInternal or bind with this layout's id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic;
import com.orange.omnis.library.esim.ui.R;

public abstract class ESimOfferCharacteristicsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the implementing subclass can store it; it is null until set.
   */
  @Bindable
  protected ProductOfferingCharacteristic mCharacteristic;

  /**
   * A boxed Boolean, so null is a state separate from true and false.
   */
  @Bindable
  protected Boolean mConfigurable;

  public ESimOfferCharacteristicsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvInfo, TextView tvModify, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvModify = tvModify;
    this.tvName = tvName;
  }

  /**
   * The implementing subclass decides how the value reaches the views.
   */
  public abstract void setCharacteristic(@Nullable ProductOfferingCharacteristic characteristic);

  @Nullable
  public ProductOfferingCharacteristic getCharacteristic() {
    // Returns null until a value has been stored.
    return mCharacteristic;
  }

  public abstract void setConfigurable(@Nullable Boolean configurable);

  @Nullable
  public Boolean getConfigurable() {
    return mConfigurable;
  }

  @NonNull
  public static ESimOfferCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ESimOfferCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESimOfferCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding attached to the new root view.
    return ViewDataBinding.<ESimOfferCharacteristicsItemBinding>inflateInternal(inflater, R.layout.e_sim_offer_characteristics_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ESimOfferCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ESimOfferCharacteristicsItemBinding>inflateInternal(inflater, R.layout.e_sim_offer_characteristics_item, null, false, component);
  }

  public static ESimOfferCharacteristicsItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ESimOfferCharacteristicsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type.
    return (ESimOfferCharacteristicsItemBinding)bind(component, view, R.layout.e_sim_offer_characteristics_item);
  }
}
