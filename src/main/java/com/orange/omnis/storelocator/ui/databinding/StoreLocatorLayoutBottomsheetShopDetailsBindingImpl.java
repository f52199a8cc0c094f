/*
 * Binds the bottom-sheet shop-details layout, whose root is a LinearLayout that holds 21 views
 * found by resource id, and passes each view, cast to its expected type, to the parent binding's
 * constructor. The public constructor lets ViewDataBinding.mapBindings walk the inflated tree once
 * and fill a 22-slot array from the static id-to-slot table. The private constructor then reads
 * the views out of that array. No variables or observable fields are bound, so the rebind cycle
 * tracks only a dirty flag: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutBottomsheetShopDetailsBindingImpl extends StoreLocatorLayoutBottomsheetShopDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root and has
        // no entry here. For example, the view with id tv_shop_details_name is stored at slot 3
        // and is later cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_store_locator_bottom_sheet_full_view_drag_line, 1);
        sViewsWithIds.put(R.id.ab_store_locator_app_bar_layout, 2);
        sViewsWithIds.put(R.id.tv_shop_details_name, 3);
        sViewsWithIds.put(R.id.tv_shop_details_distance, 4);
        sViewsWithIds.put(R.id.tv_shop_details_opening_status, 5);
        sViewsWithIds.put(R.id.ll_shop_details_itinerary_layout, 6);
        sViewsWithIds.put(R.id.fab_shop_details_btn_itinerary, 7);
        sViewsWithIds.put(R.id.ll_shop_details_call_layout, 8);
        sViewsWithIds.put(R.id.fab_shop_details_btn_call, 9);
        sViewsWithIds.put(R.id.nsv_content, 10);
        sViewsWithIds.put(R.id.tv_shop_details_full_address, 11);
        sViewsWithIds.put(R.id.ll_store_minimal_address_container, 12);
        sViewsWithIds.put(R.id.tv_shop_details_location_city, 13);
        sViewsWithIds.put(R.id.ll_shop_details_exception_container, 14);
        sViewsWithIds.put(R.id.tv_shop_details_exception_title, 15);
        sViewsWithIds.put(R.id.tv_shop_details_exception_msg, 16);
        sViewsWithIds.put(R.id.layout_shop_details_expandable_view_contact_info, 17);
        sViewsWithIds.put(R.id.layout_shop_details_expandable_view_working_hours, 18);
        sViewsWithIds.put(R.id.layout_shop_details_expandable_view_photos, 19);
        sViewsWithIds.put(R.id.layout_shop_details_expandable_view_services, 20);
        sViewsWithIds.put(R.id.layout_shop_details_banner_prepare_visit, 21);
    }

    /**
     * The root LinearLayout from slot 0 is kept here because the parent constructor takes no
     * argument for it.
     */
    private final LinearLayout rootLayout;

    public StoreLocatorLayoutBottomsheetShopDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 id entries above, so every table value from 1 to 21 fits
        // in the array. sIncludes is null because no other bound layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutBottomsheetShopDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The
        // AppBarLayout from slot 2 comes first and the plain View from slot 1 comes last. The 0
        // tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.orange.omnis.ui.component.BannerLayout) bindings[21]
            , (com.orange.omnis.storelocator.ui.customviews.ContactInfoExpandableLayout) bindings[17]
            , (com.orange.omnis.storelocator.ui.customviews.PhotosExpandableLayout) bindings[19]
            , (com.orange.omnis.storelocator.ui.customviews.ServicesExpandableLayout) bindings[20]
            , (com.orange.omnis.storelocator.ui.customviews.WorkingHoursExpandableLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then records this binding on the root, so the
        // binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty before first use, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and 1 is the only bit used because
                // nothing else is tracked. Every read and write of the flag holds this binding's
                // monitor, because executeBindings runs later through the rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because the field starts at all
            // ones and invalidateAll sets it to 1. It returns true again after each later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
