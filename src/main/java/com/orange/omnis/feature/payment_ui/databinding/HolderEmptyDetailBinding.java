/*
 * Wraps the holder_empty_detail layout; its binding exposes only the ConstraintLayout root,
 * because no child view is looked up by id.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.payment_ui.R;

import androidx.viewbinding.ViewBinding;

public final class HolderEmptyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderEmptyDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static HolderEmptyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEmptyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_empty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEmptyDetailBinding bind(@NonNull View rootView) {
    // With no child views to check, the only failure reported here is a null root, which the
    // exception names as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new HolderEmptyDetailBinding((ConstraintLayout) rootView);
  }
}
