/*
 * Gives typed access to the views of the activity_payment_history layout: a ConstraintLayout root
 * that holds a FragmentContainerView and an included toolbar, which is wrapped in its own
 * ToolbarComponentBinding. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and fails fast with the resource name of the first one it cannot find.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.feature.payment_ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navControllerHistory;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Only bind calls this, and only after every child has been found, so each field is non-null.
   */
  private ActivityPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navControllerHistory, @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.navControllerHistory = navControllerHistory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so root is the
    // layout's own root view and can be passed to bind. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // If nav_controller_history is absent, the block is left here, toolbar is never searched,
      // and the message names nav_controller_history.
      id = R.id.nav_controller_history;
      FragmentContainerView navControllerHistory = ViewBindings.findChildViewById(rootView, id);
      if (navControllerHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and then wrapped by the binding class of the
      // included layout.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaymentHistoryBinding((ConstraintLayout) rootView, navControllerHistory,
          binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
