/*
 * Binds the activity_favnum_main layout to a typed object that holds its LinearLayout root and its
 * one required child, a FragmentContainerView. Both inflate overloads inflate the layout and then
 * call bind. The bind method looks the child up by id and throws if it is missing, so a successful
 * return always holds non-null views.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.feature.favnum.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityFavnumMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityFavnumMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavnumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavnumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view by hand on the next line. If
    // attachToParent is true while parent is null, addView is called on null and throws.
    View root = inflater.inflate(R.layout.activity_favnum_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is checked in bind, so a layout whose nav_host_fragment is absent fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityFavnumMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the shared error path below, while a
    // found child returns from inside the block.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of any other view type throws
      // ClassCastException.
      return new ActivityFavnumMainBinding((LinearLayout) rootView, navHostFragment);
    }
    // Only the id of the last lookup reaches this point. Its resource name is put into the
    // message, for example one ending in nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
