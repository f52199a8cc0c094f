/*
 * Links this feature module into the data-binding mapper chain. It owns no layouts, so both binder
 * methods return null and tag lookups yield 0. It does two things: it maps local variable ids to
 * names, and it returns mappers for the modules it builds on. Among those is the
 * installment_info_data mapper, whose own list repeats several of the same modules. The inner
 * classes hold static tables that are filled once, on first class load.
 */
package com.orange.omnis.feature.installment_info_feature;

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
   * The table has no entries, and SparseIntArray.get gives 0 for an absent key, so each layoutId
   * maps to 0 and the tag checks never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layoutId ends here, and null signals that this mapper supplies no binding for the
    // layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so a null or empty array returns null instead of
    // throwing.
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
    // The map is empty, so any non-null tag also ends in 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks. For example, 22 gives "viewModel", while 25
    // or a negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new mapper instances. The capacity of 11 matches the eleven adds,
    // including the installment_info_data and installment_info_ui mappers that the data module's
    // list does not contain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_feature_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_ui.DataBinderMapperImpl());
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
     * Holds 25 entries, keys 0 to 24, sorted by name. This numbering is independent of BR: title
     * is 21 here but 106 in BR.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
