/*
 * Connects this module's eight layouts to their binding classes for the Android data-binding
 * library. A layout resource id is first translated into a local index from 1 to 8. The view's tag
 * must then equal "layout/<name>_0" before the matching binding class is created. A null result
 * tells the caller that this mapper does not handle the layout. The two inner lookup classes give
 * the reverse mappings, tag string to layout id and local variable id to name. collectDependencies
 * names the mappers of the libraries these layouts rely on.
 */
package com.orange.omnis.universe.care.emergencyservices.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyAboutActivityBindingImpl;
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceFeeItemBindingImpl;
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceFragmentBindingImpl;
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceItemBindingImpl;
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceSubscriptionBottomsheetBindingImpl;
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl;
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServicesActivityBindingImpl;
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyTermsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CONSUMPTIONEMERGENCYABOUTACTIVITY = 1;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICEFEEITEM = 2;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICEFRAGMENT = 3;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICEITEM = 4;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONBOTTOMSHEET = 5;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONRESULTACTIVITY = 6;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICESACTIVITY = 7;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYTERMSACTIVITY = 8;

  /**
   * Maps R.layout resource ids to the local indices above, with capacity for the eight entries
   * filled in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_about_activity, LAYOUT_CONSUMPTIONEMERGENCYABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_service_fee_item, LAYOUT_CONSUMPTIONEMERGENCYSERVICEFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_service_fragment, LAYOUT_CONSUMPTIONEMERGENCYSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_service_item, LAYOUT_CONSUMPTIONEMERGENCYSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_service_subscription_bottomsheet, LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_service_subscription_result_activity, LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_services_activity, LAYOUT_CONSUMPTIONEMERGENCYSERVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_terms_activity, LAYOUT_CONSUMPTIONEMERGENCYTERMSACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.consumption_emergency_service_item gives 4, so the tag must be
    // "layout/consumption_emergency_service_item_0" and ConsumptionEmergencyServiceItemBindingImpl
    // is built. A layout from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error, and a null tag is reported before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other tag throws IllegalArgumentException,
      // naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_CONSUMPTIONEMERGENCYABOUTACTIVITY: {
          if ("layout/consumption_emergency_about_activity_0".equals(tag)) {
            return new ConsumptionEmergencyAboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICEFEEITEM: {
          if ("layout/consumption_emergency_service_fee_item_0".equals(tag)) {
            return new ConsumptionEmergencyServiceFeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_service_fee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICEFRAGMENT: {
          if ("layout/consumption_emergency_service_fragment_0".equals(tag)) {
            return new ConsumptionEmergencyServiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_service_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICEITEM: {
          if ("layout/consumption_emergency_service_item_0".equals(tag)) {
            return new ConsumptionEmergencyServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONBOTTOMSHEET: {
          if ("layout/consumption_emergency_service_subscription_bottomsheet_0".equals(tag)) {
            return new ConsumptionEmergencyServiceSubscriptionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_service_subscription_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONRESULTACTIVITY: {
          if ("layout/consumption_emergency_service_subscription_result_activity_0".equals(tag)) {
            return new ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_service_subscription_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICESACTIVITY: {
          if ("layout/consumption_emergency_services_activity_0".equals(tag)) {
            return new ConsumptionEmergencyServicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_services_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYTERMSACTIVITY: {
          if ("layout/consumption_emergency_terms_activity_0".equals(tag)) {
            return new ConsumptionEmergencyTermsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_terms_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, so the caller can ask the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null at once, before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No layout is matched in this overload, so a known
    // layout with a tagged first view still returns null, and one without a tag throws.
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
    // Reverse lookup from the tag string back to the layout resource id; a null or unknown tag
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses this module's local variable ids, not those in BR. For an id outside 0 to 23,
    // SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers from the libraries these layouts depend on, so the library can resolve their
    // layouts and variable names too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable id to name for the 24 variables, 0 to 23, used by this module's layouts. The
   * names are in alphabetical order, but the numbers are not those of BR.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "emergencyService");
      sKeys.put(3, "emergencyServiceFee");
      sKeys.put(4, "emergencyServiceType");
      sKeys.put(5, "expandableItem");
      sKeys.put(6, "firstMenuItem");
      sKeys.put(7, "hasImageDisplayed");
      sKeys.put(8, "header");
      sKeys.put(9, "headerTitle");
      sKeys.put(10, "isExpanded");
      sKeys.put(11, "isLastInList");
      sKeys.put(12, "isLastItem");
      sKeys.put(13, "legendTitle");
      sKeys.put(14, "marginTop");
      sKeys.put(15, "menuItem");
      sKeys.put(16, "quantityFormatter");
      sKeys.put(17, "secondMenuItem");
      sKeys.put(18, "serviceType");
      sKeys.put(19, "shouldDisplayDivider");
      sKeys.put(20, "title");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "withDivider");
      sKeys.put(23, "withHorizontalPadding");
    }

    /**
     * A private constructor: the class only holds the static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
     * checks. When a layout is added, it must be added here, in the lookup table and in the
     * switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/consumption_emergency_about_activity_0", R.layout.consumption_emergency_about_activity);
      sKeys.put("layout/consumption_emergency_service_fee_item_0", R.layout.consumption_emergency_service_fee_item);
      sKeys.put("layout/consumption_emergency_service_fragment_0", R.layout.consumption_emergency_service_fragment);
      sKeys.put("layout/consumption_emergency_service_item_0", R.layout.consumption_emergency_service_item);
      sKeys.put("layout/consumption_emergency_service_subscription_bottomsheet_0", R.layout.consumption_emergency_service_subscription_bottomsheet);
      sKeys.put("layout/consumption_emergency_service_subscription_result_activity_0", R.layout.consumption_emergency_service_subscription_result_activity);
      sKeys.put("layout/consumption_emergency_services_activity_0", R.layout.consumption_emergency_services_activity);
      sKeys.put("layout/consumption_emergency_terms_activity_0", R.layout.consumption_emergency_terms_activity);
    }

    /**
     * A private constructor: only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
