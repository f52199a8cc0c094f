/*
 * Holds typed references to the five child views of care_widget_balance_item, whose root must be a
 * LinearLayout: three FrameLayout containers and two text views. The inflate methods inflate the
 * layout and always finish in bind. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find, reporting that id by its resource name. Callers then fill the
 * containers and texts through the public fields.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lBalanceValueContainer;

  @NonNull
  public final FrameLayout lHorizontalGaugeContainer;

  @NonNull
  public final FrameLayout lUnitTypeIconContainer;

  @NonNull
  public final TextView tvBalanceValueType;

  @NonNull
  public final TextView tvUnlimited;

  private CareWidgetBalanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lBalanceValueContainer, @NonNull FrameLayout lHorizontalGaugeContainer,
      @NonNull FrameLayout lUnitTypeIconContainer, @NonNull TextView tvBalanceValueType,
      @NonNull TextView tvUnlimited) {
    this.rootView = rootView;
    this.lBalanceValueContainer = lBalanceValueContainer;
    this.lHorizontalGaugeContainer = lHorizontalGaugeContainer;
    this.lUnitTypeIconContainer = lUnitTypeIconContainer;
    this.tvBalanceValueType = tvBalanceValueType;
    this.tvUnlimited = tvUnlimited;
  }

  @NonNull
  public static CareWidgetBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: there is no parent, so the root gets no layout params from the XML
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true, the next
    // line adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.care_widget_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetBalanceItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error names the exact view
    // that was missing.
    int id;
    // Lookups run in this order, so if several views are missing, only the first one in the order
    // is reported. For example, a layout without both value containers names
    // l_balance_value_container.
    missingId: {
      id = R.id.l_balance_value_container;
      FrameLayout lBalanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lBalanceValueContainer == null) {
        break missingId;
      }

      id = R.id.l_horizontal_gauge_container;
      FrameLayout lHorizontalGaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lHorizontalGaugeContainer == null) {
        break missingId;
      }

      id = R.id.l_unit_type_icon_container;
      FrameLayout lUnitTypeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (lUnitTypeIconContainer == null) {
        break missingId;
      }

      id = R.id.tv_balance_value_type;
      TextView tvBalanceValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValueType == null) {
        break missingId;
      }

      id = R.id.tv_unlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new CareWidgetBalanceItemBinding((LinearLayout) rootView, lBalanceValueContainer,
          lHorizontalGaugeContainer, lUnitTypeIconContainer, tvBalanceValueType, tvUnlimited);
    }
    // This line runs only after a break, which happens when one of the five required ids was not
    // found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
