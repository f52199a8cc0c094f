/*
 * Binds the antispam_overlay_card layout to eleven typed child views: two LinearLayouts, four
 * ImageViews, four TextViews and one plain View. inflate produces the tree and passes its root to
 * bind. bind looks up every child by id in field order and only then calls the private
 * constructor. A root or child of the wrong type fails during bind rather than later, when a field
 * is used. Fields are final, so one binding maps to exactly one inflated tree.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.antispam.ui.R;

public final class AntispamOverlayCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts it to ConstraintLayout, so the card layout must have that
   * as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final ImageView ivAntispamIcon;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivOverlayIcon;

  @NonNull
  public final ImageView ivVerifiedCallerLogo;

  @NonNull
  public final TextView tvIdentifiedBy;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSpamStatusTitle;

  @NonNull
  public final View vHeaderColor;

  /**
   * Private and called only from bind once all eleven views are found, so no argument is null.
   */
  private AntispamOverlayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseView, @NonNull LinearLayout flTitle,
      @NonNull ImageView ivAntispamIcon, @NonNull ImageView ivCloseButton,
      @NonNull ImageView ivOverlayIcon, @NonNull ImageView ivVerifiedCallerLogo,
      @NonNull TextView tvIdentifiedBy, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvReason, @NonNull TextView tvSpamStatusTitle, @NonNull View vHeaderColor) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.flTitle = flTitle;
    this.ivAntispamIcon = ivAntispamIcon;
    this.ivCloseButton = ivCloseButton;
    this.ivOverlayIcon = ivOverlayIcon;
    this.ivVerifiedCallerLogo = ivVerifiedCallerLogo;
    this.tvIdentifiedBy = tvIdentifiedBy;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReason = tvReason;
    this.tvSpamStatusTitle = tvSpamStatusTitle;
    this.vHeaderColor = vHeaderColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntispamOverlayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: default layout params, with nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamOverlayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params; attaching happens, if
    // requested, in the addView below.
    View root = inflater.inflate(R.layout.antispam_overlay_card, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntispamOverlayCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.base_view;
      // The result is cast to the declared type at this assignment, so a view with this id that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.fl_title;
      LinearLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_antispam_icon;
      ImageView ivAntispamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAntispamIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_overlay_icon;
      ImageView ivOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_verified_caller_logo;
      ImageView ivVerifiedCallerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedCallerLogo == null) {
        break missingId;
      }

      id = R.id.tv_identified_by;
      TextView tvIdentifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifiedBy == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_spam_status_title;
      TextView tvSpamStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamStatusTitle == null) {
        break missingId;
      }

      id = R.id.v_header_color;
      // Declared as View, so any view type with this id is accepted.
      View vHeaderColor = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderColor == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new AntispamOverlayCardBinding((ConstraintLayout) rootView, baseView, flTitle,
          ivAntispamIcon, ivCloseButton, ivOverlayIcon, ivVerifiedCallerLogo, tvIdentifiedBy,
          tvPhoneNumber, tvReason, tvSpamStatusTitle, vHeaderColor);
    }
    // id is the first failed lookup: with base_view present but fl_title absent, the message
    // reports fl_title, and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
