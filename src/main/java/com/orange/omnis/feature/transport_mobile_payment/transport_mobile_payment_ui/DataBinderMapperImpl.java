/*
 * Maps this module's layout resource ids and layout tags to binding objects for the data-binding
 * library, and names the other modules' mappers it relies on. getDataBinder first translates a
 * resource id into a small private id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before building DashboardTicketsBindingImpl; anything not found here yields null.
 * getLayoutId runs the other way, from a tag string back to the resource id. convertBrIdToString
 * turns a numeric binding id into its name using InnerBrLookup.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.DashboardTicketsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * not a layout of this module.
   */
  private static final int LAYOUT_DASHBOARDTICKETS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_tickets, LAYOUT_DASHBOARDTICKETS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout id from outside this module the lookup gives 0, and the method returns null
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DASHBOARDTICKETS: {
          // The tag must match exactly, including the _0 suffix. A view inflated from this layout
          // with any other tag string gets an IllegalArgumentException rather than a binding.
          if ("layout/dashboard_tickets_0".equals(tag)) {
            return new DashboardTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_tickets is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null. Otherwise only the first view's tag is checked, and since
    // no case follows that check the result is null for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.topup.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an unknown id gives a null
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is absent from the table yields 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dashboard_tickets_0", R.layout.dashboard_tickets);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contactViewModel");
      sKeys.put(2, "discColor");
      sKeys.put(3, "expandableItem");
      sKeys.put(4, "firstMenuItem");
      sKeys.put(5, "hasImageDisplayed");
      sKeys.put(6, "hasMoreNumbers");
      sKeys.put(7, "header");
      sKeys.put(8, "headerTitle");
      sKeys.put(9, "isDateVisible");
      sKeys.put(10, "isExpanded");
      sKeys.put(11, "isLastInList");
      sKeys.put(12, "item");
      sKeys.put(13, "legendTitle");
      sKeys.put(14, "library");
      sKeys.put(15, "mainViewModel");
      sKeys.put(16, "marginTop");
      sKeys.put(17, "menuItem");
      sKeys.put(18, "messagingItem");
      sKeys.put(19, "pushNotification");
      sKeys.put(20, "secondMenuItem");
      sKeys.put(21, "sheetSwipeObservable");
      sKeys.put(22, "shouldDisplayDivider");
      sKeys.put(23, "showHeaderLetter");
      sKeys.put(24, "sideMenuViewModel");
      sKeys.put(25, "title");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "withDivider");
      sKeys.put(28, "withHorizontalPadding");
    }

    private InnerBrLookup() {
    }
  }
}
