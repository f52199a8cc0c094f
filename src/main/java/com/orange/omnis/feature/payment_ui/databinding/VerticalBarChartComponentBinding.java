/*
 * Binds the vertical bar chart layout, exposing its ConstraintLayout root and the background and
 * graph ConstraintLayouts inside it. inflate builds the tree and hands it to bind, which looks up
 * the two children in order and throws on the first one missing. The root is exposed twice, as
 * lVerticalGaugeChart and through getRoot.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.payment_ui.R;

public final class VerticalBarChartComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lBackground;

  @NonNull
  public final ConstraintLayout lGraph;

  @NonNull
  public final ConstraintLayout lVerticalGaugeChart;

  @NonNull
  public static VerticalBarChartComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalBarChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true relies on a non-null parent for addView
    // below.
    View view = inflater.inflate(R.layout.vertical_bar_chart_component, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private VerticalBarChartComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lBackground, @NonNull ConstraintLayout lGraph,
      @NonNull ConstraintLayout lVerticalGaugeChart) {
    this.rootView = rootView;
    this.lBackground = lBackground;
    this.lGraph = lGraph;
    this.lVerticalGaugeChart = lVerticalGaugeChart;
  }

  @NonNull
  public static VerticalBarChartComponentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports the id of that view.
    int id;
    missingId: {
      id = R.id.l_background;
      // findChildViewById searches only below the root, so the root's own id cannot satisfy this
      // lookup.
      ConstraintLayout lBackground = ViewBindings.findChildViewById(rootView, id);
      if (lBackground == null) {
        break missingId;
      }

      id = R.id.l_graph;
      // A view with this id that is not a ConstraintLayout throws ClassCastException on
      // assignment, not the missing-view exception.
      ConstraintLayout lGraph = ViewBindings.findChildViewById(rootView, id);
      if (lGraph == null) {
        break missingId;
      }

      // lVerticalGaugeChart is the root itself, so no lookup is made and the cast needs a
      // ConstraintLayout root.
      ConstraintLayout lVerticalGaugeChart = (ConstraintLayout) rootView;

      return new VerticalBarChartComponentBinding((ConstraintLayout) rootView, lBackground, lGraph,
          lVerticalGaugeChart);
    }
    // Only l_background or l_graph can be held in id here; if both are missing, l_background is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
