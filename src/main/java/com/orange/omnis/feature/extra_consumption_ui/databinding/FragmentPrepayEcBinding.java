/*
 * Binds the prepaid fragment layout to an activate button, the shared header and list sub-layouts
 * and a BrandedSwipeRefreshLayout. Both inflate overloads converge on bind, which finds each view
 * by id in field order and converts the header and list roots into LayoutEcHeaderBinding and
 * LayoutEcListBinding. bind returns the holder, or throws a NullPointerException naming the first
 * id that is absent. Unlike the fixed-line and total-tab layouts, the button here is bound as
 * btnActivate under R.id.btn_activate.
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

public final class FragmentPrepayEcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final LayoutEcHeaderBinding layoutHeader;

  @NonNull
  public final LayoutEcListBinding layoutList;

  @NonNull
  public final BrandedSwipeRefreshLayout srlEcRefresh;

  private FragmentPrepayEcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivate, @NonNull LayoutEcHeaderBinding layoutHeader,
      @NonNull LayoutEcListBinding layoutList,
      @NonNull BrandedSwipeRefreshLayout srlEcRefresh) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.layoutHeader = layoutHeader;
    this.layoutList = layoutList;
    this.srlEcRefresh = srlEcRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepayEcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepayEcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root its layout params; attaching is done by hand so root
    // stays the layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_prepay_ec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepayEcBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_activate;
      Button btnActivate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // The search covers the descendants of rootView only; the root element's own id is not
      // matched here.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutEcHeaderBinding binding_layoutHeader = LayoutEcHeaderBinding.bind(layoutHeader);

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutEcListBinding binding_layoutList = LayoutEcListBinding.bind(layoutList);

      id = R.id.srl_ec_refresh;
      // Checked last; a missing refresh layout on its own still aborts the whole bind, even though
      // the header and list bindings were already built.
      BrandedSwipeRefreshLayout srlEcRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlEcRefresh == null) {
        break missingId;
      }

      return new FragmentPrepayEcBinding((ConstraintLayout) rootView, btnActivate,
          binding_layoutHeader, binding_layoutList, srlEcRefresh);
    }
    // The message carries the full resource name, so a missing btn_activate yields one ending in
    // :id/btn_activate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
