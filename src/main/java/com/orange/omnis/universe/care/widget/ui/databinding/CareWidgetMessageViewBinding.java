/*
 * Gives typed access to a message layout's action and title text views. inflate adds the layout's
 * views to a required parent and passes that parent to bind, which finds each child by id and
 * either builds the binding or throws, naming the first absent one.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetMessageViewBinding implements ViewBinding {
  /**
   * The view that bind received; after inflate it is the caller's parent, not a separate layout
   * root.
   */
  private final View rootView;

  public final TextView tvMessageAction;

  public final TextView tvMessageTitle;

  private CareWidgetMessageViewBinding(View rootView, TextView tvMessageAction,
      TextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CareWidgetMessageViewBinding bind(View rootView) {
    // On the first missing view, id holds that view's id for the error below.
    int id;
    // Example: if tv_message_action is found but tv_message_title is not, the break leaves id at
    // the title's id and the message names it.
    missingId: {
      id = R.id.tv_message_action;
      TextView tvMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      return new CareWidgetMessageViewBinding(rootView, tvMessageAction, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CareWidgetMessageViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Required because the layout is attached into parent, and parent itself becomes the root that
    // is bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.care_widget_message_view, parent);
    return CareWidgetMessageViewBinding.bind(parent);
  }
}
