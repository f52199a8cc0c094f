/*
 * Binds the option-unsubscription screen's views to a view model that exposes two LiveData values:
 * the option and a request state. Replacing the view model, or either LiveData emitting, sets a
 * bit in mDirtyFlags and asks for a rebind. The bits are 0x1 for the option, 0x2 for the state,
 * 0x4 for the view model and 0x8 for a full refresh. executeBindings takes and clears the bits,
 * recomputes only the values whose bits are set, and pushes them to the button, error layout,
 * loading layout and two text views. The constructor must finish with setRootTag and invalidateAll
 * so that the first pass binds everything.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class ConsumptionOptionUnsubscriptionActivityBindingImpl extends ConsumptionOptionUnsubscriptionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding tag to their slots in the bindings array: 7
        // is the scroll view, 8 the icon layout and 9 the divider, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_consumption_option_detail, 7);
        sViewsWithIds.put(R.id.il_icon, 8);
        sViewsWithIds.put(R.id.iv_divider, 9);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionOptionUnsubscriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9: tagged views fill 0 to 6, including the toolbar include at 6,
        // and the id-mapped views fill 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionUnsubscriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields; slot 0 is viewModel.option and slot 1 is
        // viewModel.state, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.orange.omnis.ui.component.IconLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the views have been located, so the tags play no further
        // part after mapping.
        this.btUnsubscribe.setTag(null);
        this.lConsumptionOptionDetail.setTag(null);
        this.lError.setTag(null);
        this.lLoading.setTag(null);
        // Slot 6 holds the included toolbar root; it is wrapped in its own binding only when the
        // view exists, otherwise mboundView0 stays null.
        java.lang.Object toolbarView = bindings[6];
        this.mboundView0 = toolbarView != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) toolbarView) : null;
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value, including the loading message,
        // which only the 0x8 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x8 is in every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0x8), so every block runs anyway and no other pending bit
                // matters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; the bits go back to zero only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and stores nothing,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both the option and the
            // state, and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration; returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> ViewModelOption, int fieldId) {
        // Only a whole-value change (BR._all) marks the option dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the option handler, but for the state LiveData, using bit 0x2.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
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
            // Copies and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> viewModelOption = null;
        java.lang.String viewModelOptionName = null;
        boolean viewModelOptionNotDesactivable = false;
        com.orange.omnis.ui.RequestState viewModelStateUtilsGetValueViewModelState = null;
        com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel viewModel = mViewModel;
        boolean viewModelOptionStatusEnumOptionStatusActivatedBuyoff = false;
        java.lang.String viewModelOptionDescription = null;
        com.orange.omnis.universe.care.options.domain.Option viewModelOptionUtilsGetValueViewModelOption = null;
        boolean viewModelOptionIsDesactivable = false;
        com.orange.omnis.universe.care.options.domain.Option.Status viewModelOptionStatus = null;
        boolean loadingtViewModelState = false;
        androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the option, view model and full-refresh bits. For example, a state-only
            // change (0x2) gives 0x2 & 0xd = 0, so this block is skipped and the option views keep
            // their values.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.getOption();
                    }
                    // Points observer slot 0 at the current option LiveData, which may be null
                    // when there is no view model, so later emissions come back through
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelOption);


                    if (viewModelOption != null) {
                        // read viewModel.option.getValue()
                        viewModelOptionUtilsGetValueViewModelOption = viewModelOption.getValue();
                    }


                    // When the option value is null, the defaults remain: isDesactivable is false,
                    // name and description are null, and status is null. As a result, the error
                    // layout shows and the unsubscribe button hides.
                    if (viewModelOptionUtilsGetValueViewModelOption != null) {
                        // read viewModel.option.getValue().isDesactivable
                        viewModelOptionIsDesactivable = viewModelOptionUtilsGetValueViewModelOption.isDesactivable();
                        // read viewModel.option.getValue().name
                        viewModelOptionName = viewModelOptionUtilsGetValueViewModelOption.getName();
                        // read viewModel.option.getValue().status
                        viewModelOptionStatus = viewModelOptionUtilsGetValueViewModelOption.getStatus();
                        // read viewModel.option.getValue().description
                        viewModelOptionDescription = viewModelOptionUtilsGetValueViewModelOption.getDescription();
                    }


                    // read viewModel.option.getValue().isDesactivable ? false : true
                    viewModelOptionNotDesactivable = !viewModelOptionIsDesactivable;


                    // read viewModel.option.getValue().status == com.orange.omnis.universe.care.options.domain.Option.Status.ACTIVATED
                    viewModelOptionStatusEnumOptionStatusActivatedBuyoff = (viewModelOptionStatus) == (com.orange.omnis.universe.care.options.domain.Option.Status.ACTIVATED);
            }
            // 0xe covers the state, view model and full-refresh bits. For example, an option-only
            // change (0x1) gives 0x1 & 0xe = 0, so the loading layout is left untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    // A null state LiveData or value still compares unequal to NOT_STARTED, so the
                    // loading layout is shown in that case; it is hidden only for NOT_STARTED.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateUtilsGetValueViewModelState = viewModelState.getValue();
                    }


                    // read viewModel.state.getValue() != com.orange.omnis.ui.RequestState.NOT_STARTED
                    loadingtViewModelState = (viewModelStateUtilsGetValueViewModelState) != (com.orange.omnis.ui.RequestState.NOT_STARTED);
            }
        }
        // Applies only what the option pass computed; running it without that pass would push the
        // default false and null values.
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is enabled only when the option can be deactivated, and shown only when
            // its status is ACTIVATED. The error layout uses the inverse of the deactivatable
            // flag.
            this.btUnsubscribe.setEnabled(viewModelOptionIsDesactivable);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btUnsubscribe, viewModelOptionStatusEnumOptionStatusActivatedBuyoff);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelOptionNotDesactivable);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvDescription, viewModelOptionDescription, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOptionName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loading layout is visible whenever the state is anything other than NOT_STARTED.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, loadingtViewModelState);
        }
        // Only invalidateAll sets bit 0x8, so the in-progress message is written on the first pass
        // and after each full invalidation, never on ordinary changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.consumption_option_management_unsubscribe_in_progress));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
