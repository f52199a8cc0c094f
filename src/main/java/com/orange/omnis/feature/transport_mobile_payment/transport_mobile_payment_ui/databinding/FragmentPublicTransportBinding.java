/*
 * Binds the public transport screen layout to its buy button, illustration image and description
 * text under a ConstraintLayout root. inflate creates the view tree, and bind resolves btn_buy,
 * iv_illustration and tv_description in that order, passing all three to the private constructor.
 * A missing id stops bind with a NullPointerException naming it. A view of the wrong class, or a
 * root that is not a ConstraintLayout, throws ClassCastException instead.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPublicTransportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnBuy;

  public final ImageView ivIllustration;

  public final TextView tvDescription;

  private FragmentPublicTransportBinding(ConstraintLayout rootView, Button btnBuy,
      ImageView ivIllustration, TextView tvDescription) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivIllustration = ivIllustration;
    this.tvDescription = tvDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPublicTransportBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentPublicTransportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_public_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPublicTransportBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_buy;
      // The cast assumes btn_buy is a Button; a differently typed view with this id throws
      // ClassCastException, not the missing-view error.
      Button btnBuy = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentPublicTransportBinding((ConstraintLayout) rootView, btnBuy, ivIllustration,
          tvDescription);
    }
    // id still holds whichever lookup broke out, for example R.id.tv_description if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
