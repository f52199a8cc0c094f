/*
 * Declares the typed binding for the prospect_fragment layout: eight view fields fixed at
 * construction, two bindable view-model slots, and static factories. The inflate overloads inflate
 * R.layout.prospect_fragment, and bind wraps a view that is already inflated. Both go through the
 * data binding runtime, which resolves the layout through the module's mapper to a
 * ProspectFragmentBindingImpl. The setters are abstract, so the subclass decides whether a new
 * view model marks bindings dirty.
 */
package com.orange.omnis.universe.prospect.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.DashboardUniversesViewModel;
import com.orange.omnis.universe.prospect.ui.ProspectViewModel;
import com.orange.omnis.universe.prospect.ui.R;

public abstract class ProspectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView ivProspectImage;

  @NonNull
  public final FrameLayout lESimAccessContainer;

  @NonNull
  public final ConstraintLayout lProspect;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAdvertising;

  @NonNull
  public final TextView tvNotConnected;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Written only by the subclass setter and may be null. The getter returns whatever was last
   * stored.
   */
  @Bindable
  protected DashboardUniversesViewModel mDashboardUniversesViewModel;

  @Bindable
  protected ProspectViewModel mProspectViewModel;

  /**
   * The subclass passes the views already located and cast. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  public ProspectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, ImageView ivProspectImage, FrameLayout lESimAccessContainer,
      ConstraintLayout lProspect, NestedScrollView svMain, TextView tvAdvertising,
      TextView tvNotConnected, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.ivProspectImage = ivProspectImage;
    this.lESimAccessContainer = lESimAccessContainer;
    this.lProspect = lProspect;
    this.svMain = svMain;
    this.tvAdvertising = tvAdvertising;
    this.tvNotConnected = tvNotConnected;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setDashboardUniversesViewModel(
      @Nullable DashboardUniversesViewModel dashboardUniversesViewModel);

  @Nullable
  public DashboardUniversesViewModel getDashboardUniversesViewModel() {
    return mDashboardUniversesViewModel;
  }

  public abstract void setProspectViewModel(@Nullable ProspectViewModel prospectViewModel);

  @Nullable
  public ProspectViewModel getProspectViewModel() {
    return mProspectViewModel;
  }

  @NonNull
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so binding adapters that need a
    // component receive whatever was registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProspectFragmentBinding>inflateInternal(inflater, R.layout.prospect_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload above it.
    return ViewDataBinding.<ProspectFragmentBinding>inflateInternal(inflater, R.layout.prospect_fragment, null, false, component);
  }

  /**
   * The view must be the root of a prospect_fragment layout and carry its tag, or the mapper
   * throws.
   */
  public static ProspectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProspectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds only ProspectFragmentBindingImpl for this layout
    // id.
    return (ProspectFragmentBinding)bind(component, view, R.layout.prospect_fragment);
  }
}
