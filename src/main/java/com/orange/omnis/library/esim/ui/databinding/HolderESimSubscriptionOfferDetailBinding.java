/*
 * Declares the data-binding holder for the holder_e_sim_subscription_offer_detail layout, with an
 * icon, an info text and a name text. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take an
 * explicit component. Those overloads call ViewDataBinding to inflate or bind the layout by its
 * id. The concrete holder is HolderESimSubscriptionOfferDetailBindingImpl, which supplies the
 * three views to this constructor.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderESimSubscriptionOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. The implementation passes 0.
   */
  public HolderESimSubscriptionOfferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static HolderESimSubscriptionOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderESimSubscriptionOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderESimSubscriptionOfferDetailBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderESimSubscriptionOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag, and returns the
    // binding created for it.
    return ViewDataBinding.inflateInternal(inflater, com.orange.omnis.library.esim.ui.R.layout.holder_e_sim_subscription_offer_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderESimSubscriptionOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and attach false, so the result is not placed in any parent.
    return ViewDataBinding.inflateInternal(inflater, com.orange.omnis.library.esim.ui.R.layout.holder_e_sim_subscription_offer_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HolderESimSubscriptionOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout's id is passed along so ViewDataBinding builds the binding for this layout, and
    // the result is cast to this type.
    return (HolderESimSubscriptionOfferDetailBinding)bind(component, view, com.orange.omnis.library.esim.ui.R.layout.holder_e_sim_subscription_offer_detail);
  }
}
