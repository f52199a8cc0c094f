/*
 * Typed holder for one row of a phone-number list: two ImageViews, a label and a number TextView,
 * an inner LinearLayout and a separator view, plus one bindable Boolean, isLastInList. The views
 * are final fields assigned once in the constructor. The inflate and bind overloads resolve the
 * choose_number_from_list_item layout through ViewDataBinding and default to DataBindingUtil's
 * component. The subclass implements setIsLastInList, which stores the value and schedules a
 * rebind.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.R;

public abstract class ChooseNumberFromListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chevronIcon;

    @NonNull
    public final LinearLayout lItem;

    @NonNull
    public final ImageView numberIcon;

    @NonNull
    public final TextView numberLabel;

    @NonNull
    public final TextView numberPhone;

    @NonNull
    public final View vSeparator;

    /**
     * Holds the last value given to setIsLastInList and stays null until that runs. Because it is
     * a boxed Boolean, null is a third state besides true and false.
     */
    @Bindable
    protected Boolean mIsLastInList;

    /**
     * The view order here must match the order the subclass uses when it casts entries of its
     * bindings array. Two ImageViews and two TextViews share types, so a swap would still compile.
     */
    public ChooseNumberFromListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView chevronIcon, LinearLayout lItem, ImageView numberIcon, TextView numberLabel, TextView numberPhone,
            View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronIcon = chevronIcon;
        this.lItem = lItem;
        this.numberIcon = numberIcon;
        this.numberLabel = numberLabel;
        this.numberPhone = numberPhone;
        this.vSeparator = vSeparator;
    }

    @NonNull
    public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseNumberFromListItemBinding>inflateInternal(inflater, R.layout.choose_number_from_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChooseNumberFromListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless and unattached, like the two-argument form, but with a caller-chosen
        // component.
        return ViewDataBinding.<ChooseNumberFromListItemBinding>inflateInternal(inflater, R.layout.choose_number_from_list_item, null, false, component);
    }

    public static ChooseNumberFromListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseNumberFromListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseNumberFromListItemBinding)bind(component, view, R.layout.choose_number_from_list_item);
    }

    /**
     * Callers must go through this setter rather than write mIsLastInList directly, because only
     * the implementation marks the binding dirty and requests a rebind.
     */
    public abstract void setIsLastInList(@Nullable Boolean isLastInList);

    /**
     * Returns the stored value unchanged, so the result can be null even though the binding treats
     * null as false.
     */
    @Nullable
    public Boolean getIsLastInList() {
        return mIsLastInList;
    }
}
