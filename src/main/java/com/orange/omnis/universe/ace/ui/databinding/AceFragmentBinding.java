/*
 * Declares the typed view handles and the two bindable view models for the ace_fragment layout,
 * leaving both setters to a subclass. Every static inflate and bind factory routes to the
 * ViewDataBinding helpers with R.layout.ace_fragment, and the non-deprecated ones supply
 * DataBindingUtil's default component. The constructor only stores the eleven views it is given;
 * the caller decides which view goes in which argument.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.universe.DashboardUniversesViewModel;
import com.orange.omnis.universe.ace.ui.AceViewModel;
import com.orange.omnis.universe.ace.ui.R;

public abstract class AceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btMainLink;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ConstraintLayout lAceCatalog;

  @NonNull
  public final FrameLayout lAceMain;

  @NonNull
  public final LinearLayout lCatalogMainInformation;

  @NonNull
  public final RecyclerView rvCatalogItems;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvMainDescription;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Holds whatever the subclass setter last stored; it stays null until set, and the getter
   * returns it unchanged.
   */
  @Nullable
  @Bindable
  protected AceViewModel mAceViewModel;

  @Nullable
  @Bindable
  protected DashboardUniversesViewModel mDashboardUniversesViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the base class reserves for observation; the
   * remaining arguments are the views, assigned as given.
   */
  public AceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btMainLink, ImageView ivBackground, ImageView ivGradient, ConstraintLayout lAceCatalog,
      FrameLayout lAceMain, LinearLayout lCatalogMainInformation, RecyclerView rvCatalogItems,
      NestedScrollView svMain, TextView tvMainDescription, TextView tvMainTitle,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMainLink = btMainLink;
    this.ivBackground = ivBackground;
    this.ivGradient = ivGradient;
    this.lAceCatalog = lAceCatalog;
    this.lAceMain = lAceMain;
    this.lCatalogMainInformation = lCatalogMainInformation;
    this.rvCatalogItems = rvCatalogItems;
    this.svMain = svMain;
    this.tvMainDescription = tvMainDescription;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Each implementation decides whether setting the view model schedules a rebind.
   */
  public abstract void setAceViewModel(@Nullable AceViewModel aceViewModel);

  @Nullable
  public AceViewModel getAceViewModel() {
    return mAceViewModel;
  }

  public abstract void setDashboardUniversesViewModel(
      @Nullable DashboardUniversesViewModel dashboardUniversesViewModel);

  @Nullable
  public DashboardUniversesViewModel getDashboardUniversesViewModel() {
    return mDashboardUniversesViewModel;
  }

  @NonNull
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ace_fragment and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<AceFragmentBinding>inflateInternal(inflater, R.layout.ace_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentBinding>inflateInternal(inflater, R.layout.ace_fragment, null, false, component);
  }

  public static AceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under the ace_fragment layout id and casts it to this type.
    return (AceFragmentBinding)bind(component, view, R.layout.ace_fragment);
  }
}
