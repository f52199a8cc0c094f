/*
 * Binds the ticket screen layout: a data container, a multiline error container, a fullscreen
 * error view, a swipe-refresh layout, and two included layouts exposed as nested bindings. bind
 * resolves the six ids in a fixed order. For each included layout it finds the included root as a
 * plain View and wraps it with that layout's own bind, so callers reach the inner views through
 * layoutMultilineError and layoutTransportTicket. Any id that cannot be found stops bind with a
 * NullPointerException naming it. srl_refresh is checked only after both nested bindings are
 * built.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTicketBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clData;

  public final ConstraintLayout clMultilineError;

  public final FullscreenErrorLayout lError;

  /**
   * A nested binding for the included multiline error layout, not a view; its views are reached
   * through that binding's own fields.
   */
  public final LayoutErrorMultilineBinding layoutMultilineError;

  public final LayoutTicketBinding layoutTransportTicket;

  public final BrandedSwipeRefreshLayout srlRefresh;

  private FragmentTicketBinding(ConstraintLayout rootView, ConstraintLayout clData,
      ConstraintLayout clMultilineError, FullscreenErrorLayout lError,
      LayoutErrorMultilineBinding layoutMultilineError,
      LayoutTicketBinding layoutTransportTicket, BrandedSwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.clData = clData;
    this.clMultilineError = clMultilineError;
    this.lError = lError;
    this.layoutMultilineError = layoutMultilineError;
    this.layoutTransportTicket = layoutTransportTicket;
    this.srlRefresh = srlRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added to the parent only on request, which needs the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTicketBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_data;
      ConstraintLayout clData = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_multiline_error;
      ConstraintLayout clMultilineError = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (clMultilineError == null) {
        break missingId;
      }

      id = R.id.l_error;
      FullscreenErrorLayout lError = ((FullscreenErrorLayout) ViewBindings.findChildViewById(rootView, id));
      if (lError == null) {
        break missingId;
      }

      id = R.id.layout_multiline_error;
      // No cast here: the include is located as any View, so its own binding class can check the
      // inner views.
      View layoutMultilineError = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultilineError == null) {
        break missingId;
      }
      // The nested bind receives the included root, so its lookups run beneath that view rather
      // than beneath this layout's root.
      LayoutErrorMultilineBinding binding_layoutMultilineError = LayoutErrorMultilineBinding.bind(layoutMultilineError);

      id = R.id.layout_transport_ticket;
      View layoutTransportTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportTicket == null) {
        break missingId;
      }
      LayoutTicketBinding binding_layoutTransportTicket = LayoutTicketBinding.bind(layoutTransportTicket);

      id = R.id.srl_refresh;
      // Checked last, after both nested bindings exist; if srl_refresh is absent, the work done
      // building them is discarded along with the error.
      BrandedSwipeRefreshLayout srlRefresh = ((BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id));
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentTicketBinding((ConstraintLayout) rootView, clData, clMultilineError,
          lError, binding_layoutMultilineError, binding_layoutTransportTicket, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
