/*
 * Declares the binding for the confirmation bottom sheet that updates a favourite number. It
 * exposes its views as final fields and holds three bindable inputs: the screen's
 * FavoriteNumbersViewModel and two FavoriteNumbersSlotViewModel instances for the old and new
 * number. The setters are abstract and the getters return the protected fields. The static inflate
 * and bind methods all go through ViewDataBinding with layout
 * favnum_master_update_number_confirm_bottom_sheet; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;

/**
 * The view fields are assigned once in the constructor and cannot be replaced afterwards; their
 * non-null state rests on the caller passing real views.
 */
public abstract class FavnumMasterUpdateNumberConfirmBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btUpdate;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final ImageView ilIcon;

    @NonNull
    public final LinearLayout lActivationDate;

    @NonNull
    public final ConstraintLayout lBeneficiarySection;

    @NonNull
    public final ConstraintLayout lFeesSection;

    @NonNull
    public final ConstraintLayout lHeader;

    @NonNull
    public final FrameLayout lMenuIcon;

    @NonNull
    public final ConstraintLayout lOldMsidnSection;

    @NonNull
    public final CardView myCardView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvActivationTitle;

    @NonNull
    public final TextView tvActivationTitleOldMsisdn;

    @NonNull
    public final TextView tvFees;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvOldMsisdn;

    @NonNull
    public final View vActivationDivider;

    @NonNull
    public final View vActivationDividerFees;

    @NonNull
    public final View vActivationDividerOldMsisdn;

    /**
     * Holds the slot for the number being set, kept separate from the old number so the sheet can
     * show both at once.
     */
    @Bindable
    protected FavoriteNumbersSlotViewModel mSlotViewModelNewNumber;

    /**
     * Holds the slot for the number being replaced; the old-MSISDN section fields (tvOldMsisdn,
     * lOldMsidnSection) belong to this side of the sheet.
     */
    @Bindable
    protected FavoriteNumbersSlotViewModel mSlotViewModelOldNumber;

    /**
     * Holds the screen-level view model, distinct from the two slot view models, and returned
     * as-is by getViewModel.
     */
    @Bindable
    protected FavoriteNumbersViewModel mViewModel;

    /**
     * The constructor only stores references and passes _localFieldCount on; it does not clear
     * tags, set variables or schedule a bind.
     */
    public FavnumMasterUpdateNumberConfirmBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCancel, Button btUpdate, ImageView contactImage, ImageView ilIcon, LinearLayout lActivationDate,
            ConstraintLayout lBeneficiarySection, ConstraintLayout lFeesSection, ConstraintLayout lHeader,
            FrameLayout lMenuIcon, ConstraintLayout lOldMsidnSection, CardView myCardView, TextView name,
            TextView tvAccountNumber, TextView tvActivationTitle, TextView tvActivationTitleOldMsisdn, TextView tvFees,
            TextView tvHeaderTitle, TextView tvOldMsisdn, View vActivationDivider, View vActivationDividerFees,
            View vActivationDividerOldMsisdn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btUpdate = btUpdate;
        this.contactImage = contactImage;
        this.ilIcon = ilIcon;
        this.lActivationDate = lActivationDate;
        this.lBeneficiarySection = lBeneficiarySection;
        this.lFeesSection = lFeesSection;
        this.lHeader = lHeader;
        this.lMenuIcon = lMenuIcon;
        this.lOldMsidnSection = lOldMsidnSection;
        this.myCardView = myCardView;
        this.name = name;
        this.tvAccountNumber = tvAccountNumber;
        this.tvActivationTitle = tvActivationTitle;
        this.tvActivationTitleOldMsisdn = tvActivationTitleOldMsisdn;
        this.tvFees = tvFees;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvOldMsisdn = tvOldMsisdn;
        this.vActivationDivider = vActivationDivider;
        this.vActivationDividerFees = vActivationDividerFees;
        this.vActivationDividerOldMsisdn = vActivationDividerOldMsisdn;
    }

    /**
     * Each abstract setter is expected to store its field and mark the binding for rebinding;
     * until a setter runs, the matching getter returns null.
     */
    public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

    @Nullable
    public FavoriteNumbersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSlotViewModelNewNumber(@Nullable FavoriteNumbersSlotViewModel slotViewModelNewNumber);

    @Nullable
    public FavoriteNumbersSlotViewModel getSlotViewModelNewNumber() {
        return mSlotViewModelNewNumber;
    }

    public abstract void setSlotViewModelOldNumber(@Nullable FavoriteNumbersSlotViewModel slotViewModelOldNumber);

    @Nullable
    public FavoriteNumbersSlotViewModel getSlotViewModelOldNumber() {
        return mSlotViewModelOldNumber;
    }

    /**
     * Passing attachToRoot as true adds the inflated tree to root, while false uses root only for
     * layout parameters; a null root allows no attachment.
     */
    @NonNull
    public static FavnumMasterUpdateNumberConfirmBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavnumMasterUpdateNumberConfirmBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavnumMasterUpdateNumberConfirmBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and cast inside ViewDataBinding, which is why these
     * overloads are deprecated in favour of the default-component ones.
     */
    @NonNull
    @Deprecated
    public static FavnumMasterUpdateNumberConfirmBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FavnumMasterUpdateNumberConfirmBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favnum_master_update_number_confirm_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FavnumMasterUpdateNumberConfirmBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned tree is detached until the
        // caller adds it, for example to a bottom-sheet dialog.
        return (FavnumMasterUpdateNumberConfirmBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favnum_master_update_number_confirm_bottom_sheet, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FavnumMasterUpdateNumberConfirmBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already-inflated view, which must come from this same layout resource for the
        // cast to hold.
        return (FavnumMasterUpdateNumberConfirmBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.favnum_master_update_number_confirm_bottom_sheet);
    }
}
