/*
 * Keeps the plans screen's views in step with a ChangeMyPlanPlansViewModel. It observes four
 * LiveData fields (hasSubscribablePlans, subscribablePlans, state, error), and each change or a
 * new view model sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads only
 * the values whose bits are set and toggles the title, plan list, skeleton, no-result and
 * full-screen error views. Bits added during a pass decide which further values are read, so the
 * plan list is read only once the request is DONE or FAILED. Flag updates happen under the
 * instance lock, and each pass clears the flags before it uses its snapshot.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.library.changemyplan.domain.MigrationPlan;
import com.orange.omnis.library.changemyplan.ui.BR;
import com.orange.omnis.library.changemyplan.ui.ChangeMyPlanPlansViewModel;
import com.orange.omnis.library.changemyplan.ui.R;
import com.orange.omnis.ui.RequestState;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import java.util.List;

public class ChangemyplanPlansActivityBindingImpl extends ChangemyplanPlansActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get a slot in the bindings array:
        // the scroll view at index 7 and the skeleton list at index 8. Together with slots 0 to 6
        // that makes the nine slots mapped by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 7);
        sViewsWithIds.put(R.id.rv_plans_skeleton, 8);
    }
    // views
    @Nullable
    private final ToolbarComponentBinding mboundView0;

    /**
     * mapBindings walks the root and fills a nine-slot array, indexes 0 to 8, which the private
     * constructor then unpacks into typed fields.
     */
    public ChangemyplanPlansActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangemyplanPlansActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[3]
            , (com.orange.omnis.ui.component.NoResultLayout) bindings[2]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.lChangemyplanPlans.setTag(null);
        this.lFullscreenError.setTag(null);
        this.lNoPlan.setTag(null);
        this.lSkeletonLoading.setTag(null);
        // Slot 6 holds the included toolbar's root view. It is wrapped in its own
        // ToolbarComponentBinding only when that view exists; otherwise mboundView0 stays null.
        Object mboundView0Root = bindings[6];
        this.mboundView0 = (mboundView0Root != null) ? ToolbarComponentBinding.bind((View) mboundView0Root) : null;
        this.rvPlans.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x20 appears in every mask
                // that executeBindings tests. This one bit therefore forces a full recompute,
                // including the constant no-result animation and title.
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

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell that the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.changemyplan.ui.ChangeMyPlanPlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.library.changemyplan.ui.ChangeMyPlanPlansViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model causes all four
            // LiveData fields to be read again and re-registered against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 hasSubscribablePlans, 1
        // subscribablePlans, 2 state, 3 error. Returning true requests a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSubscribablePlans((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubscribablePlans((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.changemyplan.domain.MigrationPlan>>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSubscribablePlans(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSubscribablePlans, int fieldId) {
        // LiveData changes arrive with BR._all, and only then is this field's bit set. Any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribablePlans(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.changemyplan.domain.MigrationPlan>> ViewModelSubscribablePlans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that lands while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasSubscribablePlansGet = null;
        boolean viewModelHasSubscribablePlansGetAndroidDatabindingSafeUnboxViewModelHasSubscribablePlansGet = false;
        // With a null view model every LiveData stays null, safeUnbox yields false and no state
        // comparison matches. changeVisibility then receives false for the title, list, skeleton,
        // no-result and error views, and setError receives null.
        ChangeMyPlanPlansViewModel viewModel = mViewModel;
        boolean subscribablePlansGetIsEmpty = false;
        List<MigrationPlan> subscribablePlansGet = null;
        boolean viewModelStateOnGoingOrHasSubscribablePlans = false;
        LiveData<Boolean> hasSubscribablePlans = null;
        LiveData<List<MigrationPlan>> subscribablePlans = null;
        RequestState viewModelStateGetValue = null;
        boolean viewModelStateEqualsViewModelGetRequestStateOnGoingBoolean0 = false;
        int RRawEmptyAnimation = 0;
        LiveData<RequestState> viewModelState = null;
        boolean viewModelStateEqualsViewModelGetRequestStateFailedBoolean0 = false;
        OmnisError viewModelErrorValue = null;
        LiveData<OmnisError> viewModelError = null;
        boolean viewModelStateEqualsViewModelGetRequestStateDoneViewModelStateEqualsViewModelGetRequestStateFailedBoolean0 = false;
        boolean viewModelStateEqualsViewModelGetRequestStateDoneBoolean0 = false;

        // The constant animation resource is only re-applied on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            RRawEmptyAnimation = com.orange.omnis.ui.R.raw.empty_animation;
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            // hasSubscribablePlans feeds the list visibility directly and the title through 0x35.
            // It is read when its own bit, the view model bit or the full-invalidation bit is
            // dirty.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSubscribablePlans
                        hasSubscribablePlans = viewModel.getHasSubscribablePlans();
                    }
                    // Called even with null, so registration id 0 always follows the current view
                    // model.
                    updateLiveDataRegistration(0, hasSubscribablePlans);


                    if (hasSubscribablePlans != null) {
                        // read viewModel.hasSubscribablePlans.getValue()
                        viewModelHasSubscribablePlansGet = hasSubscribablePlans.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSubscribablePlans.getValue())
                    viewModelHasSubscribablePlansGetAndroidDatabindingSafeUnboxViewModelHasSubscribablePlansGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSubscribablePlansGet);
            }
            // State is read under the wider mask 0x37 because the title and no-result decisions
            // combine it with hasSubscribablePlans and subscribablePlans.
            if ((dirtyFlags & 0x37L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                // Branches on ON_GOING. 0x80 means the title is shown regardless; 0x40 means
                // hasSubscribablePlans must be read to decide. Example: state DONE with
                // hasSubscribablePlans true sets 0x40, and the title becomes visible.
                if ((dirtyFlags & 0x35L) != 0) {
                    // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.ON_GOING
                    viewModelStateEqualsViewModelGetRequestStateOnGoingBoolean0 = viewModelStateGetValue == RequestState.ON_GOING;
                    if(viewModelStateEqualsViewModelGetRequestStateOnGoingBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Branches on DONE. 0x800 already settles DONE-or-FAILED as true; 0x400 means
                // FAILED must still be checked.
                if ((dirtyFlags & 0x36L) != 0) {
                    // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.DONE
                    viewModelStateEqualsViewModelGetRequestStateDoneBoolean0 = viewModelStateGetValue == RequestState.DONE;
                    if(viewModelStateEqualsViewModelGetRequestStateDoneBoolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // The FAILED result drives the full-screen error layout and is computed here
                // whenever state-related bits are dirty, apart from the 0x400 path.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.FAILED
                    viewModelStateEqualsViewModelGetRequestStateFailedBoolean0 = viewModelStateGetValue == RequestState.FAILED;
                }
            }
            // The error value is pushed into the full-screen error layout whenever error, the view
            // model or a full invalidation is dirty.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(3, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorValue = viewModelError.getValue();
                    }
            }
        }
        // Reached only when the state is not ON_GOING. hasSubscribablePlans is fetched again; if
        // its LiveData is null, the code falls back to any value already read above, and safeUnbox
        // turns null into false.
        if((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasSubscribablePlans
                hasSubscribablePlans = viewModel.getHasSubscribablePlans();
            }
            updateLiveDataRegistration(0, hasSubscribablePlans);


            // read ViewDataBinding.safeUnbox(viewModel.hasSubscribablePlans.getValue())
            viewModelHasSubscribablePlansGetAndroidDatabindingSafeUnboxViewModelHasSubscribablePlansGet = ViewDataBinding.safeUnbox((hasSubscribablePlans != null) ? (hasSubscribablePlans.getValue()) : (viewModelHasSubscribablePlansGet));
        }
        // The state is not DONE here, so the FAILED test alone decides whether DONE-or-FAILED
        // holds.
        if((dirtyFlags & 0x400L) != 0) {
            // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.FAILED
            viewModelStateEqualsViewModelGetRequestStateFailedBoolean0 = viewModelStateGetValue == RequestState.FAILED;
        }

        // Title visibility is true while loading and otherwise takes the unboxed
        // hasSubscribablePlans value. Example: ON_GOING with no plans still shows the title.
        if ((dirtyFlags & 0x35L) != 0) {
            // read (viewModel.state.getValue() == ON_GOING) || viewModel.hasSubscribablePlans.getValue()
            viewModelStateOnGoingOrHasSubscribablePlans = viewModelStateEqualsViewModelGetRequestStateOnGoingBoolean0 ? true : viewModelHasSubscribablePlansGetAndroidDatabindingSafeUnboxViewModelHasSubscribablePlansGet;
        }
        // Sets 0x200 when the request is DONE or FAILED, the only case that reads the plan list,
        // and 0x100 otherwise.
        if((dirtyFlags & 0x36L) != 0) {
            // read (viewModel.state.getValue() == DONE) || (viewModel.state.getValue() == FAILED)
            viewModelStateEqualsViewModelGetRequestStateDoneViewModelStateEqualsViewModelGetRequestStateFailedBoolean0 = viewModelStateEqualsViewModelGetRequestStateDoneBoolean0 ? true : viewModelStateEqualsViewModelGetRequestStateFailedBoolean0;
            if(viewModelStateEqualsViewModelGetRequestStateDoneViewModelStateEqualsViewModelGetRequestStateFailedBoolean0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // The plan list is observed as id 1 and read only in the DONE-or-FAILED case. A null
        // LiveData or a null list leaves the empty flag false. Example: DONE with an empty list
        // gives true, so the no-result view is shown.
        if ((dirtyFlags & 0x200L) != 0) {

            if (viewModel != null) {
                // read viewModel.subscribablePlans
                subscribablePlans = viewModel.getSubscribablePlans();
            }
            updateLiveDataRegistration(1, subscribablePlans);


            if (subscribablePlans != null) {
                // read viewModel.subscribablePlans.getValue()
                subscribablePlansGet = subscribablePlans.getValue();
            }
            if (subscribablePlansGet != null) {
                // read viewModel.subscribablePlans.getValue().isEmpty()
                subscribablePlansGetIsEmpty = subscribablePlansGet.isEmpty();
            }
        }
        // the empty list only counts once the request is done or has failed
        if ((dirtyFlags & 0x36L) == 0 || !viewModelStateEqualsViewModelGetRequestStateDoneViewModelStateEqualsViewModelGetRequestStateFailedBoolean0) {
            // Example: while ON_GOING the 0x100 branch runs, the list is never read, and the
            // no-result view receives false.
            subscribablePlansGetIsEmpty = false;
        }



        if ((dirtyFlags & 0x38L) != 0) {
                lFullscreenError.setError(viewModelErrorValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The error layout is shown only for FAILED and the skeleton only for ON_GOING, so
                // at most one of the two can be visible at a time.
                ViewBindingAdapter.changeVisibility(lFullscreenError, viewModelStateEqualsViewModelGetRequestStateFailedBoolean0);
                ViewBindingAdapter.changeVisibility(lSkeletonLoading, viewModelStateEqualsViewModelGetRequestStateOnGoingBoolean0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Static no-result content, set on each full invalidation: an animation from the
                // shared UI module and a string from this library's resources.
                lNoPlan.setNoResultAnimation(RRawEmptyAnimation);
            lNoPlan.setNoResultTitle(lNoPlan.getResources().getString(R.string.changemyplan_empty));
        }
        if ((dirtyFlags & 0x36L) != 0) {
                // read ViewBindingAdapter.changeVisibility(View,boolean)
                ViewBindingAdapter.changeVisibility(lNoPlan, subscribablePlansGetIsEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // read ViewBindingAdapter.changeVisibility(View,boolean)
                ViewBindingAdapter.changeVisibility(rvPlans, viewModelHasSubscribablePlansGetAndroidDatabindingSafeUnboxViewModelHasSubscribablePlansGet);
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // read ViewBindingAdapter.changeVisibility(View,boolean)
                ViewBindingAdapter.changeVisibility(tvTitle, viewModelStateOnGoingOrHasSubscribablePlans);
        }
    }
    // dirty flag: 0x1-0x8 observed view model fields, 0x10 viewModel, 0x20 constant bindings, higher bits intermediate results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
