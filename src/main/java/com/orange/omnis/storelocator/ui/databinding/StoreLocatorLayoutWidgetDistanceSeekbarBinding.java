/*
 * Resolves the distance-seekbar widget's views from its inflated ConstraintLayout root: a Slider
 * and three TextViews for the tracker label and the minimum and maximum bounds. inflate creates
 * the view tree and passes its root to bind. bind looks up each required child by id and builds
 * the binding only when every one is present. A missing child raises a NullPointerException naming
 * that id, so a layout edit that drops or renames one fails at bind time.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.orange.omnis.storelocator.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class StoreLocatorLayoutWidgetDistanceSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the layout root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout clWidgetDistanceSeekbarRootView;

  @NonNull
  public final Slider slWidgetDistanceSeekbarIndicator;

  @NonNull
  public final TextView tvWidgetDistanceSeekbarBoundMax;

  @NonNull
  public final TextView tvWidgetDistanceSeekbarBoundMin;

  @NonNull
  public final TextView tvWidgetDistanceSeekbarTracker;

  private StoreLocatorLayoutWidgetDistanceSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWidgetDistanceSeekbarRootView,
      @NonNull Slider slWidgetDistanceSeekbarIndicator,
      @NonNull TextView tvWidgetDistanceSeekbarBoundMax,
      @NonNull TextView tvWidgetDistanceSeekbarBoundMin,
      @NonNull TextView tvWidgetDistanceSeekbarTracker) {
    this.rootView = rootView;
    this.clWidgetDistanceSeekbarRootView = clWidgetDistanceSeekbarRootView;
    this.slWidgetDistanceSeekbarIndicator = slWidgetDistanceSeekbarIndicator;
    this.tvWidgetDistanceSeekbarBoundMax = tvWidgetDistanceSeekbarBoundMax;
    this.tvWidgetDistanceSeekbarBoundMin = tvWidgetDistanceSeekbarBoundMin;
    this.tvWidgetDistanceSeekbarTracker = tvWidgetDistanceSeekbarTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutWidgetDistanceSeekbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent exists to build LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutWidgetDistanceSeekbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching by hand keeps root as the layout's own root, which
    // bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.store_locator_layout_widget_distance_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutWidgetDistanceSeekbarBinding bind(@NonNull View rootView) {
    // Holds the id of the child looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed, and the
    // code after the block turns it into the error.
    missingId: {
      // The root is cast directly, so bind must receive this layout's root and not a parent; any
      // other type throws ClassCastException.
      ConstraintLayout clWidgetDistanceSeekbarRootView = (ConstraintLayout) rootView;

      id = R.id.sl_widget_distance_seekbar_indicator;
      // Lookups run in this order and stop at the first miss. For example, a missing max bound
      // reports tv_widget_distance_seekbar_bound_max even when the tracker is missing too.
      Slider slWidgetDistanceSeekbarIndicator = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (slWidgetDistanceSeekbarIndicator == null) {
        break missingId;
      }

      id = R.id.tv_widget_distance_seekbar_bound_max;
      TextView tvWidgetDistanceSeekbarBoundMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDistanceSeekbarBoundMax == null) {
        break missingId;
      }

      id = R.id.tv_widget_distance_seekbar_bound_min;
      TextView tvWidgetDistanceSeekbarBoundMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDistanceSeekbarBoundMin == null) {
        break missingId;
      }

      id = R.id.tv_widget_distance_seekbar_tracker;
      TextView tvWidgetDistanceSeekbarTracker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDistanceSeekbarTracker == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is passed twice, as rootView and as
      // its own id field.
      return new StoreLocatorLayoutWidgetDistanceSeekbarBinding((ConstraintLayout) rootView,
          clWidgetDistanceSeekbarRootView, slWidgetDistanceSeekbarIndicator,
          tvWidgetDistanceSeekbarBoundMax, tvWidgetDistanceSeekbarBoundMin,
          tvWidgetDistanceSeekbarTracker);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
