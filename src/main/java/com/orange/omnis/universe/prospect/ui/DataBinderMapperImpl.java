/*
 * Connects this module's one layout to its binding class and tells the data binding runtime which
 * other modules' mappers to consult. getDataBinder turns a layout resource id into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds
 * ProspectFragmentBindingImpl. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of the other modules whose layouts
 * this one does not own.
 */
package com.orange.omnis.universe.prospect.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PROSPECTFRAGMENT = 1;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so local numbers start at 1 and 0
   * means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.prospect.ui.R.layout.prospect_fragment, LAYOUT_PROSPECTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id falls through and returns null, which leaves that layout to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a data-bound layout carries a tag naming its variant. Without the tag the
      // variant cannot be told apart, so the method throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROSPECTFRAGMENT: {
          // Only the variant tag "layout/prospect_fragment_0" is accepted. Any other tag under
          // this layout id throws instead of returning null.
          if ("layout/prospect_fragment_0".equals(tag)) {
            return new com.orange.omnis.universe.prospect.ui.databinding.ProspectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prospect_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // This overload handles layouts whose root yields several views. No layout here is mapped this
    // way, so apart from the tag check it always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder checks, and a tag that is not in the
    // map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that has no entry, so ids outside 0 to 17 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 18 entries, keys 0 to 17, each mapped to a property name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dashboardUniversesViewModel");
      sKeys.put(2, "discColor");
      sKeys.put(3, "expandableItem");
      sKeys.put(4, "firstMenuItem");
      sKeys.put(5, "hasImageDisplayed");
      sKeys.put(6, "header");
      sKeys.put(7, "headerTitle");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "legendTitle");
      sKeys.put(10, "marginTop");
      sKeys.put(11, "menuItem");
      sKeys.put(12, "prospectViewModel");
      sKeys.put(13, "secondMenuItem");
      sKeys.put(14, "shouldDisplayDivider");
      sKeys.put(15, "title");
      sKeys.put(16, "withDivider");
      sKeys.put(17, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/prospect_fragment_0", com.orange.omnis.universe.prospect.ui.R.layout.prospect_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
