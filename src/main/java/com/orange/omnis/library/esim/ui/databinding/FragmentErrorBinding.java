/*
 * Holds typed references to a screen's root constraint layout and a FullscreenErrorLayout child.
 * inflate builds the view unattached, optionally adds it to the parent, and passes it to bind,
 * which finds the error layout by id or throws naming the missing id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorLayout error;

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView does any attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // A missing error view breaks out of the block to the shared exception path, with id still
    // naming it.
    missingId: {
      id = R.id.error;
      FullscreenErrorLayout error = (FullscreenErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and the child a FullscreenErrorLayout, or a cast
      // fails.
      return new FragmentErrorBinding((ConstraintLayout) rootView, error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorLayout error) {
    this.rootView = rootView;
    this.error = error;
  }
}
