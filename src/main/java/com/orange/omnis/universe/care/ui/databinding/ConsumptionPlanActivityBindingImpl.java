/*
 * Connects a ConsumptionPlanViewModel to the consumption-plan screen by observing its LiveData
 * values and pushing their current values into the views through binding adapters. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. onFieldChange turns a LiveData
 * change into its bit, using the slot number under which executeBindings registered that LiveData.
 * executeBindings takes and clears the bits under the object lock, then re-reads and re-registers
 * only the affected LiveData, derives visibility and margin values, and applies them. Every access
 * to mDirtyFlags in the shown methods is wrapped in synchronized(this).
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amar.library.ui.StickyNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.config.ValidityOffer;
import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;
import com.orange.omnis.universe.care.ui.utilities.binding.PlanBindingAdapter;
import com.orange.omnis.universe.care.ui.utilities.binding.ValidityBindingAdapter;

import java.util.Date;
import java.util.List;

/**
 * The LiveData casts in onFieldChange are unchecked generic casts, which this annotation silences.
 */
@SuppressWarnings("unchecked")
public class ConsumptionPlanActivityBindingImpl extends ConsumptionPlanActivityBinding {

    /**
     * No include is resolved through mapBindings; the toolbar at slot 12 is bound by hand in the
     * constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that get no bound value to slots 13 to 22 of the bindings array, so
     * mapBindings can place them by id; slots 0 to 12 hold the views that carry binding
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l_consumption_plan, 13);
        sViewsWithIds.put(R.id.sv_main, 14);
        sViewsWithIds.put(R.id.l_consumption_plan_content, 15);
        sViewsWithIds.put(R.id.ll_toggle, 16);
        sViewsWithIds.put(R.id.tv_toggle, 17);
        sViewsWithIds.put(R.id.iv_toggle, 18);
        sViewsWithIds.put(R.id.validity_top_margin, 19);
        sViewsWithIds.put(R.id.l_consumption_plan_views_container, 20);
        sViewsWithIds.put(R.id.iv_divider_subplans, 21);
        sViewsWithIds.put(R.id.rv_subplans, 22);
    }
    /**
     * Child binding for the toolbar found at slot 12; it is null when that slot holds no view.
     */
    private final ToolbarComponentBinding mboundView1;

