/*
 * Creates the binding object for a layout view in this package by matching the view's layout
 * resource id and its root tag. A static table first turns a resource id into a local case number
 * from 1 to 14. A switch on that number then checks the tag string before building the matching
 * binding class. Separate tables turn a property id back into its name and a root tag back into a
 * layout id. collectDependencies names the eight mappers of other modules.
 */
package com.orange.omnis.main.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.databinding.AboutActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.DashboardFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.LanguageChangeActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.MessagesActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.MessagingItemBindingImpl;
import com.orange.omnis.main.ui.databinding.MoreFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.PushNotificationItemBindingImpl;
import com.orange.omnis.main.ui.databinding.PushNotificationsFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.SettingsActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.SplashFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.SupportActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.ThirdPartyLibrariesActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.ThirdPartyLibraryItemBindingImpl;
import com.orange.omnis.main.ui.databinding.ToolbarMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the fourteen layouts has one case number, one tag string and one binding class, and
 * these must be kept in step across the lookup tables and the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "layout not handled here".
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 2;

  private static final int LAYOUT_LANGUAGECHANGEACTIVITY = 3;

  private static final int LAYOUT_MESSAGESACTIVITY = 4;

  private static final int LAYOUT_MESSAGINGITEM = 5;

  private static final int LAYOUT_MOREFRAGMENT = 6;

  private static final int LAYOUT_PUSHNOTIFICATIONITEM = 7;

  private static final int LAYOUT_PUSHNOTIFICATIONSFRAGMENT = 8;

  private static final int LAYOUT_SETTINGSACTIVITY = 9;

  private static final int LAYOUT_SPLASHFRAGMENT = 10;

  private static final int LAYOUT_SUPPORTACTIVITY = 11;

  private static final int LAYOUT_THIRDPARTYLIBRARIESACTIVITY = 12;

  private static final int LAYOUT_THIRDPARTYLIBRARYITEM = 13;

  private static final int LAYOUT_TOOLBARMENUITEM = 14;

  /**
   * Sized for the fourteen entries put in the static block below; it is filled once when the class
   * loads and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Maps each layout resource id to its local case number. For example, R.layout.about_activity
    // maps to 1, which selects the first case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_change_activity, LAYOUT_LANGUAGECHANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_activity, LAYOUT_MESSAGESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messaging_item, LAYOUT_MESSAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_notification_item, LAYOUT_PUSHNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_notifications_fragment, LAYOUT_PUSHNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_activity, LAYOUT_SUPPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_libraries_activity, LAYOUT_THIRDPARTYLIBRARIESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_library_item, LAYOUT_THIRDPARTYLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_menu_item, LAYOUT_TOOLBARMENUITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so it yields 0, skips the whole block
    // and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag decides which binding is built, so an untagged view fails with a
      // RuntimeException rather than being bound blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // The tag has to equal the exact string "layout/<name>_0". A tag left as null was
          // already rejected above, so reaching this point means some other tag value was set.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          // A known layout id with a mismatched tag is an error, not a fall-through: it throws
          // instead of returning null.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGECHANGEACTIVITY: {
          if ("layout/language_change_activity_0".equals(tag)) {
            return new LanguageChangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_change_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESACTIVITY: {
          if ("layout/messages_activity_0".equals(tag)) {
            return new MessagesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messages_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGITEM: {
          if ("layout/messaging_item_0".equals(tag)) {
            return new MessagingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENT: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHNOTIFICATIONITEM: {
          if ("layout/push_notification_item_0".equals(tag)) {
            return new PushNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHNOTIFICATIONSFRAGMENT: {
          if ("layout/push_notifications_fragment_0".equals(tag)) {
            return new PushNotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTACTIVITY: {
          if ("layout/support_activity_0".equals(tag)) {
            return new SupportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPARTYLIBRARIESACTIVITY: {
          if ("layout/third_party_libraries_activity_0".equals(tag)) {
            return new ThirdPartyLibrariesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_party_libraries_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPARTYLIBRARYITEM: {
          if ("layout/third_party_library_item_0".equals(tag)) {
            return new ThirdPartyLibraryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_party_library_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMENUITEM: {
          if ("layout/toolbar_menu_item_0".equals(tag)) {
            return new ToolbarMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the fourteen here. Every known id either
    // returns a binding or throws before this line.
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
    }
    // Returns null on every path that does not throw, whether or not the layout id is known.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.tutorial.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Id-to-name table with 25 entries, keyed 0 to 24 and matching the capacity passed to
   * SparseArray. It is read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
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

    /**
     * The private constructor keeps this table holder from being instantiated; only its static map
     * is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key here has to equal the string tested
   * in the matching switch case, or getLayoutId and getDataBinder would disagree about a view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap sized for the fourteen tags; a duplicate key would silently replace the earlier
     * layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/about_activity_0", com.orange.omnis.main.ui.R.layout.about_activity);
      sKeys.put("layout/dashboard_fragment_0", com.orange.omnis.main.ui.R.layout.dashboard_fragment);
      sKeys.put("layout/language_change_activity_0", com.orange.omnis.main.ui.R.layout.language_change_activity);
      sKeys.put("layout/messages_activity_0", com.orange.omnis.main.ui.R.layout.messages_activity);
      sKeys.put("layout/messaging_item_0", com.orange.omnis.main.ui.R.layout.messaging_item);
      sKeys.put("layout/more_fragment_0", com.orange.omnis.main.ui.R.layout.more_fragment);
      sKeys.put("layout/push_notification_item_0", com.orange.omnis.main.ui.R.layout.push_notification_item);
      sKeys.put("layout/push_notifications_fragment_0", com.orange.omnis.main.ui.R.layout.push_notifications_fragment);
      sKeys.put("layout/settings_activity_0", com.orange.omnis.main.ui.R.layout.settings_activity);
      sKeys.put("layout/splash_fragment_0", com.orange.omnis.main.ui.R.layout.splash_fragment);
      sKeys.put("layout/support_activity_0", com.orange.omnis.main.ui.R.layout.support_activity);
      sKeys.put("layout/third_party_libraries_activity_0", com.orange.omnis.main.ui.R.layout.third_party_libraries_activity);
      sKeys.put("layout/third_party_library_item_0", com.orange.omnis.main.ui.R.layout.third_party_library_item);
      sKeys.put("layout/toolbar_menu_item_0", com.orange.omnis.main.ui.R.layout.toolbar_menu_item);
    }

    /**
     * The private constructor means only the static sKeys map is ever used.
     */
    private InnerLayoutIdLookup() {}
  }
}
