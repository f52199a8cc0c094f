/*
 * Gives typed access to the tab screen layout, which pairs a TabLayout with a ViewPager2 under a
 * LinearLayout root. inflate creates the view and bind looks up the pager first and then the tabs.
 * If either is absent, bind throws a NullPointerException naming that id.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.feature.installment_info_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The pager and the tab strip are independent views here, and nothing in this class links one to
   * the other.
   */
  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  private FragmentTabBinding(LinearLayout rootView, ViewPager2 pager, TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    // Adding to the parent happens only when asked, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTabBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This id is reached only after the pager was found, so a layout missing both views reports
      // pager.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout along with both views, in that
      // order.
      return new FragmentTabBinding((LinearLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
