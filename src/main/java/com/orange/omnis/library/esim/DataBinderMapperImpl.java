/*
 * Maps layout ids and tags to binding classes for this module and turns variable ids back into
 * names, but its own layout tables are empty. Both getDataBinder methods therefore return null and
 * getLayoutId returns 0. The two mappers listed by collectDependencies are the ones left to supply
 * bindings.
 */
package com.orange.omnis.library.esim;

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
   * Empty, so get returns SparseIntArray's default of 0 for every layoutId and the tag check below
   * never runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Null or unknown tags give 0. InnerLayoutIdLookup holds no entries, so every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 35, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order is the library's base adapters mapper first, then the esim.ui module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.esim.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 36 names with ids 0 to 35, numbered independently of this package's BR class. For example,
     * BR.characteristic is 12, while 12 here names isExpanded.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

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
      sKeys.put(13, "item");
      sKeys.put(14, "legendTitle");
      sKeys.put(15, "library");
      sKeys.put(16, "mainViewModel");
      sKeys.put(17, "marginTop");
      sKeys.put(18, "menuItem");
      sKeys.put(19, "messagingItem");
      sKeys.put(20, "name");
      sKeys.put(21, "offer");
      sKeys.put(22, "prodSpec");
      sKeys.put(23, "purchaseViewModel");
      sKeys.put(24, "pushNotification");
      sKeys.put(25, "quantityFormatter");
      sKeys.put(26, "secondMenuItem");
      sKeys.put(27, "selectedMsisdn");
      sKeys.put(28, "sheetSwipeObservable");
      sKeys.put(29, "shouldDisplayDivider");
      sKeys.put(30, "shouldDisplayMsisdnSelector");
      sKeys.put(31, "sideMenuViewModel");
      sKeys.put(32, "title");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "withDivider");
      sKeys.put(35, "withHorizontalPadding");
    }

    /**
     * Private constructors keep both holder classes static-only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
