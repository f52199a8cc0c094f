/*
 * Wraps a layout whose root is a single Chip, so the binding holds only that root and bind
 * performs no child lookups; inflate creates the view and hands it to bind.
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

public final class StoreLocatorServicesChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private StoreLocatorServicesChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorServicesChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorServicesChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflation so root stays the Chip; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_locator_services_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorServicesChipItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly here, while a root that is not a Chip fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreLocatorServicesChipItemBinding((Chip) rootView);
  }
}
