/*
 * Declares the binding type for the scratch-card code entry screen: eight views exposed as public
 * final fields and one bindable TopupViewModel variable. Concrete bindings pass views they have
 * already found to the constructor, which stores them in order. Every static inflate and bind
 * method ends in the data binding library's inflateInternal or bind with the
 * scratch_card_fill_code_activity layout, then casts the result to this type. That layout must
 * therefore produce an instance of this class.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.orange.omnis.topup.ui.R;
import com.orange.omnis.topup.viewmodel.TopupViewModel;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class ScratchCardFillCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btScanCard;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout lMainContent;

  @NonNull
  public final TextInputEditText tietScratchCardNumberInput;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvInfo;

  @Bindable
  protected TopupViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable fields the subclass can
   * track.
   */
  public ScratchCardFillCodeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, Button btScanCard, IconLayout ilIcon,
      LoadingLayout lLoading, ConstraintLayout lMainContent,
      TextInputEditText tietScratchCardNumberInput, TextView tvAmountTitle, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btScanCard = btScanCard;
    this.ilIcon = ilIcon;
    this.lLoading = lLoading;
    this.lMainContent = lMainContent;
    this.tietScratchCardNumberInput = tietScratchCardNumberInput;
    this.tvAmountTitle = tvAmountTitle;
    this.tvInfo = tvInfo;
  }

  /**
   * The subclass decides what storing a new view model does, such as whether it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TopupViewModel viewModel);

  @Nullable
  public TopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScratchCardFillCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchCardFillCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast holds only if the layout resource is bound to this class; a different binding type
    // would throw ClassCastException here.
    return (ScratchCardFillCodeActivityBinding) inflateInternal(inflater, R.layout.scratch_card_fill_code_activity, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ScratchCardFillCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchCardFillCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the root gets no layout params from a
    // container.
    return (ScratchCardFillCodeActivityBinding) inflateInternal(inflater, R.layout.scratch_card_fill_code_activity, null, false, bindingComponent);
  }

  public static ScratchCardFillCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchCardFillCodeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already-inflated view instead of inflating one; the view must come from
    // scratch_card_fill_code_activity for the cast to succeed.
    return (ScratchCardFillCodeActivityBinding)bind(bindingComponent, view, R.layout.scratch_card_fill_code_activity);
  }
}
