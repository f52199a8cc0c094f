/*
 * Turns Android layout resource ids and view tag strings into the data-binding classes for this
 * module's twenty layouts. It also names the other mappers whose layouts are handled elsewhere. A
 * binding request flows from an R.layout id, through INTERNAL_LAYOUT_ID_LOOKUP, to a local index
 * from 1 to 20, and a switch on that index checks the root view's tag before building the matching
 * BindingImpl. getLayoutId runs the other way, from tag string to R.layout id, using
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding variable ids through
 * InnerBrLookup. All three tables are static, are filled once in static initializers when their
 * class loads, and are only read afterwards.
 */
package com.orange.omnis.universe.care.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.databinding.ConsumptionActiveOptionsActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceCategoryHeaderBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailToolbarComponentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesDetailActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesLayoutBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionDisplaySwitchActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionFragmentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementToolbarComponentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainActiveOptionBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanSubplanItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four DataBinderMapper entry points, and each one answers only from the static
 * tables in this class. A layout that belongs to none of these tables gets null or 0 back instead
 * of an exception, so unknown ids never throw unless a known layout carries a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These local indices run from 1 to 20 with no gaps, so none of them is 0. That matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of our
   * layouts".
   */
  private static final int LAYOUT_CONSUMPTIONACTIVEOPTIONSACTIVITY = 1;

  private static final int LAYOUT_CONSUMPTIONBALANCECATEGORYHEADER = 2;

  private static final int LAYOUT_CONSUMPTIONBALANCEDETAILITEM = 3;

  private static final int LAYOUT_CONSUMPTIONBALANCEDETAILTOOLBARCOMPONENT = 4;

  private static final int LAYOUT_CONSUMPTIONBALANCEHOMEITEM = 5;

  private static final int LAYOUT_CONSUMPTIONBALANCEITEM = 6;

  private static final int LAYOUT_CONSUMPTIONBALANCESDETAILACTIVITY = 7;

  private static final int LAYOUT_CONSUMPTIONBALANCESLAYOUT = 8;

  private static final int LAYOUT_CONSUMPTIONDISPLAYSWITCHACTIVITY = 9;

  private static final int LAYOUT_CONSUMPTIONFRAGMENT = 10;

  private static final int LAYOUT_CONSUMPTIONLINEMANAGEMENTACTIVITY = 11;

  private static final int LAYOUT_CONSUMPTIONLINEMANAGEMENTITEM = 12;

  private static final int LAYOUT_CONSUMPTIONLINEMANAGEMENTTOOLBARCOMPONENT = 13;

  private static final int LAYOUT_CONSUMPTIONMAINACTIVEOPTION = 14;

  private static final int LAYOUT_CONSUMPTIONMAINBALANCESHOMECOMPONENT = 15;

  private static final int LAYOUT_CONSUMPTIONMAINBALANCESITEM = 16;

  private static final int LAYOUT_CONSUMPTIONMAINBALANCESMOBILECOMPONENT = 17;

  private static final int LAYOUT_CONSUMPTIONPLANACTIVITY = 18;

  private static final int LAYOUT_CONSUMPTIONPLANSUBPLANITEM = 19;

  private static final int LAYOUT_HEADERWITHDATE = 20;

  /**
   * Maps an R.layout resource id to the local index used by the switch in getDataBinder. The
   * initial capacity of 20 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout takes four matching edits: a new constant, an entry here, a case in the
    // single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. Leaving one out makes the
    // lookups disagree, so for example getLayoutId could return an id that getDataBinder then
    // rejects with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_active_options_activity, LAYOUT_CONSUMPTIONACTIVEOPTIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_category_header, LAYOUT_CONSUMPTIONBALANCECATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_detail_item, LAYOUT_CONSUMPTIONBALANCEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_detail_toolbar_component, LAYOUT_CONSUMPTIONBALANCEDETAILTOOLBARCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_home_item, LAYOUT_CONSUMPTIONBALANCEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_item, LAYOUT_CONSUMPTIONBALANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balances_detail_activity, LAYOUT_CONSUMPTIONBALANCESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balances_layout, LAYOUT_CONSUMPTIONBALANCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_display_switch_activity, LAYOUT_CONSUMPTIONDISPLAYSWITCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_fragment, LAYOUT_CONSUMPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_line_management_activity, LAYOUT_CONSUMPTIONLINEMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_line_management_item, LAYOUT_CONSUMPTIONLINEMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_line_management_toolbar_component, LAYOUT_CONSUMPTIONLINEMANAGEMENTTOOLBARCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_main_active_option, LAYOUT_CONSUMPTIONMAINACTIVEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_main_balances_home_component, LAYOUT_CONSUMPTIONMAINBALANCESHOMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_main_balances_item, LAYOUT_CONSUMPTIONMAINBALANCESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_main_balances_mobile_component, LAYOUT_CONSUMPTIONMAINBALANCESMOBILECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_plan_activity, LAYOUT_CONSUMPTIONPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_plan_subplan_item, LAYOUT_CONSUMPTIONPLANSUBPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_date, LAYOUT_HEADERWITHDATE);
  }

  /**
   * Builds the binding for a single root view in two steps. The layout id first picks a case, and
   * then the view's tag must equal that layout's exact tag string. For example,
   * R.layout.consumption_fragment maps to 10, so the tag must be "layout/consumption_fragment_0",
   * and a ConsumptionFragmentBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table yields 0, which skips the whole block and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read after the layout is known to belong here, so views of other layouts
      // never trigger this check. A known layout whose root view has no tag fails with a
      // RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls out of a case
      // into the next one or into the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_CONSUMPTIONACTIVEOPTIONSACTIVITY: {
          // The literal is the receiver of equals, so a tag of any non-String type, or a different
          // string, simply fails to match and reaches the IllegalArgumentException below. It never
          // causes a ClassCastException.
          if ("layout/consumption_active_options_activity_0".equals(tag)) {
            return new ConsumptionActiveOptionsActivityBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout file the view actually
          // came from when the ids and tags disagree.
          throw new IllegalArgumentException("The tag for consumption_active_options_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCECATEGORYHEADER: {
          if ("layout/consumption_balance_category_header_0".equals(tag)) {
            return new ConsumptionBalanceCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEDETAILITEM: {
          if ("layout/consumption_balance_detail_item_0".equals(tag)) {
            return new ConsumptionBalanceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEDETAILTOOLBARCOMPONENT: {
          if ("layout/consumption_balance_detail_toolbar_component_0".equals(tag)) {
            return new ConsumptionBalanceDetailToolbarComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_detail_toolbar_component is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEHOMEITEM: {
          if ("layout/consumption_balance_home_item_0".equals(tag)) {
            return new ConsumptionBalanceHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEITEM: {
          if ("layout/consumption_balance_item_0".equals(tag)) {
            return new ConsumptionBalanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCESDETAILACTIVITY: {
          if ("layout/consumption_balances_detail_activity_0".equals(tag)) {
            return new ConsumptionBalancesDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balances_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCESLAYOUT: {
          if ("layout/consumption_balances_layout_0".equals(tag)) {
            return new ConsumptionBalancesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balances_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONDISPLAYSWITCHACTIVITY: {
          if ("layout/consumption_display_switch_activity_0".equals(tag)) {
            return new ConsumptionDisplaySwitchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_display_switch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONFRAGMENT: {
          if ("layout/consumption_fragment_0".equals(tag)) {
            return new ConsumptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONLINEMANAGEMENTACTIVITY: {
          if ("layout/consumption_line_management_activity_0".equals(tag)) {
            return new ConsumptionLineManagementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_line_management_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONLINEMANAGEMENTITEM: {
          if ("layout/consumption_line_management_item_0".equals(tag)) {
            return new ConsumptionLineManagementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_line_management_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONLINEMANAGEMENTTOOLBARCOMPONENT: {
          if ("layout/consumption_line_management_toolbar_component_0".equals(tag)) {
            return new ConsumptionLineManagementToolbarComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_line_management_toolbar_component is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONMAINACTIVEOPTION: {
          if ("layout/consumption_main_active_option_0".equals(tag)) {
            return new ConsumptionMainActiveOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_main_active_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONMAINBALANCESHOMECOMPONENT: {
          if ("layout/consumption_main_balances_home_component_0".equals(tag)) {
            return new ConsumptionMainBalancesHomeComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_main_balances_home_component is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONMAINBALANCESITEM: {
          if ("layout/consumption_main_balances_item_0".equals(tag)) {
            return new ConsumptionMainBalancesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_main_balances_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONMAINBALANCESMOBILECOMPONENT: {
          if ("layout/consumption_main_balances_mobile_component_0".equals(tag)) {
            return new ConsumptionMainBalancesMobileComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_main_balances_mobile_component is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONPLANACTIVITY: {
          if ("layout/consumption_plan_activity_0".equals(tag)) {
            return new ConsumptionPlanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_plan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONPLANSUBPLANITEM: {
          if ("layout/consumption_plan_subplan_item_0".equals(tag)) {
            return new ConsumptionPlanSubplanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_plan_subplan_item is invalid. Received: " + tag);
        }
        // This is the last of the twenty cases, and it is the only layout here whose name does not
        // start with consumption.
        case  LAYOUT_HEADERWITHDATE: {
          if ("layout/header_with_date_0".equals(tag)) {
            return new HeaderWithDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_with_date is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. A null result means
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Handles layouts whose root is given as several views. A null or empty array returns null at
   * once, and only the first view's tag is checked. Every path that does not throw ends at the
   * final return null, so for the layouts listed here this overload never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is safe to index here because the guard above has already ruled out a null or
      // zero-length array. The other elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a tag string, such as "layout/header_with_date_0", back to its R.layout resource id.
   * The result is 0 when the tag is null or unknown, which matches the "not found" value used by
   * the other lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns a null Integer for an unknown tag, and this line maps it to 0 rather
    // than letting auto-unboxing throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from 0 to 69, so 2 gives "balance" and 66 gives
   * "viewModel". Any other id gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list of eleven new mapper instances, and the capacity of 11 matches
   * those eleven add calls. Nothing is cached between calls, and the list order is the order of
   * the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The androidx base adapters mapper is listed alongside the mappers of the other
    // com.orange.omnis packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.codepuk.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.topup.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.tutorial.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a dense table of binding variable ids 0 to 69 mapped to their names, kept in ascending
   * alphabetical order by name after "_all". The capacity of 70 equals the number of entries.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 is reserved for "_all", so the named variables start at 1. This differs from the
      // layout indices above, where 0 means absent.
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
      sKeys.put(11, "contactViewModel");
      sKeys.put(12, "contentDescription");
      sKeys.put(13, "dashboardUniversesViewModel");
      sKeys.put(14, "discColor");
      sKeys.put(15, "displayConvergentOfferTag");
      sKeys.put(16, "displaySwitchButtons");
      sKeys.put(17, "error");
      sKeys.put(18, "expandableItem");
      sKeys.put(19, "firstAfterHeader");
      sKeys.put(20, "firstMenuItem");
      sKeys.put(21, "hasImageDisplayed");
      sKeys.put(22, "hasMoreNumbers");
      sKeys.put(23, "header");
      sKeys.put(24, "headerTitle");
      sKeys.put(25, "isConsumptionDisplaySwitchEnabled");
      sKeys.put(26, "isDateVisible");
      sKeys.put(27, "isExpanded");
      sKeys.put(28, "isLastInList");
      sKeys.put(29, "isLastItem");
      sKeys.put(30, "isSameBalanceOnDashboard");
      sKeys.put(31, "isTitleSingleLine");
      sKeys.put(32, "item");
      sKeys.put(33, "lastRefreshDate");
      sKeys.put(34, "legendTitle");
      sKeys.put(35, "library");
      sKeys.put(36, "lineCount");
      sKeys.put(37, "linesCount");
      sKeys.put(38, "mainViewModel");
      sKeys.put(39, "marginTop");
      sKeys.put(40, "menuItem");
      sKeys.put(41, "messagingItem");
      sKeys.put(42, "msisdn");
      sKeys.put(43, "phoneNumberFormatter");
      sKeys.put(44, "plan");
      sKeys.put(45, "planMsisdn");
      sKeys.put(46, "planName");
      sKeys.put(47, "pushNotification");
      sKeys.put(48, "quantityFormatter");
      sKeys.put(49, "refreshDate");
      sKeys.put(50, "reorderState");
      sKeys.put(51, "secondMenuItem");
      sKeys.put(52, "sheetSwipeObservable");
      sKeys.put(53, "shouldDisplayDivider");
      sKeys.put(54, "showAllVisibility");
      sKeys.put(55, "showDisplayedValueTypeChip");
      sKeys.put(56, "showDisplayedValueTypeChipDetail");
      sKeys.put(57, "showHeaderLetter");
      sKeys.put(58, "showReorderIcon");
      sKeys.put(59, "showUnitTypeIcon");
      sKeys.put(60, "sideMenuViewModel");
      sKeys.put(61, "state");
      sKeys.put(62, "subtitle");
      sKeys.put(63, "switchViewModel");
      sKeys.put(64, "tallbackMsisdn");
      sKeys.put(65, "title");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "withDivider");
      sKeys.put(68, "withHorizontalPadding");
      sKeys.put(69, "withSpacingUnderButtons");
    }

    /**
     * The private constructor stops any instance from being created, so the class serves only as a
     * holder for the static sKeys table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Provides the reverse of the tag check in getDataBinder. Each key here is exactly the string a
   * view's tag must equal, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to a local index. The two tables hold the same 20 layouts.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The keys must match the literals in getDataBinder character for character. A key that
      // differs would let getLayoutId return an id whose binding request then fails the tag check
      // with an IllegalArgumentException.
      sKeys.put("layout/consumption_active_options_activity_0", R.layout.consumption_active_options_activity);
      sKeys.put("layout/consumption_balance_category_header_0", R.layout.consumption_balance_category_header);
      sKeys.put("layout/consumption_balance_detail_item_0", R.layout.consumption_balance_detail_item);
      sKeys.put("layout/consumption_balance_detail_toolbar_component_0", R.layout.consumption_balance_detail_toolbar_component);
      sKeys.put("layout/consumption_balance_home_item_0", R.layout.consumption_balance_home_item);
      sKeys.put("layout/consumption_balance_item_0", R.layout.consumption_balance_item);
      sKeys.put("layout/consumption_balances_detail_activity_0", R.layout.consumption_balances_detail_activity);
      sKeys.put("layout/consumption_balances_layout_0", R.layout.consumption_balances_layout);
      sKeys.put("layout/consumption_display_switch_activity_0", R.layout.consumption_display_switch_activity);
      sKeys.put("layout/consumption_fragment_0", R.layout.consumption_fragment);
      sKeys.put("layout/consumption_line_management_activity_0", R.layout.consumption_line_management_activity);
      sKeys.put("layout/consumption_line_management_item_0", R.layout.consumption_line_management_item);
      sKeys.put("layout/consumption_line_management_toolbar_component_0", R.layout.consumption_line_management_toolbar_component);
      sKeys.put("layout/consumption_main_active_option_0", R.layout.consumption_main_active_option);
      sKeys.put("layout/consumption_main_balances_home_component_0", R.layout.consumption_main_balances_home_component);
      sKeys.put("layout/consumption_main_balances_item_0", R.layout.consumption_main_balances_item);
      sKeys.put("layout/consumption_main_balances_mobile_component_0", R.layout.consumption_main_balances_mobile_component);
      sKeys.put("layout/consumption_plan_activity_0", R.layout.consumption_plan_activity);
      sKeys.put("layout/consumption_plan_subplan_item_0", R.layout.consumption_plan_subplan_item);
      sKeys.put("layout/header_with_date_0", R.layout.header_with_date);
    }

    /**
     * Like InnerBrLookup, this class cannot be instantiated, and its table is filled only once
     * when the class is first loaded.
     */
    private InnerLayoutIdLookup() {}
  }
}
