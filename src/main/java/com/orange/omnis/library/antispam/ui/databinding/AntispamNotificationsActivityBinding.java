/*
 * Wraps the antispam_notifications_activity layout in a binding with a continue button, an image
 * and two text views. inflate builds the view tree and delegates to bind. bind resolves each child
 * by id and either builds the instance or throws an exception naming the missing id. Fields are
 * public final and never reassigned.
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

public final class AntispamNotificationsActivityBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind means the layout root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivNotificationsImage;

  @NonNull
  public final TextView tvNotificationsDescription;

  @NonNull
  public final TextView tvNotificationsTitle;

  private AntispamNotificationsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivNotificationsImage,
      @NonNull TextView tvNotificationsDescription, @NonNull TextView tvNotificationsTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivNotificationsImage = ivNotificationsImage;
    this.tvNotificationsDescription = tvNotificationsDescription;
    this.tvNotificationsTitle = tvNotificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntispamNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and uses default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by hand, so the parent only supplies layout params to
    // the inflater.
    View root = inflater.inflate(R.layout.antispam_notifications_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntispamNotificationsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing, which is what lets each step below
      // break out.
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_notifications_image;
      ImageView ivNotificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsImage == null) {
        break missingId;
      }

      id = R.id.tv_notifications_description;
      TextView tvNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tv_notifications_title;
      TextView tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      return new AntispamNotificationsActivityBinding((ConstraintLayout) rootView, btContinue,
          ivNotificationsImage, tvNotificationsDescription, tvNotificationsTitle);
    }
    // Only reachable through break; id names the first failed lookup, e.g. iv_notifications_image
    // when bt_continue was found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
