/*
 * Maps layouts and property ids for this module's data binding. It also names the mappers of the
 * other modules it depends on. This module's own layout table is empty, so both getDataBinder
 * overloads end by returning null, and getLayoutId answers 0 for every tag. Property ids turn into
 * names through a 29-entry table built once in a static block, and ids outside that table give
 * null.
 */
package com.orange.omnis.feature.history_feature.history_ui;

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
   * Built with no entries, and SparseIntArray.get returns 0 for a missing key, so every lookup
   * below yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive layout id would need the view's tag. With the empty table this branch is
    // skipped, and null tells the caller that this mapper has no binding for the layout.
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
    // Returns early on a null or empty array, so views[0] below is never read out of range.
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
    // The capacity of 7 matches the seven mappers added, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.action_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.payment_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for a key it lacks, so 29 or any negative id maps to no name.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Since the map is empty, any other tag also
    // falls through to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Numbers these 29 names from 0 to 28 in alphabetical order after _all, independently of the
     * ids in BR.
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
     * Left empty, which is why getLayoutId can only find null and answer 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
