/*
 * Gives typed access to the insurance-info fragment layout. Its LinearLayoutCompat root holds an
 * empty view, a full-screen error, a RecyclerView list, a loading skeleton and a refresh
 * container. bind checks each id in sequence and wraps included layouts in their own bindings. The
 * first absent id stops the search and is reported in a NullPointerException. The inflate
 * overloads create the view and then defer to bind.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.installment_info_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentInsuranceInfoBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final InsuranceEmptyLayoutBinding empty;

  public final FullscreenErrorLayout lError;

  /**
   * Here the content is a RecyclerView found directly in this layout, not an included layout with
   * its own binding.
   */
  public final RecyclerView rvInsurance;

  /**
   * The skeleton include is looked up under the skeletonV2 id, so that id must match the include
   * in the layout exactly.
   */
  public final SkeletonInsuranceInfoBinding skeletonV2;

  public final BrandedSwipeRefreshLayout srlRefresh;

  private FragmentInsuranceInfoBinding(LinearLayoutCompat rootView,
      InsuranceEmptyLayoutBinding empty, FullscreenErrorLayout lError, RecyclerView rvInsurance,
      SkeletonInsuranceInfoBinding skeletonV2, BrandedSwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.lError = lError;
    this.rvInsurance = rvInsurance;
    this.skeletonV2 = skeletonV2;
    this.srlRefresh = srlRefresh;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentInsuranceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInsuranceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInsuranceInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: empty, l_error, rvInsurance, skeletonV2, srlRefresh. Only the
      // first missing one is reported.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      InsuranceEmptyLayoutBinding binding_empty = InsuranceEmptyLayoutBinding.bind(empty);

      id = R.id.l_error;
      FullscreenErrorLayout lError = (FullscreenErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }

      id = R.id.rvInsurance;
      RecyclerView rvInsurance = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.skeletonV2;
      View skeletonV2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonV2 == null) {
        break missingId;
      }
      // Wrapping happens at once, so a problem inside the skeleton layout appears before
      // srlRefresh is checked.
      SkeletonInsuranceInfoBinding binding_skeletonV2 = SkeletonInsuranceInfoBinding.bind(skeletonV2);

      id = R.id.srlRefresh;
      BrandedSwipeRefreshLayout srlRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat root; a plain LinearLayout root would throw
      // ClassCastException here.
      return new FragmentInsuranceInfoBinding((LinearLayoutCompat) rootView, binding_empty, lError,
          rvInsurance, binding_skeletonV2, srlRefresh);
    }
    // getResourceName turns the failing numeric id into its full package:type/name form, so the
    // message reads like the layout's own id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
