/*
 * Wraps a layout whose root view is itself a MaterialToolbar, so getRoot and the toolbar field
 * return the same view. Both inflate overloads inflate without attaching, add the view to the
 * parent only on request, and then pass it to bind.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orange.omnis.ui.R;

public final class ToolbarComponentBinding implements androidx.viewbinding.ViewBinding {
  private final com.google.android.material.appbar.MaterialToolbar rootView;

  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  private ToolbarComponentBinding(com.google.android.material.appbar.MaterialToolbar rootView,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public com.google.android.material.appbar.MaterialToolbar getRoot() {
    return rootView;
  }

  public static ToolbarComponentBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ToolbarComponentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_component, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarComponentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaterialToolbar.
    com.google.android.material.appbar.MaterialToolbar toolbar = (com.google.android.material.appbar.MaterialToolbar) rootView;

    return new ToolbarComponentBinding((com.google.android.material.appbar.MaterialToolbar) rootView, toolbar);
  }
}
