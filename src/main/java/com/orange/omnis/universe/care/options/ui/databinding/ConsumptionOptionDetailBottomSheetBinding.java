/*
 * Abstract binding for the consumption_option_detail_bottom_sheet layout. It holds references to a
 * validation button, the root linear layout, an activation radio group and that group's two radio
 * buttons, plus a bindable view model. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout resource. When no binding component
 * is given, they use DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel and decides what the view model does to the views.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class ConsumptionOptionDetailBottomSheetBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so each one refers to a view in
     * the hierarchy this binding was created for.
     */
    @NonNull
    public final Button btValidation;
    @NonNull
    public final LinearLayout lMenuBottomsheet;
    @NonNull
    public final RadioGroup rgActivation;
    @NonNull
    public final RightHandSideRadioButton rgActivationNextBilling;
    @NonNull
    public final RightHandSideRadioButton rgActivationNow;
    /**
     * Only the subclass writes this field, in setViewModel; getViewModel returns the last value
     * stored, which is null until then.
     */
    @Bindable
    protected ConsumptionOptionDetailViewModel mViewModel;

    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observable local fields; the concrete
     * subclass passes 0.
     */
    public ConsumptionOptionDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btValidation, LinearLayout lMenuBottomsheet,
            RadioGroup rgActivation, RightHandSideRadioButton rgActivationNextBilling,
            RightHandSideRadioButton rgActivationNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btValidation = btValidation;
        this.lMenuBottomsheet = lMenuBottomsheet;
        this.rgActivation = rgActivation;
        this.rgActivationNextBilling = rgActivationNextBilling;
        this.rgActivationNow = rgActivationNow;
    }

    public abstract void setViewModel(@Nullable ConsumptionOptionDetailViewModel viewModel);

    @Nullable
    public ConsumptionOptionDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsumptionOptionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component; with
        // attachToRoot true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the binding machinery and returns its
        // binding; the cast holds only if that layout is bound by a subclass of this type.
        return (ConsumptionOptionDetailBottomSheetBinding)inflateInternal(inflater,
                R.layout.consumption_option_detail_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ConsumptionOptionDetailBottomSheetBinding)inflateInternal(inflater, R.layout.consumption_option_detail_bottom_sheet, null, false, component);
    }

    public static ConsumptionOptionDetailBottomSheetBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ConsumptionOptionDetailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for the given view.
        return (ConsumptionOptionDetailBottomSheetBinding)bind(component, view, R.layout.consumption_option_detail_bottom_sheet);
    }
}
