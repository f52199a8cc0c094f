/*
 * Gives typed access to the views of the fragment_notification_with_confirmation layout: two
 * buttons, a container, an icon, a nested result layout, a terms layout and a title. Callers can
 * inflate the layout through either inflate overload, and both of those end in bind. They can also
 * pass an already inflated root straight to bind. bind looks up each of the seven child views by
 * id and builds the holder only when every one is found. Otherwise it throws, naming the first id
 * that is absent. The root is kept privately and exposed only through getRoot.
 */
package com.orange.omnis.library.esim.ui.databinding;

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

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationWithConfirmationBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout before storing it here, so a layout whose root
   * is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final ConstraintLayout lResult;

  @NonNull
  public final LinearLayout lTermsAndConditions;

  @NonNull
  public final TextView tvTitle;

  private FragmentNotificationWithConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull LinearLayout container,
      @NonNull ImageView ivMainIcon, @NonNull ConstraintLayout lResult,
      @NonNull LinearLayout lTermsAndConditions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.container = container;
    this.ivMainIcon = ivMainIcon;
    this.lResult = lResult;
    this.lTermsAndConditions = lTermsAndConditions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationWithConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationWithConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false, and the view is added afterwards by hand, so bind
    // receives the inflated root itself rather than the parent. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification_with_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationWithConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message below names the first view not
    // found. For example, if both buttons resolve but container does not, id still holds
    // R.id.container.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_main_icon;
      ImageView ivMainIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.l_result;
      ConstraintLayout lResult = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lResult == null) {
        break missingId;
      }

      id = R.id.l_terms_and_conditions;
      LinearLayout lTermsAndConditions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned a view.
      return new FragmentNotificationWithConfirmationBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, container, ivMainIcon, lResult, lTermsAndConditions, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
