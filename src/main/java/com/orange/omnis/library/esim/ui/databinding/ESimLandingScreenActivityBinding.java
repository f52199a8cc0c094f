/*
 * Holds the views of the e_sim_landing_screen_activity layout and checks them when binding.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, then
 * hands the root to bind. bind looks up six required children by id, in a fixed order, inside a
 * labelled block. The first lookup that returns null breaks out with id still holding that view's
 * id, which becomes a resource name in a NullPointerException. The instance is built only when all
 * six views are found.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.component.LoadingLayout;

/**
 * Built only through bind, so every public field is non-null on any instance.
 */
public final class ESimLandingScreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvEsimTitle;

  private ESimLandingScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAccept, @NonNull ConstraintLayout container,
      @NonNull ImageView ivLandingImage, @NonNull LoadingLayout lLoading,
      @NonNull TextView tvAntispamDescription, @NonNull TextView tvEsimTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.container = container;
    this.ivLandingImage = ivLandingImage;
    this.lLoading = lLoading;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvEsimTitle = tvEsimTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ESimLandingScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ESimLandingScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params. Attaching below via
    // addView keeps root as the inflated view; with true, LayoutInflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.e_sim_landing_screen_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ESimLandingScreenActivityBinding bind(@NonNull View rootView) {
    // Declared outside the block so that it still holds the failing id after a break.
    int id;
    missingId: {
      id = R.id.bt_accept;
      Button btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_landing_image;
      ImageView ivLandingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingImage == null) {
        break missingId;
      }

      id = R.id.l_loading;
      LoadingLayout lLoading = ViewBindings.findChildViewById(rootView, id);
      if (lLoading == null) {
        break missingId;
      }

      id = R.id.tv_antispam_description;
      TextView tvAntispamDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamDescription == null) {
        break missingId;
      }

      id = R.id.tv_esim_title;
      TextView tvEsimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsimTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ESimLandingScreenActivityBinding((ConstraintLayout) rootView, btAccept, container,
          ivLandingImage, lLoading, tvAntispamDescription, tvEsimTitle);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
