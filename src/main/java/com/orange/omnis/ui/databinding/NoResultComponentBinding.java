/*
 * Gives typed access to the views of the no_result_component layout: a title, a message, an image,
 * a Lottie animation view, a container view and the root. inflate inflates the layout and passes
 * its root to bind. bind checks each required child by id in turn and builds the instance, or
 * throws a NullPointerException naming the first id it could not find. The instance keeps only
 * final view references.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NoResultComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoResultImage;

  /**
   * Same object as rootView. bind casts the root itself into this field instead of looking it up
   * as a child.
   */
  @NonNull
  public final ConstraintLayout lNoResult;

  @NonNull
  public final TextView tvNoResultMessage;

  @NonNull
  public final TextView tvNoResultTitle;

  @NonNull
  public final LottieAnimationView vNoResultAnimation;

  @NonNull
  public final View vNoResultMediumContainer;

  private NoResultComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoResultImage, @NonNull ConstraintLayout lNoResult,
      @NonNull TextView tvNoResultMessage, @NonNull TextView tvNoResultTitle,
      @NonNull LottieAnimationView vNoResultAnimation, @NonNull View vNoResultMediumContainer) {
    this.rootView = rootView;
    this.ivNoResultImage = ivNoResultImage;
    this.lNoResult = lNoResult;
    this.tvNoResultMessage = tvNoResultMessage;
    this.tvNoResultTitle = tvNoResultTitle;
    this.vNoResultAnimation = vNoResultAnimation;
    this.vNoResultMediumContainer = vNoResultMediumContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params. The
    // root is added to parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.no_result_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_no_result_image;
      ImageView ivNoResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResultImage == null) {
        break missingId;
      }

      // The root needs no lookup, so id still holds iv_no_result_image at this point. A root that
      // is not a ConstraintLayout fails here with a ClassCastException rather than a missing-id
      // message.
      ConstraintLayout lNoResult = (ConstraintLayout) rootView;

      id = R.id.tv_no_result_message;
      TextView tvNoResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_result_title;
      TextView tvNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTitle == null) {
        break missingId;
      }

      id = R.id.v_no_result_animation;
      LottieAnimationView vNoResultAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vNoResultAnimation == null) {
        break missingId;
      }

      id = R.id.v_no_result_medium_container;
      View vNoResultMediumContainer = ViewBindings.findChildViewById(rootView, id);
      if (vNoResultMediumContainer == null) {
        break missingId;
      }

      return new NoResultComponentBinding((ConstraintLayout) rootView, ivNoResultImage, lNoResult,
          tvNoResultMessage, tvNoResultTitle, vNoResultAnimation, vNoResultMediumContainer);
    }
    // Reached only after a break. getResourceName turns the pending id into a full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
