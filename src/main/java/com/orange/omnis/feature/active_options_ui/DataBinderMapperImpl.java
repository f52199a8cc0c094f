/*
 * Supplies the binding mapper for this package and hands real work to five other mappers listed in
 * collectDependencies. Its layout tables hold no entries, so getDataBinder returns null for every
 * layout and getLayoutId returns 0 for every tag. The only data it carries is a 16-entry table
 * from local property ids to names, numbered apart from this package's BR class.
 */
package com.orange.omnis.feature.active_options_ui;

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
   * No entries, so get yields 0 for every layoutId. The check for localizedLayoutId > 0 in both
   * getDataBinder overloads therefore never passes, and the tag is never read.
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
    // Returns null early on a null or empty array, so views[0] is read only when at least one view
    // exists.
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
    // Capacity 5 matches the five mappers added below, in the order listed: the base adapters
    // mapper first, then the analytics catalog, authentication domain, ui and ui config mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before any map access. Since the map is empty, every non-null
    // tag also ends at 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id with no entry. With keys 0 to 15 only, 16 or any negative id returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 15 follow ASCII order of the names and differ from this package's BR ids. For
     * example, 15 maps to "withHorizontalPadding", whereas BR.withHorizontalPadding is 109.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "expandableItem");
      sKeys.put(3, "firstMenuItem");
      sKeys.put(4, "hasImageDisplayed");
      sKeys.put(5, "header");
      sKeys.put(6, "headerTitle");
      sKeys.put(7, "isExpanded");
      sKeys.put(8, "legendTitle");
      sKeys.put(9, "marginTop");
      sKeys.put(10, "menuItem");
      sKeys.put(11, "secondMenuItem");
      sKeys.put(12, "shouldDisplayDivider");
      sKeys.put(13, "title");
      sKeys.put(14, "withDivider");
      sKeys.put(15, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
