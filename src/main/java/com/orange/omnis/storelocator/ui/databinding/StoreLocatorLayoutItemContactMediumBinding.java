/*
 * Holds typed references to the icon, root layout and label of the contact medium item layout, and
 * offers static inflate and bind entry points. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * pass the fixed layout id to ViewDataBinding, whose returned subclass fills the fields through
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

public abstract class StoreLocatorLayoutItemContactMediumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactMediumIcon;

  /**
   * Root of the layout, taken from binding slot 0 even though it is the second constructor
   * argument.
   */
  @NonNull
  public final LinearLayout servicesRootLayout;

  @NonNull
  public final TextView tvContactMediumLabel;

  /**
   * The argument order here differs from the slot order used by the subclass, which supplies
   * bindings[1], bindings[0] and bindings[2] in that order.
   */
  public StoreLocatorLayoutItemContactMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContactMediumIcon, LinearLayout servicesRootLayout,
      TextView tvContactMediumLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactMediumIcon = ivContactMediumIcon;
    this.servicesRootLayout = servicesRootLayout;
    this.tvContactMediumLabel = tvContactMediumLabel;
  }

  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and creates the view with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the root's layout_ attributes unresolved until the
    // caller places the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_contact_medium, null, false, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_contact_medium, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to this type expects view to be the root of the contact medium item layout.
    return (StoreLocatorLayoutItemContactMediumBinding)bind(bindingComponent, view, R.layout.store_locator_layout_item_contact_medium);
  }
}
