package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

/**
 * Base binding for one emergency-service list row; the Impl subclass supplies the setters and the
 * view updates.
 */
public abstract class ConsumptionEmergencyServiceItemBinding extends ViewDataBinding {

    /**
     * Views of the layout.
     */
    public final android.widget.ImageView ivChevron;
    /**
     * Each field is one view from consumption_emergency_service_item, assigned once in the
     * constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout lConsumptionEmergencyItem;
    public final com.orange.omnis.ui.component.IconLayout lIcon;
    public final android.widget.TextView tvEmergencyBundleFees;
    public final android.widget.TextView tvEmergencyCreditFees;
    public final android.widget.TextView tvEmergencyDate;
    public final android.widget.TextView tvEmergencyPrice;
    public final android.widget.TextView tvEmergencyVolume;

    public ConsumptionEmergencyServiceItemBinding(Object localBindingComponent, View localRoot, int localFieldCount, android.widget.ImageView ivChevron, androidx.constraintlayout.widget.ConstraintLayout lConsumptionEmergencyItem, com.orange.omnis.ui.component.IconLayout lIcon, android.widget.TextView tvEmergencyBundleFees, android.widget.TextView tvEmergencyCreditFees, android.widget.TextView tvEmergencyDate, android.widget.TextView tvEmergencyPrice, android.widget.TextView tvEmergencyVolume) {
        super(localBindingComponent, localRoot, localFieldCount);
        this.ivChevron = ivChevron;
        this.lConsumptionEmergencyItem = lConsumptionEmergencyItem;
        this.lIcon = lIcon;
        this.tvEmergencyBundleFees = tvEmergencyBundleFees;
        this.tvEmergencyCreditFees = tvEmergencyCreditFees;
        this.tvEmergencyDate = tvEmergencyDate;
        this.tvEmergencyPrice = tvEmergencyPrice;
        this.tvEmergencyVolume = tvEmergencyVolume;
    }

    /**
     * Boxed so it can be unset; the Impl treats a null value as false.
     */
    @Bindable
    protected Boolean mIsLastInList;

    /**
     * Changing this should only toggle the row's trailing view, not the service fields.
     */
    public abstract void setIsLastInList(Boolean IsLastInList);

    public Boolean getIsLastInList() {
        return mIsLastInList;
    }

    @Bindable
    protected QuantityFormatter mQuantityFormatter;

    /**
     * This formatter is used for the price, the volume and the credit-fees text.
     */
    public abstract void setQuantityFormatter(QuantityFormatter QuantityFormatter);

    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    @Bindable
    protected EmergencyService mEmergencyService;

    /**
     * Every service-derived view, including icon, fees, date and price, is refreshed when this is
     * set.
     */
    public abstract void setEmergencyService(EmergencyService EmergencyService);

    public EmergencyService getEmergencyService() {
        return mEmergencyService;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The LayoutInflater instance used to inflate the view hierarchy.
     *
     * @return The binding of the inflated layout.
     */
    public static ConsumptionEmergencyServiceItemBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default component set through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The LayoutInflater instance used to inflate the view hierarchy.
     *
     * @return The binding of the inflated layout.
     */
    @Deprecated
    public static ConsumptionEmergencyServiceItemBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated without a parent, so layout params from a parent are not applied.
        return ViewDataBinding.<ConsumptionEmergencyServiceItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_item, null, false, component);
    }

    /**
     * Inflates the layout with the default binding component, optionally attaching it to the given parent.
     *
     * @param inflater The LayoutInflater instance used to inflate the view hierarchy.
     * @param parent The parent of the inflated view hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     *
     * @return The binding of the inflated layout.
     */
    public static ConsumptionEmergencyServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, optionally attaching it to the given parent.
     *
     * @param inflater The LayoutInflater instance used to inflate the view hierarchy.
     * @param parent The parent of the inflated view hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     *
     * @return The binding of the inflated layout.
     */
    @Deprecated
    public static ConsumptionEmergencyServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false the parent only supplies layout params; the caller adds the
        // view itself.
        return ViewDataBinding.<ConsumptionEmergencyServiceItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_item, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated root view with the default binding component.
     *
     * @param root The root view of the layout.
     *
     * @return The binding of the given root.
     */
    public static ConsumptionEmergencyServiceItemBinding bind(View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated root view with the given binding component.
     *
     * @param root The root view of the layout.
     *
     * @return The binding of the given root.
     */
    @Deprecated
    public static ConsumptionEmergencyServiceItemBinding bind(View root, Object component) {
        // Throws ClassCastException if root was not inflated from this layout's binding.
        return (ConsumptionEmergencyServiceItemBinding)bind(component, root, R.layout.consumption_emergency_service_item);
    }
}
