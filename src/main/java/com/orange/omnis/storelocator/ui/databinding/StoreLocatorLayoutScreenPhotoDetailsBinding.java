/*
 * Exposes the photo image view of the store_locator_layout_screen_photo_details layout as a typed
 * field, with factory methods to inflate that layout or to attach to a view already inflated from
 * it. All inflate overloads go through ViewDataBinding.inflateInternal with this one layout
 * resource, and both bind overloads go through ViewDataBinding.bind. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class StoreLocatorLayoutScreenPhotoDetailsBinding extends ViewDataBinding {
  /**
   * Declared non-null; the concrete binding fills it by casting the view mapped to slot 1 without
   * a presence check.
   */
  @NonNull
  public final ImageView ivStoreItemPhotoDetail;

  /**
   * The image view comes in already located in the inflated tree; localFieldCount sizes the base
   * class's set of observed fields.
   */
  public StoreLocatorLayoutScreenPhotoDetailsBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView ivStoreItemPhotoDetail) {
    super(bindingComponent, root, localFieldCount);
    this.ivStoreItemPhotoDetail = ivStoreItemPhotoDetail;
  }

  public static StoreLocatorLayoutScreenPhotoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<StoreLocatorLayoutScreenPhotoDetailsBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_photo_details, root, attachToRoot, component);
  }

  public static StoreLocatorLayoutScreenPhotoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenPhotoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must place
    // the returned root view.
    return ViewDataBinding.<StoreLocatorLayoutScreenPhotoDetailsBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_photo_details, null, false, component);
  }

  public static StoreLocatorLayoutScreenPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StoreLocatorLayoutScreenPhotoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; the mapper selects the binding from this layout id and the tag on the
    // view.
    return (StoreLocatorLayoutScreenPhotoDetailsBinding)bind(component, view, R.layout.store_locator_layout_screen_photo_details);
  }
}
