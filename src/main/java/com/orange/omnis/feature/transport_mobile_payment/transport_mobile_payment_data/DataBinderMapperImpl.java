/*
 * Answers data-binding lookups for this package. It turns a view and layout id, or a layout tag,
 * into a binding or layout id, turns a property id into its name, and lists the mappers of other
 * modules to consult as well. Both layout tables are empty, so getDataBinder returns null on every
 * path that doesn't throw and getLayoutId returns 0. Every real layout lookup is therefore left to
 * the mappers from collectDependencies. Property names come from InnerBrLookup, whose 25 entries
 * use a numbering of their own, separate from BR in this package.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_data;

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
   * Empty SparseIntArray, so get(layoutId) returns its default 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty table this test is false for any layoutId, so view.getTag() is never called
    // and even a null view reaches the null return.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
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
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
        return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added. The domain package's mapper listed next returns
    // the other eight classes from its own collectDependencies, so walking the dependencies
    // transitively reaches those eight twice.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_domain.DataBinderMapperImpl());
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
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, such as 25 or any negative id. For
    // example, 0 gives "_all" and 21 gives "title".
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // A null tag returns 0, the value for no layout, before the map is queried.
    if (tag == null) {
      return 0;
    }
    tmpVal =  InnerLayoutIdLookup.sKeys.get(tag);
    // The map is empty, so every non-null tag also ends here with 0. The null check comes before
    // unboxing, so a missing key can't raise a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      // Capacity 25 matches the 25 puts that follow, with dense alphabetical keys 0 to 24.
      sKeys = new SparseArray<String>(25);
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "expandableItem");
      sKeys.put(3, "firstMenuItem");
      sKeys.put(4, "hasImageDisplayed");
      sKeys.put(5, "header");
      sKeys.put(6, "headerTitle");
      sKeys.put(7, "isDateVisible");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "item");
      sKeys.put(10, "legendTitle");
      sKeys.put(11, "library");
      sKeys.put(12, "mainViewModel");
      sKeys.put(13, "marginTop");
      sKeys.put(14, "menuItem");
      sKeys.put(15, "messagingItem");
      sKeys.put(16, "pushNotification");
      sKeys.put(17, "secondMenuItem");
      sKeys.put(18, "sheetSwipeObservable");
      sKeys.put(19, "shouldDisplayDivider");
      sKeys.put(20, "sideMenuViewModel");
      sKeys.put(21, "title");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "withDivider");
      sKeys.put(24, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      // Created with capacity 0 and never filled, which is why getLayoutId finds no tag.
      sKeys = new HashMap<String, Integer>(0);
    }

    private InnerLayoutIdLookup() {}
  }
}
