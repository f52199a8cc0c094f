/*
 * Holds direct references to the views of the holder_ts_select_value layout: a ConstraintLayout
 * root with an icon, a radio button and a text label. Both inflate overloads inflate the layout,
 * add it to the parent only when asked, and pass it to bind. bind looks up each child by id and
 * builds the instance, so every public field is set once and never changes.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, so no field is ever null once
 * built.
 */
public final class HolderTsSelectValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelect;

    @NonNull
    public final IconLayout ilIcon;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public static HolderTsSelectValueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTsSelectValueBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToViewGroup) {
        // The parent only supplies layout params here, and the view is added below;
        // attachToViewGroup true with a null viewGroup throws NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.holder_ts_select_value, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    private HolderTsSelectValueBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSelect,
            @NonNull IconLayout ilIcon,
            @NonNull RadioButton rbSelect,
            @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.clSelect = clSelect;
        this.ilIcon = ilIcon;
        this.rbSelect = rbSelect;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static HolderTsSelectValueBinding bind(@NonNull View view) {
        // The root itself is exposed as clSelect, so clSelect and rootView hold the same object; a
        // root that is not a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout clSelect = (ConstraintLayout) view;

        // Every required child view must be found; otherwise the id of the missing one is reported.
        int id;
        // id is set before each lookup, so a break leaves it holding the first id not found, and
        // later children are not searched.
        missingId: {
            id = R.id.il_icon;
            IconLayout ilIcon = ViewBindings.findChildViewById(view, id);
            if (ilIcon == null) {
                break missingId;
            }

            id = R.id.rb_select;
            RadioButton rbSelect = ViewBindings.findChildViewById(view, id);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(view, id);
            if (tvSelect == null) {
                break missingId;
            }

            return new HolderTsSelectValueBinding((ConstraintLayout) view, clSelect, ilIcon, rbSelect, tvSelect);
        }
        // For example, if rb_select is absent, id still equals R.id.rb_select, and its full
        // resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
