/*
 * Typed holder for the shop_fragment layout, which exposes only its ConstraintLayout root. inflate
 * builds the view tree and attaches it by hand when asked, and bind wraps an existing root.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.main.ui.R;

public final class ShopFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ShopFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopFragmentBinding bind(View rootView) {
    // A null root fails at once with a NullPointerException naming the argument; a root that is
    // not a ConstraintLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShopFragmentBinding((ConstraintLayout) rootView);
  }
}
