/*
 * Turns the inflated root view of one of four contact layouts into its binding class.
 * getDataBinder first maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected "layout/<name>_0"
 * string before it builds the matching Impl class: an unknown id gives null and a wrong tag
 * throws. getLayoutId runs the same path the other way, from tag back to resource id, and
 * collectDependencies names four more mappers that the library also consults.
 */
package com.orange.omnis.library.contact.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.databinding.ChooseNumberBottomsheetBindingImpl;
import com.orange.omnis.library.contact.ui.databinding.ChooseNumberFromListItemBindingImpl;
import com.orange.omnis.library.contact.ui.databinding.ContactListFragmentBindingImpl;
import com.orange.omnis.library.contact.ui.databinding.ContactListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_CHOOSENUMBERBOTTOMSHEET = 1;

  private static final int LAYOUT_CHOOSENUMBERFROMLISTITEM = 2;

  private static final int LAYOUT_CONTACTLISTFRAGMENT = 3;

  private static final int LAYOUT_CONTACTLISTITEM = 4;

  /**
   * Sized for the four layouts put in the static block below. The block runs when the class loads,
   * before any lookup can read the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.contact.ui.R.layout.choose_number_bottomsheet, LAYOUT_CHOOSENUMBERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.contact.ui.R.layout.choose_number_from_list_item, LAYOUT_CHOOSENUMBERFROMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.contact.ui.R.layout.contact_list_fragment, LAYOUT_CONTACTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.contact.ui.R.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.contact_list_item this gives 4, and the switch builds
    // ContactListItemBindingImpl. A layout id this mapper does not hold gives 0 and falls through
    // to null, so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag was not inflated as one of these binding layouts, so the method stops
      // with an exception instead of building a binding for an unknown view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHOOSENUMBERBOTTOMSHEET: {
          // Only the "_0" tag is accepted. Any other tag on a known layout throws, rather than
          // returning null, so a mismatched view surfaces at once.
          if ("layout/choose_number_bottomsheet_0".equals(tag)) {
            return new ChooseNumberBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_number_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSENUMBERFROMLISTITEM: {
          if ("layout/choose_number_from_list_item_0".equals(tag)) {
            return new ChooseNumberFromListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_number_from_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTFRAGMENT: {
          if ("layout/contact_list_fragment_0".equals(tag)) {
            return new ContactListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTITEM: {
          if ("layout/contact_list_item_0".equals(tag)) {
            return new ContactListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of these layouts is bound from several root views, so even for a known id this overload
   * runs its checks and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's tag check: "layout/contact_list_fragment_0" gives
    // R.layout.contact_list_fragment, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id this table lacks, which is every id outside 0 to 20.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. The library consults these when a layout is
    // not one of the four here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 20 follow this table's own order. They are not the BR ids of this package, where
     * title is 106 rather than 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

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
      sKeys.put(9, "isExpanded");
      sKeys.put(10, "isLastInList");
      sKeys.put(11, "legendTitle");
      sKeys.put(12, "marginTop");
      sKeys.put(13, "menuItem");
      sKeys.put(14, "secondMenuItem");
      sKeys.put(15, "shouldDisplayDivider");
      sKeys.put(16, "showHeaderLetter");
      sKeys.put(17, "title");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "withDivider");
      sKeys.put(20, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. A new layout must be
     * added here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch, all together, or one direction
     * of the lookup will miss it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/choose_number_bottomsheet_0", com.orange.omnis.library.contact.ui.R.layout.choose_number_bottomsheet);
      sKeys.put("layout/choose_number_from_list_item_0", com.orange.omnis.library.contact.ui.R.layout.choose_number_from_list_item);
      sKeys.put("layout/contact_list_fragment_0", com.orange.omnis.library.contact.ui.R.layout.contact_list_fragment);
      sKeys.put("layout/contact_list_item_0", com.orange.omnis.library.contact.ui.R.layout.contact_list_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
