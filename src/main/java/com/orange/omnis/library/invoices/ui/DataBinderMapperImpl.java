/*
 * Maps layout resource ids to the generated binding classes of the invoices screens, so the
 * data-binding runtime can build the right binding for an inflated view. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. It then
 * checks that the view's tag names that same layout before it constructs the binding. getLayoutId
 * works in reverse, from a tag string to a resource id, and convertBrIdToString turns a local
 * property id into its name. collectDependencies returns the mappers of other modules that this
 * one relies on.
 */
package com.orange.omnis.library.invoices.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.databinding.FragmentInvoiceDashboardBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailActivityBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailItemBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoiceItemBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoicesActivityBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoicesGraphFragmentBindingImpl;
import com.orange.omnis.library.invoices.ui.databinding.InvoicesListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means a
   * layout that isn't listed here.
   */
  private static final int LAYOUT_FRAGMENTINVOICEDASHBOARD = 1;

  private static final int LAYOUT_INVOICEDETAILACTIVITY = 2;

  private static final int LAYOUT_INVOICEDETAILITEM = 3;

  private static final int LAYOUT_INVOICEITEM = 4;

  private static final int LAYOUT_INVOICESACTIVITY = 5;

  private static final int LAYOUT_INVOICESGRAPHFRAGMENT = 6;

  private static final int LAYOUT_INVOICESLISTFRAGMENT = 7;

  /**
   * The capacity of 7 matches the seven layouts put below. Keys are resource ids, which are large
   * and not contiguous, so a sparse array maps them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_dashboard, LAYOUT_FRAGMENTINVOICEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_detail_activity, LAYOUT_INVOICEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_detail_item, LAYOUT_INVOICEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item, LAYOUT_INVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoices_activity, LAYOUT_INVOICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoices_graph_fragment, LAYOUT_INVOICESGRAPHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoices_list_fragment, LAYOUT_INVOICESLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.invoice_item yields 4 and enters that case. A layout missing from the
    // table yields 0, skips every check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout must carry a tag naming its layout. Without one there is
      // nothing to compare, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINVOICEDASHBOARD: {
          // Each layout accepts only its _0 tag. Any other tag reaches the throw below, whose
          // message includes the tag that was received.
          if ("layout/fragment_invoice_dashboard_0".equals(tag)) {
            return new FragmentInvoiceDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEDETAILACTIVITY: {
          if ("layout/invoice_detail_activity_0".equals(tag)) {
            return new InvoiceDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEDETAILITEM: {
          if ("layout/invoice_detail_item_0".equals(tag)) {
            return new InvoiceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEITEM: {
          if ("layout/invoice_item_0".equals(tag)) {
            return new InvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESACTIVITY: {
          if ("layout/invoices_activity_0".equals(tag)) {
            return new InvoicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESGRAPHFRAGMENT: {
          if ("layout/invoices_graph_fragment_0".equals(tag)) {
            return new InvoicesGraphFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoices_graph_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESLISTFRAGMENT: {
          if ("layout/invoices_list_fragment_0".equals(tag)) {
            return new InvoicesListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoices_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known local number
    // either returns or throws in its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a missing tag throws, and every
      // other path returns null, including a present tag and an unknown layout.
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
      // A null tag returns 0, the same value as an unknown layout.
      return 0;
    }
    // Example: "layout/invoice_item_0" gives R.layout.invoice_item. Any other string misses the
    // map, and the resulting null becomes 0 instead of being unboxed, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids index InnerBrLookup. An id outside 0 to 23 returns null, because SparseArray.get gives
    // null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added. Every call creates a fresh
    // instance of each one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Names are stored under consecutive ids 0 to 23 in alphabetical order, with _all at 0. The
     * capacity of 24 is exactly the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "discColor");
      sKeys.put(2, "expandableItem");
      sKeys.put(3, "firstMenuItem");
      sKeys.put(4, "hasImageDisplayed");
      sKeys.put(5, "header");
      sKeys.put(6, "headerTitle");
      sKeys.put(7, "invoice");
      sKeys.put(8, "invoiceCustomName");
      sKeys.put(9, "invoiceItemLegend");
      sKeys.put(10, "isClickable");
      sKeys.put(11, "isDividerVisible");
      sKeys.put(12, "isExpanded");
      sKeys.put(13, "legendTitle");
      sKeys.put(14, "marginTop");
      sKeys.put(15, "menuItem");
      sKeys.put(16, "quantityFormatter");
      sKeys.put(17, "secondMenuItem");
      sKeys.put(18, "shouldDisplayDivider");
      sKeys.put(19, "showStatus");
      sKeys.put(20, "title");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "withDivider");
      sKeys.put(23, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder accepts, so any tag accepted there
     * resolves here to its layout's resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_invoice_dashboard_0", R.layout.fragment_invoice_dashboard);
      sKeys.put("layout/invoice_detail_activity_0", R.layout.invoice_detail_activity);
      sKeys.put("layout/invoice_detail_item_0", R.layout.invoice_detail_item);
      sKeys.put("layout/invoice_item_0", R.layout.invoice_item);
      sKeys.put("layout/invoices_activity_0", R.layout.invoices_activity);
      sKeys.put("layout/invoices_graph_fragment_0", R.layout.invoices_graph_fragment);
      sKeys.put("layout/invoices_list_fragment_0", R.layout.invoices_list_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
