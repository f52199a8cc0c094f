/*
 * Defines the view references and bindable inputs for one postpaid offer card. The views are
 * dividers, an icon, header and content containers, a price block, a radio button, a
 * characteristics list, text views and an included msisdn sub-binding. The inputs are an offer,
 * two Boolean switches and a QuantityFormatter; each is written through an abstract setter the
 * subclass implements and read back through a plain getter. The static inflate and bind methods
 * resolve to holder_esim_postpaid_offer_item, and the longest overloads do the work.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail;
import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;

/**
 * Subclasses must pass the views in the constructor's parameter order; several parameters share a
 * type, so a swap would compile and quietly attach the wrong view to a field.
 */
public abstract class HolderEsimPostpaidOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final View ivDivider;

  @NonNull
  public final View ivDividerBottom;

  @NonNull
  public final View ivDividerTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lContent;

  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final LinearLayout lOfferPrice;

  @NonNull
  public final BalanceValueLayout lPrice;

  @NonNull
  public final RadioButton rbRadioButton;

  @NonNull
  public final RecyclerView rvCharacteristics;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTariff;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Stays null until setOffer runs; the concrete binding treats null as no name, no tariff and a
   * hidden price.
   */
  @Bindable
  protected SubscriptionOfferDetail mOffer;

  /**
   * Boxed so it can be null, and the concrete binding unboxes a null as false.
   */
  @Bindable
  protected Boolean mCharacteristicsAvailable;

  @Bindable
  protected Boolean mShouldDisplayMsisdnSelector;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Each view is stored once into a final field, so the binding cannot be pointed at other views
   * after construction.
   */
  public HolderEsimPostpaidOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivDivider, View ivDividerBottom, View ivDividerTop,
      ImageView ivIcon, ConstraintLayout lContent, ConstraintLayout lHeader,
      LinearLayout lOfferPrice, BalanceValueLayout lPrice,
      @NonNull ESimOfferMsisdnBinding layoutESimMsisdn, RadioButton rbRadioButton,
      RecyclerView rvCharacteristics, TextView tvDescription, TextView tvNameTitle, TextView tvTariff,
      TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.ivDividerBottom = ivDividerBottom;
    this.ivDividerTop = ivDividerTop;
    this.ivIcon = ivIcon;
    this.lContent = lContent;
    this.lHeader = lHeader;
    this.lOfferPrice = lOfferPrice;
    this.lPrice = lPrice;
    this.layoutESimMsisdn = layoutESimMsisdn;
    this.rbRadioButton = rbRadioButton;
    this.rvCharacteristics = rvCharacteristics;
    this.tvDescription = tvDescription;
    this.tvNameTitle = tvNameTitle;
    this.tvTariff = tvTariff;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Declared after the constructor but assigned inside it; in the concrete binding, this layout's
   * root visibility follows shouldDisplayMsisdnSelector.
   */
  @NonNull
  public final ESimOfferMsisdnBinding layoutESimMsisdn;

  public abstract void setOffer(@Nullable SubscriptionOfferDetail offer);

  @Nullable
  public SubscriptionOfferDetail getOffer() {
    return mOffer;
  }

  public abstract void setCharacteristicsAvailable(@Nullable Boolean characteristicsAvailable);

  @Nullable
  public Boolean getCharacteristicsAvailable() {
    return mCharacteristicsAvailable;
  }

  public abstract void setShouldDisplayMsisdnSelector(@Nullable Boolean shouldDisplayMsisdnSelector);

  @Nullable
  public Boolean getShouldDisplayMsisdnSelector() {
    return mShouldDisplayMsisdnSelector;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static HolderEsimPostpaidOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderEsimPostpaidOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderEsimPostpaidOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared inflation path pairs the layout resource with this type and honours root and
    // attachToRoot as LayoutInflater does.
    return ViewDataBinding.<HolderEsimPostpaidOfferItemBinding>inflateInternal(inflater, R.layout.holder_esim_postpaid_offer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderEsimPostpaidOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderEsimPostpaidOfferItemBinding>inflateInternal(inflater, R.layout.holder_esim_postpaid_offer_item, null, false, component);
  }

  public static HolderEsimPostpaidOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderEsimPostpaidOfferItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (HolderEsimPostpaidOfferItemBinding)bind(component, view, R.layout.holder_esim_postpaid_offer_item);
  }
}
