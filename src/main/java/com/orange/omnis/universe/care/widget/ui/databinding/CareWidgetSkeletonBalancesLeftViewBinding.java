/*
 * Gives typed access to a skeleton layout with three ImageViews: main balance name, main balance
 * value and the msisdn skeleton. inflate places the layout's views into a required parent and
 * binds that parent. bind looks up the three children and throws, naming the first missing id.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetSkeletonBalancesLeftViewBinding implements ViewBinding {
  /**
   * The root handed to bind; when reached through inflate, it is the caller's parent rather than a
   * layout of its own.
   */
  private final View rootView;

  public final ImageView ivSkMainBalanceName;

  public final ImageView ivSkMainBalanceValue;

  public final ImageView ivSkMsisdnSkeleton;

  private CareWidgetSkeletonBalancesLeftViewBinding(View rootView,
      ImageView ivSkMainBalanceName, ImageView ivSkMainBalanceValue,
      ImageView ivSkMsisdnSkeleton) {
    this.rootView = rootView;
    this.ivSkMainBalanceName = ivSkMainBalanceName;
    this.ivSkMainBalanceValue = ivSkMainBalanceValue;
    this.ivSkMsisdnSkeleton = ivSkMsisdnSkeleton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CareWidgetSkeletonBalancesLeftViewBinding bind(View rootView) {
    // On the first missing view, id holds that view's id for the error below.
    int id;
    // Lookups run in field order. With name and value present but the msisdn skeleton absent, id
    // ends at iv_sk_msisdn_skeleton.
    missingId: {
      id = R.id.iv_sk_main_balance_name;
      ImageView ivSkMainBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (ivSkMainBalanceName == null) {
        break missingId;
      }

      id = R.id.iv_sk_main_balance_value;
      ImageView ivSkMainBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSkMainBalanceValue == null) {
        break missingId;
      }

      id = R.id.iv_sk_msisdn_skeleton;
      ImageView ivSkMsisdnSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkMsisdnSkeleton == null) {
        break missingId;
      }

      return new CareWidgetSkeletonBalancesLeftViewBinding(rootView, ivSkMainBalanceName,
          ivSkMainBalanceValue, ivSkMsisdnSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CareWidgetSkeletonBalancesLeftViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent means the views are attached to it here, which is why parent, and not a
    // returned root, is bound next.
    inflater.inflate(R.layout.care_widget_skeleton_balances_left_view, parent);
    return CareWidgetSkeletonBalancesLeftViewBinding.bind(parent);
  }
}
