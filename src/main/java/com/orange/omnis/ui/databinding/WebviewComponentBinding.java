/*
 * Abstract binding for a webview layout that exposes its container, error layout and loading
 * layout as final fields. A subclass constructor supplies these fields. Each inflate or bind
 * overload that takes no component fills in DataBindingUtil's default component. It then calls the
 * deprecated variant that takes the component as an Object. That variant calls ViewDataBinding's
 * inflateInternal or bind with R.layout.webview_component.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.R;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public abstract class WebviewComponentBinding extends ViewDataBinding {
  public final FrameLayout lWebviewContainer;

  public final FullscreenErrorLayout lWebviewErrorLayout;

  public final LoadingLayout lWebviewLoading;

  public WebviewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lWebviewContainer, FullscreenErrorLayout lWebviewErrorLayout,
      LoadingLayout lWebviewLoading) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lWebviewContainer = lWebviewContainer;
    this.lWebviewErrorLayout = lWebviewErrorLayout;
    this.lWebviewLoading = lWebviewLoading;
  }

  public static WebviewComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static WebviewComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WebviewComponentBinding>inflateInternal(inflater, R.layout.webview_component, root, attachToRoot, component);
  }

  public static WebviewComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static WebviewComponentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so the inflated layout is not attached to any parent.
    return ViewDataBinding.<WebviewComponentBinding>inflateInternal(inflater, R.layout.webview_component, null, false, component);
  }

  public static WebviewComponentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static WebviewComponentBinding bind(View view, Object component) {
    // The cast assumes that the binding created for this layout id is a WebviewComponentBinding.
    return (WebviewComponentBinding)bind(component, view, R.layout.webview_component);
  }
}
