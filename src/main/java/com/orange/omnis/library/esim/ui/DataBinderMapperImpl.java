/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class
 * for this module's eleven data-binding layouts, and tells androidx data binding which other
 * modules' mappers to consult. getDataBinder first translates the R.layout id to a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the expected
 * "layout/<name>_0" string before it builds the binding. A layout this module does not own yields
 * null, which lets the mappers from collectDependencies be tried instead. getLayoutId and
 * convertBrIdToString are reverse lookups over the static tables in the two nested classes.
 */
package com.orange.omnis.library.esim.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.databinding.DialogEsimDocumentPdfViewBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.ESimConfirmationBottomSheetDialogBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.ESimOfferCharacteristicsItemBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.ESimOfferItemBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.ESimOfferMsisdnBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.FragmentEsimDashboardBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.HolderESimSubscriptionOfferDetailBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.HolderEsimOfferPostpaidCharacteristicItemBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.HolderEsimPostpaidOfferItemBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.OfferCharacteristicsSelectorFragmentBindingImpl;
import com.orange.omnis.library.esim.ui.databinding.SelectedOfferItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because the lookup below returns 0 for unknown layouts.
   * Their values follow the alphabetical order of the layout names, which is why
   * holder_e_sim_subscription_offer_detail is 7 and sorts ahead of
   * holder_esim_offer_postpaid_characteristic_item (8): after the shared prefix "holder_e", '_'
   * has a lower character code than 's'.
   */
  private static final int LAYOUT_DIALOGESIMDOCUMENTPDFVIEW = 1;

  private static final int LAYOUT_ESIMCONFIRMATIONBOTTOMSHEETDIALOG = 2;

  private static final int LAYOUT_ESIMOFFERCHARACTERISTICSITEM = 3;

  private static final int LAYOUT_ESIMOFFERITEM = 4;

  private static final int LAYOUT_ESIMOFFERMSISDN = 5;

  private static final int LAYOUT_FRAGMENTESIMDASHBOARD = 6;

  private static final int LAYOUT_HOLDERESIMOFFERPOSTPAIDCHARACTERISTICITEM = 8;

  private static final int LAYOUT_HOLDERESIMPOSTPAIDOFFERITEM = 9;

  private static final int LAYOUT_HOLDERESIMSUBSCRIPTIONOFFERDETAIL = 7;

  private static final int LAYOUT_OFFERCHARACTERISTICSSELECTORFRAGMENT = 10;

  private static final int LAYOUT_SELECTEDOFFERITEM = 11;

  /**
   * Keyed by R.layout id and holding the local constants 1 to 11; the initial capacity of 11
   * matches the eleven puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_esim_document_pdf_view, LAYOUT_DIALOGESIMDOCUMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_sim_confirmation_bottom_sheet_dialog, LAYOUT_ESIMCONFIRMATIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_sim_offer_characteristics_item, LAYOUT_ESIMOFFERCHARACTERISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_sim_offer_item, LAYOUT_ESIMOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_sim_offer_msisdn, LAYOUT_ESIMOFFERMSISDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_dashboard, LAYOUT_FRAGMENTESIMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_e_sim_subscription_offer_detail, LAYOUT_HOLDERESIMSUBSCRIPTIONOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_esim_offer_postpaid_characteristic_item, LAYOUT_HOLDERESIMOFFERPOSTPAIDCHARACTERISTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_esim_postpaid_offer_item, LAYOUT_HOLDERESIMPOSTPAIDOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_characteristics_selector_fragment, LAYOUT_OFFERCHARACTERISTICSSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_offer_item, LAYOUT_SELECTEDOFFERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any layout outside this module gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag ties the root view to the processed layout the id claims; a view with no tag at
      // all cannot be matched, and it fails fast with a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGESIMDOCUMENTPDFVIEW: {
          // Each case accepts exactly one tag string; a tag from another layout, or one with a
          // suffix other than _0, throws IllegalArgumentException with the layout name and the tag
          // received.
          if ("layout/dialog_esim_document_pdf_view_0".equals(tag)) {
            return new DialogEsimDocumentPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_esim_document_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIMCONFIRMATIONBOTTOMSHEETDIALOG: {
          if ("layout/e_sim_confirmation_bottom_sheet_dialog_0".equals(tag)) {
            return new ESimConfirmationBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_sim_confirmation_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIMOFFERCHARACTERISTICSITEM: {
          if ("layout/e_sim_offer_characteristics_item_0".equals(tag)) {
            return new ESimOfferCharacteristicsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_sim_offer_characteristics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIMOFFERITEM: {
          if ("layout/e_sim_offer_item_0".equals(tag)) {
            return new ESimOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_sim_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIMOFFERMSISDN: {
          if ("layout/e_sim_offer_msisdn_0".equals(tag)) {
            return new ESimOfferMsisdnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_sim_offer_msisdn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMDASHBOARD: {
          if ("layout/fragment_esim_dashboard_0".equals(tag)) {
            return new FragmentEsimDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERESIMSUBSCRIPTIONOFFERDETAIL: {
          if ("layout/holder_e_sim_subscription_offer_detail_0".equals(tag)) {
            return new HolderESimSubscriptionOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_e_sim_subscription_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERESIMOFFERPOSTPAIDCHARACTERISTICITEM: {
          if ("layout/holder_esim_offer_postpaid_characteristic_item_0".equals(tag)) {
            return new HolderEsimOfferPostpaidCharacteristicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_esim_offer_postpaid_characteristic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERESIMPOSTPAIDOFFERITEM: {
          if ("layout/holder_esim_postpaid_offer_item_0".equals(tag)) {
            return new HolderEsimPostpaidOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_esim_postpaid_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERCHARACTERISTICSSELECTORFRAGMENT: {
          if ("layout/offer_characteristics_selector_fragment_0".equals(tag)) {
            return new OfferCharacteristicsSelectorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_characteristics_selector_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDOFFERITEM: {
          if ("layout/selected_offer_item_0".equals(tag)) {
            return new SelectedOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_offer_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // constant from 1 to 11 has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-view form of the lookup; null or empty input returns null before any
    // lookup is done, and only the tag of the first view is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout of this module the method checks the tag of
      // views[0] and then still returns null; none of these layouts is bound through the
      // multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added. androidx data binding walks this list, so
    // layouts and BR ids from the listed modules and from the base adapters can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same no-layout value the layout lookup uses. For
    // example, "layout/e_sim_offer_item_0" returns R.layout.e_sim_offer_item, which
    // INTERNAL_LAYOUT_ID_LOOKUP then maps to 4.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0 to 35 resolve; for example, 13
    // gives "item", while 36 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps local BR ids to property names, numbered alphabetically from "_all" at 0; the capacity of
   * 36 matches the 36 entries.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "characteristic");
      sKeys.put(2, "characteristicsAvailable");
      sKeys.put(3, "configurable");
      sKeys.put(4, "discColor");
      sKeys.put(5, "expandableItem");
      sKeys.put(6, "firstMenuItem");
      sKeys.put(7, "hasImageDisplayed");
      sKeys.put(8, "header");
      sKeys.put(9, "headerTitle");
      sKeys.put(10, "info");
      sKeys.put(11, "isDateVisible");
      sKeys.put(12, "isExpanded");
      sKeys.put(13, "item");
      sKeys.put(14, "legendTitle");
      sKeys.put(15, "library");
      sKeys.put(16, "mainViewModel");
      sKeys.put(17, "marginTop");
      sKeys.put(18, "menuItem");
      sKeys.put(19, "messagingItem");
      sKeys.put(20, "name");
      sKeys.put(21, "offer");
      sKeys.put(22, "prodSpec");
      sKeys.put(23, "purchaseViewModel");
      sKeys.put(24, "pushNotification");
      sKeys.put(25, "quantityFormatter");
      sKeys.put(26, "secondMenuItem");
      sKeys.put(27, "selectedMsisdn");
      sKeys.put(28, "sheetSwipeObservable");
      sKeys.put(29, "shouldDisplayDivider");
      sKeys.put(30, "shouldDisplayMsisdnSelector");
      sKeys.put(31, "sideMenuViewModel");
      sKeys.put(32, "title");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "withDivider");
      sKeys.put(35, "withHorizontalPadding");
    }

    /**
     * The private constructor keeps the class a holder of its static table only; sKeys is filled
     * once, when the class is first loaded.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverses the tag checks in getDataBinder: the keys are exactly the eleven tag strings those
   * cases accept, each mapped to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_esim_document_pdf_view_0", R.layout.dialog_esim_document_pdf_view);
      sKeys.put("layout/e_sim_confirmation_bottom_sheet_dialog_0", R.layout.e_sim_confirmation_bottom_sheet_dialog);
      sKeys.put("layout/e_sim_offer_characteristics_item_0", R.layout.e_sim_offer_characteristics_item);
      sKeys.put("layout/e_sim_offer_item_0", R.layout.e_sim_offer_item);
      sKeys.put("layout/e_sim_offer_msisdn_0", R.layout.e_sim_offer_msisdn);
      sKeys.put("layout/fragment_esim_dashboard_0", R.layout.fragment_esim_dashboard);
      sKeys.put("layout/holder_e_sim_subscription_offer_detail_0", R.layout.holder_e_sim_subscription_offer_detail);
      sKeys.put("layout/holder_esim_offer_postpaid_characteristic_item_0", R.layout.holder_esim_offer_postpaid_characteristic_item);
      sKeys.put("layout/holder_esim_postpaid_offer_item_0", R.layout.holder_esim_postpaid_offer_item);
      sKeys.put("layout/offer_characteristics_selector_fragment_0", R.layout.offer_characteristics_selector_fragment);
      sKeys.put("layout/selected_offer_item_0", R.layout.selected_offer_item);
    }

    /**
     * Never instantiated; getLayoutId reads sKeys directly, and the table is loaded with all
     * eleven entries on first access to the class.
     */
    private InnerLayoutIdLookup() {}
  }
}
