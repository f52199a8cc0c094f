/*
 * Holds typed references to the five required children of the holder_ticket layout, an IconLayout
 * and four text views, under a ConstraintLayout root. inflate, with or without a parent, inflates
 * the layout and always passes the result to bind. bind can also be called on a tree inflated
 * elsewhere. Lookups run in a fixed order and stop at the first missing child, so only that one ID
 * appears in the error.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;
import com.orange.omnis.ui.component.IconLayout;

public final class HolderTicketBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IconLayout ilIcon;

  public final TextView tvAmount;

  public final TextView tvBordId;

  public final TextView tvBordNumber;

  public final TextView tvTicketNumber;

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached for the caller to add.
   */
  public static HolderTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HolderTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Attaching is done by the explicit
    // addView, only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HolderTicketBinding(ConstraintLayout rootView, IconLayout ilIcon, TextView tvAmount,
      TextView tvBordId, TextView tvBordNumber, TextView tvTicketNumber) {
    this.rootView = rootView;
    this.ilIcon = ilIcon;
    this.tvAmount = tvAmount;
    this.tvBordId = tvBordId;
    this.tvBordNumber = tvBordNumber;
    this.tvTicketNumber = tvTicketNumber;
  }

  public static HolderTicketBinding bind(View rootView) {
    int id;

    // Each check below follows this pattern. If il_icon is absent, the exception message is the
    // fixed prefix followed by the full resource name of il_icon, and no later lookup runs.
    id = R.id.il_icon;
    IconLayout ilIcon = ViewBindings.findChildViewById(rootView, id);
    if (ilIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_amount;
    TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvAmount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_bord_id;
    TextView tvBordId = ViewBindings.findChildViewById(rootView, id);
    if (tvBordId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_bord_number;
    TextView tvBordNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvBordNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_ticket_number;
    TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvTicketNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HolderTicketBinding((ConstraintLayout) rootView, ilIcon, tvAmount, tvBordId,
        tvBordNumber, tvTicketNumber);
  }
}
