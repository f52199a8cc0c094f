/*
 * Gives typed access to a RelativeLayout-rooted layout holding a data balance icon image and a
 * data balance value image. The inflate overloads build a detached root, optionally add it to a
 * parent, and bind it. bind finds both children and then casts the root.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetSkeletonBalancesLeftViewDataBinding implements ViewBinding {
  /**
   * Always the cast root from bind, the only caller of the private constructor, so getRoot needs
   * no cast by callers.
   */
  private final RelativeLayout rootView;

  public final ImageView ivSkDataBalanceIcon;

  public final ImageView ivSkDataBalanceValue;

  private CareWidgetSkeletonBalancesLeftViewDataBinding(RelativeLayout rootView,
      ImageView ivSkDataBalanceIcon, ImageView ivSkDataBalanceValue) {
    this.rootView = rootView;
    this.ivSkDataBalanceIcon = ivSkDataBalanceIcon;
    this.ivSkDataBalanceValue = ivSkDataBalanceValue;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CareWidgetSkeletonBalancesLeftViewDataBinding inflate(LayoutInflater inflater) {
    // The result is detached: no parent is given, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static CareWidgetSkeletonBalancesLeftViewDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent, when given, to layout params only. addView below does the
    // attaching, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.care_widget_skeleton_balances_left_view_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CareWidgetSkeletonBalancesLeftViewDataBinding bind(View rootView) {
    // On the first missing view, id holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.iv_sk_data_balance_icon;
      ImageView ivSkDataBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkDataBalanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_sk_data_balance_value;
      ImageView ivSkDataBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSkDataBalanceValue == null) {
        break missingId;
      }

      // If either lookup fails, this cast is never reached. If both pass and the root is another
      // type, a ClassCastException is thrown instead.
      return new CareWidgetSkeletonBalancesLeftViewDataBinding((RelativeLayout) rootView,
          ivSkDataBalanceIcon, ivSkDataBalanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
