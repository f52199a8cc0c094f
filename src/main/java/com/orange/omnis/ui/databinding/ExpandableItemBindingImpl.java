/*
 * Drives an expandable_item row from four inputs, each owning one dirty bit: 0x1 image flag, 0x2
 * expanded, 0x4 item and 0x8 divider, plus 0x10 meaning rebind everything. Each setter stores its
 * value, ORs in its bit, notifies listeners and requests a rebind. executeBindings then takes and
 * clears the mask and updates only the view groups whose own bit or the 0x10 bit is set. The image
 * flag sets the start margins of the three texts, the expanded flag sets the chevron and content
 * visibility, the item sets texts, colour and icon, and the divider flag sets the divider's
 * visibility.
 */
package com.orange.omnis.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.R;
import com.orange.omnis.ui.recyclerview.adapter.ImageType;

import androidx.appcompat.content.res.AppCompatResources;

public class ExpandableItemBindingImpl extends ExpandableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions. They take slots 9 and 10 after the
        // nine tagged views in slots 0 to 8, which is why eleven slots are mapped below.
        sViewsWithIds.put(R.id.l_header, 9);
        sViewsWithIds.put(R.id.barrier_icon, 10);
    }

    public ExpandableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tag order, not the parameter order. For example, slot 8 is the
        // divider, slot 1 the icon background and slot 0 the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The header layout and the barrier are skipped here because they were only looked up by
        // id and carry no binding tag.
        this.balancesSkeletonDivider.setTag(null);
        this.ivChevron.setTag(null);
        this.ivItemIcon.setTag(null);
        this.lContent.setTag(null);
        this.root.setTag(null);
        this.tvItemInfo.setTag(null);
        this.tvItemSubtitle.setTag(null);
        this.tvItemTitle.setTag(null);
        this.vItemIconBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches each group mask in executeBindings (0x11, 0x12, 0x14 and
                // 0x18), so every view group is rebound.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Unknown ids return false and leave state unchanged. A value of the wrong type throws
        // ClassCastException in its cast.
        if (BR.hasImageDisplayed == variableId) {
            setHasImageDisplayed((java.lang.Boolean) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (BR.expandableItem == variableId) {
            setExpandableItem((com.orange.omnis.ui.recyclerview.adapter.ExpandableItem) variable);
        }
        else if (BR.shouldDisplayDivider == variableId) {
            setShouldDisplayDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasImageDisplayed(@Nullable Boolean HasImageDisplayed) {
        this.mHasImageDisplayed = HasImageDisplayed;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes made before one pass are all
            // applied together in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasImageDisplayed);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    @Override
    public void setExpandableItem(@Nullable com.orange.omnis.ui.recyclerview.adapter.ExpandableItem ExpandableItem) {
        this.mExpandableItem = ExpandableItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expandableItem);
        super.requestRebind();
    }
    @Override
    public void setShouldDisplayDivider(@Nullable Boolean ShouldDisplayDivider) {
        this.mShouldDisplayDivider = ShouldDisplayDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shouldDisplayDivider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If a setter runs after the mask is taken, it sets its bit again, so a value that changes
        // mid-pass is applied on the following pass.
        java.lang.Boolean hasImageDisplayed = mHasImageDisplayed;
        java.lang.Boolean isExpanded = mIsExpanded;
        com.orange.omnis.ui.recyclerview.adapter.ExpandableItem expandableItem = mExpandableItem;
        java.lang.Boolean shouldDisplayDivider = mShouldDisplayDivider;

        float titleMarginStart = 0.0F;
        float subtitleMarginStart = 0.0F;
        float infoMarginStart = 0.0F;
        // 0x11 is the image bit plus the rebind-everything bit. safeUnbox turns null into false,
        // so a null flag gives all three texts the spacing_no margin rather than spacing_s.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean imageDisplayed = androidx.databinding.ViewDataBinding.safeUnbox(hasImageDisplayed);
            titleMarginStart = tvItemTitle.getResources().getDimension(imageDisplayed ? R.dimen.spacing_s : R.dimen.spacing_no);
            subtitleMarginStart = tvItemSubtitle.getResources().getDimension(imageDisplayed ? R.dimen.spacing_s : R.dimen.spacing_no);
            infoMarginStart = tvItemInfo.getResources().getDimension(imageDisplayed ? R.dimen.spacing_s : R.dimen.spacing_no);
        }

        boolean expanded = false;
        Drawable chevronDrawable = null;
        // A null isExpanded also counts as false, which picks ic_expand_more and later passes
        // false as the content's visibility.
        if ((dirtyFlags & 0x12L) != 0) {
            expanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            chevronDrawable = expanded ? AppCompatResources.getDrawable(ivChevron.getContext(), R.drawable.ic_expand_less)
                    : AppCompatResources.getDrawable(ivChevron.getContext(), R.drawable.ic_expand_more);
        }

        String info = null;
        String title = null;
        String subtitle = null;
        int infoColorRes = 0;
        ImageType imageType = null;
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null item, info, title and subtitle stay null, the colour stays 0 and the
            // image type stays null. These values are still pushed below, so clearing the item
            // blanks the row.
            if (expandableItem != null) {
                info = expandableItem.getInfo();
                title = expandableItem.getTitle();
                subtitle = expandableItem.getSubtitle();
                infoColorRes = expandableItem.getInfoColorRes();
                imageType = expandableItem.getImageType();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // A null divider flag unboxes to false, and false is then passed as the divider's
            // visibility.
            boolean displayDivider = androidx.databinding.ViewDataBinding.safeUnbox(shouldDisplayDivider);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.balancesSkeletonDivider, displayDivider);
        }
        // Values are gathered first and applied here. For example, after setIsExpanded(true) the
        // mask is 0x2, so only the two 0x12 blocks run: the chevron becomes ic_expand_less and
        // lContent receives true.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChevron, chevronDrawable);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lContent, expanded);
        }
        // Each text's visibility depends only on its string being non-null, so an empty string
        // still counts as present.
        if ((dirtyFlags & 0x14L) != 0) {
            com.orange.omnis.ui.binding.ExpandableItemBindingAdapter.setExpandableItemImageContent(this.ivItemIcon, imageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemInfo, info);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextColor(this.tvItemInfo, infoColorRes);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvItemInfo, info != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSubtitle, subtitle);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvItemSubtitle, subtitle != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, title);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvItemTitle, title != null);
            com.orange.omnis.ui.binding.ExpandableItemBindingAdapter.setExpandableItemImageBackground(this.vItemIconBackground, imageType);
        }
        // Margins are applied last, using the dimensions resolved in the first 0x11 block.
        if ((dirtyFlags & 0x11L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginStart(this.tvItemInfo, infoMarginStart);
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginStart(this.tvItemSubtitle, subtitleMarginStart);
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginStart(this.tvItemTitle, titleMarginStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasImageDisplayed
        flag 1 (0x2L): isExpanded
        flag 2 (0x4L): expandableItem
        flag 3 (0x8L): shouldDisplayDivider
        flag 4 (0x10L): null
    flag mapping end*/
}
