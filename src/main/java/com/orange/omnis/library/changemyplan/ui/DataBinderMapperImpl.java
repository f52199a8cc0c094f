/*
 * Turns an inflated view into its typed binding object for seven layouts of this module. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number, then the
 * view's tag is checked against the one expected tag string before the matching binding class is
 * built. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns an id into a variable name through
 * InnerBrLookup. collectDependencies returns one mapper instance for each of seven other packages.
 */
package com.orange.omnis.library.changemyplan.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanDetailActivityBindingImpl;
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanHeaderViewBindingImpl;
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanItemBindingImpl;
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanSubscriptionBottomsheetBindingImpl;
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanSubscriptionResultActivityBindingImpl;
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlansActivityBindingImpl;
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanTermsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 7 name each known layout inside this class; they start at 1 because the
   * lookup answers 0 for an unknown key, so 0 must stay free to mean "not one of ours".
   */
  private static final int LAYOUT_CHANGEMYPLANPLANDETAILACTIVITY = 1;

  private static final int LAYOUT_CHANGEMYPLANPLANHEADERVIEW = 2;

  private static final int LAYOUT_CHANGEMYPLANPLANITEM = 3;

  private static final int LAYOUT_CHANGEMYPLANPLANSUBSCRIPTIONBOTTOMSHEET = 4;

  private static final int LAYOUT_CHANGEMYPLANPLANSUBSCRIPTIONRESULTACTIVITY = 5;

  private static final int LAYOUT_CHANGEMYPLANPLANSACTIVITY = 6;

  private static final int LAYOUT_CHANGEMYPLANTERMSACTIVITY = 7;

  /**
   * Filled once in the static block when the class is initialized, before any method here can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changemyplan_plan_detail_activity, LAYOUT_CHANGEMYPLANPLANDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changemyplan_plan_header_view, LAYOUT_CHANGEMYPLANPLANHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changemyplan_plan_item, LAYOUT_CHANGEMYPLANPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changemyplan_plan_subscription_bottomsheet, LAYOUT_CHANGEMYPLANPLANSUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changemyplan_plan_subscription_result_activity, LAYOUT_CHANGEMYPLANPLANSUBSCRIPTIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changemyplan_plans_activity, LAYOUT_CHANGEMYPLANPLANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changemyplan_terms_activity, LAYOUT_CHANGEMYPLANTERMSACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id missing from the table, so a layout from any other
    // module falls through to return null. Example: changemyplan_plan_item maps to 3, which
    // selects the third case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose view has no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEMYPLANPLANDETAILACTIVITY: {
          // Each case accepts only the exact tag string for its layout; any other tag on a known
          // layout throws IllegalArgumentException that names the tag received.
          if ("layout/changemyplan_plan_detail_activity_0".equals(tag)) {
            return new ChangemyplanPlanDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changemyplan_plan_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMYPLANPLANHEADERVIEW: {
          if ("layout/changemyplan_plan_header_view_0".equals(tag)) {
            return new ChangemyplanPlanHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changemyplan_plan_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMYPLANPLANITEM: {
          if ("layout/changemyplan_plan_item_0".equals(tag)) {
            return new ChangemyplanPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changemyplan_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMYPLANPLANSUBSCRIPTIONBOTTOMSHEET: {
          if ("layout/changemyplan_plan_subscription_bottomsheet_0".equals(tag)) {
            return new ChangemyplanPlanSubscriptionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changemyplan_plan_subscription_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMYPLANPLANSUBSCRIPTIONRESULTACTIVITY: {
          if ("layout/changemyplan_plan_subscription_result_activity_0".equals(tag)) {
            return new ChangemyplanPlanSubscriptionResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changemyplan_plan_subscription_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMYPLANPLANSACTIVITY: {
          if ("layout/changemyplan_plans_activity_0".equals(tag)) {
            return new ChangemyplanPlansActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changemyplan_plans_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEMYPLANTERMSACTIVITY: {
          if ("layout/changemyplan_terms_activity_0".equals(tag)) {
            return new ChangemyplanTermsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changemyplan_terms_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the seven, since every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still returns null here;
      // this overload builds no binding for any layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/changemyplan_terms_activity_0" gives R.layout.changemyplan_terms_activity,
    // which INTERNAL_LAYOUT_ID_LOOKUP maps to 7. The Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 21, as SparseArray.get does for a missing key; names
    // come from InnerBrLookup alone, so 1 yields "discColor".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are built on every call; the list ends with seven entries.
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

  public static class InnerBrLookup {
    /**
     * Filled when InnerBrLookup is first initialized, which the first read of sKeys triggers, not
     * when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "error");
      sKeys.put(3, "errorDescriptor");
      sKeys.put(4, "expandableItem");
      sKeys.put(5, "firstMenuItem");
      sKeys.put(6, "hasImageDisplayed");
      sKeys.put(7, "header");
      sKeys.put(8, "headerTitle");
      sKeys.put(9, "isExpanded");
      sKeys.put(10, "isLastItem");
      sKeys.put(11, "legendTitle");
      sKeys.put(12, "marginTop");
      sKeys.put(13, "menuItem");
      sKeys.put(14, "migrationPlan");
      sKeys.put(15, "quantityFormatter");
      sKeys.put(16, "secondMenuItem");
      sKeys.put(17, "shouldDisplayDivider");
      sKeys.put(18, "title");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "withDivider");
      sKeys.put(21, "withHorizontalPadding");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same exact tag strings that getDataBinder compares against, and values are the
     * same layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys; adding a layout needs both
     * tables and the switch kept in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/changemyplan_plan_detail_activity_0", R.layout.changemyplan_plan_detail_activity);
      sKeys.put("layout/changemyplan_plan_header_view_0", R.layout.changemyplan_plan_header_view);
      sKeys.put("layout/changemyplan_plan_item_0", R.layout.changemyplan_plan_item);
      sKeys.put("layout/changemyplan_plan_subscription_bottomsheet_0", R.layout.changemyplan_plan_subscription_bottomsheet);
      sKeys.put("layout/changemyplan_plan_subscription_result_activity_0", R.layout.changemyplan_plan_subscription_result_activity);
      sKeys.put("layout/changemyplan_plans_activity_0", R.layout.changemyplan_plans_activity);
      sKeys.put("layout/changemyplan_terms_activity_0", R.layout.changemyplan_terms_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
