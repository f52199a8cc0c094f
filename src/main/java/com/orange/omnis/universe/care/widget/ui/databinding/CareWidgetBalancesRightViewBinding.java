/*
 * Holds typed references to the two child views of care_widget_balances_right_view: a LinearLayout
 * that holds balance items and a text view for when there are none. inflate adds the layout's
 * views to the given parent and binds against that parent. bind fails with the resource name of
 * the first id it cannot find.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalancesRightViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lBalanceItemsContainer;

  @NonNull
  public final TextView tvNoBalance;

  private CareWidgetBalancesRightViewBinding(@NonNull View rootView,
      @NonNull LinearLayout lBalanceItemsContainer, @NonNull TextView tvNoBalance) {
    this.rootView = rootView;
    this.lBalanceItemsContainer = lBalanceItemsContainer;
    this.tvNoBalance = tvNoBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalancesRightViewBinding bind(@NonNull View rootView) {
    int id;
    // lBalanceItemsContainer is looked up first, so if both views are missing, only its id is
    // reported.
    missingId: {
      id = R.id.l_balance_items_container;
      LinearLayout lBalanceItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lBalanceItemsContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_balance;
      TextView tvNoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBalance == null) {
        break missingId;
      }

      // The root is stored as given, so the binding holds whatever container bind was called with.
      return new CareWidgetBalancesRightViewBinding(rootView, lBalanceItemsContainer, tvNoBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CareWidgetBalancesRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" despite the annotation, before any views
    // are inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and the next line binds against parent, which therefore
    // becomes the root.
    inflater.inflate(R.layout.care_widget_balances_right_view, parent);
    return bind(parent);
  }
}
