/*
 * Declares the data-binding contract for the selected_offer_item layout: an icon ImageView, a
 * details LinearLayout and two bindable String variables, info and name. The setters are abstract
 * and are implemented by the concrete binding class. The getters return the last stored values.
 * The static overloads without a component argument pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads build the binding from this layout's resource id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.R;

public abstract class SelectedOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lDetails;

  /**
   * Last value given to setInfo, or null before any call.
   */
  @Bindable
  protected String mInfo;

  /**
   * Last value given to setName, or null before any call.
   */
  @Bindable
  protected String mName;

  public SelectedOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout lDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lDetails = lDetails;
  }

  /**
   * Implemented by the concrete binding, which stores info in mInfo, where getInfo reads it.
   */
  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static SelectedOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default data-binding component, so this matches calling the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates selected_offer_item and returns the binding created for it,
    // honouring root and attachToRoot.
    return ViewDataBinding.<SelectedOfferItemBinding>inflateInternal(inflater, R.layout.selected_offer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedOfferItemBinding>inflateInternal(inflater, R.layout.selected_offer_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelectedOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects which binding ViewDataBinding
    // creates for it.
    return (SelectedOfferItemBinding)bind(component, view, R.layout.selected_offer_item);
  }
}
