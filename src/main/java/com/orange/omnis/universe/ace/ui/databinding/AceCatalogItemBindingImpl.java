/*
 * Binds the catalog item row. The setters record which input changed as one bit in mDirtyFlags,
 * notify listeners, and request a rebind. executeBindings then takes and clears those bits under a
 * lock and updates only the views whose inputs changed. It sets the title on both name views,
 * shows exactly one of them depending on the background flag, tints the chevron, sets the icon
 * through a custom adapter, and colours the separator unless the row is last. The constructor ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.ui.binding.ImageViewBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.ace.domain.AceCatalogItem;
import com.orange.omnis.universe.ace.ui.BR;
import com.orange.omnis.universe.ace.ui.R;
import com.orange.omnis.universe.ace.ui.binding.AceCatalogItemBindingAdapter;

public class AceCatalogItemBindingImpl extends AceCatalogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only l_menu_icon is listed by id, at slot 6, because no expression targets it; the other
        // six views are matched by mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_icon, 6);
    }

    public AceCatalogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per view; each index must match the cast order in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AceCatalogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Zero local fields means nothing is observed, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[5]
        );
        // The tags were only needed for mapBindings to match the views, so they are cleared once
        // the views are held in fields.
        this.ivChevron.setTag(null);
        this.ivIcon.setTag(null);
        this.lAceCatalogItem.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemNameWhite.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask tested in executeBindings (0x9, 0xe, 0xc,
                // 0xa) includes it, so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLastInList == variableId) {
            setIsLastInList((Boolean) variable);
        }
        else if (BR.catalogItem == variableId) {
            setCatalogItem((AceCatalogItem) variable);
        }
        else if (BR.hasBackground == variableId) {
            setHasBackground((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastInList(@Nullable Boolean IsLastInList) {
        this.mIsLastInList = IsLastInList;
        synchronized(this) {
            // Bit 0x1 marks only the separator work for the next pass; the other branches skip
            // unless their own bits are set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastInList);
        super.requestRebind();
    }
    @Override
    public void setCatalogItem(@Nullable AceCatalogItem CatalogItem) {
        this.mCatalogItem = CatalogItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.catalogItem);
        super.requestRebind();
    }
    @Override
    public void setHasBackground(@Nullable Boolean HasBackground) {
        this.mHasBackground = HasBackground;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasBackground);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed while holding the lock, so a setter called during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLastInList = mIsLastInList;
        AceCatalogItem catalogItem = mCatalogItem;
        String catalogItemTitle = null;
        Boolean hasBackground = mHasBackground;
        boolean dBooleanValueHasBackground = false;
        boolean notLastInList = false;
        int viewVSeparatorAndroidColorTransparentViewVSeparatorAndroidColorDividerAceList = 0;
        int dBooleanValueViewIvChevronAndroidColorAceListChevronViewIvChevronAndroidColorWhiteColorInt = 0;
        boolean dHasBackgroundTvItemNameHIDE = false;

        // Runs when isLastInList changed or on a full rebind. safeUnbox turns null into false, so
        // a null flag counts as not last and gets the divider colour.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !BooleanValue(isLastInList)
                notLastInList = !safeUnbox(isLastInList);
            if((dirtyFlags & 0x9L) != 0) {
                if(notLastInList) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (!isLastInList) ? (@color/divider_ace_list) : (@color/transparent)
                viewVSeparatorAndroidColorTransparentViewVSeparatorAndroidColorDividerAceList = notLastInList ? getColorFromResource(vSeparator, R.color.divider_ace_list) : getColorFromResource(vSeparator, R.color.transparent);
        }
        // Runs when catalogItem or hasBackground changed, or on a full rebind. The background flag
        // is unboxed even when only the item changed, because the icon adapter below needs both
        // values.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {

                        // A null item leaves the title null for both name views.
                        if (catalogItem != null) {
                            // read catalogItem.title
                            catalogItemTitle = catalogItem.getTitle();
                        }
                }


                // read BooleanValue(hasBackground)
                dBooleanValueHasBackground = safeUnbox(hasBackground);
            if((dirtyFlags & 0xcL) != 0) {
                if(dBooleanValueHasBackground) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: hasBackground true gives a white chevron, a hidden tvItemName and a visible
            // tvItemNameWhite; false or null gives the chevron colour and the opposite visibility.
            if((dirtyFlags & 0xcL) != 0) {

                // read (hasBackground) ? (@color/white) : (@color/chevron)
                dBooleanValueViewIvChevronAndroidColorAceListChevronViewIvChevronAndroidColorWhiteColorInt = dBooleanValueHasBackground ? getColorFromResource(ivChevron, R.color.white) : getColorFromResource(ivChevron, R.color.chevron);
                // read !BooleanValue(hasBackground)
                dHasBackgroundTvItemNameHIDE = safeUnbox(!dBooleanValueHasBackground);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapter.setTint(this.ivChevron, dBooleanValueViewIvChevronAndroidColorAceListChevronViewIvChevronAndroidColorWhiteColorInt);
            ViewBindingAdapter.changeVisibility(this.tvItemName, dHasBackgroundTvItemNameHIDE);
            ViewBindingAdapter.changeVisibility(this.tvItemNameWhite, dBooleanValueHasBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The adapter takes both the item and the background flag, so it reruns when
                // either one changes.
                AceCatalogItemBindingAdapter.setAceCatalogItemIcon(this.ivIcon, catalogItem, dBooleanValueHasBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both name views always get the same title; only their visibility differs.
            TextViewBindingAdapter.setText(this.tvItemName, catalogItemTitle);
            TextViewBindingAdapter.setText(this.tvItemNameWhite, catalogItemTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The separator colour is wrapped as a drawable and set as the background of
            // vSeparator.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vSeparator, Converters.convertColorToDrawable(viewVSeparatorAndroidColorTransparentViewVSeparatorAndroidColorDividerAceList));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isLastInList
        0x2L: catalogItem
        0x4L: hasBackground
        0x8L: full rebind
    flag mapping end*/
}
