/*
 * Maps a layout resource id to the binding class for the rating activity layout, checking the root
 * view's tag first. Binding ids and layout tags are also converted through two static tables. A
 * layout id is first turned into a small local constant by INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder switches on that constant. A layout not in the lookup yields null, and
 * collectDependencies lists eight further mappers from other modules.
 */
package com.orange.omnis.library.rating.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.rating.ui.databinding.RatingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_RATINGACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_activity, LAYOUT_RATINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id other than R.layout.rating_activity looks up to 0 and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RATINGACTIVITY: {
          // The tag must equal this exact string; any other non-null tag throws
          // IllegalArgumentException rather than returning null.
          if ("layout/rating_activity_0".equals(tag)) {
            return new RatingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is
    // checked.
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
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.rating.ui.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from the table, so 23 or above gives null.
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0; the null check on tmpId avoids unboxing a missing
    // entry. For example, "layout/rating_activity_0" gives R.layout.rating_activity.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  /**
   * Holds its own numbering of 23 names, 0 to 22, which convertBrIdToString reads; the private
   * constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "expandableItem");
      sKeys.put(3, "hasImageDisplayed");
      sKeys.put(4, "header");
      sKeys.put(5, "headerTitle");
      sKeys.put(6, "isDateVisible");
      sKeys.put(7, "isExpanded");
      sKeys.put(8, "item");
      sKeys.put(9, "legendTitle");
      sKeys.put(10, "library");
      sKeys.put(11, "mainViewModel");
      sKeys.put(12, "marginTop");
      sKeys.put(13, "menuItem");
      sKeys.put(14, "messagingItem");
      sKeys.put(15, "pushNotification");
      sKeys.put(16, "sheetSwipeObservable");
      sKeys.put(17, "shouldDisplayDivider");
      sKeys.put(18, "sideMenuViewModel");
      sKeys.put(19, "title");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "withDivider");
      sKeys.put(22, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  /**
   * Holds one entry, from the rating activity's tag string to its layout id, which getLayoutId
   * reads.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/rating_activity_0", R.layout.rating_activity);
    }

    private InnerLayoutIdLookup() {}
  }
}
