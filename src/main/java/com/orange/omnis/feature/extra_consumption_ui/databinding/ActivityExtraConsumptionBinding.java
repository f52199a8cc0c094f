/*
 * Binds the extra-consumption activity layout to typed fields. inflate builds the view tree from
 * R.layout.activity_extra_consumption and hands its root to bind. bind looks up the fragment
 * container and the toolbar by id and wraps the toolbar in its own ToolbarComponentBinding.
 * Callers either inflate fresh views or bind an existing root; both paths end in bind, so the same
 * lookups and the same missing-view error apply.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.feature.extra_consumption_ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityExtraConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navControllerExtraConsum;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  private ActivityExtraConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navControllerExtraConsum,
      @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.navControllerExtraConsum = navControllerExtraConsum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtraConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set LayoutInflater returns
    // the parent rather than the layout root, and bind needs the root; attaching is done by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_extra_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtraConsumptionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nav_controller_extra_consum;
      FragmentContainerView navControllerExtraConsum = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navControllerExtraConsum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityExtraConsumptionBinding((ConstraintLayout) rootView,
          navControllerExtraConsum, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
