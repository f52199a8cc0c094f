/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for nine
 * layouts of this module. It also maps between root tags, layout ids and bindable names.
 * getDataBinder converts the resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP and
 * checks the root view's tag against the expected "layout/<name>_0" string. It then builds the
 * binding, throws on a bad tag, or returns null for an unknown layout. collectDependencies lists
 * the mappers of other modules, and getLayoutId and convertBrIdToString answer from the static
 * tables in the two nested classes.
 */
package com.orange.omnis.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.databinding.BaseWebviewActivityBindingImpl;
import com.orange.omnis.ui.databinding.BottomsheetHeaderBindingImpl;
import com.orange.omnis.ui.databinding.ExpandableItemBindingImpl;
import com.orange.omnis.ui.databinding.GraphLegendComponentBindingImpl;
import com.orange.omnis.ui.databinding.ListHeaderBindingImpl;
import com.orange.omnis.ui.databinding.MenuBottomSheetBindingImpl;
import com.orange.omnis.ui.databinding.MenuItemBindingImpl;
import com.orange.omnis.ui.databinding.SquareMenuItemBindingImpl;
import com.orange.omnis.ui.databinding.WebviewComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_BASEWEBVIEWACTIVITY = 1;

  private static final int LAYOUT_BOTTOMSHEETHEADER = 2;

  private static final int LAYOUT_EXPANDABLEITEM = 3;

  private static final int LAYOUT_GRAPHLEGENDCOMPONENT = 4;

  private static final int LAYOUT_LISTHEADER = 5;

  private static final int LAYOUT_MENUBOTTOMSHEET = 6;

  private static final int LAYOUT_MENUITEM = 7;

  private static final int LAYOUT_SQUAREMENUITEM = 8;

  private static final int LAYOUT_WEBVIEWCOMPONENT = 9;

  /**
   * Filled once in the static block below. The initial capacity of 9 matches the nine layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_webview_activity, LAYOUT_BASEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_header, LAYOUT_BOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_item, LAYOUT_EXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graph_legend_component, LAYOUT_GRAPHLEGENDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header, LAYOUT_LISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_bottom_sheet, LAYOUT_MENUBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_menu_item, LAYOUT_SQUAREMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_component, LAYOUT_WEBVIEWCOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Trace: for R.layout.menu_item the lookup gives 7, and the tag must equal
    // "layout/menu_item_0". A resource id from another module gives 0, skips this block and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this fails with RuntimeException
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEWEBVIEWACTIVITY: {
          // Calling equals on the literal accepts a tag of any type. Anything but this exact
          // string, for example "layout/base_webview_activity_1", throws below with the received
          // tag in the message.
          if ("layout/base_webview_activity_0".equals(tag)) {
            return new BaseWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEADER: {
          if ("layout/bottomsheet_header_0".equals(tag)) {
            return new BottomsheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEITEM: {
          if ("layout/expandable_item_0".equals(tag)) {
            return new ExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRAPHLEGENDCOMPONENT: {
          if ("layout/graph_legend_component_0".equals(tag)) {
            return new GraphLegendComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graph_legend_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADER: {
          if ("layout/list_header_0".equals(tag)) {
            return new ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUBOTTOMSHEET: {
          if ("layout/menu_bottom_sheet_0".equals(tag)) {
            return new MenuBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SQUAREMENUITEM: {
          if ("layout/square_menu_item_0".equals(tag)) {
            return new SquareMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWCOMPONENT: {
          if ("layout/webview_component_0".equals(tag)) {
            // WebviewComponentBindingImpl takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new WebviewComponentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for webview_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null here, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the whole array is then handed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // webview_component is the only layout this overload accepts. Any other known layout falls
      // out of the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_WEBVIEWCOMPONENT: {
          if ("layout/webview_component_0".equals(tag)) {
            return new WebviewComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for webview_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.consent.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.rating.ui.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw NullPointerException.
    // For example, "layout/list_header_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 16 or any negative id, and
    // that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Sixteen entries, 0 to 15, keyed by local number rather than by the values in BR, so 1 is
     * discColor here while BR.discColor is 21.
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

    /**
     * The private constructor means only the static table is used, never an instance.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each root tag to its layout id, the reverse of the tag checks in getDataBinder; the ids
     * are taken from this module's R.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/base_webview_activity_0", R.layout.base_webview_activity);
      sKeys.put("layout/bottomsheet_header_0", R.layout.bottomsheet_header);
      sKeys.put("layout/expandable_item_0", R.layout.expandable_item);
      sKeys.put("layout/graph_legend_component_0", R.layout.graph_legend_component);
      sKeys.put("layout/list_header_0", R.layout.list_header);
      sKeys.put("layout/menu_bottom_sheet_0", R.layout.menu_bottom_sheet);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/square_menu_item_0", R.layout.square_menu_item);
      sKeys.put("layout/webview_component_0", R.layout.webview_component);
    }

    private InnerLayoutIdLookup() {}
  }
}
