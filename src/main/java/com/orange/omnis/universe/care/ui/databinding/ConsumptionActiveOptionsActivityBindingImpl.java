/*
 * Pushes four LiveData values of ConsumptionPlanViewModel into the screen: the add-option button's
 * top margin and visibility, and the error content and visibility of two ErrorLayouts. The shared
 * state is a bitmask of dirty flags. The setter and the LiveData change callbacks OR bits into it
 * under the object lock and then request a rebind. executeBindings takes the mask and clears it,
 * then re-reads and re-registers only the LiveData groups whose own bit, the view-model bit or the
 * invalidate-all bit is set. The constructor maps the views and then calls invalidateAll, so the
 * first pass refreshes every group.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionActiveOptionsActivityBindingImpl extends ConsumptionActiveOptionsActivityBinding {

    /**
     * A null includes table means no included layout is mapped as a sub-binding; the toolbar is
     * instead wrapped by hand from its mapped view in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, placing them after the tagged
        // views 0 to 5: the scroll view goes to slot 6 and the options container to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 6);
        sViewsWithIds.put(R.id.l_options_container, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // included toolbar layout, absent when the view is not found
    @Nullable
    private final ToolbarComponentBinding mboundView1;

    public ConsumptionActiveOptionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, placing tagged views by their tag
        // index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsumptionActiveOptionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots handled in onFieldChange. The
        // arguments follow the base constructor's order, so slot 3 becomes lActiveOptionsError and
        // slot 2 becomes lError.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[3]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.amar.library.ui.StickyNestedScrollView) bindings[6]
            );
        // mapBindings found these views through their tags; the tags are cleared here once the
        // views are held in fields, while setRootTag below re-tags the root.
        this.appBarLayout.setTag(null);
        this.btnAddOption.setTag(null);
        this.lActiveOptionsError.setTag(null);
        this.lError.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object toolbarView = bindings[5];
        // If slot 5 holds no view, the toolbar binding stays null rather than the constructor
        // failing.
        this.mboundView1 = toolbarView != null ? ToolbarComponentBinding.bind((View) toolbarView) : null;
        setRootTag(root);
        // Schedules the first binding pass, so the views take default values even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 is part of every mask in executeBindings (0x31, 0x32,
            // 0x34 and 0x38), so all four groups refresh on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the consumptionPlanViewModel id is accepted; any other id returns false so the
        // caller learns that this layout has no such variable.
        if (BR.consumptionPlanViewModel == variableId) {
            setConsumptionPlanViewModel((com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsumptionPlanViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel ConsumptionPlanViewModel) {
        this.mConsumptionPlanViewModel = ConsumptionPlanViewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so a new view model, even a null one, makes every
            // LiveData be read again and its observer be re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.consumptionPlanViewModel);
        // Defers the work: executeBindings runs later, not inside this setter.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, and each case marks
        // one bit from 0x1 to 0x8; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConsumptionPlanViewModelDisplayActivatedOptions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConsumptionPlanViewModelDisplayOptionsButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConsumptionPlanViewModelSubscribedOptionsError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 3 :
                return onChangeConsumptionPlanViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsumptionPlanViewModelDisplayActivatedOptions(androidx.lifecycle.LiveData<Boolean> ConsumptionPlanViewModelDisplayActivatedOptions, int fieldId) {
        // Only a change of the whole value (BR._all) marks the bit, and returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumptionPlanViewModelDisplayOptionsButton(androidx.lifecycle.LiveData<Boolean> ConsumptionPlanViewModelDisplayOptionsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumptionPlanViewModelSubscribedOptionsError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ConsumptionPlanViewModelSubscribedOptionsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumptionPlanViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ConsumptionPlanViewModelError, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when a group is skipped, but each one is applied to a
        // view only under the same mask that computes it.
        float btnAddOptionAndroidDimenSpacingNoSpacingSAndroidDimenSpacingNo = 0;
        boolean displayActivatedOptionsConsumptionPlanViewModelDisplayActivatedOptions = false;
        com.orange.omnis.domain.OmnisError subscribedOptionsErrorConsumptionPlanViewModelSubscribedOptionsError = null;
        boolean consumptionPlanViewModelSubscribedOptionsErrorNotNull = false;
        boolean displayOptionsButtonConsumptionPlanViewModelDisplayOptionsButton = false;
        com.orange.omnis.domain.OmnisError errorConsumptionPlanViewModelError = null;
        boolean consumptionPlanViewModelErrorNotNull = false;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> consumptionPlanViewModelSubscribedOptionsError = null;
        java.lang.Boolean displayActivatedOptionsConsumptionPlanViewModelDisplayActivatedOptionsGet = null;
        com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel consumptionPlanViewModel = mConsumptionPlanViewModel;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> consumptionPlanViewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> consumptionPlanViewModelDisplayOptionsButton = null;
        com.orange.omnis.domain.OmnisError consumptionPlanViewModelSubscribedOptionsErrorGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> consumptionPlanViewModelDisplayActivatedOptions = null;
        com.orange.omnis.domain.OmnisError consumptionPlanViewModelErrorGet = null;
        java.lang.Boolean displayOptionsButtonConsumptionPlanViewModelDisplayOptionsButtonGet = null;

        // 0x3f covers bits 0 to 5, that is, all four LiveData bits plus the view-model and
        // invalidate-all bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 combines the displayActivatedOptions bit (0x1), the view-model bit (0x10)
                // and invalidate-all (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (consumptionPlanViewModel != null) {
                            // read ConsumptionPlanViewModel.displayActivatedOptions
                            consumptionPlanViewModelDisplayActivatedOptions = consumptionPlanViewModel.getDisplayActivatedOptions();
                        }
                        // Passing null drops any observer held in slot 0, while a non-null
                        // LiveData makes its later changes call onFieldChange with id 0.
                        updateLiveDataRegistration(0, consumptionPlanViewModelDisplayActivatedOptions);

                        if (consumptionPlanViewModelDisplayActivatedOptions != null) {
                            // read ConsumptionPlanViewModel.displayActivatedOptions.get()
                            displayActivatedOptionsConsumptionPlanViewModelDisplayActivatedOptionsGet = consumptionPlanViewModelDisplayActivatedOptions.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ConsumptionPlanViewModel.displayActivatedOptions.get())
                        displayActivatedOptionsConsumptionPlanViewModelDisplayActivatedOptions = androidx.databinding.ViewDataBinding.safeUnbox(displayActivatedOptionsConsumptionPlanViewModelDisplayActivatedOptionsGet);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(displayActivatedOptionsConsumptionPlanViewModelDisplayActivatedOptions) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ConsumptionPlanViewModel.displayActivatedOptions.get()) ? @dimen/spacing_s : @dimen/spacing_no
                        btnAddOptionAndroidDimenSpacingNoSpacingSAndroidDimenSpacingNo = ((displayActivatedOptionsConsumptionPlanViewModelDisplayActivatedOptions) ? (btnAddOption.getResources().getDimension(R.dimen.spacing_s)) : (btnAddOption.getResources().getDimension(R.dimen.spacing_no)));
                }

                // 0x32 covers displayOptionsButton. safeUnbox turns a null value or a missing view
                // model into false.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (consumptionPlanViewModel != null) {
                            // read ConsumptionPlanViewModel.displayOptionsButton
                            consumptionPlanViewModelDisplayOptionsButton = consumptionPlanViewModel.getDisplayOptionsButton();
                        }
                        // Slot 1 ties later changes of this LiveData to
                        // onChangeConsumptionPlanViewModelDisplayOptionsButton.
                        updateLiveDataRegistration(1, consumptionPlanViewModelDisplayOptionsButton);

                        if (consumptionPlanViewModelDisplayOptionsButton != null) {
                            // read ConsumptionPlanViewModel.displayOptionsButton.get()
                            displayOptionsButtonConsumptionPlanViewModelDisplayOptionsButtonGet = consumptionPlanViewModelDisplayOptionsButton.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ConsumptionPlanViewModel.displayOptionsButton.get())
                        displayOptionsButtonConsumptionPlanViewModelDisplayOptionsButton = androidx.databinding.ViewDataBinding.safeUnbox(displayOptionsButtonConsumptionPlanViewModelDisplayOptionsButtonGet);
                }

                // 0x34 covers subscribedOptionsError, and the LiveData is held in slot 2.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (consumptionPlanViewModel != null) {
                            // read ConsumptionPlanViewModel.subscribedOptionsError
                            consumptionPlanViewModelSubscribedOptionsError = consumptionPlanViewModel.getSubscribedOptionsError();
                        }
                        updateLiveDataRegistration(2, consumptionPlanViewModelSubscribedOptionsError);

                        if (consumptionPlanViewModelSubscribedOptionsError != null) {
                            // read ConsumptionPlanViewModel.subscribedOptionsError.get()
                            consumptionPlanViewModelSubscribedOptionsErrorGet = consumptionPlanViewModelSubscribedOptionsError.getValue();
                        }

                        // read ConsumptionPlanViewModel.subscribedOptionsError.get() != null
                        consumptionPlanViewModelSubscribedOptionsErrorNotNull = (consumptionPlanViewModelSubscribedOptionsErrorGet) != (null);
                        // The error handed to the layout stays null unless a value is present, and
                        // the same not-null test drives the layout's visibility.
                        if (consumptionPlanViewModelSubscribedOptionsErrorNotNull) {
                                subscribedOptionsErrorConsumptionPlanViewModelSubscribedOptionsError = consumptionPlanViewModelSubscribedOptionsErrorGet;
                        }
                }
                // 0x38 covers the general error with slot 3, following the same pattern as
                // subscribedOptionsError.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (consumptionPlanViewModel != null) {
                            // read ConsumptionPlanViewModel.error
                            consumptionPlanViewModelError = consumptionPlanViewModel.getError();
                        }
                        updateLiveDataRegistration(3, consumptionPlanViewModelError);

                        if (consumptionPlanViewModelError != null) {
                            // read ConsumptionPlanViewModel.error.get()
                            consumptionPlanViewModelErrorGet = consumptionPlanViewModelError.getValue();
                        }

                        // read ConsumptionPlanViewModel.error.get() != null
                        consumptionPlanViewModelErrorNotNull = (consumptionPlanViewModelErrorGet) != (null);
                        if (consumptionPlanViewModelErrorNotNull) {
                                errorConsumptionPlanViewModelError = consumptionPlanViewModelErrorGet;
                        }
                }
        }
        // Example: displayActivatedOptions true sets the button's top margin to spacing_s, while
        // false, null or no view model sets spacing_no.
        if ((dirtyFlags & 0x31L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginTop(this.btnAddOption, btnAddOptionAndroidDimenSpacingNoSpacingSAndroidDimenSpacingNo);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The button's visibility follows the unboxed displayOptionsButton flag.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btnAddOption, displayOptionsButtonConsumptionPlanViewModelDisplayOptionsButton);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The error content and the visibility come from the same not-null test, so both
            // change together in one pass.
            this.lActiveOptionsError.setError(subscribedOptionsErrorConsumptionPlanViewModelSubscribedOptionsError);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lActiveOptionsError, consumptionPlanViewModelSubscribedOptionsErrorNotNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Same pairing as above for the screen-level error layout.
            this.lError.setError(errorConsumptionPlanViewModelError);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, consumptionPlanViewModelErrorNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumptionPlanViewModel.displayActivatedOptions
        flag 1 (0x2L): consumptionPlanViewModel.displayOptionsButton
        flag 2 (0x4L): consumptionPlanViewModel.subscribedOptionsError
        flag 3 (0x8L): consumptionPlanViewModel.error
        flag 4 (0x10L): consumptionPlanViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): displayActivatedOptions is false
        flag 7 (0x80L): displayActivatedOptions is true
    flag mapping end*/
}
