/*
 * Wraps the service item layout, whose root is a single CheckedTextView, through the plain
 * view-binding interface. Both inflate overloads inflate without attaching, add the view to the
 * parent when asked, and then call bind. bind casts the root and exposes that one view as both the
 * root and ctvItemServiceName, so the checked state and text are set on the same object.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutItemServiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctvItemServiceName;

  private StoreLocatorLayoutItemServiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctvItemServiceName) {
    this.rootView = rootView;
    this.ctvItemServiceName = ctvItemServiceName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false, then addView: the inflated view itself is returned while layout
    // params still resolve against a given parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.store_locator_layout_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemServiceBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, hence this check; a root that is
    // not a CheckedTextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the service name view.
    CheckedTextView ctvItemServiceName = (CheckedTextView) rootView;

    return new StoreLocatorLayoutItemServiceBinding((CheckedTextView) rootView, ctvItemServiceName);
  }
}
