/*
 * Answers the Android data binding runtime's lookups for this package: binding objects by layout
 * id, layout ids by tag string, and binding-variable names by numeric id, plus a list of mappers
 * from other packages through collectDependencies. Both getDataBinder overloads read the private
 * INTERNAL_LAYOUT_ID_LOOKUP array. getLayoutId reads the nested InnerLayoutIdLookup map.
 * convertBrIdToString reads the nested InnerBrLookup table, which its static initializer fills
 * once when that class is first used. As initialised here both layout tables are empty, so layout
 * lookups yield null or 0, while variable-name lookups resolve the ids 0 to 110.
 */
package com.orange.myorange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base, and each override answers "nothing known" with null
 * or 0 instead of throwing. The one exception is a layout with a positive internal mapping whose
 * root view has no tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to an internal id. It is created with capacity 0, and since it is private and
   * this class never calls put on it, it stays empty and get returns its default of 0 for every
   * key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Builds the binding for a single root view; bindingComponent is not read in this body.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and 0 fails the > 0 test below. For example,
    // layoutId 42 gives 0 here, the tag check is skipped and the method reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only for a positively mapped layout must the root view carry a tag; a null tag then raises
      // a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for the given layout.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views; it uses the same lookup as the
   * single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or zero-length array returns null instead
    // of throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same default-0 lookup as the single-view overload, so while the array is empty
    // the tag check below is skipped for every layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string into a layout id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, since a null key would otherwise be looked
    // up in the HashMap.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary maps that to 0 so a null
    // Integer is never unboxed. The public map starts empty, so a tag gets a non-zero id only if
    // other code has put one there.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is returned unchanged. For
    // example, localId 107 gives "viewModel" and 0 gives "_all", while 111 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mapper instances that the data binding runtime consults in addition to this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 101 equals the number of add calls below, so the list never resizes. Every call
    // builds a new list and new mapper objects, so callers never share instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(101);
    // The androidx baseAdapters mapper comes first; the remaining entries follow in ascending
    // package-name order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.codepuk.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.account_details_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.account_details_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.account_details_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.account_details_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.action_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.action_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.action_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.active_options.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.active_options_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.data_sharing_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.data_sharing_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.data_sharing_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.data_sharing_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.e_shop_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.e_shop_feature.e_shop_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.e_shop_feature.e_shop_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.e_shop_feature.e_shop_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.extra_consumption_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.extra_consumption_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.extra_consumption_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.extra_consumption_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.favnum.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.favnum.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.file.logger.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.file.logger.api.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.history_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.history_feature.history_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_feature_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.loyalty_program.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.loyalty_program.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.loyalty_program.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.loyalty_program.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.my_document_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.my_document_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.my_document_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.my_document_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.payment_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.payment_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.payment_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.payment_ui_contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.sso_account_settings_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.sso_account_settings_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.temporary_suspension_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.tv_channel_list.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.tv_channel_list_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.universe_gamification.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.universe_gamification_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.universe_gamification_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.universe_gamification_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.utilities_feature.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.utilities_feature.utilities_data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.utilities_feature.utilities_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.utilities_feature.utilities_ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.ads.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.firebase.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.antispam.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.antispam.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.hack.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.implicit.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.webview.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.changemyplan.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.esim.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.esim.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.invoices.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.notifications.batch.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.onboarding.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.rating.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.search.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.termsandconditions.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.versioning.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.powo.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.storelocator.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.topup.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.ace.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.emergencyservices.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.options.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.widget.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.prospect.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names indexed by numeric id, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 111 matches the 111 puts in the static block, so the initial fill needs no resize.
     * The array is public and mutable after that.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(111);

    static {
      // Keys run from 0 to 110 with no gaps, and after "_all" at 0 the names are in ascending
      // alphabetical order. Because put replaces any value already stored under the same key, a
      // repeated key would silently drop the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "aceViewModel");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "authenticationViewModel");
      sKeys.put(4, "balance");
      sKeys.put(5, "balanceValueTextColorResId");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(8, "canManageLines");
      sKeys.put(9, "carryOverInfo");
      sKeys.put(10, "catalogItem");
      sKeys.put(11, "category");
      sKeys.put(12, "characteristic");
      sKeys.put(13, "characteristicsAvailable");
      sKeys.put(14, "configurable");
      sKeys.put(15, "consumptionPlan");
      sKeys.put(16, "consumptionPlanViewModel");
      sKeys.put(17, "contactViewModel");
      sKeys.put(18, "containsHtmlTypeLinks");
      sKeys.put(19, "contentDescription");
      sKeys.put(20, "dashboardUniversesViewModel");
      sKeys.put(21, "discColor");
      sKeys.put(22, "displayConvergentOfferTag");
      sKeys.put(23, "displayErrorMessageFromBackend");
      sKeys.put(24, "displaySkeleton");
      sKeys.put(25, "displaySwitchButtons");
      sKeys.put(26, "emergencyService");
      sKeys.put(27, "emergencyServiceFee");
      sKeys.put(28, "emergencyServiceType");
      sKeys.put(29, "error");
      sKeys.put(30, "errorDescriptor");
      sKeys.put(31, "expandableItem");
      sKeys.put(32, "firstAfterHeader");
      sKeys.put(33, "firstMenuItem");
      sKeys.put(34, "hasBackground");
      sKeys.put(35, "hasImageDisplayed");
      sKeys.put(36, "hasMoreNumbers");
      sKeys.put(37, "header");
      sKeys.put(38, "headerTitle");
      sKeys.put(39, "info");
      sKeys.put(40, "invoice");
      sKeys.put(41, "invoiceCustomName");
      sKeys.put(42, "invoiceItemLegend");
      sKeys.put(43, "isClickable");
      sKeys.put(44, "isConsumptionDisplaySwitchEnabled");
      sKeys.put(45, "isDateVisible");
      sKeys.put(46, "isDividerVisible");
      sKeys.put(47, "isExpanded");
      sKeys.put(48, "isLastInList");
      sKeys.put(49, "isLastItem");
      sKeys.put(50, "isLoadingLayoutRequested");
      sKeys.put(51, "isOutlined");
      sKeys.put(52, "isSameBalanceOnDashboard");
      sKeys.put(53, "isTitleSingleLine");
      sKeys.put(54, "item");
      sKeys.put(55, "lastRefreshDate");
      sKeys.put(56, "legendTitle");
      sKeys.put(57, "library");
      sKeys.put(58, "lineCount");
      sKeys.put(59, "linesCount");
      sKeys.put(60, "linkName");
      sKeys.put(61, "loginViewModel");
      sKeys.put(62, "mainViewModel");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(65, "messagingItem");
      sKeys.put(66, "migrationPlan");
      sKeys.put(67, "msisdn");
      sKeys.put(68, "name");
      sKeys.put(69, "offer");
      sKeys.put(70, "option");
      sKeys.put(71, "phoneNumberFormatter");
      sKeys.put(72, "plan");
      sKeys.put(73, "planMsisdn");
      sKeys.put(74, "planName");
      sKeys.put(75, "price");
      sKeys.put(76, "prodSpec");
      sKeys.put(77, "prospectViewModel");
      sKeys.put(78, "purchaseViewModel");
      sKeys.put(79, "pushNotification");
      sKeys.put(80, "quantityFormatter");
      sKeys.put(81, "refreshDate");
      sKeys.put(82, "reorderState");
      sKeys.put(83, "secondMenuItem");
      sKeys.put(84, "selectedMsisdn");
      sKeys.put(85, "serviceType");
      sKeys.put(86, "sheetSwipeObservable");
      sKeys.put(87, "shouldDisplayDivider");
      sKeys.put(88, "shouldDisplayMsisdnSelector");
      sKeys.put(89, "showAllVisibility");
      sKeys.put(90, "showDisplayedValueTypeChip");
      sKeys.put(91, "showDisplayedValueTypeChipDetail");
      sKeys.put(92, "showHeaderLetter");
      sKeys.put(93, "showPrice");
      sKeys.put(94, "showReorderIcon");
      sKeys.put(95, "showStatus");
      sKeys.put(96, "showUnitTypeIcon");
      sKeys.put(97, "sideMenuViewModel");
      sKeys.put(98, "slotViewModel");
      sKeys.put(99, "slotViewModelNewNumber");
      sKeys.put(100, "slotViewModelOldNumber");
      sKeys.put(101, "state");
      sKeys.put(102, "subtitle");
      sKeys.put(103, "successMessage");
      sKeys.put(104, "switchViewModel");
      sKeys.put(105, "tallbackMsisdn");
      sKeys.put(106, "title");
      sKeys.put(107, "viewModel");
      sKeys.put(108, "withDivider");
      sKeys.put(109, "withHorizontalPadding");
      sKeys.put(110, "withSpacingUnderButtons");
    }
  }

  /**
   * Tag-to-layout-id map read by getLayoutId. It is created with capacity 0 and no entries, so
   * every tag resolves to 0 until some code puts into this public map.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
