/*
 * Gives typed access to the views of the fragment_favnum_select_contact layout: a contacts list
 * container, a number search field with its text-input wrapper, and an included toolbar binding.
 * The static inflate and bind methods all pass that layout id on to ViewDataBinding. The overloads
 * without a component argument fill in DataBindingUtil's default component. The instance they
 * return holds the four view references, which are set once in the constructor and never
 * reassigned.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contactsList;

  @NonNull
  public final TextInputEditText favnumNumberSearchEditText;

  @NonNull
  public final TextInputLayout favnumNumberSearchLayout;

  /**
   * Exposed as a binding of the included toolbar layout rather than a raw view, so the toolbar's
   * own child views are reached through this object.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Stores each view reference once; the local field count goes straight to ViewDataBinding along
   * with the binding component and root view.
   */
  public FragmentFavnumSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contactsList, TextInputEditText favnumNumberSearchEditText,
      TextInputLayout favnumNumberSearchLayout, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsList = contactsList;
    this.favnumNumberSearchEditText = favnumNumberSearchEditText;
    this.favnumNumberSearchLayout = favnumNumberSearchLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumSelectContactBinding>inflateInternal(inflater, R.layout.fragment_favnum_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentFavnumSelectContactBinding>inflateInternal(inflater, R.layout.fragment_favnum_select_contact, null, false, component);
  }

  public static FragmentFavnumSelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumSelectContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_favnum_select_contact, cast to
    // this class.
    return (FragmentFavnumSelectContactBinding)bind(component, view, R.layout.fragment_favnum_select_contact);
  }
}
