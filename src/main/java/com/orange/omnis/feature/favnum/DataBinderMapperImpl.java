/*
 * Acts as this module's data-binding mapper: it answers layout-id and binding-id queries from its
 * own static tables, and collectDependencies lists the mappers of the modules it builds on. Both
 * getDataBinder overloads translate the layout id through INTERNAL_LAYOUT_ID_LOOKUP. They require
 * a tagged view before choosing a binding and otherwise return null. getLayoutId reads
 * InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup, and both tables are filled
 * during class initialisation.
 */
package com.orange.omnis.feature.favnum;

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
   * The array is created with capacity 0 and nothing is added, so get returns SparseIntArray's
   * default of 0 for every layout id. Because of that, the tag check and switch below are not
   * reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive translated id can choose a binding. An unmapped layout id reads as 0 and
    // goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag must be present before any case is chosen. A missing tag throws a RuntimeException
      // instead of producing a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returning null tells the caller this mapper has no binding for the layout, the same answer
    // given for an unmapped id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index below cannot
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is consulted, the same "no layout" answer as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the map return null. That null is turned into 0 here, so it is never
    // unboxed and cannot throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id not in the table, for example 34 or any negative id,
    // so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below. Each call builds new instances,
    // with the base adapters mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.favnum.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps 34 binding ids, 0 to 33, to names. The numbering is alphabetical over this smaller set
     * and differs from BR; for example title is 30 here but 106 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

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
      sKeys.put(10, "isDividerVisible");
      sKeys.put(11, "isExpanded");
      sKeys.put(12, "isLastInList");
      sKeys.put(13, "item");
      sKeys.put(14, "legendTitle");
      sKeys.put(15, "library");
      sKeys.put(16, "mainViewModel");
      sKeys.put(17, "marginTop");
      sKeys.put(18, "menuItem");
      sKeys.put(19, "messagingItem");
      sKeys.put(20, "price");
      sKeys.put(21, "pushNotification");
      sKeys.put(22, "secondMenuItem");
      sKeys.put(23, "sheetSwipeObservable");
      sKeys.put(24, "shouldDisplayDivider");
      sKeys.put(25, "showHeaderLetter");
      sKeys.put(26, "sideMenuViewModel");
      sKeys.put(27, "slotViewModel");
      sKeys.put(28, "slotViewModelNewNumber");
      sKeys.put(29, "slotViewModelOldNumber");
      sKeys.put(30, "title");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "withDivider");
      sKeys.put(33, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The map is created empty and nothing is put into it, so getLayoutId returns 0 for every
     * non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
