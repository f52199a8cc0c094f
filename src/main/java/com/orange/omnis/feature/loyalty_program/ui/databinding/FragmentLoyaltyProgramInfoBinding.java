/*
 * Inflates or binds the loyalty program info fragment layout and exposes its views as typed
 * fields. These are a swipe refresh container, a fullscreen error layout, three LinearLayout
 * sections and two included layouts wrapped in their own bindings. inflate always ends in bind,
 * which resolves seven child ids in a fixed order. bind either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.loyalty_program.ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoyaltyProgramInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorLayout errorLayout;

  /**
   * The three LinearLayout sections are held side by side; this class does not choose which one is
   * visible, it only hands out references.
   */
  @NonNull
  public final LinearLayout llLoyaltyEmpty;

  @NonNull
  public final LinearLayout llLoyaltyInfo;

  @NonNull
  public final LinearLayout llLoyaltySkeleton;

  /**
   * loyaltyEmpty and loyaltyInfo are bindings of included layouts; the views inside them are
   * reached through these objects, not through fields here.
   */
  @NonNull
  public final LayoutEmptyBinding loyaltyEmpty;

  @NonNull
  public final LayoutLoyaltyBinding loyaltyInfo;

  @NonNull
  public final BrandedSwipeRefreshLayout srlRefresh;

  private FragmentLoyaltyProgramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorLayout errorLayout, @NonNull LinearLayout llLoyaltyEmpty,
      @NonNull LinearLayout llLoyaltyInfo, @NonNull LinearLayout llLoyaltySkeleton,
      @NonNull LayoutEmptyBinding loyaltyEmpty, @NonNull LayoutLoyaltyBinding loyaltyInfo,
      @NonNull BrandedSwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.llLoyaltyEmpty = llLoyaltyEmpty;
    this.llLoyaltyInfo = llLoyaltyInfo;
    this.llLoyaltySkeleton = llLoyaltySkeleton;
    this.loyaltyEmpty = loyaltyEmpty;
    this.loyaltyInfo = loyaltyInfo;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentLoyaltyProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_loyalty_program_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyProgramInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides what the exception reports: if both error_layout and
      // srl_refresh are absent, the message names error_layout.
      id = R.id.error_layout;
      FullscreenErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ll_loyalty_empty;
      LinearLayout llLoyaltyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loyalty_info;
      LinearLayout llLoyaltyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyInfo == null) {
        break missingId;
      }

      id = R.id.ll_loyalty_skeleton;
      LinearLayout llLoyaltySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltySkeleton == null) {
        break missingId;
      }

      id = R.id.loyalty_empty;
      View loyaltyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEmpty == null) {
        break missingId;
      }
      // The include is bound before loyalty_info is looked up, so any exception from
      // LayoutEmptyBinding.bind comes before the checks of later ids.
      LayoutEmptyBinding binding_loyaltyEmpty = LayoutEmptyBinding.bind(loyaltyEmpty);

      id = R.id.loyalty_info;
      View loyaltyInfo = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfo == null) {
        break missingId;
      }
      LayoutLoyaltyBinding binding_loyaltyInfo = LayoutLoyaltyBinding.bind(loyaltyInfo);

      id = R.id.srl_refresh;
      BrandedSwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to ConstraintLayout here, so
      // a root of another type throws ClassCastException.
      return new FragmentLoyaltyProgramInfoBinding((ConstraintLayout) rootView, errorLayout,
          llLoyaltyEmpty, llLoyaltyInfo, llLoyaltySkeleton, binding_loyaltyEmpty, binding_loyaltyInfo,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
