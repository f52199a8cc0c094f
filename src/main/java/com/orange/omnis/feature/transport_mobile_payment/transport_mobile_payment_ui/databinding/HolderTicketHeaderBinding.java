/*
 * Gives typed access to the holder_ticket_header layout: a divider view, an arrow image and a
 * header text under a ConstraintLayout root. Inflating through either overload and binding an
 * existing tree both end in bind. bind fetches the three children in order and refuses to build
 * the object if any is absent.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

public final class HolderTicketHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get layout and visibility operations on it but no
   * widget-specific ones.
   */
  public final View divider;

  public final ImageView ivArrow;

  public final TextView tvTicketsHeader;

  public static HolderTicketHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HolderTicketHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HolderTicketHeaderBinding(ConstraintLayout rootView, View divider, ImageView ivArrow,
      TextView tvTicketsHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvTicketsHeader = tvTicketsHeader;
  }

  /**
   * Looks the children up beneath rootView and casts rootView itself to ConstraintLayout only at
   * the end. A tree with a different root type therefore fails with ClassCastException after all
   * three lookups succeed.
   */
  public static HolderTicketHeaderBinding bind(View rootView) {
    int id;

    id = R.id.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.iv_arrow;
    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivArrow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the last lookup; reaching the return means the divider, arrow and header text were
    // all found.
    id = R.id.tv_tickets_header;
    TextView tvTicketsHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvTicketsHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HolderTicketHeaderBinding((ConstraintLayout) rootView, divider, ivArrow,
        tvTicketsHeader);
  }
}