    /**
     * mapBindings walks the view tree of root and fills a 23-slot array, slots 0 to 22, which the
     * private constructor then casts into the typed fields.
     */
    public ConsumptionPlanActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ConsumptionPlanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, matching cases 0 to 6 in
        // onFieldChange and bits 0x1 to 0x40 of mDirtyFlags.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[21]
            , (ImageView) bindings[3]
            , (ImageView) bindings[18]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (CoordinatorLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[20]
            , (ErrorLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[22]
            , (StickyNestedScrollView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (Barrier) bindings[19]
            );
        // Clears the tag that mapBindings used to find this view, so the tag holds nothing once
        // the view is bound.
        this.appbarlayout.setTag(null);
        this.ivPlanIcon.setTag(null);
        this.lChangeMyPlanAccessContainer.setTag(null);
        this.lCodePukAccessContainer.setTag(null);
        this.lConsumptionPlanMain.setTag(null);
        this.lError.setTag(null);
        this.lSubplans.setTag(null);
        this.lTitle.setTag(null);
        // The toolbar view is wrapped in its own binding here rather than mapped to a field of the
        // parent class.
        Object toolbarView = bindings[12];
        this.mboundView1 = toolbarView != null ? ToolbarComponentBinding.bind((View) toolbarView) : null;
        this.tvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValidDate.setTag(null);
        setRootTag(root);
        // Sets flag 8 so that the first executeBindings runs every section and binds every view
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every section mask in executeBindings includes it, so a
                // full invalidation re-reads every LiveData.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only from this binding's own bits; any non-zero bit means
        // executeBindings has something to apply.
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
        if (BR.viewModel == variableId) {
            setViewModel((ConsumptionPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConsumptionPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Slot 0 is the validity offer, slot 1 the consumption plan, and so on up to slot 6 for
        // the plan, and each case sets the bit with the same index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidityOffer((LiveData<ValidityOffer>) object, fieldId);
            case 1 :
                return onChangeViewModelConsumptionPlan((LiveData<ConsumptionPlan>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayChangeMyPlan((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((LiveData<OmnisError>) object, fieldId);
            case 4 :
                return onChangeViewModelPlanDescription((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayCodePukAccess((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlan((LiveData<Plan>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole value (BR._all) marks the bit and returns true. Any other field
     * id returns false, and the change is ignored for this slot.
     */
    private boolean onChangeViewModelValidityOffer(LiveData<ValidityOffer> ViewModelValidityOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumptionPlan(LiveData<ConsumptionPlan> ViewModelConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayChangeMyPlan(LiveData<Boolean> ViewModelDisplayChangeMyPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanDescription(LiveData<String> ViewModelPlanDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCodePukAccess(LiveData<Boolean> ViewModelDisplayCodePukAccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlan(LiveData<Plan> ViewModelPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumptionPlanViewModel viewModel = mViewModel;
        List<Plan> viewModelPlanValueSubplans = null;
        LiveData<ConsumptionPlan> viewModelConsumptionPlan = null;
        boolean viewModelValidityOfferIsDate = false;
        boolean viewModelDisplayChangeMyPlanValue = false;
        float lCodePukAccessContainerMarginTop = 0f;
        OmnisError viewModelErrorValue = null;
        boolean viewModelErrorNotNull = false;
        boolean viewModelDisplayCodePukAccessValue = false;
        String viewModelPlanValueName = null;
        boolean viewModelPlanValueSubplansIsEmpty = false;
        float lTitleMarginTop = 0f;
        Plan viewModelPlanValue = null;
        boolean viewModelPlanValueSubplansNotEmpty = false;
        boolean viewModelPlanDescriptionNotEmpty = false;
        ConsumptionPlan viewModelConsumptionPlanValue = null;
        Date viewModelConsumptionPlanValueValidityDate = null;

        // 0x1ff covers flags 0 to 8, the bits set from outside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x183 is the validity-offer bit plus the consumption-plan bit, the viewModel bit and
            // the invalidate bit. A change of either the offer or the plan therefore re-evaluates
            // the offer, because date visibility depends on both.
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<ValidityOffer> viewModelValidityOffer = null;
                if (viewModel != null) {
                    // read com.orange.omnis.config.ValidityOffer
                    viewModelValidityOffer = viewModel.getValidityOffer();
                }
                // Points slot 0 at the current LiveData, dropping any previous one, so later offer
                // changes reach onFieldChange case 0; a null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelValidityOffer);

                // read com.orange.omnis.config.ValidityOffer.value == ValidityOffer.DATE
                viewModelValidityOfferIsDate = (viewModelValidityOffer != null ? viewModelValidityOffer.getValue() : null) == ValidityOffer.DATE;
                if ((dirtyFlags & 0x183L) != 0) {
                    // Records flag 14 or flag 13 in the local copy only. Flag 14, 0x4000, routes
                    // the pass into the validity-date check further down. For example, when the
                    // offer is DATE the local flags gain 0x4000.
                    if (viewModelValidityOfferIsDate) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // 0x182 omits the offer bit, so this section runs for a plan change, a new view model
            // or a full invalidation, but not when only the offer changed.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read com.orange.omnis.universe.care.domain.ConsumptionPlan
                    viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                }
                // A null view model leaves viewModelConsumptionPlan null, which clears slot 1's
                // registration and leaves the validity date null.
                updateLiveDataRegistration(1, viewModelConsumptionPlan);

                if (viewModelConsumptionPlan != null) {
                    // read com.orange.omnis.universe.care.domain.ConsumptionPlan.value
                    viewModelConsumptionPlanValue = viewModelConsumptionPlan.getValue();
                }

                if (viewModelConsumptionPlanValue != null) {
                    // read com.orange.omnis.universe.care.domain.ConsumptionPlan.value.validityDate
                    viewModelConsumptionPlanValueValidityDate = viewModelConsumptionPlanValue.getValidityDate();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelDisplayChangeMyPlan = null;
                if (viewModel != null) {
                    // read viewModel.DisplayChangeMyPlan
                    viewModelDisplayChangeMyPlan = viewModel.getDisplayChangeMyPlan();
                }
                updateLiveDataRegistration(2, viewModelDisplayChangeMyPlan);

                // read ViewDataBinding.safeUnbox(viewModel.DisplayChangeMyPlan.value)
                viewModelDisplayChangeMyPlanValue = ViewDataBinding.safeUnbox(viewModelDisplayChangeMyPlan != null ? viewModelDisplayChangeMyPlan.getValue() : null);
                // Flags 11 and 12 are recorded here but no later check in this method reads them;
                // only the margin below depends on the value.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelDisplayChangeMyPlanValue) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(viewModel.DisplayChangeMyPlan.value) ? @dimen/spacing_s : @dimen/spacing_ms
                lCodePukAccessContainerMarginTop = ((viewModelDisplayChangeMyPlanValue) ? (lCodePukAccessContainer.getResources().getDimension(R.dimen.spacing_s)) : (lCodePukAccessContainer.getResources().getDimension(R.dimen.spacing_ms)));
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<OmnisError> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.Error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(3, viewModelError);

                // read viewModel.Error.value
                viewModelErrorValue = viewModelError != null ? viewModelError.getValue() : null;
                // read viewModel.Error.value != null
                viewModelErrorNotNull = (viewModelErrorValue) != (null);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelPlanDescription = null;
                if (viewModel != null) {
                    // read viewModel.PlanDescription
                    viewModelPlanDescription = viewModel.getPlanDescription();
                }
                updateLiveDataRegistration(4, viewModelPlanDescription);

                String viewModelPlanDescriptionValue = null;
                if (viewModelPlanDescription != null) {
                    // read viewModel.PlanDescription.value
                    viewModelPlanDescriptionValue = viewModelPlanDescription.getValue();
                }

                // A null description leaves the trimmed value null, the isEmpty test then yields
                // false, and tvDescription is shown. Only an empty or whitespace-only string hides
                // it.
                String viewModelPlanDescriptionValueTrim = null;
                if (viewModelPlanDescriptionValue != null) {
                    // read viewModel.PlanDescription.value.trim()
                    viewModelPlanDescriptionValueTrim = viewModelPlanDescriptionValue.trim();
                }

                // read !viewModel.PlanDescription.value.trim().isEmpty()
                viewModelPlanDescriptionNotEmpty = !(viewModelPlanDescriptionValueTrim != null ? viewModelPlanDescriptionValueTrim.isEmpty() : false);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelDisplayCodePukAccess = null;
                if (viewModel != null) {
                    // read viewModel.DisplayCodePukAccess
                    viewModelDisplayCodePukAccess = viewModel.getDisplayCodePukAccess();
                }
                // safeUnbox turns a null Boolean into false, so the PUK access container stays
                // hidden until the LiveData holds true.
                updateLiveDataRegistration(5, viewModelDisplayCodePukAccess);

                // read ViewDataBinding.safeUnbox(viewModel.DisplayCodePukAccess.value)
                viewModelDisplayCodePukAccessValue = ViewDataBinding.safeUnbox(viewModelDisplayCodePukAccess != null ? viewModelDisplayCodePukAccess.getValue() : null);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Plan> viewModelPlan = null;
                if (viewModel != null) {
                    // read com.orange.omnis.domain.user.Plan
                    viewModelPlan = viewModel.getPlan();
                }
                updateLiveDataRegistration(6, viewModelPlan);

                // read com.orange.omnis.domain.user.Plan.value
                viewModelPlanValue = viewModelPlan != null ? viewModelPlan.getValue() : null;

                // With a null plan or null subplans, the isEmpty test below yields false. The
                // screen then takes the subplans-present branch: lSubplans and tvContent are
                // shown, tvTitle is hidden, and the top margin is spacing_no.
                if (viewModelPlanValue != null) {
                    // read com.orange.omnis.domain.user.Plan.value.name
                    viewModelPlanValueName = viewModelPlanValue.getName();
                    // read com.orange.omnis.domain.user.Plan.value.Subplans
                    viewModelPlanValueSubplans = viewModelPlanValue.getSubplans();
                }

                // read com.orange.omnis.domain.user.Plan.value.Subplans.isEmpty()
                viewModelPlanValueSubplansIsEmpty = viewModelPlanValueSubplans != null ? viewModelPlanValueSubplans.isEmpty() : false;
                // Flags 9 and 10 are recorded in the local copy only. This method branches on the
                // boolean itself, not on these bits.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelPlanValueSubplansIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read com.orange.omnis.domain.user.Plan.value.Subplans.isEmpty() ? @dimen/spacing_xs : @dimen/spacing_no
                lTitleMarginTop = ((viewModelPlanValueSubplansIsEmpty) ? (lTitle.getResources().getDimension(R.dimen.spacing_xs)) : (lTitle.getResources().getDimension(R.dimen.spacing_no)));
                // read !com.orange.omnis.domain.user.Plan.value.Subplans.isEmpty()
                viewModelPlanValueSubplansNotEmpty = !viewModelPlanValueSubplansIsEmpty;
            }
        }

        // Stays false unless flag 14 was set in this pass, which keeps tvValidDate hidden for
        // offers that are not DATE.
        boolean viewModelConsumptionPlanValueValidityDateNotNull = false;
        // This branch re-reads the consumption plan itself because the 0x182 section skips when
        // only the offer bit is set. For example, with bits 0x1 and a DATE offer, 0x4000 is set
        // above, the plan and its date are fetched here, and the visibility follows whether the
        // date is null.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read com.orange.omnis.universe.care.domain.ConsumptionPlan
            LiveData<ConsumptionPlan> viewModelConsumptionPlanForDate = viewModel != null ? viewModel.getConsumptionPlan() : viewModelConsumptionPlan;
            // Registers slot 1 again with the LiveData just read, so plan changes keep arriving at
            // onFieldChange case 1.
            updateLiveDataRegistration(1, viewModelConsumptionPlanForDate);

            if (viewModelConsumptionPlanForDate != null) {
                // read com.orange.omnis.universe.care.domain.ConsumptionPlan.value
                viewModelConsumptionPlanValue = viewModelConsumptionPlanForDate.getValue();
            }
            if (viewModelConsumptionPlanValue != null) {
                // read com.orange.omnis.universe.care.domain.ConsumptionPlan.value.validityDate
                viewModelConsumptionPlanValueValidityDate = viewModelConsumptionPlanValue.getValidityDate();
            }
            // read com.orange.omnis.universe.care.domain.ConsumptionPlan.value.validityDate != null
            viewModelConsumptionPlanValueValidityDateNotNull = viewModelConsumptionPlanValueValidityDate != null;
        }

        // the validity date is shown only for date offers that carry a date
        boolean tvValidDateVisible = (dirtyFlags & 0x183L) != 0 ? (viewModelValidityOfferIsDate ? viewModelConsumptionPlanValueValidityDateNotNull : false) : false;

        // Applies the plan section. With subplans, lSubplans and tvContent are shown, tvTitle is
        // hidden, and lTitle gets spacing_no. Without subplans, the reverse holds and lTitle gets
        // spacing_xs.
        if ((dirtyFlags & 0x1c0L) != 0) {
            PlanBindingAdapter.setPlanDetailIcon(this.ivPlanIcon, viewModelPlanValue);
            ViewBindingAdapter.changeVisibility(this.lSubplans, viewModelPlanValueSubplansNotEmpty);
            ViewBindingAdapter.setLayoutMarginTop(this.lTitle, lTitleMarginTop);
            PlanBindingAdapter.setConvergentPlanContent(this.tvContent, viewModelPlanValue);
            ViewBindingAdapter.changeVisibility(this.tvContent, viewModelPlanValueSubplansNotEmpty);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPlanValueName);
            ViewBindingAdapter.changeVisibility(this.tvTitle, viewModelPlanValueSubplansIsEmpty);
        }
        // The change-my-plan visibility and the PUK container margin come from the same Boolean,
        // so they are updated together.
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lChangeMyPlanAccessContainer, viewModelDisplayChangeMyPlanValue);
            ViewBindingAdapter.setLayoutMarginTop(this.lCodePukAccessContainer, lCodePukAccessContainerMarginTop);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lCodePukAccessContainer, viewModelDisplayCodePukAccessValue);
        }
        // The error is handed to lError before its visibility is set, and both follow the same
        // value.
        if ((dirtyFlags & 0x188L) != 0) {
            this.lError.setError(viewModelErrorValue);
            ViewBindingAdapter.changeVisibility(this.lError, viewModelErrorNotNull);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.changeVisibility(this.tvDescription, viewModelPlanDescriptionNotEmpty);
        }
        // The date text is set whenever the plan section ran, even while the view is hidden, so it
        // is current when the offer switches to DATE.
        if ((dirtyFlags & 0x182L) != 0) {
            ValidityBindingAdapter.setValidityDate(this.tvValidDate, viewModelConsumptionPlanValueValidityDate);
        }
        // Visibility uses the wider 0x183 mask because it depends on both the offer and the date.
        if ((dirtyFlags & 0x183L) != 0) {
            ViewBindingAdapter.changeVisibility(this.tvValidDate, tvValidDateVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.orange.omnis.config.ValidityOffer
        flag 1 (0x2L): com.orange.omnis.universe.care.domain.ConsumptionPlan
        flag 2 (0x4L): viewModel.DisplayChangeMyPlan
        flag 3 (0x8L): viewModel.Error
        flag 4 (0x10L): viewModel.PlanDescription
        flag 5 (0x20L): viewModel.DisplayCodePukAccess
        flag 6 (0x40L): com.orange.omnis.domain.user.Plan
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): com.orange.omnis.domain.user.Plan.value.Subplans is not empty
        flag 10 (0x400L): com.orange.omnis.domain.user.Plan.value.Subplans is empty
        flag 11 (0x800L): safeUnbox(viewModel.DisplayChangeMyPlan.value) is false
        flag 12 (0x1000L): safeUnbox(viewModel.DisplayChangeMyPlan.value) is true
        flag 13 (0x2000L): com.orange.omnis.config.ValidityOffer.value != ValidityOffer.DATE
        flag 14 (0x4000L): com.orange.omnis.config.ValidityOffer.value == ValidityOffer.DATE
    flag mapping end*/
}
