/*
 * Maps this module's ten layout resources to their binding classes and answers the reverse and
 * name lookups that androidx data binding asks a DataBinderMapper for. getDataBinder turns a
 * layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and then builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. collectDependencies returns the
 * mappers of other modules, which the framework consults alongside this one. All tables are
 * static, are filled once when their class loads, and are only read after that.
 */
package com.orange.omnis.topup.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.databinding.CreditCardConfirmBottomSheetBindingImpl;
import com.orange.omnis.topup.ui.databinding.CreditCardFillAmountActivityBindingImpl;
import com.orange.omnis.topup.ui.databinding.CreditTransferConfirmBottomSheetBindingImpl;
import com.orange.omnis.topup.ui.databinding.CreditTransferFillAmountActivityBindingImpl;
import com.orange.omnis.topup.ui.databinding.CreditTransferResultActivityBindingImpl;
import com.orange.omnis.topup.ui.databinding.ScratchCardConfirmBottomSheetBindingImpl;
import com.orange.omnis.topup.ui.databinding.ScratchCardFillCodeActivityBindingImpl;
import com.orange.omnis.topup.ui.databinding.ScratchCardResultActivityBindingImpl;
import com.orange.omnis.topup.ui.databinding.TopupItemAccountBindingImpl;
import com.orange.omnis.topup.ui.databinding.TopupSelectAccountBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, so 0 can mean "not a layout of this module".
   */
  private static final int LAYOUT_CREDITCARDCONFIRMBOTTOMSHEET = 1;

  private static final int LAYOUT_CREDITCARDFILLAMOUNTACTIVITY = 2;

  private static final int LAYOUT_CREDITTRANSFERCONFIRMBOTTOMSHEET = 3;

  private static final int LAYOUT_CREDITTRANSFERFILLAMOUNTACTIVITY = 4;

  private static final int LAYOUT_CREDITTRANSFERRESULTACTIVITY = 5;

  private static final int LAYOUT_SCRATCHCARDCONFIRMBOTTOMSHEET = 6;

  private static final int LAYOUT_SCRATCHCARDFILLCODEACTIVITY = 7;

  private static final int LAYOUT_SCRATCHCARDRESULTACTIVITY = 8;

  private static final int LAYOUT_TOPUPITEMACCOUNT = 9;

  private static final int LAYOUT_TOPUPSELECTACCOUNTBOTTOMSHEET = 10;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 10
   * matches the ten entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_confirm_bottom_sheet, LAYOUT_CREDITCARDCONFIRMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_fill_amount_activity, LAYOUT_CREDITCARDFILLAMOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_transfer_confirm_bottom_sheet, LAYOUT_CREDITTRANSFERCONFIRMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_transfer_fill_amount_activity, LAYOUT_CREDITTRANSFERFILLAMOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_transfer_result_activity, LAYOUT_CREDITTRANSFERRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_card_confirm_bottom_sheet, LAYOUT_SCRATCHCARDCONFIRMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_card_fill_code_activity, LAYOUT_SCRATCHCARDFILLCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_card_result_activity, LAYOUT_SCRATCHCARDRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_account, LAYOUT_TOPUPITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_select_account_bottom_sheet, LAYOUT_TOPUPSELECTACCOUNTBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.topup_item_account gives 9 and selects the LAYOUT_TOPUPITEMACCOUNT
    // case. An id from another module gives 0, which skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is a hard error. It throws instead of
      // returning null, so the caller does not go on to try other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string for its layout. Any other tag throws
      // IllegalArgumentException, and the message names the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CREDITCARDCONFIRMBOTTOMSHEET: {
          if("layout/credit_card_confirm_bottom_sheet_0".equals(tag)) {
            return new CreditCardConfirmBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_card_confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITCARDFILLAMOUNTACTIVITY: {
          if("layout/credit_card_fill_amount_activity_0".equals(tag)) {
            return new CreditCardFillAmountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_card_fill_amount_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITTRANSFERCONFIRMBOTTOMSHEET: {
          if("layout/credit_transfer_confirm_bottom_sheet_0".equals(tag)) {
            return new CreditTransferConfirmBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_transfer_confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITTRANSFERFILLAMOUNTACTIVITY: {
          if("layout/credit_transfer_fill_amount_activity_0".equals(tag)) {
            return new CreditTransferFillAmountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_transfer_fill_amount_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITTRANSFERRESULTACTIVITY: {
          if("layout/credit_transfer_result_activity_0".equals(tag)) {
            return new CreditTransferResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_transfer_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHCARDCONFIRMBOTTOMSHEET: {
          if("layout/scratch_card_confirm_bottom_sheet_0".equals(tag)) {
            return new ScratchCardConfirmBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_card_confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHCARDFILLCODEACTIVITY: {
          if("layout/scratch_card_fill_code_activity_0".equals(tag)) {
            return new ScratchCardFillCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_card_fill_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHCARDRESULTACTIVITY: {
          if("layout/scratch_card_result_activity_0".equals(tag)) {
            return new ScratchCardResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_card_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPITEMACCOUNT: {
          if("layout/topup_item_account_0".equals(tag)) {
            return new TopupItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topup_item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUPSELECTACCOUNTBOTTOMSHEET: {
          if("layout/topup_select_account_bottom_sheet_0".equals(tag)) {
            return new TopupSelectAccountBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topup_select_account_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Returning null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag still throws. No
    // case builds a binding here, so this overload returns null whenever it does not throw.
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
    // The capacity of 10 matches the ten mappers added below. Each call creates new mapper
    // instances rather than reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/topup_item_account_0" gives
    // R.layout.topup_item_account.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because a HashMap miss returns null, and unboxing that
    // null straight into int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so only 0 to 28 give a name. For
    // example, 26 gives "viewModel" and 29 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * This table uses its own numbering from 0 to 28, with 29 entries. A number is only meaningful
     * against this table, so look it up here and not in the constants of another class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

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
      sKeys.put(9, "isDateVisible");
      sKeys.put(10, "isExpanded");
      sKeys.put(11, "isLastInList");
      sKeys.put(12, "item");
      sKeys.put(13, "legendTitle");
      sKeys.put(14, "library");
      sKeys.put(15, "mainViewModel");
      sKeys.put(16, "marginTop");
      sKeys.put(17, "menuItem");
      sKeys.put(18, "messagingItem");
      sKeys.put(19, "pushNotification");
      sKeys.put(20, "secondMenuItem");
      sKeys.put(21, "sheetSwipeObservable");
      sKeys.put(22, "shouldDisplayDivider");
      sKeys.put(23, "showHeaderLetter");
      sKeys.put(24, "sideMenuViewModel");
      sKeys.put(25, "title");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "withDivider");
      sKeys.put(28, "withHorizontalPadding");
    }

    /**
     * The private constructor prevents instances; only the static sKeys table is used.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. If a tag changes in one
     * place but not in both, getLayoutId and getDataBinder will stop agreeing on which layout a
     * view belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/credit_card_confirm_bottom_sheet_0", R.layout.credit_card_confirm_bottom_sheet);
      sKeys.put("layout/credit_card_fill_amount_activity_0", R.layout.credit_card_fill_amount_activity);
      sKeys.put("layout/credit_transfer_confirm_bottom_sheet_0", R.layout.credit_transfer_confirm_bottom_sheet);
      sKeys.put("layout/credit_transfer_fill_amount_activity_0", R.layout.credit_transfer_fill_amount_activity);
      sKeys.put("layout/credit_transfer_result_activity_0", R.layout.credit_transfer_result_activity);
      sKeys.put("layout/scratch_card_confirm_bottom_sheet_0", R.layout.scratch_card_confirm_bottom_sheet);
      sKeys.put("layout/scratch_card_fill_code_activity_0", R.layout.scratch_card_fill_code_activity);
      sKeys.put("layout/scratch_card_result_activity_0", R.layout.scratch_card_result_activity);
      sKeys.put("layout/topup_item_account_0", R.layout.topup_item_account);
      sKeys.put("layout/topup_select_account_bottom_sheet_0", R.layout.topup_select_account_bottom_sheet);
    }

    /**
     * The private constructor prevents instances, as with InnerBrLookup; callers read sKeys
     * directly.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
