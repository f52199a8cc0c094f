/*
 * Gives typed access to the views of the dialog_esim_postpaid_description_view_more layout: a
 * header with icon and title, a scrollable description and a cancel button. inflate inflates the
 * layout detached, adds it to the parent only when asked, then calls bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The root must be a LinearLayout, since bind casts it both for the root field and for rootLayout.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogEsimPostpaidDescriptionViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lHeader;

  /**
   * Not looked up as a child: bind fills it with the root view cast to LinearLayout, so rootLayout
   * and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameTitle;

  private DialogEsimPostpaidDescriptionViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView ivIcon, @NonNull ConstraintLayout lHeader,
      @NonNull LinearLayout rootLayout, @NonNull ScrollView scrollContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivIcon = ivIcon;
    this.lHeader = lHeader;
    this.rootLayout = rootLayout;
    this.scrollContainer = scrollContainer;
    this.tvDescription = tvDescription;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEsimPostpaidDescriptionViewMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and the caller
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEsimPostpaidDescriptionViewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below is the only place the view joins the
    // parent; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_esim_postpaid_description_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEsimPostpaidDescriptionViewMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order; if several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.l_header;
      ConstraintLayout lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated and this step cannot take the missing-id
      // path; a root that is not a LinearLayout throws ClassCastException instead.
      final LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      return new DialogEsimPostpaidDescriptionViewMoreBinding((LinearLayout) rootView, btnCancel,
          ivIcon, lHeader, rootLayout, scrollContainer, tvDescription, tvNameTitle);
    }
    // id still holds whichever lookup failed, e.g. R.id.scroll_container when the header views
    // were found but the scroll view was not, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
