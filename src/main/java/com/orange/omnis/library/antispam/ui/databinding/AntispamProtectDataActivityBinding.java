/*
 * Provides typed fields for the five views of the antispam_protect_data_activity layout: one
 * button, one image and three text views. inflate creates the tree and calls bind. bind resolves
 * the children by id one after another and constructs the binding only when every one is present.
 * The same bind path serves trees inflated elsewhere.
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

public final class AntispamProtectDataActivityBinding implements ViewBinding {
  /**
   * Backs getRoot; bind assumes the layout root is a ConstraintLayout and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvAntispamPermissions;

  @NonNull
  public final TextView tvAntispamTitle;

  /**
   * Reached only from bind, after all five lookups succeed.
   */
  private AntispamProtectDataActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamDescription, @NonNull TextView tvAntispamPermissions,
      @NonNull TextView tvAntispamTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvAntispamPermissions = tvAntispamPermissions;
    this.tvAntispamTitle = tvAntispamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntispamProtectDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and has default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamProtectDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params here; attaching is left to the flag
    // check below.
    View root = inflater.inflate(R.layout.antispam_protect_data_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntispamProtectDataActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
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

      // Checked after tv_antispam_description, so a layout missing both reports the description id
      // first.
      id = R.id.tv_antispam_permissions;
      TextView tvAntispamPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamPermissions == null) {
        break missingId;
      }

      id = R.id.tv_antispam_title;
      TextView tvAntispamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some type other than ConstraintLayout.
      return new AntispamProtectDataActivityBinding((ConstraintLayout) rootView, btContinue,
          ivLandingImage, tvAntispamDescription, tvAntispamPermissions, tvAntispamTitle);
    }
    // Only reached through break, so id holds exactly the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
