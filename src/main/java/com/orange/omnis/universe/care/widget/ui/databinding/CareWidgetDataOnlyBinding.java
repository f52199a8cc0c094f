/*
 * Finds the views of care_widget_data_only by id and keeps them in final fields; the root
 * RelativeLayout also serves as lCareWidget. inflate inflates the layout without attaching it,
 * adds it to the parent if asked, and then calls bind. bind looks up each required id in turn, and
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 * The l_refresh view is wrapped in its own CareWidgetRefreshViewBinding.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetDataOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lAuthenticatedLeftView;

  @NonNull
  public final RelativeLayout lCareWidget;

  @NonNull
  public final LinearLayout lMessage;

  /**
   * A nested binding rather than a raw view, so the refresh layout's own children are reachable
   * through it.
   */
  @NonNull
  public final CareWidgetRefreshViewBinding lRefresh;

  @NonNull
  public final FrameLayout lSkeletonContainer;

  private CareWidgetDataOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lAuthenticatedLeftView, @NonNull RelativeLayout lCareWidget,
      @NonNull LinearLayout lMessage, @NonNull CareWidgetRefreshViewBinding lRefresh,
      @NonNull FrameLayout lSkeletonContainer) {
    this.rootView = rootView;
    this.lAuthenticatedLeftView = lAuthenticatedLeftView;
    this.lCareWidget = lCareWidget;
    this.lMessage = lMessage;
    this.lRefresh = lRefresh;
    this.lSkeletonContainer = lSkeletonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetDataOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetDataOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. The parent is then added to by hand, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.care_widget_data_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetDataOnlyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which the throw below then names. Success returns from inside the block.
    missingId: {
      id = R.id.l_authenticated_left_view;
      LinearLayout lAuthenticatedLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lAuthenticatedLeftView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException. It is the
      // same object as rootView.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_message;
      LinearLayout lMessage = ViewBindings.findChildViewById(rootView, id);
      if (lMessage == null) {
        break missingId;
      }

      id = R.id.l_refresh;
      View lRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lRefresh == null) {
        break missingId;
      }
      // The nested bind can throw in its turn if the refresh layout lacks its own required views.
      CareWidgetRefreshViewBinding binding_lRefresh = CareWidgetRefreshViewBinding.bind(lRefresh);

      id = R.id.l_skeleton_container;
      FrameLayout lSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonContainer == null) {
        break missingId;
      }

      return new CareWidgetDataOnlyBinding((RelativeLayout) rootView, lAuthenticatedLeftView,
          lCareWidget, lMessage, binding_lRefresh, lSkeletonContainer);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
