/*
 * Gives typed access to the installment-info fragment layout. Its LinearLayout root holds five
 * content states: an empty view, a full-screen error, the installment content, a loading skeleton
 * and a swipe-to-refresh container. bind looks these up in a fixed order and wraps each included
 * layout in its own binding as it goes. It throws a NullPointerException naming the first id it
 * cannot find. inflate only builds the view and delegates to bind.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.orange.omnis.feature.installment_info_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentInstallmentInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Included layouts are exposed as nested bindings. The lookup finds the root of the include, and
   * the nested bind maps the children inside it.
   */
  public final InstallmentEmptyLayoutBinding empty;

  public final FullscreenErrorLayout lError;

  public final LayoutInstallmentBinding layoutInstallment;

  public final SkeletonInstallmentInfoBinding skeletonInstallment;

  public final BrandedSwipeRefreshLayout srlRefresh;

  private FragmentInstallmentInfoBinding(LinearLayout rootView,
      InstallmentEmptyLayoutBinding empty, FullscreenErrorLayout lError,
      LayoutInstallmentBinding layoutInstallment,
      SkeletonInstallmentInfoBinding skeletonInstallment,
      BrandedSwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.lError = lError;
    this.layoutInstallment = layoutInstallment;
    this.skeletonInstallment = skeletonInstallment;
    this.srlRefresh = srlRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentInstallmentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInstallmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_installment_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the returned binding
    // is the same in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInstallmentInfoBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if layout_installment is absent, the message names that resource even though empty
    // and l_error were found.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any failure inside the included layout
      // surfaces before later ids here are checked.
      InstallmentEmptyLayoutBinding binding_empty = InstallmentEmptyLayoutBinding.bind(empty);

      id = R.id.l_error;
      // Direct casts assume each id maps to the expected view class. A view of another type throws
      // ClassCastException, not the missing-view error.
      FullscreenErrorLayout lError = (FullscreenErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }

      id = R.id.layout_installment;
      View layoutInstallment = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallment == null) {
        break missingId;
      }
      LayoutInstallmentBinding binding_layoutInstallment = LayoutInstallmentBinding.bind(layoutInstallment);

      id = R.id.skeleton_installment;
      View skeletonInstallment = ViewBindings.findChildViewById(rootView, id);
      if (skeletonInstallment == null) {
        break missingId;
      }
      SkeletonInstallmentInfoBinding binding_skeletonInstallment = SkeletonInstallmentInfoBinding.bind(skeletonInstallment);

      id = R.id.srlRefresh;
      BrandedSwipeRefreshLayout srlRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches the rootView field type; another root class would
      // throw ClassCastException.
      return new FragmentInstallmentInfoBinding((LinearLayout) rootView, binding_empty, lError,
          binding_layoutInstallment, binding_skeletonInstallment, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
