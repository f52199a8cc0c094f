/*
 * Concrete binding for the city filter screen: it resolves eight views in one pass, passes seven
 * to the parent constructor and keeps the root ConstraintLayout. Its one bound value is a fixed
 * content description on the back icon, written during the binding pass that follows
 * invalidateAll. A single dirty bit in mDirtyFlags, guarded by the instance lock, records whether
 * that pass is still due. No variables or observed fields feed the binding.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

public class StoreLocatorLayoutScreenFilterCityBindingImpl extends StoreLocatorLayoutScreenFilterCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other layouts are included here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the back icon, neither registered by id here; mapBindings
        // places the back icon from its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.l_custom_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_results, 6);
        sViewsWithIds.put(R.id.lv_store_locator_filter_city_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public StoreLocatorLayoutScreenFilterCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: the root, the back icon and the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutScreenFilterCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: the back icon comes from
        // slot 1 and the search icon from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ListView) bindings[7]
            , (android.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag on ivBack now that mapBindings has placed the view in its slot.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the next executeBindings writes the content description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since the layout binds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; a later invalidateAll sets the bit again
            // and schedules a new pass rather than being absorbed into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // content description is only set on the first binding pass
        if ((dirtyFlags & 0x1L) != 0 && getBuildSdkInt() >= 4) {
            // The string comes from another module's R class; getBuildSdkInt() >= 4 matches
            // setContentDescription's API level, and since invalidateAll sets the tested bit, each
            // invalidateAll repeats this write.
            this.ivBack.setContentDescription(this.ivBack.getResources().getString(com.orange.omnis.main.ui.R.string.dashboard_welcome_card_small_logo_content_description));
        }
    }
}
