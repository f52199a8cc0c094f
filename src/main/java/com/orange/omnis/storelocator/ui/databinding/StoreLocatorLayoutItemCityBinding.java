/*
 * Wraps the city item layout, whose root is a single TextView, through the plain view-binding
 * interface instead of data binding. Both inflate overloads inflate without attaching, add the
 * view to the parent if asked, and then call bind. bind casts the root and exposes that same view
 * as both the root and ctvItemServiceName.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutItemCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ctvItemServiceName;

  private StoreLocatorLayoutItemCityBinding(@NonNull TextView rootView,
      @NonNull TextView ctvItemServiceName) {
    this.rootView = rootView;
    this.ctvItemServiceName = ctvItemServiceName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the inflated view itself rather
    // than the parent, while still resolving layout params when a parent is given; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.store_locator_layout_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemCityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, hence this explicit check; a root that
    // is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the service name view.
    TextView ctvItemServiceName = (TextView) rootView;

    return new StoreLocatorLayoutItemCityBinding((TextView) rootView, ctvItemServiceName);
  }
}
