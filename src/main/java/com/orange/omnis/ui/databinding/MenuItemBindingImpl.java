/*
 * Applies a MenuItem to the menu_item views. setMenuItem stores the item, marks it dirty and
 * requests a rebind; executeBindings later reads every item property and pushes text, colors,
 * icons, visibility and row height into the views. The shared state is the mDirtyFlags word,
 * guarded by synchronizing on this: bit 0x1 means the item changed and bit 0x2 means everything
 * must be redone. executeBindings copies and clears that word before doing any work. The
 * constructor maps the eight views, clears their tags and calls invalidateAll, so the first pass
 * runs even if no item is ever set. Nothing inside a MenuItem is observed, so later changes to it
 * show only after setMenuItem or invalidateAll runs again.
 */
package com.orange.omnis.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.R;
import com.orange.omnis.ui.binding.ImageViewBindingAdapter;
import com.orange.omnis.ui.binding.TextViewBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.recyclerview.adapter.MenuItem;

public class MenuItemBindingImpl extends MenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree of root and returns an eight-slot array in index order.
        // The slots are: 0 root, 1 icon layout, 2 name, 3 info, 4 chip, 5 chevron, 6 custom icon,
        // 7 separator. The private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes nothing, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (Chip) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (IconLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        // Once mapping has located each view, the tag it carried from the layout is cleared.
        this.chipState.setTag(null);
        this.ivChevron.setTag(null);
        this.ivCustom.setTag(null);
        this.lMenuIcon.setTag(null);
        this.root.setTag(null);
        this.tvMenuInfo.setTag(null);
        this.tvMenuName.setTag(null);
        this.vSeparator.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, since executeBindings treats bit
                // 0x1 and bit 0x2 the same way through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones initial value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the menuItem variable is handled. Any other id returns false and changes nothing,
        // and a value that is not a MenuItem fails the cast with a ClassCastException.
        if (BR.menuItem == variableId) {
            setMenuItem((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable MenuItem MenuItem) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // notifyPropertyChanged tells listeners about the menuItem property before requestRebind
        // schedules the view update.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setMenuItem during this pass
        // sets a fresh bit and causes another pass. Without this, that change would be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean menuItemIsFeatureActive = false;
        int menuItemIconRes = 0;
        int menuItemNameRes = 0;
        int menuItemCustomRightIconResSafeUnbox = 0;
        // The item is read once into a local, so the whole pass uses one item even if mMenuItem is
        // replaced meanwhile.
        MenuItem menuItem = mMenuItem;
        boolean menuItemIsDisabled = false;
        int colorTvMenuNameTextDisabledIcon = 0;
        boolean menuItemHasBigHeight = false;
        boolean menuItemDisplayChip = false;
        Integer menuItemChipTextRes = null;
        boolean menuItemIsLastInList = false;
        int colorLMenuIconTextDisabledIcon = 0;
        Integer menuItemCustomRightIconRes = null;
        boolean menuItemCustomRightIconResNotNullMenuItemIsDisabled = false;
        float rootResourcesGetDimensionMenuItemHasBigHeight = 0;
        boolean menuItemCustomRightIconResNotNull = false;
        Integer menuItemMenuInfoRes = null;
        boolean menuItemMenuInfoResNotNull = false;
        boolean menuItemIsLastInListBoolean = false;
        boolean menuItemIsDisabledBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: not disabled, not big, no chip,
                // no info and no custom icon. As a result the chevron and separator are shown,
                // both colors resolve to R.color.icon, and the height is the single-line icon item
                // height.
                if (menuItem != null) {
                    // read menuItem.isDisabled
                    menuItemIsDisabled = menuItem.isDisabled();
                    // read menuItem.nameRes
                    menuItemNameRes = menuItem.getNameRes();
                    // read menuItem.hasBigHeight
                    menuItemHasBigHeight = menuItem.getHasBigHeight();
                    // read menuItem.iconRes
                    menuItemIconRes = menuItem.getIconRes();
                    // read menuItem.displayChip
                    menuItemDisplayChip = menuItem.getDisplayChip();
                    // read menuItem.customRightIconRes
                    menuItemCustomRightIconRes = menuItem.getCustomRightIconRes();
                    // read menuItem.menuInfoRes
                    menuItemMenuInfoRes = menuItem.getMenuInfoRes();
                    // read menuItem.chipTextRes
                    menuItemChipTextRes = menuItem.getChipTextRes();
                    // read menuItem.isFeatureActive
                    menuItemIsFeatureActive = menuItem.isFeatureActive();
                    // read menuItem.isLastInList
                    menuItemIsLastInList = menuItem.isLastInList();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemIsDisabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemHasBigHeight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !menuItem.isDisabled
                menuItemIsDisabledBoolean = !menuItemIsDisabled;
                // read menuItem.isDisabled ? @color/text_disabled : @color/icon
            colorTvMenuNameTextDisabledIcon = ((menuItemIsDisabled) ? (getColorFromResource(tvMenuName, R.color.text_disabled)) : (getColorFromResource(tvMenuName, R.color.icon)));
                // read menuItem.isDisabled ? @color/text_disabled : @color/icon
            colorLMenuIconTextDisabledIcon = getColorFromResource(lMenuIcon, (menuItemIsDisabled) ? R.color.text_disabled : R.color.icon);
                // read menuItem.hasBigHeight ? @dimen/list_single_line_with_thumbnail_item_height : @dimen/list_single_line_with_icon_item_height
            rootResourcesGetDimensionMenuItemHasBigHeight = root.getResources().getDimension((menuItemHasBigHeight) ? R.dimen.list_single_line_with_thumbnail_item_height : R.dimen.list_single_line_with_icon_item_height);
                // read SafeUnbox.unbox(menuItem.customRightIconRes)
            menuItemCustomRightIconResSafeUnbox = ViewDataBinding.safeUnbox(menuItemCustomRightIconRes);
                // read menuItem.customRightIconRes != null
                menuItemCustomRightIconResNotNull = menuItemCustomRightIconRes != null;
                // read menuItem.menuInfoRes != null
                menuItemMenuInfoResNotNull = menuItemMenuInfoRes != null;
                // read !menuItem.isLastInList
                menuItemIsLastInListBoolean = !menuItemIsLastInList;
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemCustomRightIconResNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // read menuItem.customRightIconRes != null ? menuItem.isDisabled : false
        menuItemCustomRightIconResNotNullMenuItemIsDisabled = ((dirtyFlags & 0x3L) != 0) ? ((menuItemCustomRightIconResNotNull) ? menuItemIsDisabled : false) : false;

        // Runs when bit 0x1 or 0x2 was set. Example: with customRightIconRes set and isDisabled
        // true, ivCustom shows that image and ivChevron is hidden. With isDisabled false, ivCustom
        // is hidden and the chevron is shown. A null customRightIconRes unboxes to 0 and always
        // keeps ivCustom hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // Chip and info texts are passed as nullable Integer resources. The chip is enabled
            // only while isFeatureActive is true.
            TextViewBindingAdapter.setTextResource(this.chipState, menuItemChipTextRes);
            this.chipState.setEnabled(menuItemIsFeatureActive);
            ViewBindingAdapter.changeVisibility(this.chipState, menuItemDisplayChip);
            ViewBindingAdapter.changeVisibility(this.ivChevron, menuItemIsDisabledBoolean);
            ImageViewBindingAdapter.setImageRes(this.ivCustom, menuItemCustomRightIconResSafeUnbox);
            ViewBindingAdapter.changeVisibility(this.ivCustom, menuItemCustomRightIconResNotNullMenuItemIsDisabled);
            // Icon tint and name color both follow isDisabled: R.color.text_disabled when
            // disabled, otherwise R.color.icon.
            this.lMenuIcon.setIconDrawable(menuItemIconRes);
            this.lMenuIcon.setIconTint(colorLMenuIconTextDisabledIcon);
            // The height is the thumbnail item height dimension when hasBigHeight is true,
            // otherwise the icon item height, read in pixels through getDimension.
            ViewBindingAdapter.setLayoutHeight(this.root, rootResourcesGetDimensionMenuItemHasBigHeight);
            TextViewBindingAdapter.setTextResource(this.tvMenuInfo, menuItemMenuInfoRes);
            // tvMenuInfo is shown only when menuInfoRes is non-null.
            ViewBindingAdapter.changeVisibility(this.tvMenuInfo, menuItemMenuInfoResNotNull);
            this.tvMenuName.setTextColor(colorTvMenuNameTextDisabledIcon);
            this.tvMenuName.setText(menuItemNameRes);
            // The separator is hidden only for the item marked last in the list.
            ViewBindingAdapter.changeVisibility(this.vSeparator, menuItemIsLastInListBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
