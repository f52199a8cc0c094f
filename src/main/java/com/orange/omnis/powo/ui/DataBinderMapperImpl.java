/*
 * Maps this module's layouts to their binding classes and translates between layout tags, layout
 * ids and binding-variable names for the data binding runtime. Only the wording info screen layout
 * is registered: getDataBinder looks its id up in a private table, checks the root view's tag and
 * builds a WordingInfoActivityBindingImpl, while every other layout yields null.
 * collectDependencies lists the mappers of the libraries this module uses.
 */
package com.orange.omnis.powo.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.powo.ui.databinding.WordingInfoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal index used in the switch below; it must stay above 0, because SparseIntArray.get
   * returns 0 for an unregistered layout.
   */
  private static final int LAYOUT_WORDINGINFOACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wording_info_activity, LAYOUT_WORDINGINFOACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the wording layout's resource id maps to 1 and enters the switch, while any
    // other id maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WORDINGINFOACTIVITY: {
          // The tag written into the inflated root names the layout, so a view coming from any
          // other layout carries a different string and is rejected here.
          if ("layout/wording_info_activity_0".equals(tag)) {
            return new WordingInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wording_info_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so even the registered layout returns null when given several root views,
      // after the tag check has run.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These four mappers answer for layouts this module does not register; a new list is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id without an entry, such as 27 or any negative id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, a value no Android resource id takes.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dashboardUniversesViewModel");
      sKeys.put(2, "discColor");
      sKeys.put(3, "expandableItem");
      sKeys.put(4, "hasImageDisplayed");
      sKeys.put(5, "header");
      sKeys.put(6, "headerTitle");
      sKeys.put(7, "isDateVisible");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "isUserAuthenticated");
      sKeys.put(10, "item");
      sKeys.put(11, "legendTitle");
      sKeys.put(12, "library");
      sKeys.put(13, "loggedUserWelcomeId");
      sKeys.put(14, "loggedUserWelcomeIdContentDesc");
      sKeys.put(15, "mainViewModel");
      sKeys.put(16, "marginTop");
      sKeys.put(17, "menuItem");
      sKeys.put(18, "messagingItem");
      sKeys.put(19, "pushNotification");
      sKeys.put(20, "sheetSwipeObservable");
      sKeys.put(21, "shouldDisplayDivider");
      sKeys.put(22, "title");
      sKeys.put(23, "tutorialStep");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "withDivider");
      sKeys.put(26, "withHorizontalPadding");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/wording_info_activity_0", R.layout.wording_info_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
