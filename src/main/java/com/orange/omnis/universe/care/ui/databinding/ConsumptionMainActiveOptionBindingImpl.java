/*
 * Connects a ConsumptionPlanViewModel to the active-options section. Each of eight LiveData
 * properties on the model is observed under its own local field id (0 to 7), and the included date
 * header is tracked as id 8. A change to one property makes onFieldChange set the matching bit in
 * mDirtyFlags. Setting the view model sets 0x200 and invalidateAll sets 0x400, and every property
 * mask in executeBindings contains both bits, so either one makes the next pass reread every
 * property. executeBindings takes and clears the flags, re-registers observers for the dirty
 * properties, works out visibilities, a margin and the header values, then runs the header's own
 * pending bindings. Bits 0x800 to 0x4000 are set only in that pass's local copy, where they record
 * which branch each test took.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.RequestState;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

import java.util.Date;
import java.util.List;

public class ConsumptionMainActiveOptionBindingImpl extends ConsumptionMainActiveOptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven mapped slots: the header_with_date layout included inside the view at index 2 is given
    // slot 6, so mapBindings places its child binding there.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, 
            new String[] {"header_with_date"},
            new int[] {6},
            new int[] {com.orange.omnis.universe.care.ui.R.layout.header_with_date});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ConsumptionMainActiveOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root LinearLayout, slots 1 to 5 are the directly bound views, and slot 6 is
    // the included header binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ConsumptionMainActiveOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nine observed local fields, ids 0 to 7 for the view-model LiveData and 8 for the included
    // header, matching the cases in onFieldChange.
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[5]
        , (com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) bindings[6]
        , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[3]
        , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.btnAddOption.setTag(null);
    // Registers the header binding as a child of this one, so its rebinds are driven by this
    // binding's passes.
    setContainedBinding(this.iActiveOptionTitle);
    this.lActiveOptionsError.setTag(null);
    this.lError.setTag(null);
    this.lOptionsContainer.setTag(null);
    this.lSimplePlan.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is part of every mask in executeBindings, so the next pass refreshes every view,
      // including the title, which reacts to nothing else.
      mDirtyFlags = 0x400L;
    }
    // The header is invalidated as well, so its own bindings are applied again too.
    iActiveOptionTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header also counts as pending for this binding.
    if (iActiveOptionTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.consumptionPlanViewModel == variableId) {
      // A value that is not a ConsumptionPlanViewModel throws ClassCastException; null is
      // accepted, and on the next pass every derived value falls back to null or false.
      setConsumptionPlanViewModel((com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConsumptionPlanViewModel(
      @Nullable com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel ConsumptionPlanViewModel) {
    this.mConsumptionPlanViewModel = ConsumptionPlanViewModel;
    synchronized(this) {
      // 0x200 sits in every property mask, so a new model, or null, makes the next pass reread and
      // re-register all eight LiveData properties.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.consumptionPlanViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the LiveData observers in both this binding and the header are tied to the
    // same lifecycle owner.
    iActiveOptionTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, or 8 for the header; an
    // unknown id returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeConsumptionPlanViewModelIsShowAllChipVisible((LiveData) object, fieldId);
      case 1 :
        return onChangeConsumptionPlanViewModelDisplayActivatedOptions((LiveData) object, fieldId);
      case 2 :
        return onChangeConsumptionPlanViewModelDisplayOptionsButton((LiveData) object, fieldId);
      case 3 :
        return onChangeConsumptionPlanViewModelSubscribedOptionsError((LiveData) object, fieldId);
      case 4 :
        return onChangeConsumptionPlanViewModelPlan((LiveData) object, fieldId);
      case 5 :
        return onChangeConsumptionPlanViewModelOptionsState((LiveData) object, fieldId);
      case 6 :
        return onChangeConsumptionPlanViewModelOptionsRefreshDate((LiveData) object, fieldId);
      case 7 :
        return onChangeConsumptionPlanViewModelError((LiveData) object, fieldId);
      case 8 :
        return onChangeIActiveOptionTitle((com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelIsShowAllChipVisible(
      LiveData<Boolean> ConsumptionPlanViewModelIsShowAllChipVisible, int fieldId) {
    // Only a whole-value change (BR._all), which is how a LiveData emission is reported, marks the
    // property dirty; returning true tells the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelDisplayActivatedOptions(
      LiveData<Boolean> ConsumptionPlanViewModelDisplayActivatedOptions, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelDisplayOptionsButton(
      LiveData<Boolean> ConsumptionPlanViewModelDisplayOptionsButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelSubscribedOptionsError(
      LiveData<OmnisError> ConsumptionPlanViewModelSubscribedOptionsError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelPlan(LiveData<Plan> ConsumptionPlanViewModelPlan,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelOptionsState(
      LiveData<com.orange.omnis.ui.RequestState> ConsumptionPlanViewModelOptionsState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelOptionsRefreshDate(
      LiveData<Date> ConsumptionPlanViewModelOptionsRefreshDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConsumptionPlanViewModelError(
      LiveData<OmnisError> ConsumptionPlanViewModelError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIActiveOptionTitle(
      com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding IActiveOptionTitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // The header's own values are applied by executeBindingsOn at the end of executeBindings,
        // not through this bit.
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock keeps a change that arrives during this pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every derived value in this pass comes from the same model even if the setter
    // runs at the same time.
    ConsumptionPlanViewModel consumptionPlanViewModel = mConsumptionPlanViewModel;
    java.lang.Boolean consumptionPlanViewModelIsShowAllChipVisibleGet = null;
    boolean consumptionPlanViewModelDisplayActivatedOptionsGetBoolean = false;
    float btnAddOptionMarginTop = 0f;
    boolean consumptionPlanViewModelDisplayOptionsButtonGetBoolean = false;
    OmnisError consumptionPlanViewModelSubscribedOptionsErrorGet = null;
    boolean consumptionPlanViewModelSubscribedOptionsErrorNotNull = false;
    boolean consumptionPlanViewModelPlanGetSubplansEmpty = false;
    RequestState consumptionPlanViewModelOptionsStateGet = null;
    boolean consumptionPlanViewModelOptionsStateDone = false;
    Date consumptionPlanViewModelOptionsRefreshDateGet = null;
    OmnisError consumptionPlanViewModelErrorGet = null;
    boolean consumptionPlanViewModelErrorNotNull = false;
    boolean optionsContainerVisible = false;

    // 0x6ff covers the eight property bits plus 0x200 and 0x400; a pass caused only by the header
    // bit 0x100 skips every property read.
    if ((dirtyFlags & 0x6ffL) != 0) {

        if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> consumptionPlanViewModelIsShowAllChipVisible = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.isShowAllChipVisible()
                    consumptionPlanViewModelIsShowAllChipVisible = consumptionPlanViewModel.isShowAllChipVisible();
                }
                // Re-registering slot 0 moves the observer to the LiveData the model returns now;
                // if the model or the property is null, no LiveData is observed in that slot.
                updateLiveDataRegistration(0, consumptionPlanViewModelIsShowAllChipVisible);

                if (consumptionPlanViewModelIsShowAllChipVisible != null) {
                    // read consumptionPlanViewModel.isShowAllChipVisible().getValue()
                    consumptionPlanViewModelIsShowAllChipVisibleGet = consumptionPlanViewModelIsShowAllChipVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> consumptionPlanViewModelDisplayActivatedOptions = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.getDisplayActivatedOptions()
                    consumptionPlanViewModelDisplayActivatedOptions = consumptionPlanViewModel.getDisplayActivatedOptions();
                }
                // A missing LiveData or a null value unboxes to false through safeUnbox, so the
                // header is hidden-flagged and the button margin uses spacing_no.
                updateLiveDataRegistration(1, consumptionPlanViewModelDisplayActivatedOptions);

                // read safeUnbox(consumptionPlanViewModel.getDisplayActivatedOptions().getValue())
                consumptionPlanViewModelDisplayActivatedOptionsGetBoolean = ViewDataBinding.safeUnbox(
                        consumptionPlanViewModelDisplayActivatedOptions != null
                                ? consumptionPlanViewModelDisplayActivatedOptions.getValue() : null);
            // Records which branch was taken in the local flags, 0x4000 for true and 0x2000 for
            // false; this inner test always matches, because the enclosing block already checked
            // the same mask.
            if((dirtyFlags & 0x602L) != 0) {
                if(consumptionPlanViewModelDisplayActivatedOptionsGetBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // displayActivatedOptions ? @dimen/spacing_s : @dimen/spacing_no
                btnAddOptionMarginTop = btnAddOption.getResources().getDimension(
                        consumptionPlanViewModelDisplayActivatedOptionsGetBoolean ? R.dimen.spacing_s : R.dimen.spacing_no);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> consumptionPlanViewModelDisplayOptionsButton = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.getDisplayOptionsButton()
                    consumptionPlanViewModelDisplayOptionsButton = consumptionPlanViewModel.getDisplayOptionsButton();
                }
                // As with slot 1, a missing LiveData or a null value gives false for the button's
                // visibility.
                updateLiveDataRegistration(2, consumptionPlanViewModelDisplayOptionsButton);

                // read safeUnbox(consumptionPlanViewModel.getDisplayOptionsButton().getValue())
                consumptionPlanViewModelDisplayOptionsButtonGetBoolean = ViewDataBinding.safeUnbox(
                        consumptionPlanViewModelDisplayOptionsButton != null
                                ? consumptionPlanViewModelDisplayOptionsButton.getValue() : null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                LiveData<OmnisError> consumptionPlanViewModelSubscribedOptionsError = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.getSubscribedOptionsError()
                    consumptionPlanViewModelSubscribedOptionsError = consumptionPlanViewModel.getSubscribedOptionsError();
                }
                updateLiveDataRegistration(3, consumptionPlanViewModelSubscribedOptionsError);

                // A missing model, LiveData or error value makes NotNull false, so
                // lActiveOptionsError is given false for visibility.
                if (consumptionPlanViewModelSubscribedOptionsError != null) {
                    // read consumptionPlanViewModel.getSubscribedOptionsError().getValue()
                    consumptionPlanViewModelSubscribedOptionsErrorGet = consumptionPlanViewModelSubscribedOptionsError.getValue();
                }

                // read (consumptionPlanViewModel.getSubscribedOptionsError().getValue()) != (null)
                consumptionPlanViewModelSubscribedOptionsErrorNotNull = (consumptionPlanViewModelSubscribedOptionsErrorGet) != (null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Plan> consumptionPlanViewModelPlan = null;
                Plan consumptionPlanViewModelPlanGet = null;
                List<Plan> consumptionPlanViewModelPlanGetSubplans = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.getPlan()
                    consumptionPlanViewModelPlan = consumptionPlanViewModel.getPlan();
                }
                updateLiveDataRegistration(4, consumptionPlanViewModelPlan);

                if (consumptionPlanViewModelPlan != null) {
                    // read consumptionPlanViewModel.getPlan().getValue()
                    consumptionPlanViewModelPlanGet = consumptionPlanViewModelPlan.getValue();
                }

                // Each step checks for null: a missing model, LiveData, plan or subplan list
                // leaves the flag false, and only a non-null, empty subplan list makes it true.
                if (consumptionPlanViewModelPlanGet != null) {
                    // read consumptionPlanViewModel.getPlan().getValue().getSubplans()
                    consumptionPlanViewModelPlanGetSubplans = consumptionPlanViewModelPlanGet.getSubplans();
                }

                // read ((consumptionPlanViewModel.getPlan().getValue().getSubplans()) != (null)) ? (consumptionPlanViewModel.getPlan().getValue().getSubplans().isEmpty()) : (false)
                consumptionPlanViewModelPlanGetSubplansEmpty = ((consumptionPlanViewModelPlanGetSubplans) != (null)) ? (consumptionPlanViewModelPlanGetSubplans.isEmpty()) : (false);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                LiveData<RequestState> consumptionPlanViewModelOptionsState = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.getOptionsState()
                    consumptionPlanViewModelOptionsState = consumptionPlanViewModel.getOptionsState();
                }
                updateLiveDataRegistration(5, consumptionPlanViewModelOptionsState);

                if (consumptionPlanViewModelOptionsState != null) {
                    // read consumptionPlanViewModel.getOptionsState().getValue()
                    consumptionPlanViewModelOptionsStateGet = consumptionPlanViewModelOptionsState.getValue();
                }

                // read (consumptionPlanViewModel.getOptionsState().getValue()) == (RequestState.DONE)
                consumptionPlanViewModelOptionsStateDone = (consumptionPlanViewModelOptionsStateGet) == (RequestState.DONE);
            // 0x1000 marks DONE and 0x800 any other state, null included; the 0x800 bit is read
            // again when deciding the container's visibility.
            if((dirtyFlags & 0x620L) != 0) {
                if(consumptionPlanViewModelOptionsStateDone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Date> consumptionPlanViewModelOptionsRefreshDate = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.getOptionsRefreshDate()
                    consumptionPlanViewModelOptionsRefreshDate = consumptionPlanViewModel.getOptionsRefreshDate();
                }
                updateLiveDataRegistration(6, consumptionPlanViewModelOptionsRefreshDate);

                if (consumptionPlanViewModelOptionsRefreshDate != null) {
                    // read consumptionPlanViewModel.getOptionsRefreshDate().getValue()
                    consumptionPlanViewModelOptionsRefreshDateGet = consumptionPlanViewModelOptionsRefreshDate.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {
                LiveData<OmnisError> consumptionPlanViewModelError = null;
                if (consumptionPlanViewModel != null) {
                    // read consumptionPlanViewModel.getError()
                    consumptionPlanViewModelError = consumptionPlanViewModel.getError();
                }
                updateLiveDataRegistration(7, consumptionPlanViewModelError);

                if (consumptionPlanViewModelError != null) {
                    // read consumptionPlanViewModel.getError().getValue()
                    consumptionPlanViewModelErrorGet = consumptionPlanViewModelError.getValue();
                }

                // read (consumptionPlanViewModel.getError().getValue()) != (null)
                consumptionPlanViewModelErrorNotNull = (consumptionPlanViewModelErrorGet) != (null);
        }
    }
    // Example: DONE gives true straight away; ON_GOING is not DONE, so 0x800 was set above and the
    // second test passes; null or any other state gives false.
    if ((dirtyFlags & 0x620L) != 0) {
        // the options container is shown once the options are loaded or while they are loading
        optionsContainerVisible = consumptionPlanViewModelOptionsStateDone
                || ((dirtyFlags & 0x800L) != 0 && consumptionPlanViewModelOptionsStateGet == RequestState.ON_GOING);
    }

    if ((dirtyFlags & 0x602L) != 0) {
        // The margin was read as a pixel dimension from the button's resources: spacing_s when
        // displayActivatedOptions is true, and spacing_no when it is false or null.
        ViewBindingAdapter.setLayoutMarginTop(this.btnAddOption, btnAddOptionMarginTop);
        // The whole header root follows the same flag as the margin, so the title block and the
        // extra spacing appear together.
        ViewBindingAdapter.changeVisibility(this.iActiveOptionTitle.getRoot(), consumptionPlanViewModelDisplayActivatedOptionsGetBoolean);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        ViewBindingAdapter.changeVisibility(this.btnAddOption, consumptionPlanViewModelDisplayOptionsButtonGetBoolean);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        // A null date, from a missing model or LiveData, is passed to the header unchanged.
        this.iActiveOptionTitle.setLastRefreshDate(consumptionPlanViewModelOptionsRefreshDateGet);
    }
    if ((dirtyFlags & 0x400L) != 0) {
        // The title is a fixed string resource, so it is set only on a full invalidation (0x400)
        // and not when properties change.
        this.iActiveOptionTitle.setTitle(getRoot().getResources().getString(R.string.consumption_plan_active_options_title));
    }
    if ((dirtyFlags & 0x601L) != 0) {
        // The Boolean is passed without unboxing, so the header may receive null.
        this.iActiveOptionTitle.setShowAllVisibility(consumptionPlanViewModelIsShowAllChipVisibleGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // The error is applied even when it is null, and visibility follows whether it is
        // non-null.
        this.lActiveOptionsError.setError(consumptionPlanViewModelSubscribedOptionsErrorGet);
        ViewBindingAdapter.changeVisibility(this.lActiveOptionsError, consumptionPlanViewModelSubscribedOptionsErrorNotNull);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        // Same pattern for the general error, which slot 7 drives.
        this.lError.setError(consumptionPlanViewModelErrorGet);
        ViewBindingAdapter.changeVisibility(this.lError, consumptionPlanViewModelErrorNotNull);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        // Uses optionsContainerVisible as computed above, so it is refreshed only when the options
        // state or the model changes.
        ViewBindingAdapter.changeVisibility(this.lOptionsContainer, optionsContainerVisible);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        // lSimplePlan gets true only when the plan has a non-null, empty subplan list.
        ViewBindingAdapter.changeVisibility(this.lSimplePlan, consumptionPlanViewModelPlanGetSubplansEmpty);
    }
    // Runs the header's pending bindings after its date, title and show-all values were set above,
    // so those changes appear in this same pass.
    executeBindingsOn(iActiveOptionTitle);
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumptionPlanViewModel.isShowAllChipVisible()
        flag 1 (0x2L): consumptionPlanViewModel.getDisplayActivatedOptions()
        flag 2 (0x4L): consumptionPlanViewModel.getDisplayOptionsButton()
        flag 3 (0x8L): consumptionPlanViewModel.getSubscribedOptionsError()
        flag 4 (0x10L): consumptionPlanViewModel.getPlan()
        flag 5 (0x20L): consumptionPlanViewModel.getOptionsState()
        flag 6 (0x40L): consumptionPlanViewModel.getOptionsRefreshDate()
        flag 7 (0x80L): consumptionPlanViewModel.getError()
        flag 8 (0x100L): iActiveOptionTitle
        flag 9 (0x200L): consumptionPlanViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): (consumptionPlanViewModel.getOptionsState().getValue()) != (RequestState.DONE)
        flag 12 (0x1000L): (consumptionPlanViewModel.getOptionsState().getValue()) == (RequestState.DONE)
        flag 13 (0x2000L): !consumptionPlanViewModel.getDisplayActivatedOptions().getValue()
        flag 14 (0x4000L): consumptionPlanViewModel.getDisplayActivatedOptions().getValue()
    flag mapping end*/
}
