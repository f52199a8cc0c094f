/*
 * Wraps the fragment_wait_digital_signature layout, which has a FrameLayout loading indicator and
 * a message text view. inflate creates the layout, optionally attaches it, and hands the root to
 * bind. bind finds both children by id and builds the holder. If either child is absent, it throws
 * with that child's resource name.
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

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWaitDigitalSignatureBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final TextView tvMessage;

  private FragmentWaitDigitalSignatureBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWaitDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added to parent when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wait_digital_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitDigitalSignatureBinding bind(@NonNull View rootView) {
    int id;
    // loading_indicator is looked up first, so a layout missing both views reports
    // loading_indicator.
    missingId: {
      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new FragmentWaitDigitalSignatureBinding((ConstraintLayout) rootView, loadingIndicator,
          tvMessage);
    }
    // Builds a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
