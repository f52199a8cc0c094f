/*
 * Turns a view inflated from dialog_my_document_pdf_viewer into a
 * DialogMyDocumentPdfViewerBindingImpl and maps that layout's tag back to its resource id, for the
 * data binding library. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local case number,
 * and the view's tag is checked before the binding is built; getLayoutId runs the reverse path
 * from tag to resource id. collectDependencies lists the mappers of the modules this one depends
 * on, and convertBrIdToString names binding ids from a local table. Every table is static and
 * filled once when its class is initialised.
 */
package com.orange.omnis.feature.my_document_ui;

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
   * The case number must be above 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not own.
   */
  private static final int LAYOUT_DIALOGMYDOCUMENTPDFVIEWER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.feature.my_document_ui.R.layout.dialog_my_document_pdf_viewer, LAYOUT_DIALOGMYDOCUMENTPDFVIEWER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: the pdf viewer layout id maps to 1; a tag of "layout/dialog_my_document_pdf_viewer_0"
    // returns a new binding, any other non-null tag throws IllegalArgumentException, and any other
    // layout id skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMYDOCUMENTPDFVIEWER: {
          if ("layout/dialog_my_document_pdf_viewer_0".equals(tag)) {
            return new com.orange.omnis.feature.my_document_ui.databinding.DialogMyDocumentPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_document_pdf_viewer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array overload builds no binding: after the tag check it returns null even for the pdf
    // viewer layout.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers, matching the initial capacity; unlike the my_document_feature list this one
    // adds the permissions mapper and leaves out the my_document_data and my_document_ui mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.my_document_domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Only "layout/dialog_my_document_pdf_viewer_0" finds a value, the same string getDataBinder
    // accepts; a null or unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_my_document_pdf_viewer_0", com.orange.omnis.feature.my_document_ui.R.layout.dialog_my_document_pdf_viewer);
    }

    private InnerLayoutIdLookup() {}
  }
}
