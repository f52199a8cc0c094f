/*
 * Serves as this module's entry in data binding's lookup tables: it turns layout ids into binding
 * objects, tags into layout ids and property ids into names, and lists other mappers to consult.
 * INTERNAL_LAYOUT_ID_LOOKUP is private and never filled, so both getDataBinder overloads return
 * null. The property-name table and the dependency list are the parts that carry data.
 */
package com.orange.omnis.feature.action_ui;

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
   * Created with capacity 0 and never written, so get returns SparseIntArray's default of 0 for
   * every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the default of 0, the tag check is skipped and the method returns null for every
    // layout.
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
    // A null or empty array returns null before views[0] is read, since reading it would throw.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here, which is mapped to 0 instead of being unboxed, because
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry: 9 yields "item", while 25 or any
    // negative id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.action_domain.DataBinderMapperImpl());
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
     * Holds 25 entries with keys 0 to 24, each a property name in alphabetical order, with _all at
     * 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Starts empty with capacity 0 and gains no entries in this class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
