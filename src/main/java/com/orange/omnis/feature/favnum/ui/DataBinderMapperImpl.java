/*
 * Maps Android layout resource ids and view tags of this UI module to their data-binding classes,
 * so a binding can be built for an inflated view. A static table turns each of twenty layout
 * resource ids into a small local id, and getDataBinder switches on that id, checks the root
 * view's tag and constructs the matching binding class. Two nested lookup classes hold the reverse
 * tables: tag string to layout resource id for getLayoutId, and numeric binding-variable id to
 * name for convertBrIdToString. collectDependencies lists the mappers of other modules so layouts
 * and ids unknown here can be resolved elsewhere.
 */
package com.orange.omnis.feature.favnum.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterAddNumberFromWindConfirmBottomSheetBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterListsAdditionalNumberBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterListsItemBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterUpdateNumberConfirmBottomSheetBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListDetailItemBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListsItemBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumSkeletonMasterListsItemBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumGenericErrorBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumHomeBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumInfoBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListDetailBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListsBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterMemberTabsBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListDetailBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListsBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSelectContactBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSuccessBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavoriteNumbersWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables here are static and filled once, when each class is loaded, and are only read
 * afterwards; the instance itself holds no state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20, each distinct; 0 is kept free because SparseIntArray.get returns 0
   * for an absent key, which getDataBinder reads as "layout not handled here".
   */
  private static final int LAYOUT_FAVNUMMASTERADDNUMBERFROMFAVOURITECONFIRMBOTTOMSHEET = 1;

  private static final int LAYOUT_FAVNUMMASTERADDNUMBERFROMWINDCONFIRMBOTTOMSHEET = 2;

  private static final int LAYOUT_FAVNUMMASTERITEMCONFIRM = 3;

  private static final int LAYOUT_FAVNUMMASTERLISTSADDITIONALNUMBER = 4;

  private static final int LAYOUT_FAVNUMMASTERLISTSITEM = 5;

  private static final int LAYOUT_FAVNUMMASTERUPDATENUMBERCONFIRMBOTTOMSHEET = 6;

  private static final int LAYOUT_FAVNUMMEMBERLISTDETAILITEM = 7;

  private static final int LAYOUT_FAVNUMMEMBERLISTSITEM = 8;

  private static final int LAYOUT_FAVNUMSKELETONMASTERLISTSITEM = 9;

  private static final int LAYOUT_FRAGMENTFAVNUMGENERICERROR = 10;

  private static final int LAYOUT_FRAGMENTFAVNUMHOME = 11;

  private static final int LAYOUT_FRAGMENTFAVNUMINFO = 12;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERLISTDETAIL = 13;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERLISTS = 14;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERMEMBERTABS = 15;

  private static final int LAYOUT_FRAGMENTFAVNUMMEMBERLISTDETAIL = 16;

  private static final int LAYOUT_FRAGMENTFAVNUMMEMBERLISTS = 17;

  private static final int LAYOUT_FRAGMENTFAVNUMSELECTCONTACT = 18;

  private static final int LAYOUT_FRAGMENTFAVNUMSUCCESS = 19;

  private static final int LAYOUT_FRAGMENTFAVORITENUMBERSWEBVIEW = 20;

  /**
   * Capacity 20 matches the number of entries put in the static block below, one per local id
   * constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are the module's layout resource ids and values the local ids above; the order of these
    // puts does not matter, only that every local id used in the switch has an entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_add_number_from_favourite_confirm_bottom_sheet, LAYOUT_FAVNUMMASTERADDNUMBERFROMFAVOURITECONFIRMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_add_number_from_wind_confirm_bottom_sheet, LAYOUT_FAVNUMMASTERADDNUMBERFROMWINDCONFIRMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_item_confirm, LAYOUT_FAVNUMMASTERITEMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_lists_additional_number, LAYOUT_FAVNUMMASTERLISTSADDITIONALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_lists_item, LAYOUT_FAVNUMMASTERLISTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_update_number_confirm_bottom_sheet, LAYOUT_FAVNUMMASTERUPDATENUMBERCONFIRMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_member_list_detail_item, LAYOUT_FAVNUMMEMBERLISTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_member_lists_item, LAYOUT_FAVNUMMEMBERLISTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_skeleton_master_lists_item, LAYOUT_FAVNUMSKELETONMASTERLISTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_generic_error, LAYOUT_FRAGMENTFAVNUMGENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_home, LAYOUT_FRAGMENTFAVNUMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_info, LAYOUT_FRAGMENTFAVNUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_list_detail, LAYOUT_FRAGMENTFAVNUMMASTERLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_lists, LAYOUT_FRAGMENTFAVNUMMASTERLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_member_tabs, LAYOUT_FRAGMENTFAVNUMMASTERMEMBERTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_member_list_detail, LAYOUT_FRAGMENTFAVNUMMEMBERLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_member_lists, LAYOUT_FRAGMENTFAVNUMMEMBERLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_select_contact, LAYOUT_FRAGMENTFAVNUMSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_success, LAYOUT_FRAGMENTFAVNUMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_numbers_web_view, LAYOUT_FRAGMENTFAVORITENUMBERSWEBVIEW);
  }

  /**
   * Gets its result in three steps: layout resource id to local id, local id to one switch case,
   * then the view tag to confirm the view really came from that layout before the binding class is
   * built. Returns null for layouts this mapper does not know, and throws when a known layout's
   * view has a missing or unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, for example any layout of another module,
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 20 are ever stored, so any positive value has a matching case in the switch
    // below.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an unknown layout returns null even when its view
      // has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding, so this
        // fails with a RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one fixed string made of
      // "layout/", the layout name and "_0", build the binding on a match and throw
      // IllegalArgumentException otherwise. For example, the id of fragment_favnum_home gives
      // local id 11, and a tag of "layout/fragment_favnum_home_0" produces
      // FragmentFavnumHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FAVNUMMASTERADDNUMBERFROMFAVOURITECONFIRMBOTTOMSHEET: {
          // equals is called on the string literal, so a tag of another type such as an Integer
          // just fails the comparison instead of causing a cast error.
          if ("layout/favnum_master_add_number_from_favourite_confirm_bottom_sheet_0".equals(tag)) {
            return new FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, for example
          // "layout/favnum_master_item_confirm_1" here; the received tag is put in the message to
          // show what the view actually carried.
          throw new IllegalArgumentException("The tag for favnum_master_add_number_from_favourite_confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMASTERADDNUMBERFROMWINDCONFIRMBOTTOMSHEET: {
          if ("layout/favnum_master_add_number_from_wind_confirm_bottom_sheet_0".equals(tag)) {
            return new FavnumMasterAddNumberFromWindConfirmBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_add_number_from_wind_confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMASTERITEMCONFIRM: {
          if ("layout/favnum_master_item_confirm_0".equals(tag)) {
            return new FavnumMasterItemConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_item_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMASTERLISTSADDITIONALNUMBER: {
          if ("layout/favnum_master_lists_additional_number_0".equals(tag)) {
            return new FavnumMasterListsAdditionalNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_lists_additional_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMASTERLISTSITEM: {
          if ("layout/favnum_master_lists_item_0".equals(tag)) {
            return new FavnumMasterListsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_lists_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMASTERUPDATENUMBERCONFIRMBOTTOMSHEET: {
          if ("layout/favnum_master_update_number_confirm_bottom_sheet_0".equals(tag)) {
            return new FavnumMasterUpdateNumberConfirmBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_update_number_confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMEMBERLISTDETAILITEM: {
          if ("layout/favnum_member_list_detail_item_0".equals(tag)) {
            return new FavnumMemberListDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_member_list_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMEMBERLISTSITEM: {
          if ("layout/favnum_member_lists_item_0".equals(tag)) {
            return new FavnumMemberListsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_member_lists_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMSKELETONMASTERLISTSITEM: {
          if ("layout/favnum_skeleton_master_lists_item_0".equals(tag)) {
            return new FavnumSkeletonMasterListsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_skeleton_master_lists_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMGENERICERROR: {
          if ("layout/fragment_favnum_generic_error_0".equals(tag)) {
            return new FragmentFavnumGenericErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_generic_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMHOME: {
          if ("layout/fragment_favnum_home_0".equals(tag)) {
            return new FragmentFavnumHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMINFO: {
          if ("layout/fragment_favnum_info_0".equals(tag)) {
            return new FragmentFavnumInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERLISTDETAIL: {
          if ("layout/fragment_favnum_master_list_detail_0".equals(tag)) {
            return new FragmentFavnumMasterListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERLISTS: {
          if ("layout/fragment_favnum_master_lists_0".equals(tag)) {
            return new FragmentFavnumMasterListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERMEMBERTABS: {
          if ("layout/fragment_favnum_master_member_tabs_0".equals(tag)) {
            return new FragmentFavnumMasterMemberTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_member_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMEMBERLISTDETAIL: {
          if ("layout/fragment_favnum_member_list_detail_0".equals(tag)) {
            return new FragmentFavnumMemberListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_member_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMEMBERLISTS: {
          if ("layout/fragment_favnum_member_lists_0".equals(tag)) {
            return new FragmentFavnumMemberListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_member_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMSELECTCONTACT: {
          if ("layout/fragment_favnum_select_contact_0".equals(tag)) {
            return new FragmentFavnumSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMSUCCESS: {
          if ("layout/fragment_favnum_success_0".equals(tag)) {
            return new FragmentFavnumSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITENUMBERSWEBVIEW: {
          if ("layout/fragment_favorite_numbers_web_view_0".equals(tag)) {
            return new FragmentFavoriteNumbersWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_numbers_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Array form for layouts whose root holds several views. It returns null for a null or empty
   * array and for any layout id; for a known layout it first checks that the first view has a tag
   * and throws if not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from failing on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id step as the single-view method; 0 means the layout is not part of
    // this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is looked at; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that passes the checks above, since no case builds a binding from
    // several views.
    return null;
  }

  /**
   * Reverse of the tag scheme used in getDataBinder: a tag such as "layout/fragment_favnum_info_0"
   * gives the resource id of fragment_favnum_info. Returns 0 for a null tag or any tag not in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // The null check comes first so that no null key reaches the HashMap lookup, and the caller
      // gets the same 0 as for an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; the null test turns a missing key into 0 before unboxing,
    // which would otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name, for example 13 into "item" and 31 into
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 33 yields null, which
    // is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of twelve mapper instances on each call, one per module whose bindings
   * this module can use, so ids and layouts not handled here can be looked up in those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 12 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The base-adapter mapper comes first, followed by the other modules' mappers; each is a new
    // instance created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.favnum.ui.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.search.api.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table of binding-variable names keyed by numeric id, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 34 matches the entries below, ids 0 to 33 in a row with no gaps; the names are in
     * alphabetical order after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is the entry named "_all", ahead of the named variables that follow.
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
      sKeys.put(10, "isDividerVisible");
      sKeys.put(11, "isExpanded");
      sKeys.put(12, "isLastInList");
      sKeys.put(13, "item");
      sKeys.put(14, "legendTitle");
      sKeys.put(15, "library");
      sKeys.put(16, "mainViewModel");
      sKeys.put(17, "marginTop");
      sKeys.put(18, "menuItem");
      sKeys.put(19, "messagingItem");
      sKeys.put(20, "price");
      sKeys.put(21, "pushNotification");
      sKeys.put(22, "secondMenuItem");
      sKeys.put(23, "sheetSwipeObservable");
      sKeys.put(24, "shouldDisplayDivider");
      sKeys.put(25, "showHeaderLetter");
      sKeys.put(26, "sideMenuViewModel");
      sKeys.put(27, "slotViewModel");
      sKeys.put(28, "slotViewModelNewNumber");
      sKeys.put(29, "slotViewModelOldNumber");
      sKeys.put(30, "title");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "withDivider");
      sKeys.put(33, "withHorizontalPadding");
    }

    /**
     * The private constructor keeps the class from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static table from root-view tag strings to layout resource ids, read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 20 matches the twenty tags put below, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key here is the same string that getDataBinder compares for that layout, so a tag
      // accepted there maps back to the same resource id here.
      sKeys.put("layout/favnum_master_add_number_from_favourite_confirm_bottom_sheet_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_add_number_from_favourite_confirm_bottom_sheet);
      sKeys.put("layout/favnum_master_add_number_from_wind_confirm_bottom_sheet_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_add_number_from_wind_confirm_bottom_sheet);
      sKeys.put("layout/favnum_master_item_confirm_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_item_confirm);
      sKeys.put("layout/favnum_master_lists_additional_number_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_lists_additional_number);
      sKeys.put("layout/favnum_master_lists_item_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_lists_item);
      sKeys.put("layout/favnum_master_update_number_confirm_bottom_sheet_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_update_number_confirm_bottom_sheet);
      sKeys.put("layout/favnum_member_list_detail_item_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_member_list_detail_item);
      sKeys.put("layout/favnum_member_lists_item_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_member_lists_item);
      sKeys.put("layout/favnum_skeleton_master_lists_item_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_skeleton_master_lists_item);
      sKeys.put("layout/fragment_favnum_generic_error_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_generic_error);
      sKeys.put("layout/fragment_favnum_home_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_home);
      sKeys.put("layout/fragment_favnum_info_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_info);
      sKeys.put("layout/fragment_favnum_master_list_detail_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_list_detail);
      sKeys.put("layout/fragment_favnum_master_lists_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_lists);
      sKeys.put("layout/fragment_favnum_master_member_tabs_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_member_tabs);
      sKeys.put("layout/fragment_favnum_member_list_detail_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_member_list_detail);
      sKeys.put("layout/fragment_favnum_member_lists_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_member_lists);
      sKeys.put("layout/fragment_favnum_select_contact_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_select_contact);
      sKeys.put("layout/fragment_favnum_success_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_success);
      sKeys.put("layout/fragment_favorite_numbers_web_view_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favorite_numbers_web_view);
    }

    /**
     * As with InnerBrLookup, no instance is ever created and only the static map is read.
     */
    private InnerLayoutIdLookup() {}
  }
}
