/*
 * Maps layout ids and binding variable ids for this module within the data-binding mapper chain.
 * Its own layout table is empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0. Real binding is left to the four mappers returned by collectDependencies.
 * convertBrIdToString reads a separate table of sixteen variable names keyed by id.
 */
package com.orange.omnis.feature.timer_view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @NonNull
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    @Nullable
    public ViewDataBinding getDataBinder(@NonNull DataBindingComponent component, @NonNull View view,
            int layoutId) {
        // A positive entry would mark one of this module's layouts, whose root must carry a tag;
        // with the empty table this branch does not run.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // A null result means this mapper has no binding for layoutId.
        return null;
    }

    @Override
    @Nullable
    public ViewDataBinding getDataBinder(@NonNull DataBindingComponent component,
            @NonNull View[] views, int layoutId) {
        // An empty array has no first view to check, so the method returns null before it indexes
        // views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @NonNull
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result =
                new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id missing from the table: 13 gives "title", while
        // 16 gives null.
        return InnerBrLookup.sKeys.get(id);
    }


    public static class InnerBrLookup {
        @NonNull
        static final SparseArray<String> sKeys = new SparseArray<String>(16);
        static {
            // Ids 0 to 15 are appended in ascending order, which suits append because SparseArray
            // keeps its keys sorted.
            sKeys.append(0, "_all");
            sKeys.append(1, "discColor");
            sKeys.append(2, "expandableItem");
            sKeys.append(3, "firstMenuItem");
            sKeys.append(4, "hasImageDisplayed");
            sKeys.append(5, "header");
            sKeys.append(6, "headerTitle");
            sKeys.append(7, "isExpanded");
            sKeys.append(8, "legendTitle");
            sKeys.append(9, "marginTop");
            sKeys.append(10, "menuItem");
            sKeys.append(11, "secondMenuItem");
            sKeys.append(12, "shouldDisplayDivider");
            sKeys.append(13, "title");
            sKeys.append(14, "withDivider");
            sKeys.append(15, "withHorizontalPadding");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        @NonNull
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }

    @Override
    public int getLayoutId(@Nullable String tag) {
        // A null tag maps to 0 without a map lookup, and any other tag also gives 0 while the map
        // is empty.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
