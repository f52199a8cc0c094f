/*
 * Wraps the skeleton holder details layout, exposing only its LinearLayout root with no child
 * lookups. Both inflate overloads end in bind, which checks the root for null and casts it;
 * getRoot returns that view.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.feature.payment_ui.R;

public final class SkeletonHolderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static SkeletonHolderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHolderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attachToParent true with a null
    // parent fails at addView.
    View view = inflater.inflate(R.layout.skeleton_holder_details, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private SkeletonHolderDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SkeletonHolderDetailsBinding bind(@NonNull View rootView) {
    // A null cast succeeds silently, so this throws first instead of storing a null root; a root
    // that is not a LinearLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonHolderDetailsBinding((LinearLayout) rootView);
  }
}
