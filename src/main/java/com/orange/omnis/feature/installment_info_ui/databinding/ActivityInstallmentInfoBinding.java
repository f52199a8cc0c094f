/*
 * Gives typed access to the installment-info activity layout, whose only required child is a
 * toolbar. The inflate methods build the view tree and pass it to bind. bind finds the toolbar,
 * wraps it in its own ToolbarComponentBinding and returns the finished object. If the toolbar is
 * absent, bind throws a NullPointerException naming the resource rather than returning a partial
 * binding.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.installment_info_ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityInstallmentInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarComponentBinding toolbar;

  private ActivityInstallmentInfoBinding(ConstraintLayout rootView, ToolbarComponentBinding toolbar
      ) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityInstallmentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInstallmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so when attachToParent is true
    // the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_installment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInstallmentInfoBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, and id still holds the id being
    // searched for, so the error message names the missing view.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInstallmentInfoBinding((ConstraintLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
