/*
 * Declares the views and the bound view model of the member list row layout, and offers static
 * helpers that create the binding. The inflate overloads inflate favnum_member_lists_item, and
 * bind attaches to an existing view of that layout; both cast the result to this type. The
 * variants without a component pass the default DataBindingComponent. A concrete subclass supplies
 * setViewModel, and getViewModel returns whatever that setter last stored.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;

public abstract class FavnumMemberListsItemBinding extends ViewDataBinding {

    public final ImageView contactImage;
    public final ImageView ivChevron;
    public final FrameLayout lMenuIcon;
    public final ConstraintLayout memberListItem;
    public final TextView msisdn;
    public final CardView myCardView;
    public final TextView name;
    /**
     * Stored by the subclass setter and read by getViewModel; it is null until a view model is
     * set.
     */
    @Nullable
    @Bindable
    protected FavoriteNumbersSlotViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views are final
     * and stay fixed for the life of the binding.
     */
    public FavnumMemberListsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contactImage, ImageView ivChevron, FrameLayout lMenuIcon, ConstraintLayout memberListItem, TextView msisdn, CardView myCardView, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImage = contactImage;
        this.ivChevron = ivChevron;
        this.lMenuIcon = lMenuIcon;
        this.memberListItem = memberListItem;
        this.msisdn = msisdn;
        this.myCardView = myCardView;
        this.name = name;
    }
    public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel ViewModel);
    @Nullable
    public FavoriteNumbersSlotViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FavnumMemberListsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favnum_member_lists_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and no attach means no parent layout params are applied to
        // the row.
        return (FavnumMemberListsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favnum_member_lists_item, null, false, bindingComponent);
    }

    @NonNull
    public static FavnumMemberListsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavnumMemberListsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FavnumMemberListsItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.favnum_member_lists_item);
    }
}
