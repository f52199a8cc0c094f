/*
 * Holds typed references to a screen's root constraint layout and its one required frame layout.
 * inflate builds the tree without attaching it and adds it to the parent if asked. bind then looks
 * up the frame layout by id and fails fast when it is absent.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ESimPurchaseJourneyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout navController;

  @NonNull
  public static ESimPurchaseJourneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ESimPurchaseJourneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.e_sim_purchase_journey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ESimPurchaseJourneyActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, reaching the
    // shared error path.
    missingId: {
      id = R.id.nav_controller;
      FrameLayout navController = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navController == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout.
      return new ESimPurchaseJourneyActivityBinding((ConstraintLayout) rootView, navController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ESimPurchaseJourneyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout navController) {
    this.rootView = rootView;
    this.navController = navController;
  }
}
