/*
 * Binding for the article item layout, which maps views but binds no variables. The constructor
 * looks up the root and four views by id through mapBindings, then passes them to the base class.
 * It then marks one dirty bit and requests a rebind. executeBindings only clears the bit, so
 * hasPendingBindings is false after the first pass. setVariable accepts any id, and onFieldChange
 * never reports a change.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;

/**
 * Binding for store_locator_layout_item_article; it only exposes views and binds no variables.
 */
public class StoreLocatorLayoutItemArticleBindingImpl extends StoreLocatorLayoutItemArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 belongs to the root, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.rl_store_locator_item_article_header, 1);
        sViewsWithIds.put(R.id.tv_store_locator_item_article_title, 2);
        sViewsWithIds.put(R.id.iv_store_locator_item_article_arrow, 3);
        sViewsWithIds.put(R.id.tv_store_locator_item_article_description, 4);
    }

    public StoreLocatorLayoutItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index of each cast matches sViewsWithIds. If an id and an index disagree, the wrong
        // view is cast, or the cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared before setRootTag attaches this binding to it.
        this.llStoreLocatorItemArticleRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, standing for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass updates no views; it only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
