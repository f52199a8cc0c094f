/*
 * Inflates or wraps the my_care_carousel_component layout and keeps direct references to its
 * ViewPager2 and TabLayout, so callers don't have to search by id. Both inflate overloads end in
 * bind, which looks up each required child by id. It then either returns a new instance or throws,
 * naming the first view it could not find.
 */
package com.orange.omnis.library.ads.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.library.ads.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyCareCarouselComponentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 carouselViewPager;

  public final TabLayout indicatorTabLayout;

  private MyCareCarouselComponentBinding(ConstraintLayout rootView,
      ViewPager2 carouselViewPager, TabLayout indicatorTabLayout) {
    this.rootView = rootView;
    this.carouselViewPager = carouselViewPager;
    this.indicatorTabLayout = indicatorTabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyCareCarouselComponentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static MyCareCarouselComponentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so root is always
    // the layout's own top view, which is what bind expects. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_care_carousel_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCareCarouselComponentBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. If the
    // view pager is missing, the message names carousel_view_pager and the tab layout is never
    // searched.
    missingId: {
      id = R.id.carousel_view_pager;
      ViewPager2 carouselViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (carouselViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException.
      return new MyCareCarouselComponentBinding((ConstraintLayout) rootView, carouselViewPager,
          indicatorTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
