/*
 * Wraps the skeleton bar chart item layout, whose LinearLayout root is the only view it exposes,
 * so binding just checks and casts that root. inflate builds the tree and hands it to bind, and
 * getRoot returns the same view.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.feature.payment_ui.R;

public final class SkeletonBarChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static SkeletonBarChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBarChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View view = inflater.inflate(R.layout.skeleton_bar_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private SkeletonBarChartItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SkeletonBarChartItemBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps a binding with a null root from being
    // built; a non-null root of another class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonBarChartItemBinding((LinearLayout) rootView);
  }
}
