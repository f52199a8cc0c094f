/*
 * Binds the fragment_local_error layout. bind looks up two buttons, an image and a description
 * text under the root, and passes them to the private constructor only when all four are found.
 * The inflate overloads create the tree and hand it to bind. A missing view stops binding with a
 * NullPointerException naming the first absent id in the order btn_close, btn_ok, iv_tmp_icon,
 * tv_description.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocalErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding only stores the buttons; it attaches no click listeners to them.
     */
    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnOk;

    /**
     * Holds the view found under R.id.iv_tmp_icon, used as it stands.
     */
    @NonNull
    public final ImageView ivTmpIcon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public static FragmentLocalErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLocalErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean shouldAttachToParent) {
        // Passing false means a non-null viewGroup gives layout params only. Attaching is done
        // below and fails when viewGroup is null.
        View root = layoutInflater.inflate(R.layout.fragment_local_error, viewGroup, false);
        if (shouldAttachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so each instance comes from bind and holds four views that were all found.
     */
    private FragmentLocalErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnClose, @NonNull Button btnOk, @NonNull ImageView ivTmpIcon,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.ivTmpIcon = ivTmpIcon;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static FragmentLocalErrorBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Example: if btn_ok and tv_description are both missing, btn_close passes and the btn_ok
        // check breaks with id set to R.id.btn_ok. iv_tmp_icon and tv_description are then never
        // searched, and only btn_ok appears in the message.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_tmp_icon;
            ImageView ivTmpIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTmpIcon == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
            return new FragmentLocalErrorBinding((ConstraintLayout) rootView, btnClose, btnOk,
                    ivTmpIcon, tvDescription);
        }
        // getResourceName on the failed id gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
