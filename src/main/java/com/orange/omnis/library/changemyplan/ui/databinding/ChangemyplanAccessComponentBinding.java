/*
 * Holds direct references to the views of the changemyplan_access_component layout, so callers
 * need no repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id and either returns a binding or throws, naming the first id
 * it could not find. The root view also serves as lChangeMyPlan, so the layout's root must be a
 * ConstraintLayout.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.changemyplan.ui.R;

/**
 * Immutable holder; every field is assigned once in the private constructor, and instances come
 * only from bind.
 */
public final class ChangemyplanAccessComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChangeMyPlan;

  @NonNull
  public final ImageView icActivationInprogress;

  @NonNull
  public final LinearLayout lActivationInprogress;

  @NonNull
  public final ConstraintLayout lChangeMyPlan;

  @NonNull
  public final TextView tvActivationInprogress;

  private ChangemyplanAccessComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChangeMyPlan, @NonNull ImageView icActivationInprogress,
      @NonNull LinearLayout lActivationInprogress, @NonNull ConstraintLayout lChangeMyPlan,
      @NonNull TextView tvActivationInprogress) {
    this.rootView = rootView;
    this.btChangeMyPlan = btChangeMyPlan;
    this.icActivationInprogress = icActivationInprogress;
    this.lActivationInprogress = lActivationInprogress;
    this.lChangeMyPlan = lChangeMyPlan;
    this.tvActivationInprogress = tvActivationInprogress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangemyplanAccessComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangemyplanAccessComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and attaches by hand afterwards, so root is the
    // inflated view and not the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.changemyplan_access_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangemyplanAccessComponentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before the null check, so a break leaves id
    // holding the id of the first view not found, and the error message below reports that id;
    // success returns from inside the block.
    missingId: {
      id = R.id.bt_change_my_plan;
      Button btChangeMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btChangeMyPlan == null) {
        break missingId;
      }

      id = R.id.ic_activation_inprogress;
      ImageView icActivationInprogress = ViewBindings.findChildViewById(rootView, id);
      if (icActivationInprogress == null) {
        break missingId;
      }

      id = R.id.l_activation_inprogress;
      LinearLayout lActivationInprogress = ViewBindings.findChildViewById(rootView, id);
      if (lActivationInprogress == null) {
        break missingId;
      }

      // Not looked up; the root itself is reused, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout lChangeMyPlan = (ConstraintLayout) rootView;

      id = R.id.tv_activation_inprogress;
      TextView tvActivationInprogress = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationInprogress == null) {
        break missingId;
      }

      return new ChangemyplanAccessComponentBinding((ConstraintLayout) rootView, btChangeMyPlan,
          icActivationInprogress, lActivationInprogress, lChangeMyPlan, tvActivationInprogress);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
