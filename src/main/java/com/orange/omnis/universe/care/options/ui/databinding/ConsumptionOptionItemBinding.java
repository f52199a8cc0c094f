/*
 * Abstract binding for one row of the consumption_option_item layout. It exposes the row's icon
 * layout, chevron, root constraint layout, name, price and status texts, and separator. It also
 * holds five bindable inputs: an option, a quantity formatter, and the last-item, clickable and
 * show-price flags. Getters read the protected fields, while the setters are left to the subclass,
 * which also schedules the view updates. Static factories inflate or bind the layout through
 * ViewDataBinding and use the default binding component unless one is given.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

@SuppressWarnings("unchecked")
public abstract class ConsumptionOptionItemBinding extends ViewDataBinding {
    /**
     * View fields are final and set once from the mapped views, so each refers to a view in this
     * row's own hierarchy.
     */
    @NonNull
    public final IconLayout ilIcon;
    @NonNull
    public final ImageView ivChevron;
    @NonNull
    public final ConstraintLayout lConsumptionOptionItem;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View vSeparator;
    /**
     * The three boolean inputs default to false and the object inputs to null until their setters
     * run.
     */
    @Bindable
    protected boolean mIsClickable;
    @Bindable
    protected boolean mIsLastItem;
    /**
     * Supplies the texts, status and price shown in the row; it may be null.
     */
    @Bindable
    protected Option mOption;
    @Bindable
    protected QuantityFormatter mQuantityFormatter;
    @Bindable
    protected boolean mShowPrice;

    /**
     * Arguments arrive in a fixed order that matches the subclass's mapped slots; the three
     * TextView parameters share a type, so swapping them would compile but bind the wrong views.
     */
    public ConsumptionOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconLayout ilIcon, ImageView ivChevron, ConstraintLayout lConsumptionOptionItem,
            TextView tvName, TextView tvPrice, TextView tvStatus, View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilIcon = ilIcon;
        this.ivChevron = ivChevron;
        this.lConsumptionOptionItem = lConsumptionOptionItem;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.vSeparator = vSeparator;
    }

    /**
     * Each abstract setter pairs with a getter that returns the last value stored, not a value
     * read back from the views.
     */
    public abstract void setIsLastItem(boolean isLastItem);

    public boolean getIsLastItem() {
        return mIsLastItem;
    }

    public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

    @Nullable
    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    public abstract void setShowPrice(boolean showPrice);

    public boolean getShowPrice() {
        return mShowPrice;
    }

    public abstract void setIsClickable(boolean isClickable);

    public boolean getIsClickable() {
        return mIsClickable;
    }

    public abstract void setOption(@Nullable Option option);

    @Nullable
    public Option getOption() {
        return mOption;
    }

    @NonNull
    public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on consumption_option_item being bound by a subclass of this type.
        return (ConsumptionOptionItemBinding)inflateInternal(inflater, R.layout.consumption_option_item,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ConsumptionOptionItemBinding)inflateInternal(inflater, R.layout.consumption_option_item, null, false, component);
    }

    public static ConsumptionOptionItemBinding bind(@NonNull View view) {
        // Binds an already inflated row view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ConsumptionOptionItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ConsumptionOptionItemBinding)bind(component, view, R.layout.consumption_option_item);
    }
}
