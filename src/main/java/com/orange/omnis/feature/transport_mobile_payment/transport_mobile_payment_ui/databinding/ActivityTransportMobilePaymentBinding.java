/*
 * Holds direct references to the views of the activity_transport_mobile_payment layout: its
 * ConstraintLayout root, the fragment container with id nav_controller_public_transport, and the
 * included toolbar wrapped in its own ToolbarComponentBinding. Both inflate overloads end in bind.
 * bind looks each required child up by id once and fails fast if one is absent, so a constructed
 * instance never holds a null view.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityTransportMobilePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navControllerPublicTransport;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  private ActivityTransportMobilePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navControllerPublicTransport,
      @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.navControllerPublicTransport = navControllerPublicTransport;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransportMobilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_transport_mobile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportMobilePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nav_controller_public_transport;
      FragmentContainerView navControllerPublicTransport = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navControllerPublicTransport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is the root of an included layout, so it is wrapped by
      // ToolbarComponentBinding.bind rather than stored as a plain View.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTransportMobilePaymentBinding((ConstraintLayout) rootView,
          navControllerPublicTransport, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
