/*
 * Resolves this module's three data-binding layouts to their binding classes and back. A layout
 * resource id is first narrowed to a local number from 1 to 3, and the root view's tag must then
 * equal the matching "layout/..._0" string before the binding is built. InnerLayoutIdLookup turns
 * such a tag back into the layout id. Layout ids it does not know yield null or 0, and
 * collectDependencies supplies the mappers of the other modules for those. InnerBrLookup
 * translates local variable ids into names.
 */
package com.orange.omnis.library.authentication.ui.hack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.hack.databinding.HackAuthenticationFragmentBindingImpl;
import com.orange.omnis.library.authentication.ui.hack.databinding.HackEnterNumberBottomSheetBindingImpl;
import com.orange.omnis.library.authentication.ui.hack.databinding.SelectHackNumberBottomsheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HACKAUTHENTICATIONFRAGMENT = 1;

  private static final int LAYOUT_HACKENTERNUMBERBOTTOMSHEET = 2;

  private static final int LAYOUT_SELECTHACKNUMBERBOTTOMSHEET = 3;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. SparseIntArray.get returns 0 for
   * an absent key, and because the constants start at 1, a result of 0 can only mean an unknown
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.hack.R.layout.hack_authentication_fragment, LAYOUT_HACKAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.hack.R.layout.hack_enter_number_bottom_sheet, LAYOUT_HACKENTERNUMBERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.hack.R.layout.select_hack_number_bottomsheet, LAYOUT_SELECTHACKNUMBERBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.hack_enter_number_bottom_sheet yields 2, while a layout from another
    // module yields 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched, so it fails with
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HACKAUTHENTICATIONFRAGMENT: {
          // The tag must match exactly, including the _0 suffix. The same strings are the keys of
          // InnerLayoutIdLookup, so both places have to change together.
          if("layout/hack_authentication_fragment_0".equals(tag)) {
            return new HackAuthenticationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hack_authentication_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HACKENTERNUMBERBOTTOMSHEET: {
          if("layout/hack_enter_number_bottom_sheet_0".equals(tag)) {
            return new HackEnterNumberBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hack_enter_number_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHACKNUMBERBOTTOMSHEET: {
          if("layout/select_hack_number_bottomsheet_0".equals(tag)) {
            return new SelectHackNumberBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_hack_number_bottomsheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and nothing is built even for a known, tagged layout:
    // every path that does not throw returns null.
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
    // Returns 0 for null or for an unknown tag; for example,
    // "layout/hack_authentication_fragment_0" gives R.layout.hack_authentication_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 24.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds six mappers, matching the initial capacity, and a fresh list is built on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 25 names keyed from 0 to 24 in alphabetical order after _all. This numbering is
     * separate from the BR class of this package: "viewModel" is 22 here but BR.viewModel is 107.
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
     * Inverse of the tag checks in getDataBinder: it maps the three tag strings to their R.layout
     * ids and is read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/hack_authentication_fragment_0", com.orange.omnis.library.authentication.ui.hack.R.layout.hack_authentication_fragment);
      sKeys.put("layout/hack_enter_number_bottom_sheet_0", com.orange.omnis.library.authentication.ui.hack.R.layout.hack_enter_number_bottom_sheet);
      sKeys.put("layout/select_hack_number_bottomsheet_0", com.orange.omnis.library.authentication.ui.hack.R.layout.select_hack_number_bottomsheet);
    }

    private InnerLayoutIdLookup() {}
  }
}
