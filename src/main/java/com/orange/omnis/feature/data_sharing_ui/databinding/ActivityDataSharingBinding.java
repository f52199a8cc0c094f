/*
 * Wraps the inflated activity_data_sharing layout, holding its ConstraintLayout root and a nested
 * ToolbarComponentBinding for the included toolbar. Both inflate overloads end in bind, and bind
 * can also be called on a view that is already in place. bind looks up each required child by id
 * and throws on the first one that is absent.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.data_sharing_ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public final class ActivityDataSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Private, so an instance can only come from bind after every child lookup has succeeded.
   */
  private ActivityDataSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root, which is then added by hand; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_data_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSharingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding rather than kept as
      // a bare view.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityDataSharingBinding((ConstraintLayout) rootView, binding_toolbar);
    }
    // Reached only through break; getResourceName turns the failed id into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
