/*
 * Declares the binding type for a favourite-number member list item: nine view references assigned
 * once in the constructor, two bindable variables (a divider flag and a slot view model) whose
 * setters a subclass supplies, and static factories. Every inflate overload ends in
 * inflateInternal with the favnum_member_list_detail_item layout, and every bind overload ends in
 * the base bind with that same layout id.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.R;

/**
 * Callers reach the views through the public final fields and set data through the abstract
 * setters.
 */
public abstract class FavnumMemberListDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final com.orange.omnis.ui.component.LoadingButton btRemoveme;
    @NonNull
    public final android.widget.LinearLayout contact;
    @NonNull
    public final android.widget.ImageView contactImage;
    @NonNull
    public final android.widget.FrameLayout lMenuIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout memberListDetailItem;
    @NonNull
    public final android.widget.TextView msisdn;
    @NonNull
    public final androidx.cardview.widget.CardView myCardView;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView state;
    // variables
    @Bindable
    protected boolean mIsDividerVisible;
    /**
     * Read back by getViewModel; null until a view model is set.
     */
    @Bindable
    @Nullable
    protected com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields a subclass will register.
     * The view arguments are stored as given.
     */
    public FavnumMemberListDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.orange.omnis.ui.component.LoadingButton btRemoveme
        , android.widget.LinearLayout contact
        , android.widget.ImageView contactImage
        , android.widget.FrameLayout lMenuIcon
        , androidx.constraintlayout.widget.ConstraintLayout memberListDetailItem
        , android.widget.TextView msisdn
        , androidx.cardview.widget.CardView myCardView
        , android.widget.TextView name
        , android.widget.TextView state
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRemoveme = btRemoveme;
        this.contact = contact;
        this.contactImage = contactImage;
        this.lMenuIcon = lMenuIcon;
        this.memberListDetailItem = memberListDetailItem;
        this.msisdn = msisdn;
        this.myCardView = myCardView;
        this.name = name;
        this.state = state;
    }
    /**
     * Abstract, so storing the flag and any rebind it triggers are left to the subclass.
     */
    public abstract void setIsDividerVisible(boolean IsDividerVisible);
    public boolean getIsDividerVisible() {
        return mIsDividerVisible;
    }
    /**
     * The subclass decides how a new view model is stored and whether it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel ViewModel);
    @Nullable
    public com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component from DataBindingUtil and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static FavnumMemberListDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavnumMemberListDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every attached or detached inflate path passes through this method or the two-argument one
     * below it.
     */
    @NonNull
    @Deprecated
    public static FavnumMemberListDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavnumMemberListDetailItemBinding>inflateInternal(inflater, R.layout.favnum_member_list_detail_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FavnumMemberListDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FavnumMemberListDetailItemBinding>inflateInternal(inflater, R.layout.favnum_member_list_detail_item, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static FavnumMemberListDetailItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FavnumMemberListDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout id, and its result is cast to this type.
        return (FavnumMemberListDetailItemBinding)bind(component, view, R.layout.favnum_member_list_detail_item);
    }
}
