/*
 * Binds layout_ticket, which combines the ticket data form, a RecyclerView, an error block with
 * two texts and two skeleton placeholders under one ConstraintLayout root. It also holds three
 * nested bindings. bind finds each included subtree by ID and hands it to that subtree's own bind,
 * so the whole hierarchy is checked at once. A missing view anywhere in it stops creation.
 * clTransportTicket is the root itself, taken before any lookup.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

public final class LayoutTicketBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTransportTicket;

  /**
   * Typed as a binding rather than a View; its root, reachable through getRoot, is the layout_data
   * child of this tree.
   */
  public final LayoutEticketDataBinding layoutData;

  public final LinearLayout llTicketsError;

  public final RecyclerView rvTickets;

  /**
   * The fields of skeletonData both reference the same SkeletonLayout, as
   * SkeletonEticketDataBinding.bind shows.
   */
  public final SkeletonEticketDataBinding skeletonData;

  /**
   * Result of calling SkeletonTicketListItemBinding.bind on the skeleton_tickets child found
   * below.
   */
  public final SkeletonTicketListItemBinding skeletonTickets;

  public final TextView tvTicketErrorMessage;

  public final TextView tvTicketErrorTitle;

  public static LayoutTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutTicketBinding(ConstraintLayout rootView, ConstraintLayout clTransportTicket,
      LayoutEticketDataBinding layoutData, LinearLayout llTicketsError, RecyclerView rvTickets,
      SkeletonEticketDataBinding skeletonData, SkeletonTicketListItemBinding skeletonTickets,
      TextView tvTicketErrorMessage, TextView tvTicketErrorTitle) {
    this.rootView = rootView;
    this.clTransportTicket = clTransportTicket;
    this.layoutData = layoutData;
    this.llTicketsError = llTicketsError;
    this.rvTickets = rvTickets;
    this.skeletonData = skeletonData;
    this.skeletonTickets = skeletonTickets;
    this.tvTicketErrorMessage = tvTicketErrorMessage;
    this.tvTicketErrorTitle = tvTicketErrorTitle;
  }

  public static LayoutTicketBinding bind(View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException at once. clTransportTicket is the same object as rootView.
    ConstraintLayout clTransportTicket = (ConstraintLayout) rootView;

    id = R.id.layout_data;
    // Fetched as a plain View because only its presence is checked here. Its type and children are
    // checked by LayoutEticketDataBinding.bind below.
    View layoutData = ViewBindings.findChildViewById(rootView, id);
    if (layoutData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A failure inside the nested bind propagates unchanged. The message then names the missing
    // child of layout_data, such as btn_buy, not layout_data itself.
    LayoutEticketDataBinding binding_layoutData = LayoutEticketDataBinding.bind(layoutData);

    id = R.id.ll_tickets_error;
    LinearLayout llTicketsError = ViewBindings.findChildViewById(rootView, id);
    if (llTicketsError == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rv_tickets;
    RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
    if (rvTickets == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.skeleton_data;
    View skeletonData = ViewBindings.findChildViewById(rootView, id);
    if (skeletonData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested bind casts skeletonData to SkeletonLayout, so a child of another type under this
    // ID throws ClassCastException there.
    SkeletonEticketDataBinding binding_skeletonData = SkeletonEticketDataBinding.bind(skeletonData);

    id = R.id.skeleton_tickets;
    View skeletonTickets = ViewBindings.findChildViewById(rootView, id);
    if (skeletonTickets == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SkeletonTicketListItemBinding binding_skeletonTickets = SkeletonTicketListItemBinding.bind(skeletonTickets);

    // The error texts are checked after all nested bindings, so a missing view inside layout_data
    // is reported before a missing tv_ticket_error_message.
    id = R.id.tv_ticket_error_message;
    TextView tvTicketErrorMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvTicketErrorMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_ticket_error_title;
    TextView tvTicketErrorTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTicketErrorTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutTicketBinding((ConstraintLayout) rootView, clTransportTicket,
        binding_layoutData, llTicketsError, rvTickets, binding_skeletonData,
        binding_skeletonTickets, tvTicketErrorMessage, tvTicketErrorTitle);
  }
}
