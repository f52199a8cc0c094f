/*
 * Binds the holder_extra_consum layout: an icon, an open indicator image, a data container with a
 * data text, a name-and-type text and a value text. inflate builds the view tree and ends in bind,
 * which takes the root itself as clRoot. bind then resolves the six child views by id in order and
 * throws a NullPointerException naming the first absent one.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.extra_consumption_ui.R;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderExtraConsumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the root to both, so getRoot() and clRoot always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNameType;

  @NonNull
  public final TextView tvValue;

  private HolderExtraConsumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull IconLayout ilIcon, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llData, @NonNull TextView tvData, @NonNull TextView tvNameType,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ilIcon = ilIcon;
    this.ivOpen = ivOpen;
    this.llData = llData;
    this.tvData = tvData;
    this.tvNameType = tvNameType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderExtraConsumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderExtraConsumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row the parent's layout params without
    // adding it; true adds it via addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_extra_consum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderExtraConsumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root element is cast rather than looked up, because findChildViewById only searches
      // descendants and would not match it; a root that is not a ConstraintLayout fails this cast
      // before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.il_icon;
      IconLayout ilIcon = (IconLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilIcon == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // tv_data is searched across all descendants of rootView, so it is found whether or not it
      // sits inside llData.
      id = R.id.tv_data;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name_type;
      TextView tvNameType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same view, each cast separately.
      return new HolderExtraConsumBinding((ConstraintLayout) rootView, clRoot, ilIcon, ivOpen,
          llData, tvData, tvNameType, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
