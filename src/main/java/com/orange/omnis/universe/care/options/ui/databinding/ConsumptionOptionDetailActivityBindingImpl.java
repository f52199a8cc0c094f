/*
 * Implements the detail screen binding with dirty bits. Bit 0x1 marks a change inside the observed
 * option LiveData, 0x2 containsHtmlTypeLinks, 0x4 quantityFormatter, 0x8 viewModel, and 0x10 a
 * full invalidation. Setters and the LiveData callback set bits, and executeBindings takes and
 * clears them, reads viewModel.getOption() again, registers it in observer slot 0 and takes its
 * current Option value. From that value it fills the checkout label with free or paid wording, the
 * error layout's visibility, the name, the description and the price. Each of these blocks is
 * guarded by the mask of bits it depends on.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class ConsumptionOptionDetailActivityBindingImpl extends ConsumptionOptionDetailActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 8 to 12, after slots 0 to 7, which
        // hold the root, the bound views and the included toolbar.
        sViewsWithIds.put(R.id.l_main_content, 8);
        sViewsWithIds.put(R.id.il_icon, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.sv_description, 11);
        sViewsWithIds.put(R.id.l_consumption_option_views_container, 12);
    }
    private final ToolbarComponentBinding mboundView0;

    public ConsumptionOptionDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length: slots 0 to 7 for the tagged views and the toolbar, and 8 to 12
        // for the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the option
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[10]
            , (com.orange.omnis.ui.component.IconLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[3]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btCheckout.setTag(null);
        this.lConsumptionOptionDetail.setTag(null);
        this.lError.setTag(null);
        this.lLoading.setTag(null);
        Object temp_toolbar = bindings[7];
        // The toolbar slot may be empty, and then no nested toolbar binding is created.
        this.mboundView0 = (temp_toolbar != null) ? ToolbarComponentBinding.bind((android.view.View) temp_toolbar) : null;
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x1f, 0x19, 0x1b, 0x1d and 0x10
                // itself), so the whole screen is rebound, and the loading message is set only on
                // this bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.containsHtmlTypeLinks == variableId) {
            setContainsHtmlTypeLinks((java.lang.Boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainsHtmlTypeLinks(java.lang.Boolean ContainsHtmlTypeLinks) {
        this.mContainsHtmlTypeLinks = ContainsHtmlTypeLinks;
        synchronized(this) {
            // 0x2 appears only in masks 0x1f and 0x1b, so changing the link flag reruns the option
            // read and the description block but not the name, label or price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.containsHtmlTypeLinks);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // 0x4 appears only in masks 0x1f and 0x1d, so a new formatter re-renders just the
            // price.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every option mask, because a new view model can mean a different LiveData
            // and a different value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the option LiveData registered in executeBindings, and it is the
                // only slot this layout uses.
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> ViewModelOption, int fieldId) {
        // Only whole-value changes set 0x1, which makes the next pass read the option again and
        // refresh every view that depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean containsHtmlTypeLinks = mContainsHtmlTypeLinks;
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> viewModelOption = null;
        java.lang.String viewModelOptionGetDescription = null;
        boolean containsHtmlTypeLinksDynamicAndroidxDatabindingViewDataBindingSafeUnbox = false;
        boolean viewModelOptionIsFree1 = false;
        com.orange.omnis.universe.care.options.domain.Option viewModelOptionGetValue = null;
        boolean viewModelOptionIsMultiplePurchasable = false;
        java.lang.String viewModelOptionIsFreeBtCheckoutAndroidStringConsumptionOptionFreeSubscribeBtCheckoutAndroidStringConsumptionOptionCheckout = null;
        java.lang.String viewModelOptionGetName = null;

        // Entered for any of bits 0x1 to 0x10, since even a formatter or link-flag change needs
        // the current option value.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.getOption();
                    }
                // Registering on every pass keeps slot 0 on the current view model's LiveData,
                // replacing the old registration when the view model changes or is null.
                updateLiveDataRegistration(0, viewModelOption);


                if (viewModelOption != null) {
                    // read viewModel.option.getValue()
                    viewModelOptionGetValue = viewModelOption.getValue();
                }

            // 0x19 covers the option, view model and full-invalidation bits; the link flag and the
            // formatter do not affect the free, name or multiple-purchase reads.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelOptionGetValue != null) {
                    // read viewModel.option.getValue().isFree()
                    viewModelOptionIsFree1 = viewModelOptionGetValue.isFree();
                    // read viewModel.option.getValue().getName()
                    viewModelOptionGetName = viewModelOptionGetValue.getName();
                    // read viewModel.option.getValue().isMultiplePurchasable()
                    viewModelOptionIsMultiplePurchasable = viewModelOptionGetValue.isMultiplePurchasable();
                }
            }
            // 0x1b adds the link-flag bit, because the description block re-renders when either
            // the text or the flag changes.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelOptionGetValue != null) {
                        // read viewModel.option.getValue().getDescription()
                        viewModelOptionGetDescription = viewModelOptionGetValue.getDescription();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOptionIsFree1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read viewModel.option.getValue().isFree() ? @string/consumption_option_free_subscribe : @string/consumption_option_checkout
                        viewModelOptionIsFreeBtCheckoutAndroidStringConsumptionOptionFreeSubscribeBtCheckoutAndroidStringConsumptionOptionCheckout = ((viewModelOptionIsFree1) ? (btCheckout.getResources().getString(R.string.consumption_option_free_subscribe)) : (btCheckout.getResources().getString(R.string.consumption_option_checkout)));
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                    // read containsHtmlTypeLinks != null ? containsHtmlTypeLinks.booleanValue() : false
                    containsHtmlTypeLinksDynamicAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(containsHtmlTypeLinks);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCheckout, viewModelOptionIsFreeBtCheckoutAndroidStringConsumptionOptionFreeSubscribeBtCheckoutAndroidStringConsumptionOptionCheckout);
            // With no option value, changeVisibility receives false for the error layout.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelOptionIsMultiplePurchasable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOptionGetName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.lLoading.setLoadingMessage(lLoading.getResources().getString(R.string.consumption_option_subscription_in_progress));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives a null description when there is no option value, along with the fixed true
            // argument and the unboxed link flag.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvDesc, viewModelOptionGetDescription, true, containsHtmlTypeLinksDynamicAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Mask 0x1d includes the formatter bit but not the link-flag bit, so the price follows
            // option and formatter changes only, and it may receive a null option or formatter.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionPrice(this.tvPrice, viewModelOptionGetValue, quantityFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
