/*
 * Declares the data-bound view holder for the code_puk_detail_activity layout, with the concrete
 * subclass supplying the views and this type exposing them as final fields plus a bindable
 * CodePukViewModel. Callers get an instance through inflate or bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * give the layout id to ViewDataBinding to inflate or bind the tree. After that, setViewModel
 * stores the model that the subclass reads when it rebinds, and getViewModel returns that stored
 * model.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.codepuk.ui.PukFaqLayout;
import com.orange.omnis.codepuk.ui.R;
import com.orange.omnis.codepuk.viewmodel.CodePukViewModel;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;

public abstract class CodePukDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCodePukBaseContainer;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final LinearLayout llCodePukFaqList;

  @NonNull
  public final LoadingLayout llCodePukLoadingLayout;

  @NonNull
  public final LinearLayout llCodePukValuesList;

  @NonNull
  public final PukFaqLayout pflCodePukFaqList;

  @NonNull
  public final TextView tvCodePukAlert;

  @Bindable
  protected CodePukViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the view
   * arguments must arrive in the order the subclass unpacks them.
   */
  public CodePukDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCodePukBaseContainer, LinearLayout lContent, ErrorLayout lError,
      LinearLayout llCodePukFaqList, LoadingLayout llCodePukLoadingLayout,
      LinearLayout llCodePukValuesList, PukFaqLayout pflCodePukFaqList, TextView tvCodePukAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCodePukBaseContainer = clCodePukBaseContainer;
    this.lContent = lContent;
    this.lError = lError;
    this.llCodePukFaqList = llCodePukFaqList;
    this.llCodePukLoadingLayout = llCodePukLoadingLayout;
    this.llCodePukValuesList = llCodePukValuesList;
    this.pflCodePukFaqList = pflCodePukFaqList;
    this.tvCodePukAlert = tvCodePukAlert;
  }

  /**
   * The subclass stores the model and schedules a rebind, so views change on the next binding pass
   * rather than during this call.
   */
  public abstract void setViewModel(@Nullable CodePukViewModel viewModel);

  @Nullable
  public CodePukViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static CodePukDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodePukDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodePukDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodePukDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for its root,
    // passing attachToRoot through unchanged.
    return ViewDataBinding.<CodePukDetailActivityBinding>inflateInternal(inflater, R.layout.code_puk_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CodePukDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CodePukDetailActivityBinding>inflateInternal(inflater, R.layout.code_puk_detail_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CodePukDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, so view must be the
    // root of a code_puk_detail_activity layout for the cast to hold.
    return (CodePukDetailActivityBinding)bind(component, view, R.layout.code_puk_detail_activity);
  }
}
