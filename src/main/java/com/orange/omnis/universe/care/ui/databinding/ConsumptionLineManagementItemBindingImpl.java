/*
 * Turns a plan, a list state and two flags into visibility, margins and text for one list item
 * row, and uses a phone formatter to build the subtitle. Each setter stores its value and sets its
 * own dirty bit, and invalidateAll sets one bit that stands for all of them. executeBindings
 * clears the bits under a lock, derives booleans and margins only for the groups that changed, and
 * then applies them to the views through the same masks. No observable fields or child bindings
 * are involved, so only the five setters and invalidateAll start work.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionLineManagementItemBindingImpl extends ConsumptionLineManagementItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title-and-chip container is looked up by id only and has no expression. It fills
        // slot 10.
        sViewsWithIds.put(R.id.cl_title_and_chip, 10);
    }

    public ConsumptionLineManagementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, numbered 0 to 10, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConsumptionLineManagementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.chipConvergentTag.setTag(null);
        this.cvCard.setTag(null);
        this.ivDragDrop.setTag(null);
        this.ivLineMore.setTag(null);
        this.ivPlanIcon.setTag(null);
        this.rbPlan.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserTag.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x22, 0x24, 0x28, 0x29, 0x30), so
                // this single bit forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child binding is checked because the item has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.phoneNumberFormatter == variableId) {
            setPhoneNumberFormatter((com.orange.omnis.ui.PhoneNumberFormatter) variable);
        }
        else if (BR.displayConvergentOfferTag == variableId) {
            setDisplayConvergentOfferTag((java.lang.Boolean) variable);
        }
        else if (BR.isLastInList == variableId) {
            setIsLastInList((java.lang.Boolean) variable);
        }
        else if (BR.consumptionPlan == variableId) {
            setConsumptionPlan((com.orange.omnis.domain.user.Plan) variable);
        }
        else if (BR.state == variableId) {
            setState((com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five setters sets its own bit, 0x1 through 0x10, and views change on the next
     * executeBindings.
     */
    public void setPhoneNumberFormatter(@Nullable com.orange.omnis.ui.PhoneNumberFormatter PhoneNumberFormatter) {
        this.mPhoneNumberFormatter = PhoneNumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneNumberFormatter);
        super.requestRebind();
    }
    public void setDisplayConvergentOfferTag(@Nullable java.lang.Boolean DisplayConvergentOfferTag) {
        this.mDisplayConvergentOfferTag = DisplayConvergentOfferTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayConvergentOfferTag);
        super.requestRebind();
    }
    public void setIsLastInList(@Nullable java.lang.Boolean IsLastInList) {
        this.mIsLastInList = IsLastInList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLastInList);
        super.requestRebind();
    }
    public void setConsumptionPlan(@Nullable com.orange.omnis.domain.user.Plan ConsumptionPlan) {
        this.mConsumptionPlan = ConsumptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.consumptionPlan);
        super.requestRebind();
    }
    public void setState(@Nullable com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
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
            // Taking the bits and clearing them together keeps a setter that runs mid-pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.ui.PhoneNumberFormatter phoneNumberFormatter = mPhoneNumberFormatter;
        java.lang.Boolean displayConvergentOfferTag = mDisplayConvergentOfferTag;
        java.lang.Boolean isLastInList = mIsLastInList;
        com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter.State state = mState;
        com.orange.omnis.domain.user.Plan consumptionPlan = mConsumptionPlan;

        // These defaults are never written to views. Each derived value is applied only under the
        // same mask that computed it.
        boolean showConvergentOfferTag = false;
        float titleMarginStart = 0;
        boolean showDragDrop = false;
        boolean showLineMore = false;
        boolean showRadioButton = false;
        float msisdnMarginTop = 0;
        boolean showSeparator = false;
        java.lang.String planLabel = null;
        boolean hasPlanLabel = false;
        boolean reorderState = false;
        boolean selectionState = false;

        // A null flag unboxes to false, which hides the chip and uses spacing_no as the title's
        // start margin. TRUE shows the chip and uses spacing_xxs.
        if ((dirtyFlags & 0x22L) != 0) {
            // read ViewDataBinding.safeUnbox(displayConvergentOfferTag)
            showConvergentOfferTag = androidx.databinding.ViewDataBinding.safeUnbox(displayConvergentOfferTag);
            // Bits 0x100 and 0x200 record which branch was taken, but only in the local copy. No
            // later mask in this method tests them.
            if((dirtyFlags & 0x22L) != 0) {
                if(showConvergentOfferTag) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read displayConvergentOfferTag ? @dimen/spacing_xxs : @dimen/spacing_no
                titleMarginStart = showConvergentOfferTag ? tvTitle.getResources().getDimension(R.dimen.spacing_xxs) : tvTitle.getResources().getDimension(R.dimen.spacing_no);
        }
        // The separator shows unless the item is last. Null counts as not last, so the separator
        // shows. TRUE hides it.
        if ((dirtyFlags & 0x24L) != 0) {
            // read ViewDataBinding.safeUnbox(isLastInList)

            showSeparator = androidx.databinding.ViewDataBinding.safeUnbox(isLastInList);
            // read !ViewDataBinding.safeUnbox(isLastInList)
            showSeparator = !showSeparator;
        }
        // A null state matches neither constant, so the drag handle, menu icon and radio button
        // all stay hidden.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read (state) == (State.REORDER)
                    reorderState = (state) == (com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter.State.REORDER);
                    // read (state) == (State.SELECTION)
                    selectionState = (state) == (com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter.State.SELECTION);
        }
        // A null plan leaves the label null. An empty label also counts as absent: the user tag is
        // hidden with null text and the MSISDN top margin is spacing_s. A label such as "Work"
        // shows the tag and uses spacing_xxs.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((consumptionPlan) != (null)) {
                // read consumptionPlan.label
                planLabel = consumptionPlan.getLabel();
            }
            // read consumptionPlan.label is not empty
            hasPlanLabel = planLabel != null && planLabel.length() > 0;
            // As with 0x100 and 0x200, bits 0x40 and 0x80 only mark the chosen branch in the local
            // copy.
            if((dirtyFlags & 0x28L) != 0) {
                if(hasPlanLabel) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read consumptionPlan.label is not empty ? @dimen/spacing_xxs : @dimen/spacing_s
            msisdnMarginTop = hasPlanLabel ? tvPlanMsisdn.getResources().getDimension(R.dimen.spacing_xxs) : tvPlanMsisdn.getResources().getDimension(R.dimen.spacing_s);
        }
        // REORDER shows only the drag handle. SELECTION shows the menu icon and the radio button.
        if ((dirtyFlags & 0x30L) != 0) {

                // drag handle is shown while reordering
                showDragDrop = reorderState ? true : false;
                // line menu is shown while selecting
                showLineMore = selectionState ? true : false;
                // radio button is shown while selecting
                showRadioButton = selectionState ? true : false;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.chipConvergentTag, showConvergentOfferTag);
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginStart(this.tvTitle, titleMarginStart);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivDragDrop, showDragDrop);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivLineMore, showLineMore);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rbPlan, showRadioButton);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The icon, title and subtitle are derived from the plan by
            // ConsumptionCardBindingAdapter, and the plan is passed even when it is null.
            com.orange.omnis.universe.care.ui.utilities.binding.ConsumptionCardBindingAdapter.setConsumptionCardIcon(this.ivPlanIcon, consumptionPlan);
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginTop(this.tvPlanMsisdn, msisdnMarginTop);
            com.orange.omnis.universe.care.ui.utilities.binding.ConsumptionCardBindingAdapter.setConsumptionCardTitle(this.tvTitle, consumptionPlan);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvUserTag, hasPlanLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserTag, planLabel);
        }
        // Mask 0x29 includes the formatter bit 0x1, so the subtitle refreshes when either the plan
        // or the formatter changes. This is the only place the formatter is used.
        if ((dirtyFlags & 0x29L) != 0) {
            com.orange.omnis.universe.care.ui.utilities.binding.ConsumptionCardBindingAdapter.setConsumptionCardSubtitle(this.tvPlanMsisdn, consumptionPlan, phoneNumberFormatter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vSeparator, showSeparator);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumberFormatter
        flag 1 (0x2L): displayConvergentOfferTag
        flag 2 (0x4L): isLastInList
        flag 3 (0x8L): consumptionPlan
        flag 4 (0x10L): state
        flag 5 (0x20L): null
        flag 6 (0x40L): consumptionPlan.label empty
        flag 7 (0x80L): consumptionPlan.label not empty
        flag 8 (0x100L): displayConvergentOfferTag false
        flag 9 (0x200L): displayConvergentOfferTag true
    flag mapping end*/
}
