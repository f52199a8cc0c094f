/*
 * Declares the data-bound form of the third_party_libraries_activity layout, exposing its
 * ConstraintLayout root and RecyclerView as fields for a concrete subclass to fill. Every inflate
 * and bind entry point ends in ViewDataBinding's own inflation or binding for that layout id and
 * casts the result to this type. The shorter overloads supply DataBindingUtil's default component,
 * while the deprecated ones take a component from the caller.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;

public abstract class ThirdPartyLibrariesActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lThirdPartyLibraries;

  @NonNull
  public final RecyclerView rvThirdPartyLibraries;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks; the
   * two views arrive already found.
   */
  public ThirdPartyLibrariesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lThirdPartyLibraries,
      RecyclerView rvThirdPartyLibraries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lThirdPartyLibraries = lThirdPartyLibraries;
    this.rvThirdPartyLibraries = rvThirdPartyLibraries;
  }

  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id is bound to a subclass of this type; a null root
    // with attachToRoot false yields a detached view.
    return (ThirdPartyLibrariesActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.third_party_libraries_activity, root, attachToRoot, component);
  }

  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ThirdPartyLibrariesActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.third_party_libraries_activity, null, false, component);
  }

  public static ThirdPartyLibrariesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyLibrariesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ThirdPartyLibrariesActivityBinding)bind(component, view, R.layout.third_party_libraries_activity);
  }
}
