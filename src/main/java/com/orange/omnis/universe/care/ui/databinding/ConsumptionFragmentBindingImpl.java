/*
 * Binds the consumption screen layout to its view-model state: it maps the inflated view tree into
 * typed fields, then keeps visibilities, texts and nested bindings in step with a set of plain
 * variables and LiveData sources. Every setter and every LiveData change ORs a bit into a shared
 * long dirty mask and requests a rebind. executeBindings later takes and clears that mask under
 * the object lock, reads only the sources whose bits are set, and writes only the views that
 * depend on them. Observed LiveData sources are registered again during each pass, so a replaced
 * view model moves the observers to its new streams. Three included layouts are driven through
 * their own bindings and executed at the end of each pass, after their variables have been handed
 * down.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.orange.myorange.validity_offer_domain.ValidityData;
import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.recyclerview.adapter.MenuItem;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;
import com.orange.omnis.universe.care.ui.utilities.binding.ValidityBindingAdapter;

import java.util.Date;
import java.util.List;

/**
 * Dirty-mask bits: 0x1 to 0x20000 follow local field ids 0 to 17 as dispatched in onFieldChange
 * (bit = 1 << id), 0x40000 to 0x8000000 are claimed by the setters (each names its own),
 * 0x10000000 means rebind everything, and 0x20000000 and 0x40000000 are raised only inside
 * executeBindings to record the two outcomes of the areAllPlansRetrieved test.
 */
public class ConsumptionFragmentBindingImpl extends ConsumptionFragmentBinding {

