/*
 * Binds the emergency-services screen to its view model and a service type, refreshing views only
 * for the inputs that changed. Each setter or observed LiveData change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes those bits and tests them against masks to
 * decide which values to re-read and which views to update. The service type picks the header
 * text, the header illustration and the empty-list text. The view model's loading state, loading
 * error and service list decide whether the skeleton, error, no-result and scroll views are shown,
 * and the list is read only once loading has reached LOADED.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.BR;
import com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class ConsumptionEmergencyServiceFragmentBindingImpl extends ConsumptionEmergencyServiceFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two recycler views are found by id, in slots 6 and 7; slots 0 to 5 are the
        // tagged views read from bindings below.
        sViewsWithIds.put(R.id.rv_emergency_services, 6);
        sViewsWithIds.put(R.id.rv_emergency_services_skeleton, 7);
    }
    private final android.widget.LinearLayout mboundView0;
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ConsumptionEmergencyServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 3 matches the local field ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[5]
            , (com.orange.omnis.ui.component.BannerLayout) bindings[2]
            , (com.orange.omnis.ui.component.NoResultLayout) bindings[4]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clearing each tag once its view has been taken from bindings leaves the tags free for
        // other uses.
        this.lError.setTag(null);
        this.lHeader.setTag(null);
        this.lNoResult.setTag(null);
        this.lSkeletonLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so every view gets a value before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones start value, and 0x20 falls inside every
                // mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData change or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.serviceType == variableId) {
            setServiceType((com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel) variable);
        }
        else {
            // An id that is neither serviceType nor viewModel is left alone, and false tells the
            // caller it was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceType(com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType ServiceType) {
        this.mServiceType = ServiceType;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x28, so a new service type refreshes the header title,
            // illustration and no-result text, not the loading views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceType);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches masks 0x33, 0x34 and 0x31 but not 0x28, so a new view model
            // re-reads all three LiveData values while leaving the header untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here match the ids passed to updateLiveDataRegistration: 0 is
        // loadingState, 1 is emergencyServices and 2 is loadingError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel.LoadingState>) object, fieldId);
            case 1 :
                return onChangeViewModelEmergencyServices((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.emergencyservices.ui.ConsumptionEmergencyServiceViewModel.LoadingState> ViewModelLoadingState, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and returning true asks the
        // binding to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyServices(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService>> ViewModelEmergencyServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means a setter that runs during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmergencyServiceType serviceType = mServiceType;
        ConsumptionEmergencyServiceViewModel viewModel = mViewModel;
        boolean serviceTypeEmergencyServiceTypeCREDIT = false;
        String headerTitle = null;
        String noResultTitle = null;
        Drawable headerIllustration = null;
        LiveData<ConsumptionEmergencyServiceViewModel.LoadingState> viewModelLoadingState = null;
        ConsumptionEmergencyServiceViewModel.LoadingState viewModelLoadingStateValue = null;
        boolean viewModelLoadingStateIsLoaded = false;
        boolean viewModelLoadingStateIsLoading = false;
        LiveData<OmnisError> viewModelLoadingError = null;
        OmnisError viewModelLoadingErrorValue = null;
        boolean hasLoadingError = false;
        boolean hasNoLoadingError = false;
        LiveData<List<EmergencyService>> viewModelEmergencyServices = null;
        List<EmergencyService> viewModelEmergencyServicesValue = null;
        boolean viewModelEmergencyServicesIsEmpty = false;
        boolean showNoResult = false;

        if ((dirtyFlags & 0x28L) != 0) {
            // A null service type compares unequal to CREDIT, so it gets the bundle strings and
            // the il_sos_data drawable.
            serviceTypeEmergencyServiceTypeCREDIT = (serviceType) == (EmergencyServiceType.CREDIT);
            if ((dirtyFlags & 0x28L) != 0) {
                if (serviceTypeEmergencyServiceTypeCREDIT) {
                        dirtyFlags |= 0x2a00L;
                }
                else {
                        dirtyFlags |= 0x1500L;
                }
            }
            headerTitle = lHeader.getResources().getString(serviceTypeEmergencyServiceTypeCREDIT
                    ? R.string.consumption_emergency_credit_short_description
                    : R.string.consumption_emergency_bundle_short_description);
            noResultTitle = lNoResult.getResources().getString(serviceTypeEmergencyServiceTypeCREDIT
                    ? R.string.consumption_emergency_credit_generic_empty_description
                    : R.string.consumption_emergency_bundle_generic_empty_description);
            headerIllustration = AppCompatResources.getDrawable(lHeader.getContext(),
                    serviceTypeEmergencyServiceTypeCREDIT ? R.drawable.il_sos_credit : R.drawable.il_sos_data);
        }
        // Mask 0x37 is the union of the loading-state mask 0x33 and the error mask 0x34, and it
        // skips all view model work when only the service type changed.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Re-registering slot 0 on every pass keeps it pointed at the current view model's
                // LiveData, so later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }

                // A null LiveData or null value counts as not loaded, so the list stays unread.
                viewModelLoadingStateIsLoaded = (viewModelLoadingStateValue) == (ConsumptionEmergencyServiceViewModel.LoadingState.LOADED);
                // 0x80: the list is only read once loading is done
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelLoadingStateIsLoaded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // This is computed only under mask 0x31; a pass triggered by a list change alone
                // (0x2) leaves it false, but the skeleton is not updated on such a pass.
                viewModelLoadingStateIsLoading = (dirtyFlags & 0x31L) != 0
                        && (viewModelLoadingStateValue) == (ConsumptionEmergencyServiceViewModel.LoadingState.LOADING);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingError = viewModel.getLoadingError();
                }
                updateLiveDataRegistration(2, viewModelLoadingError);

                if (viewModelLoadingError != null) {
                    viewModelLoadingErrorValue = viewModelLoadingError.getValue();
                }
                // The two flags are always opposite; a non-null error value shows the error layout
                // and hides the scroll view.
                hasLoadingError = viewModelLoadingErrorValue != null;
                hasNoLoadingError = viewModelLoadingErrorValue == null;
            }
        }

        // Bit 0x80 was set above only when the state is LOADED, so the list is registered and read
        // only after loading; for example, setViewModel while LOADING sets 0x40 and skips this
        // block.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelEmergencyServices = viewModel.getEmergencyServices();
            }
            updateLiveDataRegistration(1, viewModelEmergencyServices);

            if (viewModelEmergencyServices != null) {
                viewModelEmergencyServicesValue = viewModelEmergencyServices.getValue();
            }

            if (viewModelEmergencyServicesValue != null) {
                viewModelEmergencyServicesIsEmpty = viewModelEmergencyServicesValue.isEmpty();
            }
        }

        // A null list leaves the empty flag false, so the no-result view appears only for a loaded
        // list that is non-null and empty.
        if ((dirtyFlags & 0x33L) != 0 && viewModelLoadingStateIsLoaded) {
            showNoResult = viewModelEmergencyServicesIsEmpty;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // When there is no error, null is passed to the error layout.
            this.lError.setError(viewModelLoadingErrorValue);
            ViewBindingAdapter.changeVisibility(this.lError, hasLoadingError);
            ViewBindingAdapter.changeVisibility(this.mboundView1, hasNoLoadingError);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.lHeader.setTitleText(headerTitle);
            this.lHeader.setIllustrationDrawable(headerIllustration);
            this.lNoResult.setNoResultTitle(noResultTitle);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The no-result view is updated on any loading-state, list or view model change, and
            // it is hidden whenever the state is not LOADED.
            ViewBindingAdapter.changeVisibility(this.lNoResult, showNoResult);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The skeleton is shown only while the state is exactly LOADING; a null state hides
            // it.
            ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, viewModelLoadingStateIsLoading);
        }
    }
    // dirty flag bits: 0x1 loadingState, 0x2 emergencyServices, 0x4 loadingError,
    // 0x8 serviceType, 0x10 viewModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
