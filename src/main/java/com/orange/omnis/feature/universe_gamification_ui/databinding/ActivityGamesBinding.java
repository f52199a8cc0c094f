/*
 * Gives typed access to the error layout and toolbar of the games screen layout, looked up once
 * from the inflated root and held in final fields. inflate builds the view tree and passes it to
 * bind, which fails at once if a required view is absent.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.universe_gamification_ui.R;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorLayout lError;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own root. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  private ActivityGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorLayout lError, @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.lError = lError;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.l_error;
      FullscreenErrorLayout lError = (FullscreenErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own binding built from the view just
      // found.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      return new ActivityGamesBinding((ConstraintLayout) rootView, lError, binding_toolbar);
    }
    // Reached only through break missingId. At that point id still holds the id of the first view
    // not found, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
