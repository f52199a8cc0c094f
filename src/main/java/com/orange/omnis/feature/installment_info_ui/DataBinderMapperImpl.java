/*
 * Maps three layouts of its module to their binding classes and chains the mappers of the modules
 * it depends on, including the installment_info_feature_domain one. getDataBinder turns the
 * platform layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the root view's tag equals the expected "layout/<name>_0" string before building the matching
 * binding. getLayoutId goes the other way, from such a tag back to the layout id, through
 * InnerLayoutIdLookup. The two tables must list the same layouts and tag strings for the two
 * lookups to agree.
 */
package com.orange.omnis.feature.installment_info_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.installment_info_ui.databinding.FragmentBuyBindingImpl;
import com.orange.omnis.feature.installment_info_ui.databinding.InstallmentEmptyLayoutBindingImpl;
import com.orange.omnis.feature.installment_info_ui.databinding.InsuranceEmptyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is what SparseIntArray.get returns for a layout that is
   * not in the table, and getDataBinder treats 0 as no match.
   */
  private static final int LAYOUT_FRAGMENTBUY = 1;

  private static final int LAYOUT_INSTALLMENTEMPTYLAYOUT = 2;

  private static final int LAYOUT_INSURANCEEMPTYLAYOUT = 3;

  /**
   * A capacity of 3 matches the three entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installment_empty_layout, LAYOUT_INSTALLMENTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_empty_layout, LAYOUT_INSURANCEEMPTYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_buy gives 1 and reaches the first case. A layout id not in
    // the table gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts found in the table. An untagged root of a known layout
      // fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBUY: {
          // The literal sits on the left, so a tag that is not this exact string does not match.
          // For example, "layout/installment_empty_layout_0" passed with the fragment_buy id
          // throws IllegalArgumentException.
          if ("layout/fragment_buy_0".equals(tag)) {
            return new FragmentBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLMENTEMPTYLAYOUT: {
          if ("layout/installment_empty_layout_0".equals(tag)) {
            return new InstallmentEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installment_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCEEMPTYLAYOUT: {
          if ("layout/insurance_empty_layout_0".equals(tag)) {
            return new InsuranceEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so after the tag check even the three known layouts return null
      // from this overload. Only the single-view overload builds bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 9 fits the nine mappers added. The list holds the feature-domain mapper plus
    // the same eight mappers that mapper lists itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.installment_info_feature_domain.DataBinderMapperImpl());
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
  public String convertBrIdToString(int localizedId) {
    // Returns the name for a key from 0 to 24 and null otherwise. These keys follow their own
    // numbering, not the ids in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/insurance_empty_layout_0" gives R.layout.insurance_empty_layout. An
    // unknown tag gets null from the map and so returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds the same 25 entries as the feature-domain mapper's table, keyed 0 to 24 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "expandableItem");
      sKeys.put(3, "firstMenuItem");
      sKeys.put(4, "hasImageDisplayed");
      sKeys.put(5, "header");
      sKeys.put(6, "headerTitle");
      sKeys.put(7, "isDateVisible");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "item");
      sKeys.put(10, "legendTitle");
      sKeys.put(11, "library");
      sKeys.put(12, "mainViewModel");
      sKeys.put(13, "marginTop");
      sKeys.put(14, "menuItem");
      sKeys.put(15, "messagingItem");
      sKeys.put(16, "pushNotification");
      sKeys.put(17, "secondMenuItem");
      sKeys.put(18, "sheetSwipeObservable");
      sKeys.put(19, "shouldDisplayDivider");
      sKeys.put(20, "sideMenuViewModel");
      sKeys.put(21, "title");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "withDivider");
      sKeys.put(24, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the tag string that getDataBinder checks, and each value is the layout id stored
     * in INTERNAL_LAYOUT_ID_LOOKUP. Renaming a layout means changing both tables and the tag
     * literals in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_buy_0", R.layout.fragment_buy);
      sKeys.put("layout/installment_empty_layout_0", R.layout.installment_empty_layout);
      sKeys.put("layout/insurance_empty_layout_0", R.layout.insurance_empty_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
