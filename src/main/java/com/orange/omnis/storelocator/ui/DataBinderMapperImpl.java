/*
 * Builds data-binding objects for this module's layouts and answers the reverse lookups the data
 * binding library asks of a module mapper. A layout resource id passed to getDataBinder is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. That code picks a switch case,
 * which checks the root view's tag against one expected string before building the matching
 * binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns numeric property ids into names through
 * InnerBrLookup. All three tables are static, filled once when their class loads, and only read
 * afterwards.
 */
package com.orange.omnis.storelocator.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.databinding.GenericMapCustomViewBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutActivityBaseBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopDetailsBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopsListBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewContactInfoBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewPhotosBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewServicesBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewWorkingHoursBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutFaqListBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemArticleBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemCalendarBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemContactMediumBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemPhoneBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemPhotoBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemShopBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenFilterCityBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenFilterServicesBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenInfoBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenPhotoDetailsBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenShopsAroundBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenValidatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Module-level mapper covering 21 layouts. It keeps no instance state, so any number of instances
 * behave the same, and collectDependencies returns new mapper instances for other modules on each
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout codes run from 1 to 21 with no gaps. Zero is left out on purpose:
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
     * ours". A new layout must take the next positive number, here 22, or its lookup would look
     * like a miss.
     */
    private static final int LAYOUT_GENERICMAPCUSTOMVIEW = 1;

    private static final int LAYOUT_STORELOCATORLAYOUTACTIVITYBASE = 2;

    private static final int LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPDETAILS = 3;

    private static final int LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPSLIST = 4;

    private static final int LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWCONTACTINFO = 5;

    private static final int LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWPHOTOS = 6;

    private static final int LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWSERVICES = 7;

    private static final int LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWWORKINGHOURS = 8;

    private static final int LAYOUT_STORELOCATORLAYOUTFAQLIST = 9;

    private static final int LAYOUT_STORELOCATORLAYOUTITEMARTICLE = 10;

    private static final int LAYOUT_STORELOCATORLAYOUTITEMCALENDAR = 11;

    private static final int LAYOUT_STORELOCATORLAYOUTITEMCONTACTMEDIUM = 12;

    private static final int LAYOUT_STORELOCATORLAYOUTITEMPHONE = 13;

    private static final int LAYOUT_STORELOCATORLAYOUTITEMPHOTO = 14;

    private static final int LAYOUT_STORELOCATORLAYOUTITEMSHOP = 15;

    private static final int LAYOUT_STORELOCATORLAYOUTSCREENFILTERCITY = 16;

    private static final int LAYOUT_STORELOCATORLAYOUTSCREENFILTERSERVICES = 17;

    private static final int LAYOUT_STORELOCATORLAYOUTSCREENINFO = 18;

    private static final int LAYOUT_STORELOCATORLAYOUTSCREENPHOTODETAILS = 19;

    private static final int LAYOUT_STORELOCATORLAYOUTSCREENSHOPSAROUND = 20;

    private static final int LAYOUT_STORELOCATORLAYOUTSCREENVALIDATOR = 21;

    /**
     * Translates R.layout resource ids, whose values are not known here, into the dense local
     * codes above so that getDataBinder can switch on small constants. The initial capacity of 21
     * equals the number of entries put below, so the array is not grown while it is filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Each resource id maps to exactly one local code. Adding a layout needs four matching
        // edits to stay consistent: a constant, a put here, a switch case in getDataBinder, and a
        // put in InnerLayoutIdLookup. If a put is left out, that layout's ids read as 0 and its
        // views get a null binding instead of an error.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.generic_map_custom_view, LAYOUT_GENERICMAPCUSTOMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_activity_base, LAYOUT_STORELOCATORLAYOUTACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_bottomsheet_shop_details, LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_bottomsheet_shops_list, LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_contact_info, LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_photos, LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_services, LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_working_hours, LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWWORKINGHOURS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_faq_list, LAYOUT_STORELOCATORLAYOUTFAQLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_article, LAYOUT_STORELOCATORLAYOUTITEMARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_calendar, LAYOUT_STORELOCATORLAYOUTITEMCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_contact_medium, LAYOUT_STORELOCATORLAYOUTITEMCONTACTMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_phone, LAYOUT_STORELOCATORLAYOUTITEMPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_photo, LAYOUT_STORELOCATORLAYOUTITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_shop, LAYOUT_STORELOCATORLAYOUTITEMSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_filter_city, LAYOUT_STORELOCATORLAYOUTSCREENFILTERCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_filter_services, LAYOUT_STORELOCATORLAYOUTSCREENFILTERSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_info, LAYOUT_STORELOCATORLAYOUTSCREENINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_photo_details, LAYOUT_STORELOCATORLAYOUTSCREENPHOTODETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_shops_around, LAYOUT_STORELOCATORLAYOUTSCREENSHOPSAROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_validator, LAYOUT_STORELOCATORLAYOUTSCREENVALIDATOR);
    }

    /**
     * Single-root variant. It returns null for layouts this module does not own, and throws when
     * an owned layout's view has a missing or wrong tag. For example, layoutId
     * R.layout.store_locator_layout_item_shop reads as code 15. Case 15 then needs the tag
     * "layout/store_locator_layout_item_shop_0" and returns a new
     * StoreLocatorLayoutItemShopBindingImpl built from the component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that is not in the table reads as 0, so the whole block is skipped and the
        // method ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive codes are ours, which is why the codes start at 1.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be ours. A view from a foreign layout
            // therefore returns null even when it has no tag, instead of raising the exception
            // below.
            final Object tag = view.getTag();
            // An owned layout with an untagged root view is a hard error, not a null result.
            // Callers cannot tell this case apart from a wrong tag except by exception type.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 21 has a case, and each case either returns a binding or
            // throws. Only a code with no case would fall through to the final null.
            switch(localizedLayoutId) {
                case  LAYOUT_GENERICMAPCUSTOMVIEW: {
                    // The literal is on the left of equals, so the test is false for any tag that
                    // is not a String with exactly this text. That includes the same name with a
                    // different suffix.
                    if("layout/generic_map_custom_view_0".equals(tag)) {
                        return new GenericMapCustomViewBindingImpl(component, view);
                    }
                    // A matched layout whose tag holds some other value is rejected, and the
                    // message includes the tag that was received. The same pattern repeats in
                    // every case below.
                    throw new IllegalArgumentException("The tag for generic_map_custom_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTACTIVITYBASE: {
                    if("layout/store_locator_layout_activity_base_0".equals(tag)) {
                        return new StoreLocatorLayoutActivityBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_activity_base is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPDETAILS: {
                    if("layout/store_locator_layout_bottomsheet_shop_details_0".equals(tag)) {
                        return new StoreLocatorLayoutBottomsheetShopDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_bottomsheet_shop_details is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPSLIST: {
                    if("layout/store_locator_layout_bottomsheet_shops_list_0".equals(tag)) {
                        return new StoreLocatorLayoutBottomsheetShopsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_bottomsheet_shops_list is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWCONTACTINFO: {
                    if("layout/store_locator_layout_expendable_view_contact_info_0".equals(tag)) {
                        return new StoreLocatorLayoutExpendableViewContactInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_expendable_view_contact_info is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWPHOTOS: {
                    if("layout/store_locator_layout_expendable_view_photos_0".equals(tag)) {
                        return new StoreLocatorLayoutExpendableViewPhotosBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_expendable_view_photos is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWSERVICES: {
                    if("layout/store_locator_layout_expendable_view_services_0".equals(tag)) {
                        return new StoreLocatorLayoutExpendableViewServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_expendable_view_services is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTEXPENDABLEVIEWWORKINGHOURS: {
                    if("layout/store_locator_layout_expendable_view_working_hours_0".equals(tag)) {
                        return new StoreLocatorLayoutExpendableViewWorkingHoursBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_expendable_view_working_hours is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTFAQLIST: {
                    if("layout/store_locator_layout_faq_list_0".equals(tag)) {
                        return new StoreLocatorLayoutFaqListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_faq_list is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTITEMARTICLE: {
                    if("layout/store_locator_layout_item_article_0".equals(tag)) {
                        return new StoreLocatorLayoutItemArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_item_article is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTITEMCALENDAR: {
                    if("layout/store_locator_layout_item_calendar_0".equals(tag)) {
                        return new StoreLocatorLayoutItemCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_item_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTITEMCONTACTMEDIUM: {
                    if("layout/store_locator_layout_item_contact_medium_0".equals(tag)) {
                        return new StoreLocatorLayoutItemContactMediumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_item_contact_medium is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTITEMPHONE: {
                    if("layout/store_locator_layout_item_phone_0".equals(tag)) {
                        return new StoreLocatorLayoutItemPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_item_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTITEMPHOTO: {
                    if("layout/store_locator_layout_item_photo_0".equals(tag)) {
                        return new StoreLocatorLayoutItemPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_item_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTITEMSHOP: {
                    if("layout/store_locator_layout_item_shop_0".equals(tag)) {
                        return new StoreLocatorLayoutItemShopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_item_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTSCREENFILTERCITY: {
                    if("layout/store_locator_layout_screen_filter_city_0".equals(tag)) {
                        return new StoreLocatorLayoutScreenFilterCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_screen_filter_city is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTSCREENFILTERSERVICES: {
                    if("layout/store_locator_layout_screen_filter_services_0".equals(tag)) {
                        return new StoreLocatorLayoutScreenFilterServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_screen_filter_services is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTSCREENINFO: {
                    if("layout/store_locator_layout_screen_info_0".equals(tag)) {
                        return new StoreLocatorLayoutScreenInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_screen_info is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTSCREENPHOTODETAILS: {
                    if("layout/store_locator_layout_screen_photo_details_0".equals(tag)) {
                        return new StoreLocatorLayoutScreenPhotoDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_screen_photo_details is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTSCREENSHOPSAROUND: {
                    if("layout/store_locator_layout_screen_shops_around_0".equals(tag)) {
                        return new StoreLocatorLayoutScreenShopsAroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_screen_shops_around is invalid. Received: " + tag);
                }
                case  LAYOUT_STORELOCATORLAYOUTSCREENVALIDATOR: {
                    if("layout/store_locator_layout_screen_validator_0".equals(tag)) {
                        return new StoreLocatorLayoutScreenValidatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_locator_layout_screen_validator is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
        // of throwing lets the caller ask another mapper about the same id.
        return null;
    }

    /**
     * Variant for layouts bound from several root views. It uses the same id translation and the
     * same tag precondition as the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the other views in the array play no
            // part in this decision.
            final Object tag = views[0].getTag();
            // As in the single-view method, an owned layout with an untagged first view throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        // The switch above has no case labels. So for every input that does not throw, including
        // each of the 21 owned layouts, this variant returns null.
        return null;
    }

    /**
     * Maps a root-view tag string back to its R.layout id. It returns 0 both for a null tag and
     * for a tag that is not among the 21 known strings, so callers must treat 0 as "unknown".
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered directly with 0, before the map is consulted.
        if (tag == null) {
            return 0;
        }
        // The map holds Integer objects. An unknown key yields null here, and the ternary below
        // turns it into 0 instead of unboxing null, which would throw. For example,
        // "layout/store_locator_layout_faq_list_0" yields R.layout.store_locator_layout_faq_list,
        // while "layout/store_locator_layout_faq_list_1" yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding property id into its name through InnerBrLookup. Ids 0 through 25
     * are present, so 23 gives "viewModel" and 22 gives "title". Any other id gets null from
     * SparseArray.get and is passed on unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the modules this one relies on, so that lookups this mapper answers
     * with null or 0 can be tried against them. The capacity of 7 matches the seven adds, and the
     * list keeps the order in which they are added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds names for the numeric binding property ids, kept in a sparse array indexed by id. The
     * outer class reads it through the package-private sKeys field.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 26 equals the entries put below, with keys 0 through 25 and no gaps. The
         * names after id 0 are in alphabetical order, so a new name would shift the numbering if
         * inserted in sorted position.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(26);

        static {
            // Id 0 is "_all", the name the data binding library uses for a change notice that
            // covers every bindable property at once, not one named property.
            sKeys.put(0, "_all");
            sKeys.put(1, "discColor");
            sKeys.put(2, "expandableItem");
            sKeys.put(3, "firstMenuItem");
            sKeys.put(4, "hasImageDisplayed");
            sKeys.put(5, "header");
            sKeys.put(6, "headerTitle");
            sKeys.put(7, "isDateVisible");
            sKeys.put(8, "isExpanded");
            sKeys.put(9, "isLoadingLayoutRequested");
            sKeys.put(10, "item");
            sKeys.put(11, "legendTitle");
            sKeys.put(12, "library");
            sKeys.put(13, "mainViewModel");
            sKeys.put(14, "marginTop");
            sKeys.put(15, "menuItem");
            sKeys.put(16, "messagingItem");
            sKeys.put(17, "pushNotification");
            sKeys.put(18, "secondMenuItem");
            sKeys.put(19, "sheetSwipeObservable");
            sKeys.put(20, "shouldDisplayDivider");
            sKeys.put(21, "sideMenuViewModel");
            sKeys.put(22, "title");
            sKeys.put(23, "viewModel");
            sKeys.put(24, "withDivider");
            sKeys.put(25, "withHorizontalPadding");
        }

        /**
         * The private constructor stops instances from being created. The class is used only for
         * its static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Holds the reverse of the tag checks in getDataBinder. Its keys are exactly the expected tag
     * strings tested there, and its values are the matching R.layout ids. A new layout needs a put
     * here with the same "_0" tag, or getLayoutId returns 0 for it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * With a requested capacity of 21, the HashMap rounds its table up to 32 slots. Under the
         * default load factor of 0.75 that gives a resize threshold of 24. The 21 entries below
         * therefore fit without rehashing, and adding up to 3 more would also fit.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            // Each key has the form "layout/" plus the layout's file name plus "_0", matching the
            // literal the corresponding getDataBinder case compares the tag against. If these two
            // strings drift apart, getLayoutId and getDataBinder disagree about the same view.
            sKeys.put("layout/generic_map_custom_view_0", com.orange.omnis.storelocator.ui.R.layout.generic_map_custom_view);
            sKeys.put("layout/store_locator_layout_activity_base_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_activity_base);
            sKeys.put("layout/store_locator_layout_bottomsheet_shop_details_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_bottomsheet_shop_details);
            sKeys.put("layout/store_locator_layout_bottomsheet_shops_list_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_bottomsheet_shops_list);
            sKeys.put("layout/store_locator_layout_expendable_view_contact_info_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_contact_info);
            sKeys.put("layout/store_locator_layout_expendable_view_photos_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_photos);
            sKeys.put("layout/store_locator_layout_expendable_view_services_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_services);
            sKeys.put("layout/store_locator_layout_expendable_view_working_hours_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_expendable_view_working_hours);
            sKeys.put("layout/store_locator_layout_faq_list_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_faq_list);
            sKeys.put("layout/store_locator_layout_item_article_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_article);
            sKeys.put("layout/store_locator_layout_item_calendar_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_calendar);
            sKeys.put("layout/store_locator_layout_item_contact_medium_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_contact_medium);
            sKeys.put("layout/store_locator_layout_item_phone_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_phone);
            sKeys.put("layout/store_locator_layout_item_photo_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_photo);
            sKeys.put("layout/store_locator_layout_item_shop_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_item_shop);
            sKeys.put("layout/store_locator_layout_screen_filter_city_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_filter_city);
            sKeys.put("layout/store_locator_layout_screen_filter_services_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_filter_services);
            sKeys.put("layout/store_locator_layout_screen_info_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_info);
            sKeys.put("layout/store_locator_layout_screen_photo_details_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_photo_details);
            sKeys.put("layout/store_locator_layout_screen_shops_around_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_shops_around);
            sKeys.put("layout/store_locator_layout_screen_validator_0", com.orange.omnis.storelocator.ui.R.layout.store_locator_layout_screen_validator);
        }

        /**
         * The private constructor stops instances from being created. Only the static sKeys map is
         * read, by getLayoutId.
         */
        private InnerLayoutIdLookup() {}
    }
}
