/*
 * Implements the invoices screen binding by turning the view model's LiveData values into view
 * visibility and content. Each LiveData owns one dirty bit (state 0x1, hasInvoices 0x2,
 * errorDisplayType 0x4, invoices 0x8, error 0x10), setting the view model sets 0x20, and a full
 * invalidation sets 0x40. Change callbacks and setters OR bits into mDirtyFlags under the object
 * lock; executeBindings snapshots and clears them, re-reads only the affected LiveData, and then
 * updates only the views whose masks match. While it runs, it adds temporary bits from 0x80 upward
 * to skip work that depends on intermediate results.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class InvoicesActivityBindingImpl extends InvoicesActivityBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the skeleton list's id to slot 7 of the bindings array that mapBindings fills, so that
    // the view is found by id rather than through a layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_invoices_skeleton, 7);
  }

  /**
   * Toolbar binding built from slot 6, or null when that slot holds no view.
   */
  @Nullable
  private final ToolbarComponentBinding mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public InvoicesActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: indices 0 to 5 hold tagged views, 6 holds the toolbar and 7 holds the skeleton
    // list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private InvoicesActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five is the number of LiveData fields, matching the registration indices 0 to 4 used in
    // executeBindings.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[4]
        , (com.orange.omnis.ui.component.NoResultLayout) bindings[5]
        , (com.orange.omnis.ui.component.SkeletonLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.orange.omnis.ui.component.viewpager.CustomViewPager) bindings[2]
        );
    // The tags used for view lookup are cleared once mapping is done.
    this.lConsumptionInvoices.setTag(null);
    this.lErrorFullscreen.setTag(null);
    this.lNoInvoices.setTag(null);
    this.lSkeletonLoading.setTag(null);
    this.mboundView0 = (bindings[6] != null) ? ToolbarComponentBinding.bind((android.view.View) bindings[6]) : null;
    this.tlInvoices.setTag(null);
    this.vpInvoices.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so every view is set even before a view model is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed because 0x40 lies inside every update mask, which makes any
        // other pending bits redundant.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The check is made under the lock because change callbacks may set bits at the same time.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is rejected with false so that the caller knows this layout does not
    // declare it.
    if (BR.viewModel == variableId) {
      setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 lies in every group mask (0x61, 0x62, 0x64, 0x69, 0x70), so a new model makes each
      // LiveData be re-read and re-registered.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration for that LiveData, and each
    // case sets the matching dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
      case 1 :
        return onChangeViewModelHasInvoices((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelErrorDisplayType((androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType>) object, fieldId);
      case 3 :
        return onChangeViewModelInvoices((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.invoices.domain.Invoice>>) object, fieldId);
      case 4 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
    // Only a whole-value change (BR._all) marks the binding dirty; returning true reports that the
    // change affects this binding.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasInvoices(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasInvoices, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorDisplayType(androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType> ViewModelErrorDisplayType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInvoices(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.invoices.domain.Invoice>> ViewModelInvoices, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are cleared inside the lock, so a change arriving while this method runs sets new
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.orange.omnis.domain.OmnisError viewModelErrorValue = null;
    androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
    java.util.List<com.orange.omnis.library.invoices.domain.Invoice> viewModelInvoicesValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.invoices.domain.Invoice>> viewModelInvoices = null;
    com.orange.omnis.ui.RequestState viewModelStateValue = null;
    androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;
    boolean viewModelStateOnGoing = false;
    boolean viewModelStateDone = false;
    boolean viewModelStateFailed = false;
    boolean viewModelStateDoneOrFailed = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasInvoices = null;
    java.lang.Boolean viewModelHasInvoicesValue = null;
    boolean viewModelHasInvoicesUnboxed = false;
    androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType> viewModelErrorDisplayType = null;
    com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType viewModelErrorDisplayTypeValue = null;
    boolean viewModelErrorDisplayTypeFullscreen = false;
    boolean viewModelDisplayInvoicesChart = false;
    boolean showInvoicesChart = false;
    boolean viewModelInvoicesValueIsEmpty = false;
    boolean showNoInvoices = false;
    com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel viewModel = mViewModel;

    // 0x7f covers all seven input bits, so the LiveData reads are skipped when only derived bits
    // could be set.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x69 joins state, invoices, the model and full invalidation, because the no-results
        // visibility depends on both the state and the invoice list.
        if ((dirtyFlags & 0x69L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering under index 0 (null when there is no model) keeps the observer tied
                // to the current state LiveData.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.ON_GOING
                viewModelStateOnGoing = ((dirtyFlags & 0x61L) != 0) && (viewModelStateValue == com.orange.omnis.ui.RequestState.ON_GOING);
                // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.DONE
                viewModelStateDone = viewModelStateValue == com.orange.omnis.ui.RequestState.DONE;
                // 0x100 means DONE and 0x80 means not DONE; only the 0x80 path tests FAILED, which
                // short-circuits the done-or-failed expression.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelStateDone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }


        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasInvoices
                    viewModelHasInvoices = viewModel.getHasInvoices();
                }
                updateLiveDataRegistration(1, viewModelHasInvoices);


                if (viewModelHasInvoices != null) {
                    // read viewModel.hasInvoices.getValue()
                    viewModelHasInvoicesValue = viewModelHasInvoices.getValue();
                }
                // read safeUnbox(viewModel.hasInvoices.getValue())
                viewModelHasInvoicesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasInvoicesValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasInvoicesUnboxed) {
                            // 0x400 marks hasInvoices as true and is the only case in which
                            // displayInvoicesChart is read below.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }


        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorDisplayType
                    viewModelErrorDisplayType = viewModel.getErrorDisplayType();
                }
                updateLiveDataRegistration(2, viewModelErrorDisplayType);


                if (viewModelErrorDisplayType != null) {
                    // read viewModel.errorDisplayType.getValue()
                    viewModelErrorDisplayTypeValue = viewModelErrorDisplayType.getValue();
                }


                // read viewModel.errorDisplayType.getValue() == com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType.FULLSCREEN
                viewModelErrorDisplayTypeFullscreen = viewModelErrorDisplayTypeValue == com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType.FULLSCREEN;
        }


        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(4, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorValue = viewModelError.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x400L) != 0) {

        // This is a plain getter rather than LiveData, so its value is refreshed only when
        // hasInvoices, the model or everything is marked dirty.
        if (viewModel != null) {
            // read viewModel.displayInvoicesChart
            viewModelDisplayInvoicesChart = viewModel.getDisplayInvoicesChart();
        }
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.FAILED
        viewModelStateFailed = viewModelStateValue == com.orange.omnis.ui.RequestState.FAILED;
    }
    if ((dirtyFlags & 0x69L) != 0) {

        // For example, with state FAILED, the DONE test gives false, so 0x80 was set, FAILED is
        // evaluated as true and 0x1000 follows.
        viewModelStateDoneOrFailed = (viewModelStateDone) ? (true) : (viewModelStateFailed);
        if((dirtyFlags & 0x69L) != 0) {
            if(viewModelStateDoneOrFailed) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // For example, hasInvoices true with displayInvoicesChart false shows the pager but hides
        // the tab layout.
        showInvoicesChart = (viewModelHasInvoicesUnboxed) ? (viewModelDisplayInvoicesChart) : (false);
    }
    // The invoice list is read and re-registered under index 3 only when the request has finished,
    // whether it succeeded or failed.
    if ((dirtyFlags & 0x1000L) != 0) {

        if (viewModel != null) {
            // read viewModel.invoices
            viewModelInvoices = viewModel.getInvoices();
        }
        updateLiveDataRegistration(3, viewModelInvoices);


        if (viewModelInvoices != null) {
            // read viewModel.invoices.getValue()
            viewModelInvoicesValue = viewModelInvoices.getValue();
        }
        // A null list leaves isEmpty false, so the no-results layout stays hidden.
        if(viewModelInvoicesValue != null) {
            // read viewModel.invoices.getValue().isEmpty()
            viewModelInvoicesValueIsEmpty = viewModelInvoicesValue.isEmpty();
        }
    }

    if ((dirtyFlags & 0x69L) != 0) {

        // For example, DONE with an empty list gives true, while ON_GOING gives false whatever the
        // list holds.
        showNoInvoices = (viewModelStateDoneOrFailed) ? (viewModelInvoicesValueIsEmpty) : (false);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.lErrorFullscreen.setError(viewModelErrorValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lErrorFullscreen, viewModelErrorDisplayTypeFullscreen);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Runs only on full invalidation, because the title comes from a resource and does not
        // depend on the model.
        this.lNoInvoices.setNoResultTitle(this.lNoInvoices.getResources().getString(R.string.consumption_invoices_empty));
    }
    if ((dirtyFlags & 0x69L) != 0) {

        com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNoInvoices, showNoInvoices);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The skeleton placeholder's visibility follows whether the state is exactly ON_GOING.
        com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, viewModelStateOnGoing);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tlInvoices, showInvoicesChart);
        com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vpInvoices, viewModelHasInvoicesUnboxed);
    }
  }
}
