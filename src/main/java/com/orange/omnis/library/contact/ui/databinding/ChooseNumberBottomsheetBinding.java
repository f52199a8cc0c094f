/*
 * Gives typed access to a bottom sheet layout that holds a title TextView and a RecyclerView, each
 * a final field set once by the constructor. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the choose_number_bottomsheet layout. The bind overloads
 * wrap a view already inflated from that layout. The shorter forms supply DataBindingUtil's
 * default component and defer to the overloads marked deprecated, which still do the work.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.contact.ui.R;

public abstract class ChooseNumberBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chooseNumberList;

    @NonNull
    public final TextView chooseNumberTitle;

    /**
     * Callers pass child views that are already located. _localFieldCount is the number of
     * observable slots the subclass tracks, and it is handed to ViewDataBinding as is.
     */
    public ChooseNumberBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView chooseNumberList, TextView chooseNumberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseNumberList = chooseNumberList;
        this.chooseNumberTitle = chooseNumberTitle;
    }

    @NonNull
    public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root comes back unattached
        // and the caller must add it to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseNumberBottomsheetBinding>inflateInternal(inflater, R.layout.choose_number_bottomsheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChooseNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChooseNumberBottomsheetBinding>inflateInternal(inflater, R.layout.choose_number_bottomsheet, null, false, component);
    }

    public static ChooseNumberBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseNumberBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding keyed on this layout id, and the cast narrows it
        // to this type.
        return (ChooseNumberBottomsheetBinding)bind(component, view, R.layout.choose_number_bottomsheet);
    }
}
