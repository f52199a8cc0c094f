/*
 * Declares the data-binding contract for the offer_characteristics_selector_fragment layout: a
 * confirm Button, a RadioGroup and a bindable PurchaseJourneyViewModel variable. The setter is
 * abstract and is implemented by the concrete binding, which reacts to changes in the variable.
 * The static overloads without a component argument pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads call ViewDataBinding with this layout's resource
 * id, which builds the instance and maps its views.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel;

public abstract class OfferCharacteristicsSelectorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RadioGroup rgCharacteristics;

  /**
   * Written by the concrete setPurchaseViewModel and read by getPurchaseViewModel. It is null
   * until a view model is set.
   */
  @Bindable
  protected PurchaseJourneyViewModel mPurchaseViewModel;

  public OfferCharacteristicsSelectorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, RadioGroup rgCharacteristics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.rgCharacteristics = rgCharacteristics;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the radio group reflects it on
   * the next binding pass.
   */
  public abstract void setPurchaseViewModel(@Nullable PurchaseJourneyViewModel purchaseViewModel);

  @Nullable
  public PurchaseJourneyViewModel getPurchaseViewModel() {
    return mPurchaseViewModel;
  }

  @NonNull
  public static OfferCharacteristicsSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so calls without a component behave like the
    // deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferCharacteristicsSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferCharacteristicsSelectorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferCharacteristicsSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it. root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<OfferCharacteristicsSelectorFragmentBinding>inflateInternal(inflater, R.layout.offer_characteristics_selector_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfferCharacteristicsSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferCharacteristicsSelectorFragmentBinding>inflateInternal(inflater, R.layout.offer_characteristics_selector_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OfferCharacteristicsSelectorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id tells ViewDataBinding which binding class to
    // create for that view.
    return (OfferCharacteristicsSelectorFragmentBinding)bind(component, view, R.layout.offer_characteristics_selector_fragment);
  }
}
