/*
 * View binding for the push notifications activity layout: a LinearLayout root that holds one
 * FrameLayout fragment container. bind looks the container up by id once; there is no observable
 * state or rebinding.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.main.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PushNotificationsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lFragmentContainer;

  private PushNotificationsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lFragmentContainer) {
    this.rootView = rootView;
    this.lFragmentContainer = lFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand, so bind receives the inflated
    // root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.push_notifications_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the exception below. The label name is
    // reused later as a local string, which Java allows.
    missingId: {
      id = R.id.l_fragment_container;
      FrameLayout lFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lFragmentContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new PushNotificationsActivityBinding((LinearLayout) rootView, lFragmentContainer);
    }
    // The message carries the resource name of the missing id, taken from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
