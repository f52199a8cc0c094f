/*
 * Gives typed access to the five views of the terms and conditions screen and offers static ways
 * to create it, either by inflating the layout or by binding a view tree that already exists. Each
 * entry point ends in the data binding library, which builds the concrete subclass and passes the
 * views to the constructor; callers then use btAccept, btDecline and the other fields directly.
 */
package com.orange.omnis.library.termsandconditions.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TermsAndConditionsActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views the subclass resolves,
   * so it cannot be swapped after creation.
   */
  @NonNull
  public final Button btAccept;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvTermsAndConditionsLabel;

  @NonNull
  public final TextView tvTermsAndConditionsTitle;

  public TermsAndConditionsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAccept, Button btDecline, ImageView ivIllustration,
      TextView tvTermsAndConditionsLabel, TextView tvTermsAndConditionsTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btDecline = btDecline;
    this.ivIllustration = ivIllustration;
    this.tvTermsAndConditionsLabel = tvTermsAndConditionsLabel;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
  }

  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overloads below let a caller pass
    // its own component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the terms_and_conditions_activity layout and returns the binding
    // created for its root, which is why the result is cast.
    return (TermsAndConditionsActivityBinding)ViewDataBinding.<TermsAndConditionsActivityBinding>inflateInternal(inflater, com.orange.omnis.library.termsandconditions.ui.R.layout.terms_and_conditions_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TermsAndConditionsActivityBinding)ViewDataBinding.<TermsAndConditionsActivityBinding>inflateInternal(inflater, com.orange.omnis.library.termsandconditions.ui.R.layout.terms_and_conditions_activity, null, false, component);
  }

  public static TermsAndConditionsActivityBinding bind(@NonNull View view) {
    // Goes through the registered mappers, so the view must carry this layout's tag or creation
    // fails with an exception.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TermsAndConditionsActivityBinding)bind(component, view, com.orange.omnis.library.termsandconditions.ui.R.layout.terms_and_conditions_activity);
  }
}
