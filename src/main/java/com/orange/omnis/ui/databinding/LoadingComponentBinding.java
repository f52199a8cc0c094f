/*
 * Collects the views of a loading screen: a ConstraintLayout root, an icon placeholder, two Lottie
 * animation views and a text label. inflate creates the layout detached, adds it to the parent
 * when asked and passes the root to bind. bind looks up each child by id in a fixed order and
 * builds the immutable holder only when every one is found; otherwise it throws, naming the first
 * missing view.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoadingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lIconPlaceholder;

  @NonNull
  public final ConstraintLayout lLoading;

  @NonNull
  public final LottieAnimationView loadingSpinnerAnimation;

  @NonNull
  public final LottieAnimationView loadingSquareAnimation;

  @NonNull
  public final TextView tvLoading;

  private LoadingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lIconPlaceholder, @NonNull ConstraintLayout lLoading,
      @NonNull LottieAnimationView loadingSpinnerAnimation,
      @NonNull LottieAnimationView loadingSquareAnimation, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.lIconPlaceholder = lIconPlaceholder;
    this.lLoading = lLoading;
    this.loadingSpinnerAnimation = loadingSpinnerAnimation;
    this.loadingSquareAnimation = loadingSquareAnimation;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static LoadingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which is the view bind needs; addView
    // then attaches it when requested.
    View root = inflater.inflate(R.layout.loading_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: l_icon_placeholder, loading_spinner_animation,
    // loading_square_animation, tv_loading. The first one not found breaks out with id still
    // naming it, so later ones are not checked.
    missingId: {
      id = R.id.l_icon_placeholder;
      View lIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lIconPlaceholder == null) {
        break missingId;
      }

      // lLoading is the root itself, the same object as rootView. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout lLoading = (ConstraintLayout) rootView;

      id = R.id.loading_spinner_animation;
      // The lookup only searches below rootView; the cast throws ClassCastException if the view
      // with this id has a different type.
      LottieAnimationView loadingSpinnerAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerAnimation == null) {
        break missingId;
      }

      id = R.id.loading_square_animation;
      LottieAnimationView loadingSquareAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSquareAnimation == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LoadingComponentBinding((ConstraintLayout) rootView, lIconPlaceholder, lLoading,
          loadingSpinnerAnimation, loadingSquareAnimation, tvLoading);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
