/*
 * Holds the views of the e_sim_manage_activity layout, with the toolbar exposed as its own
 * ToolbarComponentBinding instead of a View. inflate inflates without attaching, adds the root to
 * the parent when asked, then calls bind. bind looks up eleven required children by id, in order,
 * inside a labelled block. The first null lookup breaks out with id holding that view's id, which
 * is reported by resource name in a NullPointerException. The toolbar view is found like the
 * others and then passed to ToolbarComponentBinding.bind.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.component.LoadingButton;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

/**
 * Only bind creates instances, so every field is non-null once an instance is built.
 */
public final class ESimManageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btPurchaseNumber;

  @NonNull
  public final ConstraintLayout clAlert;

  @NonNull
  public final ConstraintLayout clStatusSection;

  /**
   * Typed as a plain View, so any view class with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLandingImage;

  /**
   * Holds a nested binding of the toolbar's views, not the toolbar View itself.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public final TextView tvAlertContinue;

  @NonNull
  public final TextView tvAlertName;

  @NonNull
  public final TextView tvEsimDescription;

  @NonNull
  public final TextView tvStatus;

  private ESimManageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btPurchaseNumber, @NonNull ConstraintLayout clAlert,
      @NonNull ConstraintLayout clStatusSection, @NonNull View divider, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLandingImage, @NonNull ToolbarComponentBinding toolbar,
      @NonNull TextView tvAlertContinue, @NonNull TextView tvAlertName,
      @NonNull TextView tvEsimDescription, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btPurchaseNumber = btPurchaseNumber;
    this.clAlert = clAlert;
    this.clStatusSection = clStatusSection;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivLandingImage = ivLandingImage;
    this.toolbar = toolbar;
    this.tvAlertContinue = tvAlertContinue;
    this.tvAlertName = tvAlertName;
    this.tvEsimDescription = tvEsimDescription;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ESimManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ESimManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that root stays the inflated view; with true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.e_sim_manage_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ESimManageActivityBinding bind(@NonNull View rootView) {
    // Lives outside the block so that it keeps the failing id after a break.
    int id;
    missingId: {
      id = R.id.bt_purchase_number;
      LoadingButton btPurchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (btPurchaseNumber == null) {
        break missingId;
      }

      id = R.id.cl_alert;
      ConstraintLayout clAlert = ViewBindings.findChildViewById(rootView, id);
      if (clAlert == null) {
        break missingId;
      }

      id = R.id.cl_status_section;
      ConstraintLayout clStatusSection = ViewBindings.findChildViewById(rootView, id);
      if (clStatusSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_landing_image;
      ImageView ivLandingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its ToolbarComponentBinding is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the four text views are checked. If it throws, those lookups never happen and
      // this method's own message is not produced.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      id = R.id.tv_alert_continue;
      TextView tvAlertContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertContinue == null) {
        break missingId;
      }

      id = R.id.tv_alert_name;
      TextView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = R.id.tv_esim_description;
      TextView tvEsimDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEsimDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ESimManageActivityBinding((ConstraintLayout) rootView, btPurchaseNumber, clAlert,
          clStatusSection, divider, ivIcon, ivLandingImage, binding_toolbar, tvAlertContinue,
          tvAlertName, tvEsimDescription, tvStatus);
    }
    // getResourceName turns the numeric id into package:type/name text; for example, it ends in
    // id/tv_status when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
