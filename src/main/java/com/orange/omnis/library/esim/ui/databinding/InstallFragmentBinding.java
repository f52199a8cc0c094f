/*
 * Holds references to the views of the install_fragment layout: a FrameLayout used as a loading
 * indicator and a message TextView under a ConstraintLayout root. inflate creates the view tree
 * and calls bind. bind resolves both children by id and throws with the resource name of the first
 * missing one, so both fields are non-null in any returned instance.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.esim.ui.R;

public final class InstallFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final TextView tvMessage;

  private InstallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingIndicator, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards so that bind gets this layout's root
    // instead of the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.install_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // When loading_indicator is absent, tv_message is not looked up and the error names
    // loading_indicator.
    missingId: {
      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new InstallFragmentBinding((ConstraintLayout) rootView, loadingIndicator, tvMessage);
    }
    // id here is the id that failed its lookup, turned into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
