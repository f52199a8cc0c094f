/*
 * Gives typed, non-null access to the four views of the antispam_authorize_access_activity layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id and then calls the private constructor, and it also accepts a tree inflated elsewhere. Every
 * field is final, so an instance stays tied to one view tree.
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

public final class AntispamAuthorizeAccessActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the root, the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvAntispamTitle;

  private AntispamAuthorizeAccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFinish, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamDescription, @NonNull TextView tvAntispamTitle) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvAntispamTitle = tvAntispamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntispamAuthorizeAccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamAuthorizeAccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.antispam_authorize_access_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntispamAuthorizeAccessActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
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

      id = R.id.tv_antispam_title;
      TextView tvAntispamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      return new AntispamAuthorizeAccessActivityBinding((ConstraintLayout) rootView, btFinish,
          ivLandingImage, tvAntispamDescription, tvAntispamTitle);
    }
    // Only reached via break, so id still holds the first id not found: if bt_finish exists but
    // iv_landing_image does not, the message names iv_landing_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
