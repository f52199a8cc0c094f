/*
 * Answers data-binding lookups for this package: layout to binding, tag to layout id, and binding
 * id to name. It also lists the mappers of the modules it depends on. Both layout tables are
 * empty, so getDataBinder returns null and getLayoutId returns 0 for any input. Only
 * convertBrIdToString answers from filled data, a table of 29 names. collectDependencies hands
 * back 11 other mappers, one of them the extra_consumption_ui mapper, for the caller to consult.
 */
package com.orange.omnis.feature.extra_consumption_feature;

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
   * Maps a layout resource id to an internal index. It is built with capacity 0 and never filled,
   * so get returns its default of 0 for every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, and the guard below needs a positive index, so 0 means this mapper
    // does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only input read here, so a view from a handled layout without one is
        // rejected with a RuntimeException instead of getting null back.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for the layout. With the lookup empty,
    // every call ends here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts with several root views. A null or empty array returns null
    // before the lookup, which also keeps views[0] from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, the same rule the single-view overload applies to
      // its one view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the number of mappers added below. Each call builds new instances in a
    // new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.extra_consumption_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.extra_consumption_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.extra_consumption_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0. With the map
    // empty, every non-null tag lands here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 28, such as 29 or
    // 110, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 28 name 29 bindable names in alphabetical order. BR in this package numbers the
     * same names differently: contactViewModel is 1 here and 17 there.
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
     * A tag-to-layout-id map created with capacity 0 and given no entries, so getLayoutId never
     * finds a tag in it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
