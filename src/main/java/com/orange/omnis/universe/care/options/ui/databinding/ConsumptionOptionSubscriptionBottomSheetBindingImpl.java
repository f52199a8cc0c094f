/*
 * Binds the subscription bottom sheet views to a ConsumptionOptionDetailViewModel and a
 * QuantityFormatter, using one dirty bit in mDirtyFlags per change source. The setters set 0x40
 * and 0x80, onFieldChange sets 0x1 for the included price binding and 0x2 through 0x20 for the
 * five observed LiveData values, and invalidateAll sets 0x100. After a rebind request the library
 * calls executeBindings. It takes and clears the flags, re-reads only the values whose masks
 * match, and re-registers their LiveData observers. It then pushes the results into the views and
 * into the included lPrice binding. Every access to mDirtyFlags is synchronized on this, so bits
 * set by setters or observers are not lost against a pass that is clearing them.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.RequestState;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

public class ConsumptionOptionSubscriptionBottomSheetBindingImpl extends ConsumptionOptionSubscriptionBottomSheetBinding  {

    /**
     * Slot 6, the lTotal container, hosts the option_price_layout include, whose binding goes in
     * slot 9; 22 is the total number of slots in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 21 so mapBindings can place these views by id; executeBindings
     * never updates any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(6, 
            new String[] {"option_price_layout"},
            new int[] {9},
            new int[] {R.layout.option_price_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_option_header, 10);
        sViewsWithIds.put(R.id.l_icon, 11);
        sViewsWithIds.put(R.id.v_activation_divider, 12);
        sViewsWithIds.put(R.id.tv_activation_title, 13);
        sViewsWithIds.put(R.id.l_activation_date, 14);
        sViewsWithIds.put(R.id.l_payment, 15);
        sViewsWithIds.put(R.id.v_payment_divider, 16);
        sViewsWithIds.put(R.id.tv_payment_title, 17);
        sViewsWithIds.put(R.id.tv_recharge, 18);
        sViewsWithIds.put(R.id.v_divider_total, 19);
        sViewsWithIds.put(R.id.tv_option_total_title, 20);
        sViewsWithIds.put(R.id.bt_cancel, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 22-slot array from sIncludes and sViewsWithIds;
     * the private constructor then casts each slot.
     */
    public ConsumptionOptionSubscriptionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type found in that slot: for example, slot 21 is btCancel and slot
     * 9 holds the OptionPriceLayoutBinding rather than a view. The 6 is the number of local
     * observable fields, which matches ids 0 to 5 in onFieldChange.
     */
    private ConsumptionOptionSubscriptionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.orange.omnis.ui.component.IconLayout) bindings[11]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            );
        // Clears the tag on each view in slots 0 to 8, the views this binding updates; the
        // id-mapped views in slots 10 to 21 keep their tags.
        this.btConfirm.setTag(null);
        this.ivChevron.setTag(null);
        this.lActivation.setTag(null);
        this.lLoading.setTag(null);
        // Ties the included price binding to this binding as its container.
        setContainedBinding(this.lPrice);
        this.lTotal.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActivationDateTitle.setTag(null);
        this.tvOptionName.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit, so every view receives its
        // initial value.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x100. Every mask in executeBindings includes
     * 0x100, so one full pass refreshes all views; lPrice is invalidated too so its own views
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        lPrice.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included price binding counts even when this binding's own flags are
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than quantityFormatter or viewModel, and leaves state
     * unchanged in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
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

    /**
     * Bit 0x40 drives the confirm button price text (mask 0x1c8) and the lPrice formatter (mask
     * 0x140).
     */
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    /**
     * Every view model mask includes 0x80, so a new view model causes all five LiveData values and
     * the fromNow and shouldProposeActivationMode getters to be re-read.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to lPrice so LiveData in the included layout is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lPrice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot id picks the handler, and the return value tells the library whether a rebind is
     * needed; slots outside 0 to 5 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLPrice((com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTallbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option>) object, fieldId);
            case 4 :
                return onChangeViewModelSubscriptionState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayActivationMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-object change that LiveData reports, and
     * returns false for specific property ids; this one marks bit 0x1.
     */
    private boolean onChangeLPrice(com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding LPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTallbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> ViewModelOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelSubscriptionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayActivationMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayActivationMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during this pass
     * sets fresh bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubscriptionStateNotStarted = false;
        boolean viewModelSubscriptionStateNotOngoing = false;
        boolean viewModelDisplayActivationModeValue = false;
        boolean viewModelShouldProposeActivationMode = false;
        java.lang.String viewModelMsisdnGetValue = null;
        java.lang.String viewModelTallbackMsisdnGetValue = null;
        Option viewModelOptionGetValue = null;
        java.lang.String optionName = null;
        java.lang.String activationDateTitle = null;
        // Reads both variables once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        ConsumptionOptionDetailViewModel viewModel = mViewModel;

        // 0x1fe covers every bit except 0x1, so a pass triggered only by lPrice skips all view
        // model reads.
        if ((dirtyFlags & 0x1feL) != 0) {
            // fromNow and shouldProposeActivationMode are plain getters with no observer, so only
            // a new view model or a full invalidation refreshes them. With a null view model,
            // fromNow stays false and the title falls back to the billing-date string.
            if ((dirtyFlags & 0x180L) != 0) {
                boolean viewModelFromNow = false;
                if (viewModel != null) {
                    viewModelShouldProposeActivationMode = viewModel.getShouldProposeActivationMode();
                    viewModelFromNow = viewModel.getFromNow();
                }
                if(viewModelFromNow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                activationDateTitle = tvActivationDateTitle.getResources().getString(viewModelFromNow ? R.string.consumption_subscribe_confirmation_from_now : R.string.consumption_subscribe_confirmation_from_billing_date);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<java.lang.String> viewModelMsisdn = null;
                if (viewModel != null) {
                    viewModelMsisdn = viewModel.getMsisdn();
                }
                // Registering slot 1 replaces any observer on an earlier LiveData, so a swapped
                // view model stops feeding this view; a null LiveData simply drops the
                // registration.
                updateLiveDataRegistration(1, viewModelMsisdn);

                if (viewModelMsisdn != null) {
                    viewModelMsisdnGetValue = viewModelMsisdn.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<java.lang.String> viewModelTallbackMsisdn = null;
                if (viewModel != null) {
                    viewModelTallbackMsisdn = viewModel.getTallbackMsisdn();
                }
                updateLiveDataRegistration(2, viewModelTallbackMsisdn);

                if (viewModelTallbackMsisdn != null) {
                    viewModelTallbackMsisdnGetValue = viewModelTallbackMsisdn.getValue();
                }
            }
            // This block runs on 0x1c8 because the formatter bit 0x40 also needs the option value
            // for the confirm button text; optionName needs only the narrower 0x188.
            if ((dirtyFlags & 0x1c8L) != 0) {
                LiveData<Option> viewModelOption = null;
                if (viewModel != null) {
                    viewModelOption = viewModel.getOption();
                }
                updateLiveDataRegistration(3, viewModelOption);

                if (viewModelOption != null) {
                    viewModelOptionGetValue = viewModelOption.getValue();
                }

                // Example: if only the formatter changed (flags 0x40), the option is re-read for
                // the button but 0x188 is clear, so optionName stays null; it is not applied,
                // because the tvOptionName update tests the same 0x188.
                if ((dirtyFlags & 0x188L) != 0 && viewModelOptionGetValue != null) {
                    optionName = viewModelOptionGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<RequestState> viewModelSubscriptionState = null;
                if (viewModel != null) {
                    viewModelSubscriptionState = viewModel.getSubscriptionState();
                }
                updateLiveDataRegistration(4, viewModelSubscriptionState);

                RequestState viewModelSubscriptionStateGetValue = null;
                if (viewModelSubscriptionState != null) {
                    viewModelSubscriptionStateGetValue = viewModelSubscriptionState.getValue();
                }

                // Both flags are inequalities. NOT_STARTED makes the first false, ON_GOING makes
                // the second false, and any other value, including null, leaves both true.
                viewModelSubscriptionStateNotStarted = viewModelSubscriptionStateGetValue != RequestState.NOT_STARTED;
                viewModelSubscriptionStateNotOngoing = viewModelSubscriptionStateGetValue != RequestState.ON_GOING;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<java.lang.Boolean> viewModelDisplayActivationMode = null;
                if (viewModel != null) {
                    viewModelDisplayActivationMode = viewModel.getDisplayActivationMode();
                }
                updateLiveDataRegistration(5, viewModelDisplayActivationMode);

                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelDisplayActivationModeValue = safeUnbox(viewModelDisplayActivationMode != null ? viewModelDisplayActivationMode.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // confirm button hidden while subscribing, loader shown once started
            ViewBindingAdapter.changeVisibility(this.btConfirm, viewModelSubscriptionStateNotOngoing);
            ViewBindingAdapter.changeVisibility(this.lLoading, viewModelSubscriptionStateNotStarted);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            OptionBindingAdapter.setOptionPayPriceText(this.btConfirm, viewModelOptionGetValue, quantityFormatter);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapter.changeVisibility(this.ivChevron, viewModelShouldProposeActivationMode);
            TextViewBindingAdapter.setText(this.tvActivationDateTitle, activationDateTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lActivation, viewModelDisplayActivationModeValue);
        }
        // The loading text is a fixed resource, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.lLoading.setLoadingMessage(lLoading.getResources().getString(R.string.consumption_option_subscription_in_progress));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.lPrice.setOption(viewModelOptionGetValue);
            TextViewBindingAdapter.setText(this.tvOptionName, optionName);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.lPrice.setQuantityFormatter(quantityFormatter);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanMsisdn, viewModelMsisdnGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // setContentDescription exists only from API level 4, so the call is skipped on older
            // builds.
            if (getBuildSdkInt() >= 4) {
                this.tvPlanMsisdn.setContentDescription(viewModelTallbackMsisdnGetValue);
            }
        }
        // Runs lPrice's pending bindings last, after the setOption and setQuantityFormatter calls
        // above have marked them.
        executeBindingsOn(lPrice);
    }
}
