/*
 * Base binding for the settings_activity layout. It exposes the layout's views as public fields
 * and holds the SettingsViewModel variable, while a concrete subclass supplies setViewModel and
 * the rebinding logic. The static inflate and bind methods without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to the base library, which creates the matching subclass.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.settings.SettingsViewModel;
import com.orange.omnis.ui.component.MenuLayout;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lMenuContent;

  @NonNull
  public final MenuLayout lMenuLanguage;

  @NonNull
  public final LinearLayout lSettings;

  @NonNull
  public final RecyclerView rvDeveloperMenu;

  @NonNull
  public final RecyclerView rvSettingsMenu;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvDebugTitle;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * arrive already cast from the subclass's mapped bindings array.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lMenuContent, MenuLayout lMenuLanguage, LinearLayout lSettings,
      RecyclerView rvDeveloperMenu, RecyclerView rvSettingsMenu, NestedScrollView svMain,
      TextView tvDebugTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lMenuContent = lMenuContent;
    this.lMenuLanguage = lMenuLanguage;
    this.lSettings = lSettings;
    this.rvDeveloperMenu = rvDeveloperMenu;
    this.rvSettingsMenu = rvSettingsMenu;
    this.svMain = svMain;
    this.tvDebugTitle = tvDebugTitle;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the result is the binding for
   * that layout.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both always use
    // R.layout.settings_activity, so the returned binding always matches this layout.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the cast then
    // narrows the result to this type.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
