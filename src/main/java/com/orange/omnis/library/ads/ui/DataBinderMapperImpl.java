/*
 * Turns layout resource ids and layout tags into binding objects for the one layout registered in
 * this module, my_care_carousel_item, and lists the mappers of the other modules this one depends
 * on. A lookup goes from the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local case number,
 * and then the root view's tag is checked before MyCareCarouselItemBindingImpl is built.
 * getLayoutId works the other way, from tag text to layout id, and convertBrIdToString turns an
 * InnerBrLookup number back into its name. The tables are filled once in static initialisers and
 * are only read after that.
 */
package com.orange.omnis.library.ads.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.ads.ui.databinding.MyCareCarouselItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 has to mean "not registered here".
   */
  private static final int LAYOUT_MYCARECAROUSELITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Only this layout id is mapped. Any other layout id reads back as 0 and falls through to the
    // null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_care_carousel_item, LAYOUT_MYCARECAROUSELITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: if layoutId is R.layout.my_care_carousel_item, this gives 1 and the tag is checked.
    // For any other layout it gives 0, nothing is read from the view, and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error, not as "not found".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MYCARECAROUSELITEM: {
          // The tag text must match exactly, including the trailing _0. InnerLayoutIdLookup holds
          // the same text for getLayoutId, so both places must change together.
          if ("layout/my_care_carousel_item_0".equals(tag)) {
            return new MyCareCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_care_carousel_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles layouts whose root yields several views. Only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even when the layout is registered and the tag is present, this overload returns null,
    // because no case here builds a binding from several views. Only a missing tag leads to an
    // exception.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the number of mappers added below. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag returns 0 before the map is touched. An unknown tag also gives 0, because a
    // missing HashMap key yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any number outside 0 to 66 gives
    // null instead of a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds 67 entries with keys 0 to 66 and no gaps, and the names are in alphabetical order.
     * These numbers are not the ids in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "areBalancesGroupedByCategory");
      sKeys.put(2, "balance");
      sKeys.put(3, "balanceValueTextColorResId");
      sKeys.put(4, "balancesDate");
      sKeys.put(5, "balancesViewModel");
      sKeys.put(6, "canManageLines");
      sKeys.put(7, "carryOverInfo");
      sKeys.put(8, "category");
      sKeys.put(9, "consumptionPlan");
      sKeys.put(10, "consumptionPlanViewModel");
      sKeys.put(11, "contentDescription");
      sKeys.put(12, "dashboardUniversesViewModel");
      sKeys.put(13, "discColor");
      sKeys.put(14, "displayConvergentOfferTag");
      sKeys.put(15, "displaySwitchButtons");
      sKeys.put(16, "error");
      sKeys.put(17, "expandableItem");
      sKeys.put(18, "firstAfterHeader");
      sKeys.put(19, "firstMenuItem");
      sKeys.put(20, "hasImageDisplayed");
      sKeys.put(21, "header");
      sKeys.put(22, "headerTitle");
      sKeys.put(23, "isConsumptionDisplaySwitchEnabled");
      sKeys.put(24, "isDateVisible");
      sKeys.put(25, "isExpanded");
      sKeys.put(26, "isLastInList");
      sKeys.put(27, "isLastItem");
      sKeys.put(28, "isSameBalanceOnDashboard");
      sKeys.put(29, "isTitleSingleLine");
      sKeys.put(30, "item");
      sKeys.put(31, "lastRefreshDate");
      sKeys.put(32, "legendTitle");
      sKeys.put(33, "library");
      sKeys.put(34, "lineCount");
      sKeys.put(35, "linesCount");
      sKeys.put(36, "mainViewModel");
      sKeys.put(37, "marginTop");
      sKeys.put(38, "menuItem");
      sKeys.put(39, "messagingItem");
      sKeys.put(40, "msisdn");
      sKeys.put(41, "phoneNumberFormatter");
      sKeys.put(42, "plan");
      sKeys.put(43, "planMsisdn");
      sKeys.put(44, "planName");
      sKeys.put(45, "pushNotification");
      sKeys.put(46, "quantityFormatter");
      sKeys.put(47, "refreshDate");
      sKeys.put(48, "reorderState");
      sKeys.put(49, "secondMenuItem");
      sKeys.put(50, "sheetSwipeObservable");
      sKeys.put(51, "shouldDisplayDivider");
      sKeys.put(52, "showAllVisibility");
      sKeys.put(53, "showDisplayedValueTypeChip");
      sKeys.put(54, "showDisplayedValueTypeChipDetail");
      sKeys.put(55, "showReorderIcon");
      sKeys.put(56, "showUnitTypeIcon");
      sKeys.put(57, "sideMenuViewModel");
      sKeys.put(58, "state");
      sKeys.put(59, "subtitle");
      sKeys.put(60, "switchViewModel");
      sKeys.put(61, "tallbackMsisdn");
      sKeys.put(62, "title");
      sKeys.put(63, "viewModel");
      sKeys.put(64, "withDivider");
      sKeys.put(65, "withHorizontalPadding");
      sKeys.put(66, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the tag text that getDataBinder checks, and the value is the layout resource
      // id.
      sKeys.put("layout/my_care_carousel_item_0", R.layout.my_care_carousel_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
