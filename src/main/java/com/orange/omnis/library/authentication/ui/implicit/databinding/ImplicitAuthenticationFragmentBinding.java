/*
 * Declares the typed binding for the implicit_authentication_fragment layout: it exposes the
 * layout's button and offers static inflate and bind factories that all go through ViewDataBinding
 * with that layout's resource id.
 */
package com.orange.omnis.library.authentication.ui.implicit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImplicitAuthenticationFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; subclasses pass the button found among the inflated views.
   */
  @NonNull
  public final Button btAuthenticationImplicit;

  public ImplicitAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAuthenticationImplicit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAuthenticationImplicit = btAuthenticationImplicit;
  }

  @NonNull
  public static ImplicitAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
    // deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImplicitAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImplicitAuthenticationFragmentBinding>inflateInternal(inflater, com.orange.omnis.library.authentication.ui.implicit.R.layout.implicit_authentication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImplicitAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImplicitAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ImplicitAuthenticationFragmentBinding>inflateInternal(inflater, com.orange.omnis.library.authentication.ui.implicit.R.layout.implicit_authentication_fragment, null, false, component);
  }

  public static ImplicitAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImplicitAuthenticationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding; the mapper in this
    // package returns ImplicitAuthenticationFragmentBindingImpl for it.
    return (ImplicitAuthenticationFragmentBinding)bind(component, view, com.orange.omnis.library.authentication.ui.implicit.R.layout.implicit_authentication_fragment);
  }
}
