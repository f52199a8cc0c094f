/*
 * Declares the data-bound holder for one article row from code_puk_item_article: a header with a
 * title and an arrow, a description, a divider and a constraint barrier, each exposed as a final
 * field. Its only bindable input is isLastItem, which the subclass stores in setIsLastItem and
 * uses to decide whether the divider is visible. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which give the
 * layout id to ViewDataBinding.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.codepuk.ui.R;

public abstract class CodePukItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView pukArticleArrow;

  @NonNull
  public final TextView pukArticleDescription;

  @NonNull
  public final RelativeLayout pukArticleHeader;

  @NonNull
  public final LinearLayout pukArticleRootLayout;

  @NonNull
  public final TextView pukArticleTitle;

  /**
   * Boxed so it can be null before setIsLastItem is called; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The argument order must match the slots the subclass passes in; each view is assigned once
   * here and never changes.
   */
  public CodePukItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIcon, View divider, ImageView pukArticleArrow, TextView pukArticleDescription,
      RelativeLayout pukArticleHeader, LinearLayout pukArticleRootLayout, TextView pukArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIcon = barrierIcon;
    this.divider = divider;
    this.pukArticleArrow = pukArticleArrow;
    this.pukArticleDescription = pukArticleDescription;
    this.pukArticleHeader = pukArticleHeader;
    this.pukArticleRootLayout = pukArticleRootLayout;
    this.pukArticleTitle = pukArticleTitle;
  }

  /**
   * The subclass flags the value dirty and schedules a rebind, so the divider updates on the next
   * binding pass.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    // Returns the last value set, which may be null.
    return mIsLastItem;
  }

  @NonNull
  public static CodePukItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodePukItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodePukItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodePukItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates code_puk_item_article and returns the binding for its root; attachToRoot is passed
    // through unchanged.
    return ViewDataBinding.<CodePukItemArticleBinding>inflateInternal(inflater, R.layout.code_puk_item_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CodePukItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns the row detached, because no root is given.
    return ViewDataBinding.<CodePukItemArticleBinding>inflateInternal(inflater, R.layout.code_puk_item_article, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CodePukItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a code_puk_item_article layout for the cast to hold.
    return (CodePukItemArticleBinding)bind(component, view, R.layout.code_puk_item_article);
  }
}
