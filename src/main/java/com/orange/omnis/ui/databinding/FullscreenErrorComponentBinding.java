/*
 * Gives typed access to a fullscreen_error_component layout: a ConstraintLayout root holding a
 * button, a Lottie animation view and two text views. inflate inflates detached, attaches to the
 * parent only on request, then calls bind. bind checks the four children in a fixed order and
 * stops at the first missing one, throwing an exception that names its resource. The root is
 * exposed both through getRoot and as lError.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullscreenErrorComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btError;

  @NonNull
  public final ConstraintLayout lError;

  @NonNull
  public final LottieAnimationView laError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorInfo;

  private FullscreenErrorComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btError, @NonNull ConstraintLayout lError, @NonNull LottieAnimationView laError,
      @NonNull TextView tvError, @NonNull TextView tvErrorInfo) {
    this.rootView = rootView;
    this.btError = btError;
    this.lError = lError;
    this.laError = laError;
    this.tvError = tvError;
    this.tvErrorInfo = tvErrorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenErrorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the inflated root unattached; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenErrorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fullscreen_error_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenErrorComponentBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its resource name.
    int id;
    // Lookups run in the order bt_error, la_error, tv_error, tv_error_info. If two views are
    // missing, only the first one in that order is reported.
    missingId: {
      id = R.id.bt_error;
      Button btError = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btError == null) {
        break missingId;
      }

      // lError is the root cast, not a child lookup, so it is the same object as getRoot(). A root
      // of any other type throws ClassCastException.
      ConstraintLayout lError = (ConstraintLayout) rootView;

      id = R.id.la_error;
      LottieAnimationView laError = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (laError == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      return new FullscreenErrorComponentBinding((ConstraintLayout) rootView, btError, lError,
          laError, tvError, tvErrorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first id that failed, taken from the
    // root view's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
