/*
 * Holds the views of the fragment_notification_without_confirmation layout: a single button, a
 * text container, an icon, a scroll view and two message text views. One message view is for plain
 * text and one has a markdown name. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then hand the root to bind. bind resolves the six
 * required children by id in a fixed order and stops at the first one that is missing. If all are
 * present it wraps them, together with the root, in a new holder.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationWithoutConfirmationBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot. It is cast to ConstraintLayout in bind, so a
   * root of another type is rejected there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContnue;

  @NonNull
  public final ConstraintLayout clTextContainer;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationMessageMarkdown;

  private FragmentNotificationWithoutConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContnue, @NonNull ConstraintLayout clTextContainer,
      @NonNull ImageView ivMainIcon, @NonNull ScrollView scroll,
      @NonNull TextView tvNotificationMessage, @NonNull TextView tvNotificationMessageMarkdown) {
    this.rootView = rootView;
    this.btContnue = btContnue;
    this.clTextContainer = clTextContainer;
    this.ivMainIcon = ivMainIcon;
    this.scroll = scroll;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationMessageMarkdown = tvNotificationMessageMarkdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationWithoutConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned view has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationWithoutConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated view as the return value. Attaching is done
    // separately below, and for that step parent must not be null.
    View root = inflater.inflate(R.layout.fragment_notification_without_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationWithoutConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id records which lookup
    // failed. For example, if bt_contnue and cl_text_container are found but iv_main_icon is not,
    // the error names iv_main_icon.
    missingId: {
      id = R.id.bt_contnue;
      Button btContnue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btContnue == null) {
        break missingId;
      }

      id = R.id.cl_text_container;
      ConstraintLayout clTextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTextContainer == null) {
        break missingId;
      }

      id = R.id.iv_main_icon;
      ImageView ivMainIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_notification_message;
      TextView tvNotificationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_message_markdown;
      TextView tvNotificationMessageMarkdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessageMarkdown == null) {
        break missingId;
      }

      // Only reached once all six lookups succeeded, so every field of the holder is non-null.
      return new FragmentNotificationWithoutConfirmationBinding((ConstraintLayout) rootView,
          btContnue, clTextContainer, ivMainIcon, scroll, tvNotificationMessage,
          tvNotificationMessageMarkdown);
    }
    // getResourceName converts the failing id into the resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
