/*
 * Data binding mapper for this module: it names eight other modules' mappers for the runtime to
 * consult, and itself knows no layouts, since its layout lookups start empty and nothing shown
 * fills them. Both getDataBinder overloads therefore return null, and getLayoutId returns 0 unless
 * the tag map gains entries. convertBrIdToString answers from a 25-entry table numbered on its own
 * scale.
 */
package com.orange.omnis.feature.account_details_domain;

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
   * Empty and private; SparseIntArray.get returns 0 for a missing key, so every lookup here yields
   * 0 and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With localizedLayoutId at 0 the tag check is skipped and null is returned, which signals
    // that this mapper has no binding for the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns early, before views[0] is read and would throw; only the first
    // view's tag is ever examined.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 instead of unboxing null into an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids here run 0 to 24 and differ from BR: discColor is 1 here but 21 in BR; any id outside 0
     * to 24 makes convertBrIdToString return null.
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

    /**
     * The private constructor blocks instantiation; the static block runs once, the first time
     * sKeys is read.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
