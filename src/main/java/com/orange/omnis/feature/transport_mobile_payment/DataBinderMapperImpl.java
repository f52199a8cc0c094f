/*
 * Acts as a data binding mapper that resolves no layouts of its own and lists eleven other mappers
 * in collectDependencies for the data binding runtime to consult. Both getDataBinder overloads
 * return null and getLayoutId returns 0 because the layout tables are empty. convertBrIdToString
 * reads a separate table that numbers property names from 0 to 28.
 */
package com.orange.omnis.feature.transport_mobile_payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get falls back to 0 for every layout id and the positive-id branch in both
   * getDataBinder methods is never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
  public int getLayoutId(String tag) {
    // Null maps to 0 without a lookup; any other tag also ends at 0 because InnerLayoutIdLookup
    // holds no entries.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for ids outside 0 to 28, so callers get null rather than an
    // exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Numbers 29 property names from 0 to 28 in alphabetical order, independent of the ids in BR;
     * e.g. contactViewModel is 1 here and 17 there.
     */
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * No layouts are registered, which is why getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
