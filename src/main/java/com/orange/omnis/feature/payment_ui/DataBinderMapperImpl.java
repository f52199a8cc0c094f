/*
 * Answers data-binding queries for this module: it maps layout ids, layout tags and property ids
 * to bindings or names, and lists the mappers of the modules it depends on. InnerBrLookup maps 29
 * local property numbers to names. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup hold no
 * entries, so every layout query answered here ends in null or 0. collectDependencies returns a
 * fresh list of 11 mappers from other modules.
 */
package com.orange.omnis.feature.payment_ui;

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
   * Nothing is ever put into this table, and SparseIntArray.get returns 0 for an absent key, so
   * every lookup here yields 0.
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
    // Null means this mapper supplies no binding for the layout. With the table empty, any
    // layoutId, for example 42, gives 0 and ends here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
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
    // A null tag answers 0 at once, before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, and that null is turned into 0 instead of being
    // unboxed, which would throw NullPointerException. With the map empty, every tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so 26 yields "viewModel" while 29 or -1
    // yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below, so the list never has to grow.
    // Each call builds new mapper instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.payment_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.payment_ui_contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.topup.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The static block fills keys 0 to 28 once, when the class is first used. They are in name
     * order with _all at 0, and the capacity of 29 matches that count.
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

    /**
     * The private constructor keeps the class a holder of static data only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Nothing here puts entries into this map, so getLayoutId finds no tag in it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
