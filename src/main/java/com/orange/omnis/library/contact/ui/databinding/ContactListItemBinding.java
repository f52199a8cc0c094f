/*
 * Holds the views of one contact row as final fields set once by the constructor: an avatar card
 * and icon, a header letter with its divider, the name and number, two row containers and a
 * separator. Three bindable variables, hasMoreNumbers, showHeaderLetter and a ContactViewModel,
 * live in protected fields. Only subclasses write those fields, through the abstract setters, and
 * the getters return them unchanged. The static inflate and bind overloads attach the type to the
 * contact_list_item layout through ViewDataBinding and fall back to DataBindingUtil's default
 * component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.ContactViewModel;
import com.orange.omnis.library.contact.ui.R;

public abstract class ContactListItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView contactAvatarContainer;

    @NonNull
    public final View contactHeaderDivider;

    @NonNull
    public final TextView contactHeaderLetter;

    @NonNull
    public final ImageView contactIcon;

    @NonNull
    public final ConstraintLayout contactItem;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView contactNumber;

    @NonNull
    public final LinearLayout lContact;

    @NonNull
    public final View vSeparator;

    /**
     * A boxed Boolean, so null is a possible state until setHasMoreNumbers runs, and readers must
     * handle it.
     */
    @Bindable
    protected Boolean mHasMoreNumbers;

    /**
     * Also a nullable Boolean, and null until setShowHeaderLetter is called.
     */
    @Bindable
    protected Boolean mShowHeaderLetter;

    /**
     * The row's view model, which is null until set.
     */
    @Bindable
    protected ContactViewModel mContactViewModel;

    /**
     * The nine views are passed by position, and a subclass must supply them in this order.
     * Several share a type, so a swap would still compile.
     */
    public ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView contactAvatarContainer, View contactHeaderDivider, TextView contactHeaderLetter,
            ImageView contactIcon, ConstraintLayout contactItem, TextView contactName, TextView contactNumber,
            LinearLayout lContact, View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAvatarContainer = contactAvatarContainer;
        this.contactHeaderDivider = contactHeaderDivider;
        this.contactHeaderLetter = contactHeaderLetter;
        this.contactIcon = contactIcon;
        this.contactItem = contactItem;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.lContact = lContact;
        this.vSeparator = vSeparator;
    }

    @NonNull
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default component, then defers to the four-argument overload, which is marked
        // deprecated but does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, null, false, component);
    }

    public static ContactListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from contact_list_item. The base call is keyed on that
        // layout id, and the cast narrows its result.
        return (ContactListItemBinding)bind(component, view, R.layout.contact_list_item);
    }

    /**
     * There is no implementation here. Writes to mHasMoreNumbers, and likewise to the other two
     * bindable fields, happen only in subclasses.
     */
    public abstract void setHasMoreNumbers(@Nullable Boolean hasMoreNumbers);

    public abstract void setShowHeaderLetter(@Nullable Boolean showHeaderLetter);

    @Nullable
    public Boolean getHasMoreNumbers() {
        return mHasMoreNumbers;
    }

    @Nullable
    public Boolean getShowHeaderLetter() {
        return mShowHeaderLetter;
    }

    /**
     * Callers set the row's view model through this method. Reading it back with
     * getContactViewModel returns exactly what was stored, including null.
     */
    public abstract void setContactViewModel(@Nullable ContactViewModel contactViewModel);

    @Nullable
    public ContactViewModel getContactViewModel() {
        return mContactViewModel;
    }
}
