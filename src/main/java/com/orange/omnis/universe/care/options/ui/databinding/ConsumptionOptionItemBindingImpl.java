/*
 * Concrete row binding that turns five inputs into view state using one word of dirty bits. Each
 * setter stores its value and sets its own bit: 0x1 last item, 0x2 formatter, 0x4 show price, 0x8
 * clickable, 0x10 option. It then notifies observers and requests a rebind; 0x20 means refresh
 * all. executeBindings takes and clears the bits, then updates only the groups whose mask matches.
 * Last item drives padding and separator, clickable drives the chevron and background, and option
 * drives the name and status texts. Show price drives price visibility, and option or formatter
 * drive the price text.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

public class ConsumptionOptionItemBindingImpl extends ConsumptionOptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the icon layout has an id mapped, to slot 6, while
        // mapBindings locates the bound views in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_icon, 6);
    }

    public ConsumptionOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // The icon layout is not bound by any expression, so only the six bound views have their
        // mapping tags cleared.
        this.ivChevron.setTag(null);
        this.lConsumptionOptionItem.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the refresh-all bit; every mask tested in executeBindings includes it,
                // so after invalidateAll every view group is updated.
                mDirtyFlags = 0x20L;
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
        if (BR.isLastItem == variableId) {
            // Casting to boolean unboxes the value, so passing null for isLastItem, showPrice or
            // isClickable throws NullPointerException.
            setIsLastItem((boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((QuantityFormatter) variable);
        }
        else if (BR.showPrice == variableId) {
            setShowPrice((boolean) variable);
        }
        else if (BR.isClickable == variableId) {
            setIsClickable((boolean) variable);
        }
        else if (BR.option == variableId) {
            setOption((Option) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bits are set under the same lock executeBindings uses to take them, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property callbacks; requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setShowPrice(boolean ShowPrice) {
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }
    @Override
    public void setIsClickable(boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isClickable);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset, then each input is read once into a local so the
            // whole pass uses the same values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLastItem = mIsLastItem;
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        boolean showPrice = mShowPrice;
        boolean isClickable = mIsClickable;
        Option option = mOption;

        boolean separatorVisible = false;
        float linearContainerViewPaddingVertical = 0.0f;
        Drawable linearContainerViewBackground = null;
        String optionShortDescription = null;
        String optionName = null;

        // 0x21 is the last-item bit or refresh-all. Example: after setIsLastItem(true) alone the
        // flags are 0x1, so this block picks spacing_s and hides the separator, while the option,
        // price and clickable blocks are skipped.
        if ((dirtyFlags & 0x21L) != 0) {

                if((dirtyFlags & 0x21L) != 0) {
                    if(isLastItem) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // no separator below the last item
                separatorVisible = !isLastItem;
                if (isLastItem) {
                    linearContainerViewPaddingVertical = this.lConsumptionOptionItem.getResources().getDimension(R.dimen.spacing_s);
                }
                else {
                    linearContainerViewPaddingVertical = this.lConsumptionOptionItem.getResources().getDimension(R.dimen.spacing_no);
                }
        }
        // 0x32 is the formatter bit, the option bit or refresh-all; the texts are read only under
        // 0x30 (option or refresh-all) and stay null for a null option.
        if ((dirtyFlags & 0x32L) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                    if (option != null) {
                        optionShortDescription = option.getShortDescription();
                        optionName = option.getName();
                    }
                }
        }
        // 0x28 is the clickable bit or refresh-all; when the row is not clickable the background
        // stays null, so setBackground below removes any earlier ripple.
        if ((dirtyFlags & 0x28L) != 0) {

                if((dirtyFlags & 0x28L) != 0) {
                    if(isClickable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (isClickable) {
                    linearContainerViewBackground = AppCompatResources.getDrawable(this.lConsumptionOptionItem.getContext(), R.drawable.ripple_item_bg);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.changeVisibility(this.ivChevron, isClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lConsumptionOptionItem, linearContainerViewBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Top and bottom padding take the same value, so the last row gets spacing_s on both
            // sides and the other rows get spacing_no.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.lConsumptionOptionItem, linearContainerViewPaddingVertical);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.lConsumptionOptionItem, linearContainerViewPaddingVertical);
            ViewBindingAdapter.changeVisibility(this.vSeparator, separatorVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null option clears both texts; setOptionStatus gets the same option after the
            // short description has been written to the status view.
            TextViewBindingAdapter.setText(this.tvName, optionName);
            TextViewBindingAdapter.setText(this.tvStatus, optionShortDescription);
            OptionBindingAdapter.setOptionStatus(this.tvStatus, option);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is the show-price bit or refresh-all; only visibility changes here, and the
            // price text is handled in the next block.
            ViewBindingAdapter.changeVisibility(this.tvPrice, showPrice);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The price text depends on both option and formatter, so it refreshes when either
            // changes (0x32), even while the price view is hidden.
            OptionBindingAdapter.setOptionPrice(this.tvPrice, option, quantityFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
