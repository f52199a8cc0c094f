/*
 * Wraps the store_locator_filter_chip_item layout, whose root is itself a Chip, so the binding
 * holds only that Chip and returns it as its root.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.orange.omnis.storelocator.ui.R;

import androidx.viewbinding.ViewBinding;

public final class StoreLocatorFilterChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private StoreLocatorFilterChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorFilterChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorFilterChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params still come from the parent, then adds the
    // view by hand; if attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.store_locator_filter_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorFilterChipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a Chip.
    return new StoreLocatorFilterChipItemBinding((Chip) rootView);
  }
}
