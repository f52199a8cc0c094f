/*
 * Holds typed references to a screen's root constraint layout, a button and a recycler view.
 * inflate builds the view unattached, adds it to the parent on request and passes it to bind,
 * which resolves each child by id and throws if any is missing.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAquisitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueOffers;

  @NonNull
  public final RecyclerView rvOfferAquisition;

  @NonNull
  public static FragmentAquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is always the layout's root
    // rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_aquisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAquisitionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Lookups run in order, button first; the first one missing breaks out with id naming it, so
    // if both are absent the message names btn_continue_offers.
    missingId: {
      id = R.id.btn_continue_offers;
      Button btnContinueOffers = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOffers == null) {
        break missingId;
      }

      id = R.id.rv_offer_aquisition;
      RecyclerView rvOfferAquisition = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOfferAquisition == null) {
        break missingId;
      }

      // Casting the root requires the bound view to be a ConstraintLayout.
      return new FragmentAquisitionBinding((ConstraintLayout) rootView, btnContinueOffers,
          rvOfferAquisition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentAquisitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueOffers, @NonNull RecyclerView rvOfferAquisition) {
    this.rootView = rootView;
    this.btnContinueOffers = btnContinueOffers;
    this.rvOfferAquisition = rvOfferAquisition;
  }
}
