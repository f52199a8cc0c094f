/*
 * Inflates or wraps the main_activity layout and holds typed references to its root
 * ConstraintLayout and seven child views: bottom navigation, search icon, dashboard header,
 * toolbar menu container, header title, divider and ViewPager2. Both inflate overloads end in
 * bind, which looks up each child by id under the root and stops at the first absent one with an
 * exception. A returned instance therefore has every field non-null. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.orange.omnis.main.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvNavigation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout lDashboardHeader;

  @NonNull
  public final LinearLayoutCompat lcToolbarMenuItemsContainer;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvNavigation, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout lDashboardHeader,
      @NonNull LinearLayoutCompat lcToolbarMenuItemsContainer, @NonNull TextView tvHeaderTitle,
      @NonNull View vDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bnvNavigation = bnvNavigation;
    this.ivSearch = ivSearch;
    this.lDashboardHeader = lDashboardHeader;
    this.lcToolbarMenuItemsContainer = lcToolbarMenuItemsContainer;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. The returned root is
    // therefore the layout's own root, not parent, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // When attachToParent is true, parent has to be non-null even though it is marked @Nullable,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each search, so after any break it still holds the id of the view that
    // was not found; the labeled block lets all seven checks share one failure path.
    missingId: {
      id = R.id.bnv_navigation;
      BottomNavigationView bnvNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bnvNavigation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.l_dashboard_header;
      ConstraintLayout lDashboardHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lDashboardHeader == null) {
        break missingId;
      }

      id = R.id.lc_toolbar_menu_items_container;
      LinearLayoutCompat lcToolbarMenuItemsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcToolbarMenuItemsContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is not cast, so any View type under v_divider is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The lookups above all succeeded; this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, bnvNavigation, ivSearch,
          lDashboardHeader, lcToolbarMenuItemsContainer, tvHeaderTitle, vDivider, viewPager);
    }
    // getResourceName turns the int id into its full resource name, so a missing view_pager yields
    // a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
