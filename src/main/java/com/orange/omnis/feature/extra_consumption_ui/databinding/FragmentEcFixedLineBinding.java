/*
 * Binds the fixed-line fragment layout: an action button, a header and a list included as
 * sub-layouts, and a BrandedSwipeRefreshLayout. inflate creates the tree and delegates to bind,
 * which finds each view by id in order. bind turns the two included roots into
 * LayoutEcHeaderBinding and LayoutEcListBinding through their own bind methods, then builds the
 * holder.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.extra_consumption_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentEcFixedLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LayoutEcHeaderBinding includedLayoutHeader;

  /**
   * Wraps the included list's root view; its inner views are reached through this nested binding,
   * not through fields on this class.
   */
  @NonNull
  public final LayoutEcListBinding includedLayoutList;

  @NonNull
  public final BrandedSwipeRefreshLayout srlEcRefresh;

  private FragmentEcFixedLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull LayoutEcHeaderBinding includedLayoutHeader,
      @NonNull LayoutEcListBinding includedLayoutList,
      @NonNull BrandedSwipeRefreshLayout srlEcRefresh) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.includedLayoutHeader = includedLayoutHeader;
    this.includedLayoutList = includedLayoutList;
    this.srlEcRefresh = srlEcRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcFixedLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcFixedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below instead of by LayoutInflater, since asking
    // the inflater to attach would make it return parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_ec_fixed_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcFixedLineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.included_layout_header;
      // The include's id is looked up in this layout, and the resulting plain view, not a typed
      // widget, is what LayoutEcHeaderBinding.bind receives.
      View includedLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutHeader == null) {
        break missingId;
      }
      LayoutEcHeaderBinding binding_includedLayoutHeader = LayoutEcHeaderBinding.bind(includedLayoutHeader);

      id = R.id.included_layout_list;
      View includedLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutList == null) {
        break missingId;
      }
      LayoutEcListBinding binding_includedLayoutList = LayoutEcListBinding.bind(includedLayoutList);

      id = R.id.srl_ec_refresh;
      BrandedSwipeRefreshLayout srlEcRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlEcRefresh == null) {
        break missingId;
      }

      return new FragmentEcFixedLineBinding((ConstraintLayout) rootView, btnAction,
          binding_includedLayoutHeader, binding_includedLayoutList, srlEcRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
