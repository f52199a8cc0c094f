/*
 * Gives typed access to a RelativeLayout-rooted skeleton layout with an msisdn skeleton image and
 * two LinearLayout sections, one for the left balances and one for refresh. The inflate overloads
 * build a detached root, add it to a parent on request, and bind it. Unlike the other bindings,
 * one field, lCareWidget, is the root itself rather than a looked-up child.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetSkeletonDataBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivSkMsisdnSkeleton;

  /**
   * Same object as rootView, so lCareWidget and getRoot() return one view.
   */
  public final RelativeLayout lCareWidget;

  public final LinearLayout lSkBalancesLeftView;

  public final LinearLayout lSkRefresh;

  private CareWidgetSkeletonDataBinding(RelativeLayout rootView, ImageView ivSkMsisdnSkeleton,
      RelativeLayout lCareWidget, LinearLayout lSkBalancesLeftView, LinearLayout lSkRefresh) {
    this.rootView = rootView;
    this.ivSkMsisdnSkeleton = ivSkMsisdnSkeleton;
    this.lCareWidget = lCareWidget;
    this.lSkBalancesLeftView = lSkBalancesLeftView;
    this.lSkRefresh = lSkRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CareWidgetSkeletonDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CareWidgetSkeletonDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; with attachToParent true, the parent must be non-null or addView
    // below throws.
    View root = inflater.inflate(R.layout.care_widget_skeleton_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CareWidgetSkeletonDataBinding bind(View rootView) {
    // On the first missing view, id holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.iv_sk_msisdn_skeleton;
      ImageView ivSkMsisdnSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkMsisdnSkeleton == null) {
        break missingId;
      }

      // This cast runs after the first lookup but before the other two. A root that is not a
      // RelativeLayout, with the msisdn image present, throws ClassCastException before the
      // LinearLayouts are checked.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_sk_balances_left_view;
      LinearLayout lSkBalancesLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lSkBalancesLeftView == null) {
        break missingId;
      }

      id = R.id.l_sk_refresh;
      LinearLayout lSkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lSkRefresh == null) {
        break missingId;
      }

      // This second cast repeats the one above and cannot fail once that one succeeded.
      return new CareWidgetSkeletonDataBinding((RelativeLayout) rootView, ivSkMsisdnSkeleton,
          lCareWidget, lSkBalancesLeftView, lSkRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
