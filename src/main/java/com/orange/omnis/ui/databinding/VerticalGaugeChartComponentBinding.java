/*
 * Holds typed references to a vertical gauge chart layout: the root ConstraintLayout, two inner
 * layouts, and the daily and monthly text views. bind looks up each required child by id in a
 * fixed order. It stops at the first one that is missing and throws a NullPointerException naming
 * that view's resource id. Both inflate overloads end in bind.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBindings;

public final class VerticalGaugeChartComponentBinding implements androidx.viewbinding.ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.constraintlayout.widget.ConstraintLayout lBackground;

  public final androidx.constraintlayout.widget.ConstraintLayout lGraph;

  /**
   * Refers to the same view as rootView, because bind assigns the root to it.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout lVerticalGaugeChart;

  public final TextView tvDaily;

  public final TextView tvMonthly;

  private VerticalGaugeChartComponentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.constraintlayout.widget.ConstraintLayout lBackground,
      androidx.constraintlayout.widget.ConstraintLayout lGraph,
      androidx.constraintlayout.widget.ConstraintLayout lVerticalGaugeChart, TextView tvDaily,
      TextView tvMonthly) {
    this.rootView = rootView;
    this.lBackground = lBackground;
    this.lGraph = lGraph;
    this.lVerticalGaugeChart = lVerticalGaugeChart;
    this.tvDaily = tvDaily;
    this.tvMonthly = tvMonthly;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static VerticalGaugeChartComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerticalGaugeChartComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_gauge_chart_component, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerticalGaugeChartComponentBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the missing view's id.
    // For example, if l_background is found but l_graph is absent, id is R.id.l_graph and the
    // message names it.
    missingId: {
      id = R.id.l_background;
      androidx.constraintlayout.widget.ConstraintLayout lBackground = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lBackground == null) {
        break missingId;
      }

      id = R.id.l_graph;
      androidx.constraintlayout.widget.ConstraintLayout lGraph = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lGraph == null) {
        break missingId;
      }

      // The root itself stands for this view without a lookup, so it can never be reported
      // missing; the cast throws if the root is not a ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout lVerticalGaugeChart = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.tv_daily;
      TextView tvDaily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      // Reached only when all four child lookups have found their views.
      return new VerticalGaugeChartComponentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          lBackground, lGraph, lVerticalGaugeChart, tvDaily, tvMonthly);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
