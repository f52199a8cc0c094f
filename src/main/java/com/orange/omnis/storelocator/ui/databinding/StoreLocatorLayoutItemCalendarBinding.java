/*
 * Holds typed references to the three views of the calendar item layout and offers static ways to
 * get them, either by inflating that layout or by binding a view that is already inflated. Each
 * entry point without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin passes the fixed layout id to ViewDataBinding, and
 * the subclass it returns fills the three fields through the constructor.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public abstract class StoreLocatorLayoutItemCalendarBinding extends ViewDataBinding {
  /**
   * Root of the layout; the implementing subclass takes it from binding slot 0.
   */
  @NonNull
  public final LinearLayout servicesRootLayout;

  @NonNull
  public final TextView tvItemCalendarDay;

  @NonNull
  public final TextView tvItemCalendarOpeningHours;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the calendar
   * implementation passes zero.
   */
  public StoreLocatorLayoutItemCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout servicesRootLayout, TextView tvItemCalendarDay,
      TextView tvItemCalendarOpeningHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesRootLayout = servicesRootLayout;
    this.tvItemCalendarDay = tvItemCalendarDay;
    this.tvItemCalendarOpeningHours = tvItemCalendarOpeningHours;
  }

  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates the view with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false means the root's layout_ attributes are not resolved against
    // any parent until the caller adds the view somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_calendar, null, false, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_layout_item_calendar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so view is expected to be the root of the calendar item
    // layout.
    return (StoreLocatorLayoutItemCalendarBinding)bind(bindingComponent, view, R.layout.store_locator_layout_item_calendar);
  }
}
