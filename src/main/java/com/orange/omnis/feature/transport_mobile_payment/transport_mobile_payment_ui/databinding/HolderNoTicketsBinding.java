/*
 * Wraps the holder_no_tickets layout in an object holding its LinearLayout root and the one
 * required text child. Both inflate overloads end in bind, so the lookup and the missing-view
 * check happen in one place. bind can also wrap a tree that was inflated elsewhere.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

public final class HolderNoTicketsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTitle;

  public static HolderNoTicketsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HolderNoTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens only through the explicit addView below, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.holder_no_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HolderNoTicketsBinding(LinearLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public static HolderNoTicketsBinding bind(View rootView) {
    int id;

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HolderNoTicketsBinding((LinearLayout) rootView, tvTitle);
  }
}
