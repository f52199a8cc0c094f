/*
 * Binds the msisdn_empty_list layout to a Lottie animation view, an error text and the empty-state
 * container. inflate produces the hierarchy and hands its root to bind. bind looks up la_error and
 * tv_error as children, but llEmpty is the root itself, so it is never looked up. An instance is
 * returned only when both children exist; otherwise a NullPointerException names the absent id.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.feature.data_sharing_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsisdnEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so a view of another class under la_error
   * makes bind's cast throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView laError;

  /**
   * The same object as rootView. It cannot come from the child lookup, which searches only inside
   * the root and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final TextView tvError;

  private MsisdnEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView laError, @NonNull ConstraintLayout llEmpty,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.laError = laError;
    this.llEmpty = llEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsisdnEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsisdnEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.msisdn_empty_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static MsisdnEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.la_error;
      LottieAnimationView laError = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (laError == null) {
        break missingId;
      }

      // The root layout itself is the empty-state container.
      ConstraintLayout llEmpty = (ConstraintLayout) rootView;

      // id is reassigned only for lookups, so a missing tv_error is reported as tv_error even
      // though llEmpty was taken in between.
      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llEmpty, both cast to
      // ConstraintLayout.
      return new MsisdnEmptyListBinding((ConstraintLayout) rootView, laError, llEmpty, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
