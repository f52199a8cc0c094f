/*
 * Holds typed references to the e_sim_characteristic_item layout: a RelativeLayout root with an
 * icon, a radio button and a label. inflate creates the view unattached, optionally adds it to the
 * parent, and calls bind. bind finds the three children in the order icon, radio button, label and
 * throws a NullPointerException naming the first missing id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ESimCharacteristicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rbRadioButton;

  @NonNull
  public final TextView tvLabel;

  private ESimCharacteristicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RadioButton rbRadioButton, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rbRadioButton = rbRadioButton;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ESimCharacteristicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is built without layout params from a container and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ESimCharacteristicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView below, since inflation here never
    // attaches.
    View root = inflater.inflate(R.layout.e_sim_characteristic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ESimCharacteristicItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each assignment to id happens before its lookup so the error path can name exactly the view
    // that came back null.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb_radio_button;
      RadioButton rbRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rbRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-id error.
      return new ESimCharacteristicItemBinding((RelativeLayout) rootView, ivIcon, rbRadioButton,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
