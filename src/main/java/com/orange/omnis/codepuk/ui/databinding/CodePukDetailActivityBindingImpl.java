/*
 * Binds a CodePukViewModel to the detail screen. The view model's state LiveData picks which of
 * the content, error and loading panels is shown, its error LiveData feeds the error panel, and
 * the loading message comes from a string resource. Changes are recorded as bits in mDirtyFlags:
 * setters and LiveData callbacks set bits and request a rebind, and executeBindings later reads
 * and clears them and updates only the views whose inputs are flagged. The state and error
 * LiveData use local field slots 0 and 1, which onFieldChange maps back to flag bits 0x1 and 0x2.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.codepuk.ui.BR;
import com.orange.omnis.codepuk.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class CodePukDetailActivityBindingImpl extends CodePukDetailActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the views found by id to their slots in the bindings array. Slots 0 to 4 are filled from
   * tagged views instead, for 9 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_code_puk_alert, 5);
    sViewsWithIds.put(R.id.ll_code_puk_values_list, 6);
    sViewsWithIds.put(R.id.ll_code_puk_faq_list, 7);
    sViewsWithIds.put(R.id.pfl_code_puk_faq_list, 8);
  }
  // views
  @Nullable
  private final com.orange.omnis.codepuk.ui.databinding.CodePukToolbarBinding mboundView0;

  public CodePukDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns 9 views indexed by slot, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CodePukDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData slots. The casts follow slot numbers, so lError is slot 1,
    // lContent is slot 2 and the loading layout is slot 3.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (com.orange.omnis.ui.component.LoadingLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.orange.omnis.codepuk.ui.PukFaqLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags by which these four views were located during mapBindings.
    this.clCodePukBaseContainer.setTag(null);
    this.lContent.setTag(null);
    this.lError.setTag(null);
    this.llCodePukLoadingLayout.setTag(null);
    // Slot 4 holds the root of the included toolbar, which gets its own view binding; if that root
    // is absent the field stays null.
    Object childBinding = bindings[4];
    this.mboundView0 = childBinding != null ? CodePukToolbarBinding.bind((android.view.View) childBinding) : null;
    setRootTag(root);
    // The first pass must fill every view, and bit 0x8 lies in both the 0xd and 0xe masks, so it
    // covers every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of or-ing is enough because 0x8 alone makes every branch of
        // executeBindings run.
        mDirtyFlags = 0x8L;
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
    // Only BR.viewModel is accepted; any other id returns false to say the variable does not
    // belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.orange.omnis.codepuk.viewmodel.CodePukViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.orange.omnis.codepuk.viewmodel.CodePukViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is in both masks, so replacing the model re-reads both state and error and
        // points their observers at the new LiveData.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State>) object, fieldId);
      case 1 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State> ViewModelState, int fieldId) {
    // Only a whole-value change (BR._all) marks state dirty, and returning true tells the base
    // class a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock keeps any bit that a setter sets during
      // this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.orange.omnis.codepuk.viewmodel.CodePukViewModel viewModel = mViewModel;
    com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
    com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State viewModelStateGetValue = null;
    androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
    boolean viewModelStateMState = false;
    boolean viewModelStateMStateViewVisibilityViewGONEViewVISIBLE = false;
    boolean viewModelStateValueViewVisibilityViewVISIBLEViewGONE = false;
    androidx.lifecycle.LiveData<com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State> viewModelState = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd combines state (0x1), viewModel (0x4) and full refresh (0x8); for example, a state
        // change alone gives 0x1, which runs this block but skips the error block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Points slot 0 at the current state LiveData so later value changes reach
            // onFieldChange with id 0; when there is no model, null is passed.
            updateLiveDataRegistration(0, viewModelState);


            // A null model or LiveData leaves the value null, so none of the three comparisons
            // below holds and all three panels receive false.
            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }


            // read viewModel.state.getValue() == CodePukViewModel.State.DONE
            viewModelStateMState = (viewModelStateGetValue) == (com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.DONE);
            // read viewModel.state.getValue() == CodePukViewModel.State.FAILED
            viewModelStateMStateViewVisibilityViewGONEViewVISIBLE = (viewModelStateGetValue) == (com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.FAILED);
            // read viewModel.state.getValue() == CodePukViewModel.State.ON_GOING
            viewModelStateValueViewVisibilityViewVISIBLEViewGONE = (viewModelStateGetValue) == (com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.ON_GOING);
        }
        // 0xe combines error (0x2), viewModel (0x4) and full refresh (0x8); for example, flags 0x4
        // after setViewModel run both this block and the state block, but not the 0x8 block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            updateLiveDataRegistration(1, viewModelError);


            if (viewModelError != null) {
                // read viewModel.error.getValue()
                viewModelErrorGetValue = viewModelError.getValue();
            }
        }
    }
    // At most one of the three values is true. ON_GOING, for example, passes true only to the
    // loading layout, and any other state, or null, passes false to all three.
    if ((dirtyFlags & 0xdL) != 0) {

        ViewBindingAdapter.changeVisibility(this.lContent, viewModelStateMState);
        ViewBindingAdapter.changeVisibility(this.lError, viewModelStateMStateViewVisibilityViewGONEViewVISIBLE);
        ViewBindingAdapter.changeVisibility(this.llCodePukLoadingLayout, viewModelStateValueViewVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Receives null when there is no model, no error LiveData or no error value yet.
        this.lError.setError(viewModelErrorGetValue);
    }
    // Only invalidateAll sets 0x8, so the loading text is read from resources on a full
    // invalidation and not on every model or state change.
    if ((dirtyFlags & 0x8L) != 0) {

            this.llCodePukLoadingLayout.setLoadingMessage(llCodePukLoadingLayout.getResources().getString(R.string.consumption_code_puk_label_charging));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): viewModel.error
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
