/*
 * Binds the confirmation dialog layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up each of the nineteen required child views by id, casts it,
 * and passes them all to the private constructor. The buttons, icon, containers and text views
 * become public final fields, and getRoot returns the layout's outer ConstraintLayout. Both
 * inflate overloads end in bind, so the same checks apply whether a tree is freshly inflated or
 * already exists.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentConfirmationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnBack;

  public final Button btnConfirmation;

  public final View divider;

  public final ImageView ilIcon;

  public final LinearLayout llBordNumber;

  public final LinearLayout llButtons;

  public final LinearLayout llInfo;

  public final LinearLayout llTicketNumber;

  public final LinearLayout llTitle;

  public final LinearLayout llTransport;

  public final TextView tvAmount;

  public final TextView tvAmountField;

  public final TextView tvBordField;

  public final TextView tvBordId;

  public final TextView tvTickets;

  public final TextView tvTicketsField;

  public final TextView tvTitle;

  public final TextView tvTransportFiled;

  public final TextView tvTransportType;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null; each field therefore holds a live view from the same tree.
   */
  private DialogFragmentConfirmationBinding(ConstraintLayout rootView, Button btnBack,
      Button btnConfirmation, View divider, ImageView ilIcon, LinearLayout llBordNumber,
      LinearLayout llButtons, LinearLayout llInfo, LinearLayout llTicketNumber,
      LinearLayout llTitle, LinearLayout llTransport, TextView tvAmount, TextView tvAmountField,
      TextView tvBordField, TextView tvBordId, TextView tvTickets, TextView tvTicketsField,
      TextView tvTitle, TextView tvTransportFiled, TextView tvTransportType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmation = btnConfirmation;
    this.divider = divider;
    this.ilIcon = ilIcon;
    this.llBordNumber = llBordNumber;
    this.llButtons = llButtons;
    this.llInfo = llInfo;
    this.llTicketNumber = llTicketNumber;
    this.llTitle = llTitle;
    this.llTransport = llTransport;
    this.tvAmount = tvAmount;
    this.tvAmountField = tvAmountField;
    this.tvBordField = tvBordField;
    this.tvBordId = tvBordId;
    this.tvTickets = tvTickets;
    this.tvTicketsField = tvTicketsField;
    this.tvTitle = tvTitle;
    this.tvTransportFiled = tvTransportFiled;
    this.tvTransportType = tvTransportType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentConfirmationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; a non-null
    // parent only supplies layout params. Attaching happens by hand below, so inflate(inflater,
    // null, true) fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are fetched in a fixed order, and each is checked before the next lookup. The first null
   * stops the search, so a layout missing several ids reports only the earliest one in this order.
   */
  public static DialogFragmentConfirmationBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break out of this labeled block skips the return and falls through to the error below; the
    // return inside is the only normal exit.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches beneath rootView but never matches rootView itself. It returns
      // null when rootView is not a ViewGroup, so such a root fails on btn_back. A view with this
      // id but a different class throws ClassCastException here instead.
      Button btnBack = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btn_back exists but btn_confirmation does not, id now holds
      // R.id.btn_confirmation, the break fires, and the message names btn_confirmation.
      id = R.id.btn_confirmation;
      Button btnConfirmation = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.il_icon;
      ImageView ilIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ilIcon == null) {
        break missingId;
      }

      id = R.id.ll_bord_number;
      LinearLayout llBordNumber = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llBordNumber == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_ticket_number;
      LinearLayout llTicketNumber = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llTicketNumber == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_transport;
      LinearLayout llTransport = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llTransport == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_field;
      TextView tvAmountField = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvAmountField == null) {
        break missingId;
      }

      id = R.id.tv_bord_field;
      TextView tvBordField = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvBordField == null) {
        break missingId;
      }

      id = R.id.tv_bord_id;
      TextView tvBordId = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvBordId == null) {
        break missingId;
      }

      id = R.id.tv_tickets;
      TextView tvTickets = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTickets == null) {
        break missingId;
      }

      id = R.id.tv_tickets_field;
      TextView tvTicketsField = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTicketsField == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_filed;
      TextView tvTransportFiled = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTransportFiled == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTransportType == null) {
        break missingId;
      }

      // Assumes the outermost view is a ConstraintLayout; any other root throws ClassCastException
      // here, even after every child was found.
      return new DialogFragmentConfirmationBinding((ConstraintLayout) rootView, btnBack,
          btnConfirmation, divider, ilIcon, llBordNumber, llButtons, llInfo, llTicketNumber,
          llTitle, llTransport, tvAmount, tvAmountField, tvBordField, tvBordId, tvTickets,
          tvTicketsField, tvTitle, tvTransportFiled, tvTransportType);
    }
    // Uses the id left by the failed lookup. getResourceName gives the package:type/entry form and
    // throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