    /**
     * Maps a container slot to the layouts included inside it, so mapBindings can create a child
     * binding for each include and store it in the given slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the total slot count: 0 to 34 for the bound views, 35 to 37 for the include
        // bindings and 38 to 51 for views that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The include in container slot 17 is inflated from header_with_date and its binding lands
        // in slot 35; slots 18 and 27 follow the same pattern with slots 36 and 37.
        sIncludes.setIncludes(17, 
            new String[] {"header_with_date"},
            new int[] {35},
            new int[] {R.layout.header_with_date});
        sIncludes.setIncludes(18, 
            new String[] {"consumption_main_balances_item"},
            new int[] {36},
            new int[] {R.layout.consumption_main_balances_item});
        sIncludes.setIncludes(27, 
            new String[] {"consumption_main_active_option"},
            new int[] {37},
            new int[] {R.layout.consumption_main_active_option});
        // Views that have an id but carry no binding expression; mapBindings uses this table to
        // place them in slots 38 to 51 so they can still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 38);
        sViewsWithIds.put(R.id.l_multiline, 39);
        sViewsWithIds.put(R.id.iv_plan_icon, 40);
        sViewsWithIds.put(R.id.tv_plan_name_prefix, 41);
        sViewsWithIds.put(R.id.cv_prepaid_alert, 42);
        sViewsWithIds.put(R.id.l_care_carousel_views_container_position_top, 43);
        sViewsWithIds.put(R.id.l_multiline_skeleton, 44);
        sViewsWithIds.put(R.id.im_plan_multiline_msisdn_skeleton, 45);
        sViewsWithIds.put(R.id.iv_plan_icon_skeleton, 46);
        sViewsWithIds.put(R.id.l_care_dashboard_views_balances_container, 47);
        sViewsWithIds.put(R.id.l_care_dashboard_views_options_container, 48);
        sViewsWithIds.put(R.id.l_care_carousel_views_container_position_bottom, 49);
        sViewsWithIds.put(R.id.rv_consumption_menu_skeleton, 50);
        sViewsWithIds.put(R.id.l_no_lines_access_container, 51);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Null when slot 33 was not filled by mapBindings, in which case no child binding is created
     * for it; the field below behaves the same for slot 34.
     */
    @Nullable
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceMainSkeletonMergeBinding mboundView20;
    @Nullable
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesSkeletonMergeBinding mboundView22;
    /**
     * Bound views that the base class does not expose as fields; the number in each name is the
     * slot the view occupies in the bindings array.
     */
    private final com.orange.omnis.ui.component.SkeletonLayout mboundView14;
    private final com.orange.omnis.ui.component.TwoStylesTextView mboundView25;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the root's view tree once and returns a 52-entry array indexed by slot,
     * with includes and id-only views placed using the two static tables.
     */
    public ConsumptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ConsumptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of local observable fields, matching the ids 0 to 17
        // that onFieldChange dispatches on; each remaining argument hands one slot to a base-class
        // field, cast to its concrete view or binding type.
        super(bindingComponent, root, 18
            , (android.view.View) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[42]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[28]
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionMainActiveOptionBinding) bindings[37]
            , (com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) bindings[35]
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[29]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[31]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[16]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.orange.omnis.ui.component.BrandedSwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            );
        // Clearing the tag removes the marker each bound view carried for slot mapping, so the
        // view's tag is free once mapping is done.
        this.balancesSkeletonDivider.setTag(null);
        this.chipConvergentTag.setTag(null);
        this.dividerActiveOption.setTag(null);
        this.dividerPlanName.setTag(null);
        this.dividerTopMenu.setTag(null);
        // Registers the include as a child of this binding; the three includes occupy slots 35 to
        // 37 and are later invalidated, given a lifecycle owner and executed from here.
        setContainedBinding(this.iActiveOption);
        setContainedBinding(this.iBalanceTitle);
        setContainedBinding(this.iBalances);
        this.icValidityOffer.setTag(null);
        this.ivLineMore.setTag(null);
        this.lActiveOptions.setTag(null);
        this.lBalanceTitle.setTag(null);
        this.lBalances.setTag(null);
        this.lBalancesSkeleton.setTag(null);
        this.lCareSquareMenuContainer.setTag(null);
        this.lConsumptionMenuSkeleton.setTag(null);
        this.lError.setTag(null);
        this.lMainBalanceSkeleton.setTag(null);
        this.lNextInvoiceDateContainer.setTag(null);
        this.lNoLinesViewr.setTag(null);
        this.lPlanName.setTag(null);
        this.lPrepaidStatusContainer.setTag(null);
        this.lValidityOffer.setTag(null);
        // Slot 0 is the root FrameLayout of the layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // These two child bindings are created by calling bind on the view in slots 33 and 34
        // rather than through setContainedBinding, so their fields stay null when the slot is
        // empty.
        this.mboundView20 = bindings[33] != null ? com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceMainSkeletonMergeBinding.bind((android.view.View) bindings[33]) : null;
        this.mboundView22 = bindings[34] != null ? com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesSkeletonMergeBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView25 = (com.orange.omnis.ui.component.TwoStylesTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.planSkeletonDivider.setTag(null);
        this.rvBalances.setTag(null);
        this.rvConsumptionMenu.setTag(null);
        this.srlBalances.setTag(null);
        this.tvLinesCount.setTag(null);
        this.tvPlanLabel.setTag(null);
        this.tvPlanMultilineMsisdn.setTag(null);
        this.tvPlanName.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it replaces the all-ones initial
        // mask with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Schedules a full rebind: this binding and all three includes are marked dirty, then one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000000 is part of every mask tested in executeBindings except the derived
                // 0x40000000, so this one bit makes every block run; assigning instead of OR-ing
                // drops finer bits that this bit already covers.
                mDirtyFlags = 0x10000000L;
        }
        iBalanceTitle.invalidateAll();
        iBalances.invalidateAll();
        iActiveOption.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or any include has pending work; the own mask
     * is read under the lock before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are queried only after the lock is released, so no child call is made while
        // this binding's monitor is held.
        if (iBalanceTitle.hasPendingBindings()) {
            return true;
        }
        if (iBalances.hasPendingBindings()) {
            return true;
        }
        if (iActiveOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; the cast throws ClassCastException if
     * the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.displayConvergentOfferTag == variableId) {
            setDisplayConvergentOfferTag((Boolean) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((com.orange.omnis.domain.user.Plan) variable);
        }
        else if (BR.consumptionPlanViewModel == variableId) {
            setConsumptionPlanViewModel((com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel) variable);
        }
        else if (BR.balancesViewModel == variableId) {
            setBalancesViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else if (BR.planMsisdn == variableId) {
            setPlanMsisdn((String) variable);
        }
        else if (BR.dashboardUniversesViewModel == variableId) {
            setDashboardUniversesViewModel((com.orange.omnis.universe.DashboardUniversesViewModel) variable);
        }
        else if (BR.planName == variableId) {
            setPlanName((String) variable);
        }
        else if (BR.linesCount == variableId) {
            setLinesCount((Integer) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel) variable);
        }
        else {
            // An unknown id is reported as not handled and leaves the mask untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter in this group follows the same order: store the value, OR in its own dirty bit
     * under the lock, notify observers of this binding's property, then request a rebind, so the
     * scheduled pass finds both the new value and its bit.
     */
    @Override
    public void setDisplayConvergentOfferTag(@Nullable Boolean DisplayConvergentOfferTag) {
        this.mDisplayConvergentOfferTag = DisplayConvergentOfferTag;
        synchronized(this) {
            // 0x40000 selects only the convergent-tag chip visibility in executeBindings.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.displayConvergentOfferTag);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable com.orange.omnis.domain.user.Plan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // 0x80000 drives the plan-name container, the plan skeleton at slot 14 and the plan
            // label text and visibility.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    @Override
    public void setConsumptionPlanViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel ConsumptionPlanViewModel) {
        this.mConsumptionPlanViewModel = ConsumptionPlanViewModel;
        synchronized(this) {
            // 0x100000 hands the new view model to two includes and registers its
            // subscribed-options LiveData again.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.consumptionPlanViewModel);
        super.requestRebind();
    }
    @Override
    public void setBalancesViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel BalancesViewModel) {
        this.mBalancesViewModel = BalancesViewModel;
        synchronized(this) {
            // 0x200000 registers both balances LiveData sources again and passes the view model to
            // the balances include.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.balancesViewModel);
        super.requestRebind();
    }
    @Override
    public void setPlanMsisdn(@Nullable String PlanMsisdn) {
        this.mPlanMsisdn = PlanMsisdn;
        synchronized(this) {
            // 0x400000 updates only the MSISDN text.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.planMsisdn);
        super.requestRebind();
    }
    @Override
    public void setDashboardUniversesViewModel(@Nullable com.orange.omnis.universe.DashboardUniversesViewModel DashboardUniversesViewModel) {
        // Only stores the value: unlike the other setters it raises no dirty bit and requests no
        // rebind.
        this.mDashboardUniversesViewModel = DashboardUniversesViewModel;
    }
    @Override
    public void setPlanName(@Nullable String PlanName) {
        this.mPlanName = PlanName;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.planName);
        super.requestRebind();
    }
    @Override
    public void setLinesCount(@Nullable Integer LinesCount) {
        this.mLinesCount = LinesCount;
        synchronized(this) {
            // 0x2000000 recomputes the line-count text and the two count-dependent visibilities.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.linesCount);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // 0x4000000 matters only for the validity date, which is formatted with this
            // formatter.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000000 appears in every mask that reads from the consumption view model, so
            // replacing it registers all of its LiveData sources again in the next pass.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to the includes so their LiveData bindings observe with the same owner; a binding
     * without a lifecycle owner does not observe LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iBalanceTitle.setLifecycleOwner(lifecycleOwner);
        iBalances.setLifecycleOwner(lifecycleOwner);
        iActiveOption.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source reports a change; localFieldId is the id given to
     * updateLiveDataRegistration or the id of a contained binding, and the matching handler
     * decides whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 17 fall through and return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPlans((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Ids 1, 15 and 17 are the three included bindings; their bits appear in no
                // executeBindings mask, so they only make the mask non-zero and cause a pass that
                // ends by executing the includes.
                return onChangeIActiveOption((com.orange.omnis.universe.care.ui.databinding.ConsumptionMainActiveOptionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelValidityData((androidx.lifecycle.LiveData<com.orange.myorange.validity_offer_domain.ValidityData>) object, fieldId);
            case 3 :
                return onChangeViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
            case 4 :
                return onChangeViewModelSquareMenuItems((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 6 :
                return onChangeBalancesViewModelHasBalancesDisplayedOnDashboard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayValidityOffer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBalancesViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
            case 9 :
                return onChangeViewModelDisplayBottomMenuDivider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDisplayNextInvoiceDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShouldDisplayPrepaidStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelMenuItems((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>>) object, fieldId);
            case 13 :
                return onChangeConsumptionPlanViewModelSubscribedOptions((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>>) object, fieldId);
            case 14 :
                return onChangeViewModelIsLoadingConsumptionPlan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeIBalanceTitle((com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) object, fieldId);
            case 16 :
                return onChangeViewModelAreAllPlansRetrieved((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeIBalances((com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only BR._all, meaning the whole value changed, ORs in
     * the bit 1 << localFieldId and returns true to request a rebind; any other field id returns
     * false and leaves the mask as is.
     */
    private boolean onChangeViewModelHasPlans(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPlans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIActiveOption(com.orange.omnis.universe.care.ui.databinding.ConsumptionMainActiveOptionBinding IActiveOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidityData(androidx.lifecycle.LiveData<com.orange.myorange.validity_offer_domain.ValidityData> ViewModelValidityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> ViewModelConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSquareMenuItems(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>> ViewModelSquareMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalancesViewModelHasBalancesDisplayedOnDashboard(androidx.lifecycle.LiveData<java.lang.Boolean> BalancesViewModelHasBalancesDisplayedOnDashboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayValidityOffer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayValidityOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalancesViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> BalancesViewModelConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayBottomMenuDivider(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayBottomMenuDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNextInvoiceDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayNextInvoiceDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayPrepaidStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldDisplayPrepaidStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuItems(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>> ViewModelMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumptionPlanViewModelSubscribedOptions(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>> ConsumptionPlanViewModelSubscribedOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingConsumptionPlan(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIBalanceTitle(com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding IBalanceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreAllPlansRetrieved(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreAllPlansRetrieved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIBalances(com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding IBalances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: takes the mask, computes derived values for each dirty
     * group, registers LiveData sources, writes views, then runs the includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask to zero under the lock means a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every block in this pass uses the same values even
        // if a setter runs meanwhile.
        Boolean displayConvergentOfferTag = mDisplayConvergentOfferTag;
        Plan plan = mPlan;
        ConsumptionPlanViewModel consumptionPlanViewModel = mConsumptionPlanViewModel;
        ConsumptionBalancesViewModel balancesViewModel = mBalancesViewModel;
        String planMsisdn = mPlanMsisdn;
        String planName = mPlanName;
        Integer linesCount = mLinesCount;
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        ConsumptionViewModel viewModel = mViewModel;

        // Defaults used when a source is null or its block is skipped: false for flags, null for
        // values and 0 for the subplan count.
        boolean displayConvergentOfferTagUnboxed = false;
        String planLabel = null;
        boolean planIsNull = false;
        boolean planIsNotNull = false;
        boolean planLabelNotEmpty = false;
        boolean hasSubscribedOptions = false;
        Boolean balancesViewModelHasBalancesDisplayedOnDashboardGetValue = null;
        Date lastRefreshDate = null;
        String linesCountString = null;
        boolean linesCountIsOne = false;
        boolean linesCountGreaterThanOne = false;
        ValidityData viewModelValidityDataGetValue = null;
        LiveData<ConsumptionPlan> viewModelConsumptionPlan = null;
        ConsumptionPlan viewModelConsumptionPlanGetValue = null;
        List<Plan> subplans = null;
        int subplansSize = 0;
        boolean hasSubplans = false;
        boolean hasSquareMenuItems = false;
        OmnisError viewModelErrorGetValue = null;
        boolean hasError = false;
        boolean viewModelHasPlansUnboxed = false;
        boolean viewModelHasPlansNegated = false;
        boolean viewModelDisplayValidityOfferUnboxed = false;
        boolean viewModelDisplayBottomMenuDividerUnboxed = false;
        boolean viewModelDisplayNextInvoiceDateUnboxed = false;
        boolean viewModelShouldDisplayPrepaidStatusUnboxed = false;
        boolean menuItemsMissing = false;
        boolean hasMenuItems = false;
        boolean viewModelIsLoadingConsumptionPlanUnboxed = false;
        boolean viewModelAreAllPlansRetrievedUnboxed = false;
        boolean viewModelAreAllPlansRetrievedNegated = false;
        boolean subplansEmpty = false;
        boolean showBalances = false;

        // safeUnbox turns a null Boolean into false, so an unset tag hides the chip.
        if ((dirtyFlags & 0x10040000L) != 0) {
            displayConvergentOfferTagUnboxed = ViewDataBinding.safeUnbox(displayConvergentOfferTag);
        }
        // A null plan leaves planLabel null; the label counts as not empty only when it has length
        // above 0, so a label of "" gives planLabelNotEmpty false and the label view hidden.
        if ((dirtyFlags & 0x10080000L) != 0) {
            if (plan != null) {
                planLabel = plan.getLabel();
            }
            planIsNull = plan == null;
            planIsNotNull = plan != null;
            planLabelNotEmpty = planLabel != null && planLabel.length() > 0;
        }
        // Runs when the options view model, its options LiveData (bit 0x2000) or everything
        // changed.
        if ((dirtyFlags & 0x10102000L) != 0) {
            LiveData<List<Option>> consumptionPlanViewModelSubscribedOptions = null;
            if (consumptionPlanViewModel != null) {
                consumptionPlanViewModelSubscribedOptions = consumptionPlanViewModel.getSubscribedOptions();
            }
            // Observation for id 13 moves to the current options LiveData, or stops when the view
            // model is null, so later emissions arrive at onFieldChange case 13.
            updateLiveDataRegistration(13, consumptionPlanViewModelSubscribedOptions);
            List<Option> consumptionPlanViewModelSubscribedOptionsGetValue = null;
            if (consumptionPlanViewModelSubscribedOptions != null) {
                consumptionPlanViewModelSubscribedOptionsGetValue = consumptionPlanViewModelSubscribedOptions.getValue();
            }
            // Unlike the menu checks further down, an empty list counts as no options: three
            // options show the divider and container, while zero or null hide both.
            hasSubscribedOptions = consumptionPlanViewModelSubscribedOptionsGetValue != null
                    && consumptionPlanViewModelSubscribedOptionsGetValue.size() != 0;
        }
        // The outer test is the union of the two inner balances groups (0x40 and 0x100) plus the
        // balances view model and full-refresh bits, so neither LiveData is touched when only
        // unrelated bits are set.
        if ((dirtyFlags & 0x10200140L) != 0) {
            if ((dirtyFlags & 0x10200040L) != 0) {
                LiveData<Boolean> balancesViewModelHasBalancesDisplayedOnDashboard = null;
                if (balancesViewModel != null) {
                    balancesViewModelHasBalancesDisplayedOnDashboard = balancesViewModel.getHasBalancesDisplayedOnDashboard();
                }
                updateLiveDataRegistration(6, balancesViewModelHasBalancesDisplayedOnDashboard);
                if (balancesViewModelHasBalancesDisplayedOnDashboard != null) {
                    // Kept boxed, so a null value reaches setShowAllVisibility as null rather than
                    // false.
                    balancesViewModelHasBalancesDisplayedOnDashboardGetValue = balancesViewModelHasBalancesDisplayedOnDashboard.getValue();
                }
            }
            if ((dirtyFlags & 0x10200100L) != 0) {
                LiveData<ConsumptionPlan> balancesViewModelConsumptionPlan = null;
                if (balancesViewModel != null) {
                    balancesViewModelConsumptionPlan = balancesViewModel.getConsumptionPlan();
                }
                updateLiveDataRegistration(8, balancesViewModelConsumptionPlan);
                ConsumptionPlan balancesViewModelConsumptionPlanGetValue = null;
                if (balancesViewModelConsumptionPlan != null) {
                    balancesViewModelConsumptionPlanGetValue = balancesViewModelConsumptionPlan.getValue();
                }
                // lastRefreshDate stays null when there is no view model, no LiveData or no plan
                // value yet, and that null is passed on to the header include.
                if (balancesViewModelConsumptionPlanGetValue != null) {
                    lastRefreshDate = balancesViewModelConsumptionPlanGetValue.getLastRefreshDate();
                }
            }
        }
        // A null count unboxes to 0, giving the text "0" with both count views hidden; 1 shows
        // only ivLineMore, and 3 gives "3" with only the multi-line container at slot 6 shown.
        if ((dirtyFlags & 0x12000000L) != 0) {
            int linesCountUnboxed = ViewDataBinding.safeUnbox(linesCount);
            linesCountString = Integer.toString(linesCountUnboxed);
            linesCountIsOne = linesCountUnboxed == 1;
            linesCountGreaterThanOne = linesCountUnboxed > 1;
        }
        // Union of every consumption-view-model group plus the formatter bit 0x4000000, which the
        // validity group needs for the date text.
        if ((dirtyFlags & 0x1c015ebdL) != 0) {
            if ((dirtyFlags & 0x18000001L) != 0) {
                LiveData<Boolean> viewModelHasPlans = null;
                if (viewModel != null) {
                    viewModelHasPlans = viewModel.getHasPlans();
                }
                // Id 0 observes the hasPlans stream; a null source or unset value unboxes to
                // false, so with no view model the no-lines view shows and the refresh layout
                // hides.
                updateLiveDataRegistration(0, viewModelHasPlans);
                viewModelHasPlansUnboxed = ViewDataBinding.safeUnbox(viewModelHasPlans != null ? viewModelHasPlans.getValue() : null);
                viewModelHasPlansNegated = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelHasPlansUnboxed));
            }
            // Validity data is also fetched when only the formatter changed, because the date text
            // below needs the value again.
            if ((dirtyFlags & 0x1c000004L) != 0) {
                LiveData<ValidityData> viewModelValidityData = null;
                if (viewModel != null) {
                    viewModelValidityData = viewModel.getValidityData();
                }
                updateLiveDataRegistration(2, viewModelValidityData);
                if (viewModelValidityData != null) {
                    viewModelValidityDataGetValue = viewModelValidityData.getValue();
                }
            }
            // Runs on the plan LiveData bit 0x8; a missing view model, value or subplan list all
            // leave the size at 0, so hasSubplans is false and the subplan list is hidden.
            if ((dirtyFlags & 0x18000008L) != 0) {
                if (viewModel != null) {
                    viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                }
                updateLiveDataRegistration(3, viewModelConsumptionPlan);
                if (viewModelConsumptionPlan != null) {
                    viewModelConsumptionPlanGetValue = viewModelConsumptionPlan.getValue();
                }
                if (viewModelConsumptionPlanGetValue != null) {
                    subplans = viewModelConsumptionPlanGetValue.getSubplans();
                }
                if (subplans != null) {
                    subplansSize = subplans.size();
                }
                hasSubplans = subplansSize != 0;
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                LiveData<List<MenuItem>> viewModelSquareMenuItems = null;
                if (viewModel != null) {
                    viewModelSquareMenuItems = viewModel.getSquareMenuItems();
                }
                updateLiveDataRegistration(4, viewModelSquareMenuItems);
                // Only null-ness is checked, so an empty square-menu list still shows its
                // container.
                hasSquareMenuItems = (viewModelSquareMenuItems != null ? viewModelSquareMenuItems.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                LiveData<OmnisError> viewModelError = null;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(5, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                // Any non-null error value shows the error layout; the value itself is handed to
                // that layout below.
                hasError = viewModelErrorGetValue != null;
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                LiveData<Boolean> viewModelDisplayValidityOffer = null;
                if (viewModel != null) {
                    viewModelDisplayValidityOffer = viewModel.getDisplayValidityOffer();
                }
                updateLiveDataRegistration(7, viewModelDisplayValidityOffer);
                viewModelDisplayValidityOfferUnboxed = ViewDataBinding.safeUnbox(viewModelDisplayValidityOffer != null
                        ? viewModelDisplayValidityOffer.getValue() : null);
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                LiveData<Boolean> viewModelDisplayBottomMenuDivider = null;
                if (viewModel != null) {
                    viewModelDisplayBottomMenuDivider = viewModel.getDisplayBottomMenuDivider();
                }
                updateLiveDataRegistration(9, viewModelDisplayBottomMenuDivider);
                viewModelDisplayBottomMenuDividerUnboxed = ViewDataBinding.safeUnbox(viewModelDisplayBottomMenuDivider != null
                        ? viewModelDisplayBottomMenuDivider.getValue() : null);
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                LiveData<Boolean> viewModelDisplayNextInvoiceDate = null;
                if (viewModel != null) {
                    viewModelDisplayNextInvoiceDate = viewModel.getDisplayNextInvoiceDate();
                }
                updateLiveDataRegistration(10, viewModelDisplayNextInvoiceDate);
                viewModelDisplayNextInvoiceDateUnboxed = ViewDataBinding.safeUnbox(viewModelDisplayNextInvoiceDate != null
                        ? viewModelDisplayNextInvoiceDate.getValue() : null);
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                LiveData<Boolean> viewModelShouldDisplayPrepaidStatus = null;
                if (viewModel != null) {
                    viewModelShouldDisplayPrepaidStatus = viewModel.getShouldDisplayPrepaidStatus();
                }
                updateLiveDataRegistration(11, viewModelShouldDisplayPrepaidStatus);
                viewModelShouldDisplayPrepaidStatusUnboxed = ViewDataBinding.safeUnbox(viewModelShouldDisplayPrepaidStatus != null
                        ? viewModelShouldDisplayPrepaidStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                LiveData<List<MenuItem>> viewModelMenuItems = null;
                if (viewModel != null) {
                    viewModelMenuItems = viewModel.getMenuItems();
                }
                updateLiveDataRegistration(12, viewModelMenuItems);
                List<MenuItem> viewModelMenuItemsGetValue = null;
                if (viewModelMenuItems != null) {
                    viewModelMenuItemsGetValue = viewModelMenuItems.getValue();
                }
                // The two flags are exact opposites: until a menu list arrives the skeleton shows,
                // and any non-null list, even an empty one, swaps it for the recycler.
                menuItemsMissing = viewModelMenuItemsGetValue == null;
                hasMenuItems = viewModelMenuItemsGetValue != null;
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                LiveData<Boolean> viewModelIsLoadingConsumptionPlan = null;
                if (viewModel != null) {
                    viewModelIsLoadingConsumptionPlan = viewModel.isLoadingConsumptionPlan();
                }
                updateLiveDataRegistration(14, viewModelIsLoadingConsumptionPlan);
                viewModelIsLoadingConsumptionPlanUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingConsumptionPlan != null
                        ? viewModelIsLoadingConsumptionPlan.getValue() : null);
            }
            // This group also runs on the plan bit 0x8, because showBalances depends on both the
            // retrieval flag and the plan's subplans.
            if ((dirtyFlags & 0x18010008L) != 0) {
                LiveData<Boolean> viewModelAreAllPlansRetrieved = null;
                if (viewModel != null) {
                    viewModelAreAllPlansRetrieved = viewModel.getAreAllPlansRetrieved();
                }
                updateLiveDataRegistration(16, viewModelAreAllPlansRetrieved);
                viewModelAreAllPlansRetrievedUnboxed = ViewDataBinding.safeUnbox(viewModelAreAllPlansRetrieved != null
                        ? viewModelAreAllPlansRetrieved.getValue() : null);
                // when all plans are retrieved, the subplans check below is needed
                if ((dirtyFlags & 0x18010008L) != 0) {
                    // The outcome is recorded in bits of the local dirtyFlags only: true raises
                    // 0x40000000, which gates the subplan count below, false raises 0x20000000;
                    // neither ever reaches mDirtyFlags.
                    if (viewModelAreAllPlansRetrievedUnboxed) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // The negation is computed only for the skeleton group, whose mask excludes the
                // plan bit, so a plan change alone leaves skeleton visibility as it was.
                if ((dirtyFlags & 0x18010000L) != 0) {
                    viewModelAreAllPlansRetrievedNegated = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelAreAllPlansRetrievedUnboxed));
                }
            }
        }
        // Reads the plan again even if the 0x8 block already did; when only the retrieval flag
        // changed, that block was skipped and this is the only read. A null plan or null subplan
        // list counts as empty.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                viewModelConsumptionPlan = viewModel.getConsumptionPlan();
            }
            updateLiveDataRegistration(3, viewModelConsumptionPlan);
            if (viewModelConsumptionPlan != null) {
                viewModelConsumptionPlanGetValue = viewModelConsumptionPlan.getValue();
            }
            if (viewModelConsumptionPlanGetValue != null) {
                subplans = viewModelConsumptionPlanGetValue.getSubplans();
            }
            if (subplans != null) {
                subplansSize = subplans.size();
            }
            subplansEmpty = subplansSize == 0;
        }
        if ((dirtyFlags & 0x18010008L) != 0) {
            // The balances summary shows only when all plans are retrieved and the plan has no
            // subplans: retrieved with 0 subplans gives true, while retrieved with 2 subplans or
            // not yet retrieved gives false.
            showBalances = viewModelAreAllPlansRetrievedUnboxed ? subplansEmpty : false;
        }

        // While plans are still being retrieved the skeleton views and their divider show and the
        // plan-name divider hides; once retrieved the roles swap.
        if ((dirtyFlags & 0x18010000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.balancesSkeletonDivider, viewModelAreAllPlansRetrievedNegated);
            ViewBindingAdapter.changeVisibility(this.dividerPlanName, viewModelAreAllPlansRetrievedUnboxed);
            ViewBindingAdapter.changeVisibility(this.lBalancesSkeleton, viewModelAreAllPlansRetrievedNegated);
            ViewBindingAdapter.changeVisibility(this.lMainBalanceSkeleton, viewModelAreAllPlansRetrievedNegated);
            ViewBindingAdapter.changeVisibility(this.planSkeletonDivider, viewModelAreAllPlansRetrievedNegated);
        }
        if ((dirtyFlags & 0x10040000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.chipConvergentTag, displayConvergentOfferTagUnboxed);
        }
        // Divider and options container share one flag so they appear and disappear together.
        if ((dirtyFlags & 0x10102000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.dividerActiveOption, hasSubscribedOptions);
            ViewBindingAdapter.changeVisibility(this.lActiveOptions, hasSubscribedOptions);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            ViewBindingAdapter.changeVisibility(this.dividerTopMenu, viewModelDisplayBottomMenuDividerUnboxed);
        }
        // Variables for the includes are set here and take effect when the includes are executed
        // at the end of this pass.
        if ((dirtyFlags & 0x10100000L) != 0) {
            this.iActiveOption.setConsumptionPlanViewModel(consumptionPlanViewModel);
            this.iBalances.setConsumptionPlanViewModel(consumptionPlanViewModel);
        }
        // Follows the balances view model's plan; when no plan is loaded the header receives a
        // null date.
        if ((dirtyFlags & 0x10200100L) != 0) {
            this.iBalanceTitle.setLastRefreshDate(lastRefreshDate);
        }
        // Constant values bound only on a full refresh: the header title comes from a string
        // resource and the balances include gets no extra spacing under its buttons.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.iBalanceTitle.setTitle(getRoot().getResources().getString(R.string.consumption_balance));
            this.iBalances.setWithSpacingUnderButtons(false);
        }
        // The boxed value is passed on, so the header include decides how a null is shown.
        if ((dirtyFlags & 0x10200040L) != 0) {
            this.iBalanceTitle.setShowAllVisibility(balancesViewModelHasBalancesDisplayedOnDashboardGetValue);
        }
        // Set only when the balances view model itself is replaced or on a full refresh.
        if ((dirtyFlags & 0x10200000L) != 0) {
            this.iBalances.setBalancesViewModel(balancesViewModel);
        }
        // Icon and remaining days do not use the formatter, so their mask leaves out the
        // formatter-only bit that the date write below includes.
        if ((dirtyFlags & 0x18000004L) != 0) {
            ValidityBindingAdapter.setValidityDataIcon(this.icValidityOffer, viewModelValidityDataGetValue);
            ValidityBindingAdapter.setValidityRemainingDays(this.mboundView25, viewModelValidityDataGetValue);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.ivLineMore, linesCountIsOne);
            ViewBindingAdapter.changeVisibility(this.mboundView6, linesCountGreaterThanOne);
            TextViewBindingAdapter.setText(this.tvLinesCount, linesCountString);
        }
        // Same mask as the showBalances computation, so the value written is the one just computed
        // in this pass.
        if ((dirtyFlags & 0x18010008L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lBalances, showBalances);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lCareSquareMenuContainer, hasSquareMenuItems);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lConsumptionMenuSkeleton, menuItemsMissing);
            ViewBindingAdapter.changeVisibility(this.rvConsumptionMenu, hasMenuItems);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            // The error is set before visibility, so the layout already holds the current error
            // when it becomes visible; a null error is passed through and the layout hides.
            this.lError.setError(viewModelErrorGetValue);
            ViewBindingAdapter.changeVisibility(this.lError, hasError);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lNextInvoiceDateContainer, viewModelDisplayNextInvoiceDateUnboxed);
        }
        // hasPlans and its negation are written together, so exactly one of the no-lines view and
        // the refresh layout is visible.
        if ((dirtyFlags & 0x18000001L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lNoLinesViewr, viewModelHasPlansNegated);
            ViewBindingAdapter.changeVisibility(this.srlBalances, viewModelHasPlansUnboxed);
        }
        // A null plan shows the skeleton at slot 14 and hides both plan containers; a present plan
        // shows them and hides the skeleton.
        if ((dirtyFlags & 0x10080000L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lPlanName, planIsNotNull);
            ViewBindingAdapter.changeVisibility(this.mboundView14, planIsNull);
            ViewBindingAdapter.changeVisibility(this.mboundView2, planIsNotNull);
            // The label text is still written when it is null or empty, in which case the view is
            // hidden by this line.
            ViewBindingAdapter.changeVisibility(this.tvPlanLabel, planLabelNotEmpty);
            TextViewBindingAdapter.setText(this.tvPlanLabel, planLabel);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lPrepaidStatusContainer, viewModelShouldDisplayPrepaidStatusUnboxed);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lValidityOffer, viewModelDisplayValidityOfferUnboxed);
        }
        if ((dirtyFlags & 0x1c000004L) != 0) {
            // Runs on validity, view model, formatter or full-refresh bits; a null formatter or
            // validity value is passed through unchanged.
            ValidityBindingAdapter.setValidityDate(this.mboundView25, viewModelValidityDataGetValue, quantityFormatter);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            // Shown whenever the plan has at least one subplan, independent of the retrieval flag
            // used for the summary.
            ViewBindingAdapter.changeVisibility(this.rvBalances, hasSubplans);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            // The loading state drives the swipe-refresh spinner directly; a null value stops it.
            this.srlBalances.setRefreshing(viewModelIsLoadingConsumptionPlanUnboxed);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {
            // A null MSISDN is handed to the text adapter unchanged.
            TextViewBindingAdapter.setText(this.tvPlanMultilineMsisdn, planMsisdn);
        }
        if ((dirtyFlags & 0x11000000L) != 0) {
            // A null plan name is handed to the text adapter unchanged.
            TextViewBindingAdapter.setText(this.tvPlanName, planName);
        }
        // nested data binding
        executeBindingsOn(iBalanceTitle);
        // The includes run after every variable meant for them was set earlier in this pass, so
        // they render this pass's values.
        executeBindingsOn(iBalances);
        executeBindingsOn(iActiveOption);
    }
}
