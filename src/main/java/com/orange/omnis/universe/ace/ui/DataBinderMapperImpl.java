/*
 * Turns an inflated view into its binding object for the four ace layouts. getDataBinder first
 * converts the Android layout resource id into a local code from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the matching layout
 * string ending in _0 before it builds the binding class. InnerLayoutIdLookup holds those same
 * four strings in the reverse direction for getLayoutId. collectDependencies lists seven other
 * mappers, including the universe package's mapper, and convertBrIdToString reads a separate
 * 24-entry id-to-name table.
 */
package com.orange.omnis.universe.ace.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemBindingImpl;
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemLinkBindingImpl;
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogPageActivityBindingImpl;
import com.orange.omnis.universe.ace.ui.databinding.AceFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for an absent key; getDataBinder
   * treats 0 as not one of these layouts, so a code of 0 would never be recognised.
   */
  private static final int LAYOUT_ACECATALOGITEM = 1;

  private static final int LAYOUT_ACECATALOGITEMLINK = 2;

  private static final int LAYOUT_ACECATALOGPAGEACTIVITY = 3;

  private static final int LAYOUT_ACEFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_catalog_item, LAYOUT_ACECATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_catalog_item_link, LAYOUT_ACECATALOGITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_catalog_page_activity, LAYOUT_ACECATALOGPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment, LAYOUT_ACEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: layoutId R.layout.ace_fragment maps to 4, passes this test and reaches the case
    // that builds AceFragmentBindingImpl; a layout id not in the table maps to 0 and falls through
    // to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root view has no tag is treated as an error rather than a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACECATALOGITEM: {
          // The tag must match exactly: a view carrying another layout's tag, or any other string,
          // reaches the IllegalArgumentException below, whose message includes the tag received.
          if ("layout/ace_catalog_item_0".equals(tag)) {
            return new AceCatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACECATALOGITEMLINK: {
          if ("layout/ace_catalog_item_link_0".equals(tag)) {
            return new AceCatalogItemLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_catalog_item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACECATALOGPAGEACTIVITY: {
          if ("layout/ace_catalog_page_activity_0".equals(tag)) {
            return new AceCatalogPageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_catalog_page_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENT: {
          if ("layout/ace_fragment_0".equals(tag)) {
            return new AceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment is invalid. Received: " + tag);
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
    // check if views are not tagged
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added in a fixed order, among them com.orange.omnis.universe's own mapper,
    // which in turn lists five of its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys 0 to 23 use this mapper's own numbering: catalogItem is 2 here but 10 in BR, so passing
    // a BR constant returns a different name or null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ace_fragment_0" returns R.layout.ace_fragment; any other string, including
    // a tag for a layout outside these four, falls through the null check below and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aceViewModel");
      sKeys.put(2, "catalogItem");
      sKeys.put(3, "dashboardUniversesViewModel");
      sKeys.put(4, "discColor");
      sKeys.put(5, "expandableItem");
      sKeys.put(6, "firstMenuItem");
      sKeys.put(7, "hasBackground");
      sKeys.put(8, "hasImageDisplayed");
      sKeys.put(9, "header");
      sKeys.put(10, "headerTitle");
      sKeys.put(11, "isExpanded");
      sKeys.put(12, "isLastInList");
      sKeys.put(13, "isOutlined");
      sKeys.put(14, "legendTitle");
      sKeys.put(15, "linkName");
      sKeys.put(16, "marginTop");
      sKeys.put(17, "menuItem");
      sKeys.put(18, "secondMenuItem");
      sKeys.put(19, "shouldDisplayDivider");
      sKeys.put(20, "title");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "withDivider");
      sKeys.put(23, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ace_catalog_item_0", R.layout.ace_catalog_item);
      sKeys.put("layout/ace_catalog_item_link_0", R.layout.ace_catalog_item_link);
      sKeys.put("layout/ace_catalog_page_activity_0", R.layout.ace_catalog_page_activity);
      sKeys.put("layout/ace_fragment_0", R.layout.ace_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
