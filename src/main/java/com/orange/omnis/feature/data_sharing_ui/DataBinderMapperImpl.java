/*
 * Turns an inflated data_sharing_phone_list_item view into its
 * DataSharingPhoneListItemBindingImpl, and lists the mappers of the modules this one depends on. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number. The view's tag is then
 * checked against the one tag string the layout accepts before the binding is built. getLayoutId
 * runs the other way, from that tag string back to the layout id, and convertBrIdToString reads a
 * fixed 25-entry name table.
 */
package com.orange.omnis.feature.data_sharing_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.data_sharing_ui.databinding.DataSharingPhoneListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_DATASHARINGPHONELISTITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_sharing_phone_list_item, LAYOUT_DATASHARINGPHONELISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.data_sharing_phone_list_item maps to 1 and enters this branch, while
    // any other layout id reads 0 and falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_DATASHARINGPHONELISTITEM: {
          // The tag must match exactly. A different or non-string tag throws
          // IllegalArgumentException instead of returning null, unlike an unknown layout id.
          if ("layout/data_sharing_phone_list_item_0".equals(tag)) {
            return new DataSharingPhoneListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_sharing_phone_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload checks the first view's tag for the known layout but has no case that builds a
    // binding, so it returns null for every input.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine fresh mapper instances are built on every call, in the order listed; the capacity
    // matches the count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.data_sharing_domain.DataBinderMapperImpl());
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
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/data_sharing_phone_list_item_0 returns
    // R.layout.data_sharing_phone_list_item. Any other tag returns 0, as does a null tag above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/data_sharing_phone_list_item_0", R.layout.data_sharing_phone_list_item);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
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
}
