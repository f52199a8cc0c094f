/*
 * Maps layouts, tags and binding variable names for this module and lists the mappers of the
 * modules it draws on. Its layout tables are empty, so both getDataBinder overloads return null
 * for every input that does not throw, and getLayoutId returns 0 for every tag.
 * convertBrIdToString reads a separate 29-entry table that numbers names 0 to 28 alphabetically, a
 * scale of its own apart from the BR constants.
 */
package com.orange.omnis.feature.history_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, and since nothing is stored here, every
     * lookup yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only a positive code leads to the tag check, where an untagged view throws. With the
        // empty table this branch is not entered, and the method returns null.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if(view.getTag() != null) {
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array skips every check and returns null. Otherwise only the first
        // view's tag is inspected.
        if(view != null && view.length != 0) {
            // A code of 0 or less, which the empty table gives for every id, returns null before
            // any view is read.
            if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
                return null;
            }
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below, and the order in which they
        // are added is the order of the returned list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.action_data.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.action_domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.action_ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.history_feature.history_ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.payment_data.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.payment_domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.payment_ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.feature.payment_ui_contract.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
        result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls.
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary avoids unboxing a null: an unknown tag, which with the empty map means any
        // tag, gives tmpVal null and a result of 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 28, such as 29 or -1, and that null
        // is passed back unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * The initial capacity of 29 fits exactly the 29 entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(29);

        static {
            // Names are numbered 0 to 28 in alphabetical order with _all first. Only these 29
            // names resolve here, and their numbers differ from the BR constants; for example,
            // title is 25 here but 106 in BR.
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
         * A private constructor blocks instances, since the class exists only to hold its static
         * table.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * This map is the only source getLayoutId reads. It is created empty with capacity 0 and
         * never filled.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }
}
