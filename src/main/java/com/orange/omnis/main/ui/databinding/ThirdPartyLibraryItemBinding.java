package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary;

public abstract class ThirdPartyLibraryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lThirdPartyLibraries;

  @NonNull
  public final TextView tvLibraryCopyright;

  @NonNull
  public final TextView tvLibraryGithub;

  @NonNull
  public final TextView tvLibraryLicense;

  @NonNull
  public final TextView tvLibraryName;

  /**
   * The library whose fields fill the text views; null is allowed, and the row's texts are then
   * bound from null values.
   */
  @Bindable
  protected ThirdPartyLibrary mLibrary;

  public ThirdPartyLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lThirdPartyLibraries, TextView tvLibraryCopyright, TextView tvLibraryGithub,
      TextView tvLibraryLicense, TextView tvLibraryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lThirdPartyLibraries = lThirdPartyLibraries;
    this.tvLibraryCopyright = tvLibraryCopyright;
    this.tvLibraryGithub = tvLibraryGithub;
    this.tvLibraryLicense = tvLibraryLicense;
    this.tvLibraryName = tvLibraryName;
  }

  /**
   * Implementations must store the value in mLibrary so getLibrary returns it, and request a
   * rebind.
   */
  public abstract void setLibrary(@Nullable ThirdPartyLibrary library);

  @Nullable
  public ThirdPartyLibrary getLibrary() {
    // Returns the last value given to setLibrary, or null before any.
    return mLibrary;
  }

  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating against a parent lets LayoutInflater resolve the row root's layout params from it
    // even when attachToRoot is false.
    return (ThirdPartyLibraryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.third_party_library_item, root, attachToRoot, component);
  }

  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row root's layout params are not resolved against a container.
    return (ThirdPartyLibraryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.third_party_library_item, null, false, component);
  }

  public static ThirdPartyLibraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyLibraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated row view instead of inflating a new one.
    return (ThirdPartyLibraryItemBinding)bind(component, view, R.layout.third_party_library_item);
  }
}
