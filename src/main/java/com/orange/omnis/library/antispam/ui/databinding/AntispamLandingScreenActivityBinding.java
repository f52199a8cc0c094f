/*
 * Binds the antispam_landing_screen_activity layout to six public final view fields: two buttons,
 * an image and three text views. Either inflate overload creates the tree and routes it through
 * bind, and bind can also wrap an existing tree. The private constructor is reached only after all
 * six lookups succeed.
 */
package com.orange.omnis.library.antispam.ui.databinding;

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

import com.orange.omnis.library.antispam.ui.R;

public final class AntispamLandingScreenActivityBinding implements ViewBinding {
  /**
   * Held only to serve getRoot; bind's cast requires this root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvAntispamTermsConditions;

  @NonNull
  public final TextView tvAntispamTitle;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private AntispamLandingScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAccept, @NonNull Button btDecline, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamDescription, @NonNull TextView tvAntispamTermsConditions,
      @NonNull TextView tvAntispamTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btDecline = btDecline;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvAntispamTermsConditions = tvAntispamTermsConditions;
    this.tvAntispamTitle = tvAntispamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntispamLandingScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets default layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamLandingScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the layout params match the parent
    // type, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.antispam_landing_screen_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntispamLandingScreenActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Ids are checked in the same order as the constructor arguments; each found view stays a
      // local until all six are present.
      id = R.id.bt_accept;
      Button btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_decline;
      Button btDecline = ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.iv_landing_image;
      ImageView ivLandingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingImage == null) {
        break missingId;
      }

      id = R.id.tv_antispam_description;
      TextView tvAntispamDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamDescription == null) {
        break missingId;
      }

      id = R.id.tv_antispam_terms_conditions;
      TextView tvAntispamTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_antispam_title;
      TextView tvAntispamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the root view is some type other than ConstraintLayout.
      return new AntispamLandingScreenActivityBinding((ConstraintLayout) rootView, btAccept,
          btDecline, ivLandingImage, tvAntispamDescription, tvAntispamTermsConditions,
          tvAntispamTitle);
    }
    // If both bt_decline and tv_antispam_title were absent, id would be bt_decline, since lookup
    // stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
