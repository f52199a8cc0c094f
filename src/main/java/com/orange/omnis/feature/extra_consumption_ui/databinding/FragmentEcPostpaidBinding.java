/*
 * Binds the postpaid fragment layout, which combines an invoice sub-layout, the shared header
 * sub-layout, a TabLayout with a ViewPager2, and a BrandedSwipeRefreshLayout. inflate builds the
 * tree and always finishes in bind, where each view is found by id in the listed order. The
 * invoice and header roots are converted into LayoutInvoiceBinding and LayoutEcHeaderBinding
 * before the remaining lookups. The pager and tab layout are exposed as separate fields, and this
 * class does not connect them to each other.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.feature.extra_consumption_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentEcPostpaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutInvoiceBinding layoutBalanceInvoice;

  @NonNull
  public final LayoutEcHeaderBinding layoutHeader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final BrandedSwipeRefreshLayout srlEcRefresh;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentEcPostpaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInvoiceBinding layoutBalanceInvoice,
      @NonNull LayoutEcHeaderBinding layoutHeader, @NonNull ViewPager2 pager,
      @NonNull BrandedSwipeRefreshLayout srlEcRefresh, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.layoutBalanceInvoice = layoutBalanceInvoice;
    this.layoutHeader = layoutHeader;
    this.pager = pager;
    this.srlEcRefresh = srlEcRefresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root equal to the layout root; when attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_ec_postpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcPostpaidBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_balance_invoice;
      // Looked up as a plain View and then wrapped by LayoutInvoiceBinding.bind, so the field
      // exposes a nested binding.
      View layoutBalanceInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceInvoice == null) {
        break missingId;
      }
      LayoutInvoiceBinding binding_layoutBalanceInvoice = LayoutInvoiceBinding.bind(layoutBalanceInvoice);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutEcHeaderBinding binding_layoutHeader = LayoutEcHeaderBinding.bind(layoutHeader);

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.srl_ec_refresh;
      BrandedSwipeRefreshLayout srlEcRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlEcRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // This is the last of five lookups; if only the tab layout is missing, the four earlier
      // views are found and discarded and the error names R.id.tab_layout.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentEcPostpaidBinding((ConstraintLayout) rootView, binding_layoutBalanceInvoice,
          binding_layoutHeader, pager, srlEcRefresh, tabLayout);
    }
    // Reached only through break missingId, so id is the id of the first failed lookup in the
    // sequence above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
