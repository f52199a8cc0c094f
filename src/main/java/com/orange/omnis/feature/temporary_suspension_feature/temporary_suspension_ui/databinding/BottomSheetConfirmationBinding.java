/*
 * Binds the bottom_sheet_confirmation layout. inflate builds the tree and bind checks ten child
 * views in turn, calling the private constructor only when all are found, so every public field of
 * a returned instance refers to a found view. The checks run from btn_cancel to tv_section_title.
 * The first absent view aborts with a NullPointerException naming its id, and later ids are never
 * searched. Callers reach the views through the fields and the ConstraintLayout root through
 * getRoot.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View divider0;

    @NonNull
    public final LinearLayout llMsisdn;

    @NonNull
    public final LinearLayout llOffering;

    /**
     * Only the found view is stored here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvConfirmData;

    @NonNull
    public final TextView tvOfferingTitle;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvProductOfferingName;

    @NonNull
    public final TextView tvSectionTitle;

    /**
     * Convenience overload that inflates with no parent and no attach.
     */
    @NonNull
    public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // Passing false keeps the inflater from attaching, and the root is added below only on
        // request. A null viewGroup with shouldAttachToParent true fails at addView.
        View root = layoutInflater.inflate(R.layout.bottom_sheet_confirmation, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so bind is the only way to build an instance, and the non-null fields rest on its
     * checks.
     */
    private BottomSheetConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnNext, @NonNull View divider0,
            @NonNull LinearLayout llMsisdn, @NonNull LinearLayout llOffering,
            @NonNull RecyclerView rvConfirmData, @NonNull TextView tvOfferingTitle,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvProductOfferingName,
            @NonNull TextView tvSectionTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.divider0 = divider0;
        this.llMsisdn = llMsisdn;
        this.llOffering = llOffering;
        this.rvConfirmData = rvConfirmData;
        this.tvOfferingTitle = tvOfferingTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProductOfferingName = tvProductOfferingName;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static BottomSheetConfirmationBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Breaking out of this label skips the constructor call. Example: with ll_offering and
        // tv_title both missing, btn_cancel through ll_msisdn pass. The ll_offering check then
        // breaks with id set to R.id.ll_offering, so rv_confirm_data onward is never searched and
        // only ll_offering is reported.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.divider_0;
            View divider0 = ViewBindings.findChildViewById(rootView, id);
            if (divider0 == null) {
                break missingId;
            }

            id = R.id.ll_msisdn;
            LinearLayout llMsisdn = ViewBindings.findChildViewById(rootView, id);
            if (llMsisdn == null) {
                break missingId;
            }

            id = R.id.ll_offering;
            LinearLayout llOffering = ViewBindings.findChildViewById(rootView, id);
            if (llOffering == null) {
                break missingId;
            }

            id = R.id.rv_confirm_data;
            RecyclerView rvConfirmData = ViewBindings.findChildViewById(rootView, id);
            if (rvConfirmData == null) {
                break missingId;
            }

            id = R.id.tv_offering_title;
            TextView tvOfferingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferingTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_product_offering_name;
            TextView tvProductOfferingName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductOfferingName == null) {
                break missingId;
            }

            id = R.id.tv_section_title;
            TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // every child lookup has succeeded.
            return new BottomSheetConfirmationBinding((ConstraintLayout) rootView, btnCancel, btnNext,
                    divider0, llMsisdn, llOffering, rvConfirmData, tvOfferingTitle, tvPhoneNumber,
                    tvProductOfferingName, tvSectionTitle);
        }
        // id still holds the id whose lookup failed, so the message names exactly that view in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
