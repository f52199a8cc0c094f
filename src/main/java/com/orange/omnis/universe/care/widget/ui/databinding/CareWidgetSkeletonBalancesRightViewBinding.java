/*
 * Gives typed access to a skeleton layout for three balances: nine ImageViews plus one
 * RelativeLayout per balance. Balance 1 has four images (gauge, icon, initial value, value),
 * balance 2 has two (icon, value), and balance 3 has three (icon, initial value, value). inflate
 * adds the layout's views to a required parent and binds that parent. bind checks the twelve ids
 * in a fixed order, image views first and the three RelativeLayouts last, and builds the binding
 * only when every one resolves.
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

public final class CareWidgetSkeletonBalancesRightViewBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind stores whatever root it receives without a cast; through
   * inflate this is the caller's parent.
   */
  private final View rootView;

  public final ImageView ivSkBalance1Gauge;

  public final ImageView ivSkBalance1Icon;

  public final ImageView ivSkBalance1InitialValue;

  public final ImageView ivSkBalance1Value;

  public final ImageView ivSkBalance2Icon;

  public final ImageView ivSkBalance2Value;

  public final ImageView ivSkBalance3Icon;

  public final ImageView ivSkBalance3InitialValue;

  public final ImageView ivSkBalance3Value;

  /**
   * bind only checks that each id resolves under the root, not which of these containers holds
   * which image.
   */
  public final RelativeLayout lSkBalance1;

  public final RelativeLayout lSkBalance2;

  public final RelativeLayout lSkBalance3;

  private CareWidgetSkeletonBalancesRightViewBinding(View rootView,
      ImageView ivSkBalance1Gauge, ImageView ivSkBalance1Icon,
      ImageView ivSkBalance1InitialValue, ImageView ivSkBalance1Value,
      ImageView ivSkBalance2Icon, ImageView ivSkBalance2Value,
      ImageView ivSkBalance3Icon, ImageView ivSkBalance3InitialValue,
      ImageView ivSkBalance3Value, RelativeLayout lSkBalance1, RelativeLayout lSkBalance2,
      RelativeLayout lSkBalance3) {
    this.rootView = rootView;
    this.ivSkBalance1Gauge = ivSkBalance1Gauge;
    this.ivSkBalance1Icon = ivSkBalance1Icon;
    this.ivSkBalance1InitialValue = ivSkBalance1InitialValue;
    this.ivSkBalance1Value = ivSkBalance1Value;
    this.ivSkBalance2Icon = ivSkBalance2Icon;
    this.ivSkBalance2Value = ivSkBalance2Value;
    this.ivSkBalance3Icon = ivSkBalance3Icon;
    this.ivSkBalance3InitialValue = ivSkBalance3InitialValue;
    this.ivSkBalance3Value = ivSkBalance3Value;
    this.lSkBalance1 = lSkBalance1;
    this.lSkBalance2 = lSkBalance2;
    this.lSkBalance3 = lSkBalance3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CareWidgetSkeletonBalancesRightViewBinding bind(View rootView) {
    // On the first missing view, id holds that view's id for the error below.
    int id;
    // Example: if only l_sk_balance3 is absent, the first eleven lookups succeed, the last break
    // leaves id at l_sk_balance3, and that name appears in the exception.
    missingId: {
      id = R.id.iv_sk_balance1_gauge;
      ImageView ivSkBalance1Gauge = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance1Gauge == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance1_icon;
      ImageView ivSkBalance1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance1Icon == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance1_initial_value;
      ImageView ivSkBalance1InitialValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance1InitialValue == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance1_value;
      ImageView ivSkBalance1Value = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance1Value == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance2_icon;
      ImageView ivSkBalance2Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance2Icon == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance2_value;
      ImageView ivSkBalance2Value = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance2Value == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance3_icon;
      ImageView ivSkBalance3Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance3Icon == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance3_initial_value;
      ImageView ivSkBalance3InitialValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance3InitialValue == null) {
        break missingId;
      }

      id = R.id.iv_sk_balance3_value;
      ImageView ivSkBalance3Value = ViewBindings.findChildViewById(rootView, id);
      if (ivSkBalance3Value == null) {
        break missingId;
      }

      id = R.id.l_sk_balance1;
      RelativeLayout lSkBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (lSkBalance1 == null) {
        break missingId;
      }

      id = R.id.l_sk_balance2;
      RelativeLayout lSkBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (lSkBalance2 == null) {
        break missingId;
      }

      id = R.id.l_sk_balance3;
      RelativeLayout lSkBalance3 = ViewBindings.findChildViewById(rootView, id);
      if (lSkBalance3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every public field of the
      // result is non-null.
      return new CareWidgetSkeletonBalancesRightViewBinding(rootView, ivSkBalance1Gauge,
          ivSkBalance1Icon, ivSkBalance1InitialValue, ivSkBalance1Value, ivSkBalance2Icon,
          ivSkBalance2Value, ivSkBalance3Icon, ivSkBalance3InitialValue, ivSkBalance3Value,
          lSkBalance1, lSkBalance2, lSkBalance3);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CareWidgetSkeletonBalancesRightViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Refused early because the next call attaches the views into parent, and parent is then the
    // root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches by default and returns the parent, whose
    // children bind then searches.
    inflater.inflate(R.layout.care_widget_skeleton_balances_right_view, parent);
    return CareWidgetSkeletonBalancesRightViewBinding.bind(parent);
  }
}
