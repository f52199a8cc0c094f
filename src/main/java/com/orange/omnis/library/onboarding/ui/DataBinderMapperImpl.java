/*
 * Resolves layout ids and tags to bindings for this module and lists the mappers of the modules it
 * depends on. Its layout tables are empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for any input; the data binding library then turns to the mappers from
 * collectDependencies to find a binding. Only the variable-name table holds data, giving names for
 * ids 0 to 36.
 */
package com.orange.omnis.library.onboarding.ui;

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
   * It has size 0 and is never filled, so get returns SparseIntArray's default of 0 for every
   * layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id would mean this module owns the layout, and such a view must carry the tag
    // written at inflation; with the lookup empty this branch is not taken.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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
    // Null maps to 0, the same answer as for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is absent, so any id outside 0 to 36, such as
    // 37, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven mappers added below, and the returned list keeps them in
    // this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.esim.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * A capacity of 37 matches the entries put in the static block, ids 0 through 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "characteristic");
      sKeys.put(2, "characteristicsAvailable");
      sKeys.put(3, "configurable");
      sKeys.put(4, "discColor");
      sKeys.put(5, "expandableItem");
      sKeys.put(6, "firstMenuItem");
      sKeys.put(7, "hasImageDisplayed");
      sKeys.put(8, "header");
      sKeys.put(9, "headerTitle");
      sKeys.put(10, "info");
      sKeys.put(11, "isDateVisible");
      sKeys.put(12, "isExpanded");
      sKeys.put(13, "isForMsisdn");
      sKeys.put(14, "item");
      sKeys.put(15, "legendTitle");
      sKeys.put(16, "library");
      sKeys.put(17, "mainViewModel");
      sKeys.put(18, "marginTop");
      sKeys.put(19, "menuItem");
      sKeys.put(20, "messagingItem");
      sKeys.put(21, "name");
      sKeys.put(22, "offer");
      sKeys.put(23, "prodSpec");
      sKeys.put(24, "purchaseViewModel");
      sKeys.put(25, "pushNotification");
      sKeys.put(26, "quantityFormatter");
      sKeys.put(27, "secondMenuItem");
      sKeys.put(28, "selectedMsisdn");
      sKeys.put(29, "sheetSwipeObservable");
      sKeys.put(30, "shouldDisplayDivider");
      sKeys.put(31, "shouldDisplayMsisdnSelector");
      sKeys.put(32, "sideMenuViewModel");
      sKeys.put(33, "title");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "withDivider");
      sKeys.put(36, "withHorizontalPadding");
    }

    /**
     * The private constructor blocks instances, since the class only holds the static table, which
     * is built once when the class is first used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
