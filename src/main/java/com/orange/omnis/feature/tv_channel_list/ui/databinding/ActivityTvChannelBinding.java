/*
 * Wraps the activity_tv_channel layout: a LinearLayout root holding a WebView, a LoadingLayout and
 * an included toolbar layout. inflate loads the layout, optionally adds it to a parent and calls
 * bind, which finds the three children by ID, wraps the toolbar in its own binding, and throws if
 * any child is missing.
 */
package com.orange.omnis.feature.tv_channel_list.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.tv_channel_list.ui.R;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityTvChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView customWebView;

  @NonNull
  public final LoadingLayout lWebviewLoading;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  private ActivityTvChannelBinding(@NonNull LinearLayout rootView, @NonNull WebView customWebView,
      @NonNull LoadingLayout lWebviewLoading, @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.lWebviewLoading = lWebviewLoading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the message names the
      // first: the web view, then the loading layout, then the toolbar.
      id = R.id.custom_web_view;
      WebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.l_webview_loading;
      LoadingLayout lWebviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (lWebviewLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is only checked for presence here; binding its own children is left to
      // ToolbarComponentBinding.bind.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after all three children are found.
      return new ActivityTvChannelBinding((LinearLayout) rootView, customWebView, lWebviewLoading,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
