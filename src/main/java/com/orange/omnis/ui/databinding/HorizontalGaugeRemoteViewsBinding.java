/*
 * Wraps a layout whose root is itself the only view, an ImageView, so rootView and
 * ivHorizontalGauge are the same object. inflate builds the view detached, adds it to the parent
 * when asked and hands it to bind, which checks for null and casts the root.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBinding;

public final class HorizontalGaugeRemoteViewsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivHorizontalGauge;

  private HorizontalGaugeRemoteViewsBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivHorizontalGauge) {
    this.rootView = rootView;
    this.ivHorizontalGauge = ivHorizontalGauge;
  }

  @NonNull
  public static HorizontalGaugeRemoteViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalGaugeRemoteViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind must receive; the parent still supplies layout params before addView attaches
    // it.
    View root = inflater.inflate(R.layout.horizontal_gauge_remote_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalGaugeRemoteViewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView; no child lookup is
    // done.
    ImageView ivHorizontalGauge = (ImageView) rootView;

    return new HorizontalGaugeRemoteViewsBinding((ImageView) rootView, ivHorizontalGauge);
  }
}
