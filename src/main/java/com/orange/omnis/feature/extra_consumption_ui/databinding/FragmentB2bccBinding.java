/*
 * Binds the fragment_b2bcc layout: inflate builds the tree, and bind resolves three views by id,
 * namely the header and list sub-layouts and a BrandedSwipeRefreshLayout. The two sub-layouts are
 * found as plain views and passed to LayoutEcListBinding.bind and LayoutEcHeaderBinding.bind, so
 * the fields expose nested bindings rather than raw views. Lookups run in the order written and
 * stop at the first absent id, which is then named in a NullPointerException.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.extra_consumption_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentB2bccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEcListBinding layoutExtraConsum;

  @NonNull
  public final LayoutEcHeaderBinding layoutHeader;

  @NonNull
  public final BrandedSwipeRefreshLayout srlEcRefresh;

  private FragmentB2bccBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEcListBinding layoutExtraConsum, @NonNull LayoutEcHeaderBinding layoutHeader,
      @NonNull BrandedSwipeRefreshLayout srlEcRefresh) {
    this.rootView = rootView;
    this.layoutExtraConsum = layoutExtraConsum;
    this.layoutHeader = layoutHeader;
    this.srlEcRefresh = srlEcRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching happens below so the returned view
    // stays the layout root.
    View root = inflater.inflate(R.layout.fragment_b2bcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB2bccBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_extra_consum;
      // findChildViewById searches the descendants of rootView, so an id placed on the root
      // element itself would not be found here.
      View layoutExtraConsum = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraConsum == null) {
        break missingId;
      }
      // The nested binding is built right away from the found view, and the outer binding keeps
      // that binding rather than the raw view.
      LayoutEcListBinding binding_layoutExtraConsum = LayoutEcListBinding.bind(layoutExtraConsum);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutEcHeaderBinding binding_layoutHeader = LayoutEcHeaderBinding.bind(layoutHeader);

      id = R.id.srl_ec_refresh;
      BrandedSwipeRefreshLayout srlEcRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlEcRefresh == null) {
        break missingId;
      }

      return new FragmentB2bccBinding((ConstraintLayout) rootView, binding_layoutExtraConsum,
          binding_layoutHeader, srlEcRefresh);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing srl_ec_refresh
    // gives a message ending in :id/srl_ec_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
