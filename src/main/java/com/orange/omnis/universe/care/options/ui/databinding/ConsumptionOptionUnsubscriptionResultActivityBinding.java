/*
 * Declares the binding type for the unsubscription result layout. It holds the one
 * ActionResultLayout view and three bindable values: a backend-message flag, an error and a
 * success message. Their setters are abstract, so a concrete subclass stores each value and
 * schedules the view update, while the getters here return whatever was last stored. The static
 * inflate and bind methods create instances for
 * R.layout.consumption_option_unsubscription_result_activity; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class ConsumptionOptionUnsubscriptionResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final ActionResultLayout lResult;
    /**
     * A boxed Boolean, so besides true and false it can be null when no value has been set.
     */
    @Bindable
    protected Boolean mDisplayErrorMessageFromBackend;
    @Bindable
    protected OmnisError mError;
    @Bindable
    protected String mSuccessMessage;

    /**
     * _localFieldCount is the number of observable slots the subclass will track; the result
     * screen's implementation passes 0.
     */
    public ConsumptionOptionUnsubscriptionResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionResultLayout lResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lResult = lResult;
    }
    public abstract void setDisplayErrorMessageFromBackend(@Nullable Boolean displayErrorMessageFromBackend);

    @Nullable
    public Boolean getDisplayErrorMessageFromBackend() {
        return mDisplayErrorMessageFromBackend;
    }
    public abstract void setError(@Nullable OmnisError error);

    @Nullable
    public OmnisError getError() {
        return mError;
    }
    public abstract void setSuccessMessage(@Nullable String successMessage);

    @Nullable
    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    @NonNull
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root, which the caller
        // must add to a window or container itself.
        return ViewDataBinding.<ConsumptionOptionUnsubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_result_activity,
                null, false, component);
    }

    @NonNull
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the caller's parent for inflation and attaches the root to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ConsumptionOptionUnsubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_result_activity,
                root, attachToRoot, component);
    }

    @NonNull
    public static ConsumptionOptionUnsubscriptionResultActivityBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionUnsubscriptionResultActivityBinding bind(@NonNull View view,
                                                                            @Nullable Object component) {
        // The view must be the root of this layout, because the lookup is keyed by
        // R.layout.consumption_option_unsubscription_result_activity; the result is cast to this
        // type.
        return (ConsumptionOptionUnsubscriptionResultActivityBinding)bind(component, view, R.layout.consumption_option_unsubscription_result_activity);
    }
}
