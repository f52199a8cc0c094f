/*
 * Holds a typed reference to the image view of the photo item layout, and offers static inflate
 * and bind entry points for it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * pass the fixed layout id to ViewDataBinding, whose returned subclass sets the field through the
 * constructor. The layout root is not exposed here; the subclass keeps it privately.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public abstract class StoreLocatorLayoutItemPhotoBinding extends ViewDataBinding {
  /**
   * Taken from binding slot 1; slot 0, the root, is not stored in this type.
   */
  @NonNull
  public final ImageView ivStoreItemIcon;

  public StoreLocatorLayoutItemPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStoreItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreItemIcon = ivStoreItemIcon;
  }

  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates the view with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with attach false leaves the root's layout_ attributes unresolved until the view
    // is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_photo, null, false, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // An attachToRoot of true adds the view to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of the photo item layout.
    return (StoreLocatorLayoutItemPhotoBinding)bind(bindingComponent, view, R.layout.store_locator_layout_item_photo);
  }
}
