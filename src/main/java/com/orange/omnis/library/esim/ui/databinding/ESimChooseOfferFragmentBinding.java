/*
 * Typed access to the e_sim_choose_offer_fragment layout: a ConstraintLayout root with a continue
 * button, a TabLayout and a ViewPager2. inflate builds the view detached, attaches it to the
 * parent only on request, and passes it to bind. bind resolves the button, the tab layout and the
 * pager in that order and stops at the first missing one. It then throws a NullPointerException
 * that carries that view's resource name.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ESimChooseOfferFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueOffers;

  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final ViewPager2 offersViewPager;

  private ESimChooseOfferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueOffers, @NonNull TabLayout indicatorTabLayout,
      @NonNull ViewPager2 offersViewPager) {
    this.rootView = rootView;
    this.btnContinueOffers = btnContinueOffers;
    this.indicatorTabLayout = indicatorTabLayout;
    this.offersViewPager = offersViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ESimChooseOfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller places it, e.g. as a
    // fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ESimChooseOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below is the only attach step, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.e_sim_choose_offer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ESimChooseOfferFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // The three lookups do not depend on each other; the order only decides which id is reported
      // when more than one is absent.
      id = R.id.btn_continue_offers;
      Button btnContinueOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOffers == null) {
        break missingId;
      }

      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.offers_view_pager;
      ViewPager2 offersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (offersViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ESimChooseOfferFragmentBinding((ConstraintLayout) rootView, btnContinueOffers,
          indicatorTabLayout, offersViewPager);
    }
    // getResourceName turns the int id back into its package:type/name form for the message, e.g.
    // a layout without the pager reports offers_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
