/*
 * Holds references to the views of the loading_fragment layout, whose ConstraintLayout root
 * contains a placeholder View, two LottieAnimationView animations and a loading TextView. inflate
 * builds the layout and delegates to bind. bind finds the four children by id, in declaration
 * order, and returns an instance only when all are present; otherwise it throws naming the first
 * missing id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.library.esim.ui.R;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lIconPlaceholder;

  @NonNull
  public final LottieAnimationView loadingSpinnerAnimation;

  @NonNull
  public final LottieAnimationView loadingSquareAnimation;

  @NonNull
  public final TextView tvLoading;

  private LoadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lIconPlaceholder, @NonNull LottieAnimationView loadingSpinnerAnimation,
      @NonNull LottieAnimationView loadingSquareAnimation, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.lIconPlaceholder = lIconPlaceholder;
    this.loadingSpinnerAnimation = loadingSpinnerAnimation;
    this.loadingSquareAnimation = loadingSquareAnimation;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, since inflating with attach true would return the
    // parent instead of the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order is l_icon_placeholder, loading_spinner_animation, loading_square_animation,
    // tv_loading. If both animations are missing, the break happens at loading_spinner_animation,
    // so only that id appears in the error.
    missingId: {
      id = R.id.l_icon_placeholder;
      // Any view type is accepted for the placeholder, because the target type is View.
      View lIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_spinner_animation;
      LottieAnimationView loadingSpinnerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerAnimation == null) {
        break missingId;
      }

      id = R.id.loading_square_animation;
      LottieAnimationView loadingSquareAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingSquareAnimation == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new LoadingFragmentBinding((ConstraintLayout) rootView, lIconPlaceholder,
          loadingSpinnerAnimation, loadingSquareAnimation, tvLoading);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
