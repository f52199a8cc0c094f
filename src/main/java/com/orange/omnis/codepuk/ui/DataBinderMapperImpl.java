/*
 * Resolves layout ids and view tags into data-binding classes for the two layouts of this module,
 * code_puk_detail_activity and code_puk_item_article, and lists the mappers of the modules it
 * depends on. getDataBinder turns an R.layout id into a private case number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId maps a tag back to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * maps a local variable number to its name through InnerBrLookup. These tables are filled in
 * static blocks when the class loads.
 */
package com.orange.omnis.codepuk.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.codepuk.ui.databinding.CodePukDetailActivityBindingImpl;
import com.orange.omnis.codepuk.ui.databinding.CodePukItemArticleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CODEPUKDETAILACTIVITY = 1;

  private static final int LAYOUT_CODEPUKITEMARTICLE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.codepuk.ui.R.layout.code_puk_detail_activity, LAYOUT_CODEPUKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.codepuk.ui.R.layout.code_puk_item_article, LAYOUT_CODEPUKITEMARTICLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id that is not one of these two
    // skips the block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CODEPUKDETAILACTIVITY: {
          // The tag must equal exactly this string. A matching layout id with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/code_puk_detail_activity_0".equals(tag)) {
            return new CodePukDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for code_puk_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CODEPUKITEMARTICLE: {
          if ("layout/code_puk_item_article_0".equals(tag)) {
            return new CodePukItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for code_puk_item_article is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path here either throws for an untagged first view of a known layout or returns null.
    // No binding is ever built from a view array.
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
    // For example, the tag layout/code_puk_item_article_0 gives R.layout.code_puk_item_article,
    // while an unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses this module's own numbering, 0 to 15, so 13 gives viewModel although BR.viewModel is
    // 107. Any key outside 0 to 15 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. A new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "expandableItem");
      sKeys.put(3, "hasImageDisplayed");
      sKeys.put(4, "header");
      sKeys.put(5, "headerTitle");
      sKeys.put(6, "isExpanded");
      sKeys.put(7, "isLastItem");
      sKeys.put(8, "legendTitle");
      sKeys.put(9, "marginTop");
      sKeys.put(10, "menuItem");
      sKeys.put(11, "shouldDisplayDivider");
      sKeys.put(12, "title");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "withDivider");
      sKeys.put(15, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/code_puk_detail_activity_0", com.orange.omnis.codepuk.ui.R.layout.code_puk_detail_activity);
      sKeys.put("layout/code_puk_item_article_0", com.orange.omnis.codepuk.ui.R.layout.code_puk_item_article);
    }

    private InnerLayoutIdLookup() {}
  }
}
