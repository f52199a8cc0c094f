/*
 * Typed access to the contact list screen: a FastScroller, a header-letter TextView, a
 * RecyclerView of contacts and a select Button, each a final field set once by the constructor.
 * One bindable variable, a ContactListViewModel, is read back through getViewModel and written
 * through the abstract setViewModel that the subclass implements. The inflate and bind overloads
 * tie the type to the contact_list_fragment layout through ViewDataBinding. They use
 * DataBindingUtil's default component when none is given.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.contact.ui.ContactListViewModel;
import com.orange.omnis.library.contact.ui.FastScroller;
import com.orange.omnis.library.contact.ui.R;

public abstract class ContactListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FastScroller contactFastScroll;

    @NonNull
    public final TextView contactListHeaderLetter;

    @NonNull
    public final RecyclerView contactRecyclerView;

    @NonNull
    public final Button contactSelect;

    /**
     * Holds the view model last set, and stays null until setViewModel runs. Subclasses write it;
     * outside code reads it through getViewModel.
     */
    @Bindable
    protected ContactListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for the
     * subclass's LiveData registrations. The four views arrive in parameter order.
     */
    public ContactListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FastScroller contactFastScroll, TextView contactListHeaderLetter, RecyclerView contactRecyclerView,
            Button contactSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactFastScroll = contactFastScroll;
        this.contactListHeaderLetter = contactListHeaderLetter;
        this.contactRecyclerView = contactRecyclerView;
        this.contactSelect = contactSelect;
    }

    @NonNull
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single point where the inflating overloads meet: it inflates contact_list_fragment
        // under the given parent and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ContactListFragmentBinding>inflateInternal(inflater, R.layout.contact_list_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContactListFragmentBinding>inflateInternal(inflater, R.layout.contact_list_fragment, null, false, component);
    }

    public static ContactListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContactListFragmentBinding)bind(component, view, R.layout.contact_list_fragment);
    }

    /**
     * The view model's values reach the views only through this setter, because the implementation
     * is what sets the dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ContactListViewModel viewModel);

    @Nullable
    public ContactListViewModel getViewModel() {
        // Returns the field directly. Nothing is observed or rebound here.
        return mViewModel;
    }
}
