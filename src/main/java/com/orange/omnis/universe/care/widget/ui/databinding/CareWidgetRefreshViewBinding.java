/*
 * Gives typed access to a refresh layout whose root is a RelativeLayout holding a refresh button
 * image, a loading progress bar, three frame containers, and date and error texts. Both inflate
 * overloads build a detached root, add it to a parent only on request, and pass it to bind. bind
 * looks up the seven children in field order and returns the binding only when all exist;
 * otherwise it throws with the first missing view's resource name.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetRefreshViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type; the cast in bind is what guarantees
   * it.
   */
  private final RelativeLayout rootView;

  public final ImageView ivRefreshButton;

  public final ProgressBar lLoading;

  public final FrameLayout lRefreshDivider;

  public final FrameLayout lRefreshDividerGuide;

  public final FrameLayout lRefreshMessage;

  public final TextView tvRefreshDate;

  public final TextView tvRefreshError;

  private CareWidgetRefreshViewBinding(RelativeLayout rootView, ImageView ivRefreshButton,
      ProgressBar lLoading, FrameLayout lRefreshDivider, FrameLayout lRefreshDividerGuide,
      FrameLayout lRefreshMessage, TextView tvRefreshDate, TextView tvRefreshError) {
    this.rootView = rootView;
    this.ivRefreshButton = ivRefreshButton;
    this.lLoading = lLoading;
    this.lRefreshDivider = lRefreshDivider;
    this.lRefreshDividerGuide = lRefreshDividerGuide;
    this.lRefreshMessage = lRefreshMessage;
    this.tvRefreshDate = tvRefreshDate;
    this.tvRefreshError = tvRefreshError;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CareWidgetRefreshViewBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the returned root sits in no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static CareWidgetRefreshViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the layout params. Attaching happens
    // explicitly below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.care_widget_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CareWidgetRefreshViewBinding bind(View rootView) {
    // On the first missing view, id holds that view's id for the error below.
    int id;
    // Example: if l_loading is absent, the button lookup succeeds, id is left at l_loading, and
    // the five later lookups never run.
    missingId: {
      id = R.id.iv_refresh_button;
      ImageView ivRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshButton == null) {
        break missingId;
      }

      id = R.id.l_loading;
      ProgressBar lLoading = ViewBindings.findChildViewById(rootView, id);
      if (lLoading == null) {
        break missingId;
      }

      id = R.id.l_refresh_divider;
      FrameLayout lRefreshDivider = ViewBindings.findChildViewById(rootView, id);
      if (lRefreshDivider == null) {
        break missingId;
      }

      id = R.id.l_refresh_divider_guide;
      FrameLayout lRefreshDividerGuide = ViewBindings.findChildViewById(rootView, id);
      if (lRefreshDividerGuide == null) {
        break missingId;
      }

      id = R.id.l_refresh_message;
      FrameLayout lRefreshMessage = ViewBindings.findChildViewById(rootView, id);
      if (lRefreshMessage == null) {
        break missingId;
      }

      id = R.id.tv_refresh_date;
      TextView tvRefreshDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshDate == null) {
        break missingId;
      }

      id = R.id.tv_refresh_error;
      TextView tvRefreshError = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshError == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new CareWidgetRefreshViewBinding((RelativeLayout) rootView, ivRefreshButton, lLoading,
          lRefreshDivider, lRefreshDividerGuide, lRefreshMessage, tvRefreshDate, tvRefreshError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
