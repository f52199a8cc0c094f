/*
 * Keeps the configuration layout's views in step with CareWidgetConfigurationViewModel through a
 * bit set of dirty flags. setViewModel, invalidateAll and the LiveData callback in onFieldChange
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags in
 * one step, reads currentStep and selectedValueId from the model, and pushes them to the confirm
 * button label and the radio group. In the other direction, an inverse listener copies the radio
 * group's checked id back into the model. Every read or write of the flags is done under
 * synchronized(this), so sets from other calls cannot interleave with the take-and-clear.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.widget.ui.BR;
import com.orange.omnis.universe.care.widget.ui.R;
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel;

public class CareWidgetConfigurationActivityBindingImpl extends CareWidgetConfigurationActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps resource ids to slots in the bindings array that mapBindings fills: nsv_values goes to
    // 4, guideline to 5 and bt_cancel to 6. Slots 0 to 3 are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv_values, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.bt_cancel, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  /**
   * Stays null when slot 3 of the bindings array is empty.
   */
  @Nullable
  private final ToolbarComponentBinding mboundView0;

  // RadioGroup androidCheckedButtonAttrChanged
  private InverseBindingListener rgValuesandroidCheckedButtonAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.selectedValueId
      //         is viewModel.setSelectedValueId((int) callbackArg_0)
      int callbackArg_0 = rgValues.getCheckedRadioButtonId();
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      CareWidgetConfigurationViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setSelectedValueId(((int) (callbackArg_0)));
      }
    }
  };
  // Stale state flags for reusing items
  private long mDirtyFlags = -1L;

  public CareWidgetConfigurationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the size of the bindings array, slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CareWidgetConfigurationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here 1 is the number of watched fields: local field 0, the currentStep LiveData. Slot 6 is
    // the cancel button, 2 confirm, 5 the guideline, 4 the scroll view and 1 the radio group.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.RadioGroup) bindings[1]
        );
    this.btConfirm.setTag(null);
    // Slot 3 holds the included toolbar's view, which is bound with ToolbarComponentBinding when
    // it is present.
    Object childViewObj0 = bindings[3];
    if (childViewObj0 != null) {
      mboundView0 = ToolbarComponentBinding.bind((android.view.View) childViewObj0);
    } else {
      mboundView0 = null;
    }
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.rgValues.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings run every branch, including the one that installs the radio
    // group listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already matches the 0x7, 0x6 and 0x4 masks in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means at least one branch of executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised, and other ids return false. A value of the wrong type fails
    // the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The 0x2 bit selects the 0x7 and 0x6 branches, so both currentStep and selectedValueId are
      // re-read from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentStep((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentStep(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step> ViewModelCurrentStep, int fieldId) {
    // Only a BR._all notification marks bit 0x1, and true is returned only in that case.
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
      // Takes and clears the flags under the lock, so bits set while the rest of this method runs
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.selectedValueId
    int viewModelSelectedValueId = 0;
    // viewModel
    com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel viewModel = mViewModel;
    // viewModel.currentStep
    androidx.lifecycle.LiveData<com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step> viewModelCurrentStep = null;
    // viewModel.currentStep.getValue()
    com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step viewModelCurrentStepGetValue = null;

    // Runs on any bit. The registration is updated even when viewModelCurrentStep is null, so slot
    // 0 always follows the current model's LiveData.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.currentStep
          viewModelCurrentStep = viewModel.getCurrentStep();
        }
        updateLiveDataRegistration(0, viewModelCurrentStep);


        if (viewModelCurrentStep != null) {
          // read viewModel.currentStep.getValue()
          viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
        }
    }
    // A currentStep change alone (0x1) skips this branch. With no model, the id stays 0.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.selectedValueId
          viewModelSelectedValueId = viewModel.getSelectedValueId();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The step value is null if the model, its LiveData or the LiveData's value is null.
      // Example: flags of 0x1 reach only this and the first branch, so the label updates while the
      // radio group is left as it is.
      com.orange.omnis.universe.care.widget.ui.configuration.ConfigurationStepBindingAdapter.setConfirmationButtonLabel(this.btConfirm, viewModelCurrentStepGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: after setViewModel the flags are 0x2, so the checked button is set from the new
      // model, but the listener branch (0x4) is skipped.
      androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgValues, viewModelSelectedValueId);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Installed only on a full invalidation, so it is set once after construction and again on
      // any later invalidateAll.
      androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgValues, (android.widget.RadioGroup.OnCheckedChangeListener)null, rgValuesandroidCheckedButtonAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.currentStep
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
