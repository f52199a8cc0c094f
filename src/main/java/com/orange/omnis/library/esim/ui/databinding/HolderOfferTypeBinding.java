/*
 * Holds direct references to the views of the holder_offer_type layout, whose ConstraintLayout
 * root contains an IconLayout, a RadioButton and two TextViews. Both inflate overloads end in
 * bind, and bind can also be called on a view that was inflated elsewhere. bind finds each child
 * by id and builds the instance only when all four are present, so every public field is non-null
 * once an instance is returned.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.component.IconLayout;

public final class HolderOfferTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private HolderOfferTypeBinding(@NonNull ConstraintLayout rootView, @NonNull IconLayout ilIcon,
      @NonNull RadioButton rbSelect, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ilIcon = ilIcon;
    this.rbSelect = rbSelect;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, because inflating with
    // attach set to true would return the parent, while bind needs the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_offer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. If only
    // rb_select is absent, il_icon is found, the break happens with id set to rb_select, and the
    // message names rb_select.
    missingId: {
      id = R.id.il_icon;
      IconLayout ilIcon = ViewBindings.findChildViewById(rootView, id);
      if (ilIcon == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view with any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new HolderOfferTypeBinding((ConstraintLayout) rootView, ilIcon, rbSelect,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
