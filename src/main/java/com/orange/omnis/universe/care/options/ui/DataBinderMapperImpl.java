/*
 * Resolves the Android data binding classes for this module's 15 layouts. A layout resource id is
 * first mapped to a small local constant. The root view's tag, of the form "layout/<name>_0", is
 * then checked before the matching binding class is constructed. Reverse tables turn a tag back
 * into a layout id and a local BR id back into its name, and collectDependencies lists seven other
 * mappers. Adding a layout means updating the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch and InnerLayoutIdLookup together.
 */
package com.orange.omnis.universe.care.options.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionCategoryItemBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailBottomSheetBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionItemBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionBottomSheetBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionResultActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionResultActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsFragmentBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionPlanOptionItemBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionHeaderLayoutBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionValueLayoutBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_CONSUMPTIONOPTIONCATEGORYITEM = 1;

  private static final int LAYOUT_CONSUMPTIONOPTIONDETAILACTIVITY = 2;

  private static final int LAYOUT_CONSUMPTIONOPTIONDETAILBOTTOMSHEET = 3;

  private static final int LAYOUT_CONSUMPTIONOPTIONITEM = 4;

  private static final int LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONBOTTOMSHEET = 5;

  private static final int LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONRESULTACTIVITY = 6;

  private static final int LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONACTIVITY = 7;

  private static final int LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONRESULTACTIVITY = 8;

  private static final int LAYOUT_CONSUMPTIONOPTIONSACTIVITY = 9;

  private static final int LAYOUT_CONSUMPTIONOPTIONSFRAGMENT = 10;

  private static final int LAYOUT_CONSUMPTIONPLANOPTIONITEM = 11;

  private static final int LAYOUT_OPTIONHEADERLAYOUT = 12;

  private static final int LAYOUT_OPTIONPRICELAYOUT = 13;

  private static final int LAYOUT_OPTIONVALUELAYOUT = 14;

  private static final int LAYOUT_OPTIONSLAYOUT = 15;

  /**
   * Maps each R.layout id onto its constant from 1 to 15, so getDataBinder can switch on a small
   * dense value; the capacity of 15 matches the 15 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once during class initialisation, before any getDataBinder call reads it. Each put
    // must pair with a case for the same constant; otherwise that layout resolves to a local id
    // with no branch and falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_category_item, LAYOUT_CONSUMPTIONOPTIONCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_detail_activity, LAYOUT_CONSUMPTIONOPTIONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_detail_bottom_sheet, LAYOUT_CONSUMPTIONOPTIONDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_item, LAYOUT_CONSUMPTIONOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_subscription_bottom_sheet, LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_subscription_result_activity, LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_unsubscription_activity, LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_option_unsubscription_result_activity, LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_options_activity, LAYOUT_CONSUMPTIONOPTIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_options_fragment, LAYOUT_CONSUMPTIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_plan_option_item, LAYOUT_CONSUMPTIONPLANOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_header_layout, LAYOUT_OPTIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_price_layout, LAYOUT_OPTIONPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_value_layout, LAYOUT_OPTIONVALUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_layout, LAYOUT_OPTIONSLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.option_price_layout looks
   * up to 13, the root tag must equal "layout/option_price_layout_0", and an
   * OptionPriceLayoutBindingImpl is returned. Any layout id not in the table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout requires a tagged root. A missing tag is reported before the layout is
      // matched, as a RuntimeException rather than the IllegalArgumentException used for a wrong
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CONSUMPTIONOPTIONCATEGORYITEM: {
          // This is an exact string comparison: a tag from another layout, or with a suffix other
          // than _0, fails here and throws below instead of building a mismatched binding.
          if("layout/consumption_option_category_item_0".equals(tag)) {
            return new ConsumptionOptionCategoryItemBindingImpl(component, view);
          }
          // The message includes both the expected layout name and the received tag, so a view
          // inflated from one layout but passed with another's id shows both.
          throw new IllegalArgumentException("The tag for consumption_option_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONDETAILACTIVITY: {
          if("layout/consumption_option_detail_activity_0".equals(tag)) {
            return new ConsumptionOptionDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONDETAILBOTTOMSHEET: {
          if("layout/consumption_option_detail_bottom_sheet_0".equals(tag)) {
            return new ConsumptionOptionDetailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONITEM: {
          if("layout/consumption_option_item_0".equals(tag)) {
            return new ConsumptionOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONBOTTOMSHEET: {
          if("layout/consumption_option_subscription_bottom_sheet_0".equals(tag)) {
            return new ConsumptionOptionSubscriptionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_subscription_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONRESULTACTIVITY: {
          if("layout/consumption_option_subscription_result_activity_0".equals(tag)) {
            return new ConsumptionOptionSubscriptionResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_subscription_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONACTIVITY: {
          if("layout/consumption_option_unsubscription_activity_0".equals(tag)) {
            return new ConsumptionOptionUnsubscriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_unsubscription_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONRESULTACTIVITY: {
          if("layout/consumption_option_unsubscription_result_activity_0".equals(tag)) {
            return new ConsumptionOptionUnsubscriptionResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_unsubscription_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSACTIVITY: {
          if("layout/consumption_options_activity_0".equals(tag)) {
            return new ConsumptionOptionsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_options_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSFRAGMENT: {
          if("layout/consumption_options_fragment_0".equals(tag)) {
            return new ConsumptionOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONPLANOPTIONITEM: {
          if("layout/consumption_plan_option_item_0".equals(tag)) {
            return new ConsumptionPlanOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_plan_option_item is invalid. Received: " + tag);
        }
        // Cases are keyed on the local constant, not the R.layout id, so their order here need not
        // match the order of the puts above.
        case  LAYOUT_OPTIONHEADERLAYOUT: {
          if("layout/option_header_layout_0".equals(tag)) {
            return new OptionHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONPRICELAYOUT: {
          if("layout/option_price_layout_0".equals(tag)) {
            return new OptionPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONVALUELAYOUT: {
          if("layout/option_value_layout_0".equals(tag)) {
            return new OptionValueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_value_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSLAYOUT: {
          if("layout/options_layout_0".equals(tag)) {
            return new OptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // constant either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. The first view's tag is checked, but no layout here has a case, so a known
   * layout with a tagged first view still ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read; reading it on an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag throws even though no binding would be built
      // afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding one fresh mapper per dependency; the capacity of 7
   * equals the seven adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the data binding library's own base-adapters mapper; the other six come
    // from other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up localId in InnerBrLookup only, so any id above 27 or not present gives null; for
    // example, BR.option (70) gives null while 18 gives "option".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 up front, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning a null Integer as int would throw
    // NullPointerException; a tag such as "layout/options_layout_1" therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Local BR table of 28 names numbered 0 to 27 in alphabetical order, a subset of BR with its own
   * numbering. Keys must stay unique, or a later put replaces the earlier name.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // 0 maps to _all, the same catch-all name that BR reserves at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "containsHtmlTypeLinks");
      sKeys.put(3, "discColor");
      sKeys.put(4, "displayErrorMessageFromBackend");
      sKeys.put(5, "displaySkeleton");
      sKeys.put(6, "error");
      sKeys.put(7, "expandableItem");
      sKeys.put(8, "firstMenuItem");
      sKeys.put(9, "hasImageDisplayed");
      sKeys.put(10, "header");
      sKeys.put(11, "headerTitle");
      sKeys.put(12, "isClickable");
      sKeys.put(13, "isExpanded");
      sKeys.put(14, "isLastItem");
      sKeys.put(15, "legendTitle");
      sKeys.put(16, "marginTop");
      sKeys.put(17, "menuItem");
      sKeys.put(18, "option");
      sKeys.put(19, "quantityFormatter");
      sKeys.put(20, "secondMenuItem");
      sKeys.put(21, "shouldDisplayDivider");
      sKeys.put(22, "showPrice");
      sKeys.put(23, "successMessage");
      sKeys.put(24, "title");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "withDivider");
      // This is the highest key, 27; the capacity of 28 covers keys 0 through 27.
      sKeys.put(27, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag check in getDataBinder: each of the same 15 tag strings maps back to its
   * R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Populated by the static block when this class is first used. A tag missing here makes
     * getLayoutId return 0 even if getDataBinder accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/consumption_option_category_item_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_category_item);
      sKeys.put("layout/consumption_option_detail_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_detail_activity);
      sKeys.put("layout/consumption_option_detail_bottom_sheet_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_detail_bottom_sheet);
      sKeys.put("layout/consumption_option_item_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_item);
      sKeys.put("layout/consumption_option_subscription_bottom_sheet_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_subscription_bottom_sheet);
      sKeys.put("layout/consumption_option_subscription_result_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_subscription_result_activity);
      sKeys.put("layout/consumption_option_unsubscription_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_unsubscription_activity);
      sKeys.put("layout/consumption_option_unsubscription_result_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_unsubscription_result_activity);
      sKeys.put("layout/consumption_options_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_options_activity);
      sKeys.put("layout/consumption_options_fragment_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_options_fragment);
      sKeys.put("layout/consumption_plan_option_item_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_plan_option_item);
      sKeys.put("layout/option_header_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.option_header_layout);
      sKeys.put("layout/option_price_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.option_price_layout);
      sKeys.put("layout/option_value_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.option_value_layout);
      // Last entry; the map now holds 15 keys, one per LAYOUT_ constant.
      sKeys.put("layout/options_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.options_layout);
    }

    /**
     * The private constructor prevents instances, so only the static sKeys table is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
