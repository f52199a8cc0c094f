/*
 * Maps the three layouts of this module to their binding classes and back. getDataBinder turns an
 * R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag
 * string and builds the matching BindingImpl. getLayoutId goes from that tag string back to the
 * R.layout id, and convertBrIdToString turns a numeric id into a name. Static initializers fill
 * every lookup table when the class loads, and nothing changes them afterwards.
 */
package com.orange.omnis.library.authentication.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.databinding.AuthenticationMarginFragmentBindingImpl;
import com.orange.omnis.library.authentication.ui.databinding.LoginActivityBindingImpl;
import com.orange.omnis.library.authentication.ui.databinding.LoginPlatformInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * reserved to mean the layout is not one of these three.
   */
  private static final int LAYOUT_AUTHENTICATIONMARGINFRAGMENT = 1;

  private static final int LAYOUT_LOGINACTIVITY = 2;

  private static final int LAYOUT_LOGINPLATFORMINFOLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.R.layout.authentication_margin_fragment, LAYOUT_AUTHENTICATIONMARGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.R.layout.login_platform_info_layout, LAYOUT_LOGINPLATFORMINFOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.login_activity yields 2 and leads to the login_activity case, while
    // any other layout id yields 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required: a known layout whose view has no tag fails with RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHENTICATIONMARGINFRAGMENT: {
          // Only this exact string with the _0 suffix is accepted; any other tag on a known layout
          // throws IllegalArgumentException quoting the received value.
          if ("layout/authentication_margin_fragment_0".equals(tag)) {
            return new AuthenticationMarginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_margin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPLATFORMINFOLAYOUT: {
          if ("layout/login_platform_info_layout_0".equals(tag)) {
            return new LoginPlatformInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_platform_info_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this overload returns null for every input that
      // does not throw.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A miss gives a null Integer, which is mapped to 0 rather than unboxed;
    // "layout/login_activity_0" returns R.layout.login_activity.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys run from 0 to 18; any other id yields null, because SparseArray.get returns null for
    // missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds five new mapper instances, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authenticationViewModel");
      sKeys.put(2, "discColor");
      sKeys.put(3, "expandableItem");
      sKeys.put(4, "firstMenuItem");
      sKeys.put(5, "hasImageDisplayed");
      sKeys.put(6, "header");
      sKeys.put(7, "headerTitle");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "legendTitle");
      sKeys.put(10, "loginViewModel");
      sKeys.put(11, "marginTop");
      sKeys.put(12, "menuItem");
      sKeys.put(13, "secondMenuItem");
      sKeys.put(14, "shouldDisplayDivider");
      sKeys.put(15, "title");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "withDivider");
      sKeys.put(18, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder exactly, or getLayoutId and
     * getDataBinder would disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/authentication_margin_fragment_0", com.orange.omnis.library.authentication.ui.R.layout.authentication_margin_fragment);
      sKeys.put("layout/login_activity_0", com.orange.omnis.library.authentication.ui.R.layout.login_activity);
      sKeys.put("layout/login_platform_info_layout_0", com.orange.omnis.library.authentication.ui.R.layout.login_platform_info_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
