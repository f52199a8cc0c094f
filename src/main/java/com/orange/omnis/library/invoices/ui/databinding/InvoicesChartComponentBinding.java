/*
 * Binds the invoices chart component layout, whose root is a FrameLayout, and exposes a horizontal
 * scroll view and two constraint layouts as fields. The inflate methods create the view tree and
 * pass it to bind, which resolves each child by id in a fixed order and either builds the binding
 * or throws an error naming the first id it did not find.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.invoices.ui.R;

public final class InvoicesChartComponentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final HorizontalScrollView hsvGraph;

  public final ConstraintLayout lBackground;

  public final ConstraintLayout lGraph;

  private InvoicesChartComponentBinding(FrameLayout rootView, HorizontalScrollView hsvGraph,
      ConstraintLayout lBackground, ConstraintLayout lGraph) {
    this.rootView = rootView;
    this.hsvGraph = hsvGraph;
    this.lBackground = lBackground;
    this.lGraph = lGraph;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static InvoicesChartComponentBinding inflate(LayoutInflater inflater) {
    // With no parent given, the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  public static InvoicesChartComponentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added below when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invoices_chart_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the constructor call's cast throws ClassCastException after
   * all lookups succeed.
   */
  public static InvoicesChartComponentBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it still names the child that
      // was missing.
      id = R.id.hsv_graph;
      HorizontalScrollView hsvGraph = ViewBindings.findChildViewById(rootView, id);
      if (hsvGraph == null) {
        break missingId;
      }

      id = R.id.l_background;
      ConstraintLayout lBackground = ViewBindings.findChildViewById(rootView, id);
      if (lBackground == null) {
        break missingId;
      }

      id = R.id.l_graph;
      ConstraintLayout lGraph = ViewBindings.findChildViewById(rootView, id);
      if (lGraph == null) {
        break missingId;
      }

      return new InvoicesChartComponentBinding((FrameLayout) rootView, hsvGraph, lBackground, lGraph
          );
    }
    // For example, if l_background is missing, hsv_graph resolves, id holds the background id, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
