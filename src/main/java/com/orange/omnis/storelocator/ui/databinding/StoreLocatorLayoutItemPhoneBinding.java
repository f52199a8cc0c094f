/*
 * Holds typed references to the icon, the root row and the label of the phone item layout, and
 * offers static inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * hand the fixed layout id to ViewDataBinding, whose returned subclass fills the fields through
 * this constructor.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public abstract class StoreLocatorLayoutItemPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemCallIcon;

  /**
   * Root of the layout, taken from binding slot 0 by the implementing subclass.
   */
  @NonNull
  public final LinearLayout llItemCallOption;

  @NonNull
  public final TextView tvItemCallLabel;

  /**
   * The implementing subclass passes bindings[1], bindings[0] and bindings[2] in that order, so
   * the argument order is not the slot order.
   */
  public StoreLocatorLayoutItemPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemCallIcon, LinearLayout llItemCallOption,
      TextView tvItemCallLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCallIcon = ivItemCallIcon;
    this.llItemCallOption = llItemCallOption;
    this.tvItemCallLabel = tvItemCallLabel;
  }

  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates the view with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attach false: the root's layout_ attributes stay unresolved until the caller
    // adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_phone, null, false, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // An attachToRoot of true adds the inflated view to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of the phone item layout.
    return (StoreLocatorLayoutItemPhoneBinding)bind(bindingComponent, view, R.layout.store_locator_layout_item_phone);
  }
}
