/*
 * Data binding mapper for the account details feature module: collectDependencies hands the
 * runtime eleven further mappers, including the account details data, domain and ui modules, to
 * search. This class maps no layouts of its own: its layout lookups start empty, so both
 * getDataBinder overloads return null, and getLayoutId gives 0 while the tag map stays empty.
 * convertBrIdToString reads a 25-entry table whose numbers are unrelated to BR.
 */
package com.orange.omnis.feature.account_details_feature;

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
   * Private and never filled, so get returns SparseIntArray's default of 0 for any layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added, so the list is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.account_details_data.DataBinderMapperImpl());
    // The account_details_domain mapper listed here itself lists eight further mappers.
    result.add(new com.orange.omnis.feature.account_details_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.account_details_ui.DataBinderMapperImpl());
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
    // The tag check runs only for a positive local id, which this empty lookup cannot produce, so
    // the method falls through to null.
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
    // An empty or null array returns before views[0] is read, which would otherwise throw.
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
    // A null tag returns 0, the value that also stands for a tag with no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Ids 0 to 24 resolve to names; for example 22 gives viewModel, while 25 or any higher id
    // gives null.
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 25 matches the 25 put calls in the static block, one per id from 0 to 24.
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
    /**
     * Starts empty with capacity 0; as it is package-visible, code in this package could add
     * entries, which getLayoutId would then return.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
