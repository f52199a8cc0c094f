/*
 * Declares the typed views and the four bindable inputs of the expandable_item layout: an image
 * flag, an expanded flag, the ExpandableItem model and a divider flag. Getters return the stored
 * fields. The setters are abstract, so a subclass decides how a change marks views for rebinding.
 * Every static inflate and bind overload ends in the data binding library with
 * R.layout.expandable_item, using the default binding component unless one is passed, and casts
 * the result to this type.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.R;
import com.orange.omnis.ui.recyclerview.adapter.ExpandableItem;

public abstract class ExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final View balancesSkeletonDivider;

  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final FrameLayout lContent;

  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemSubtitle;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View vItemIconBackground;

  /**
   * The three flags are boxed, so they can be null. ExpandableItemBindingImpl unboxes null as
   * false when it binds them.
   */
  @Bindable
  protected Boolean mHasImageDisplayed;

  @Bindable
  protected Boolean mIsExpanded;

  /**
   * A null item is allowed. ExpandableItemBindingImpl then binds null texts and a null image type.
   */
  @Bindable
  protected ExpandableItem mExpandableItem;

  @Bindable
  protected Boolean mShouldDisplayDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes;
   * ExpandableItemBindingImpl passes 0. The views are stored exactly as given, without checks.
   */
  public ExpandableItemBinding(@Nullable Object _bindingComponent, @Nullable View _root,
      int _localFieldCount, @NonNull View balancesSkeletonDivider, @NonNull Barrier barrierIcon,
      @NonNull ImageView ivChevron, @NonNull ImageView ivItemIcon, @NonNull FrameLayout lContent,
      @NonNull ConstraintLayout lHeader, @NonNull LinearLayout root, @NonNull TextView tvItemInfo,
      @NonNull TextView tvItemSubtitle, @NonNull TextView tvItemTitle,
      @NonNull View vItemIconBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancesSkeletonDivider = balancesSkeletonDivider;
    this.barrierIcon = barrierIcon;
    this.ivChevron = ivChevron;
    this.ivItemIcon = ivItemIcon;
    this.lContent = lContent;
    this.lHeader = lHeader;
    this.root = root;
    this.tvItemInfo = tvItemInfo;
    this.tvItemSubtitle = tvItemSubtitle;
    this.tvItemTitle = tvItemTitle;
    this.vItemIconBackground = vItemIconBackground;
  }

  /**
   * Implementations must store the value in mHasImageDisplayed, because getHasImageDisplayed reads
   * only that field.
   */
  public abstract void setHasImageDisplayed(@Nullable Boolean hasImageDisplayed);

  @Nullable
  public Boolean getHasImageDisplayed() {
    return mHasImageDisplayed;
  }

  /**
   * As with the other setters, implementations store into mIsExpanded, which the getter returns.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * The model drives the title, subtitle, info text and icon in ExpandableItemBindingImpl.
   */
  public abstract void setExpandableItem(@Nullable ExpandableItem expandableItem);

  @Nullable
  public ExpandableItem getExpandableItem() {
    return mExpandableItem;
  }

  /**
   * Implementations store into mShouldDisplayDivider, which the getter returns.
   */
  public abstract void setShouldDisplayDivider(@Nullable Boolean shouldDisplayDivider);

  @Nullable
  public Boolean getShouldDisplayDivider() {
    return mShouldDisplayDivider;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the parent and attach choice unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not attached to anything;
    // the caller must add it to a hierarchy.
    return (ExpandableItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.expandable_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExpandableItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.expandable_item, root, attachToRoot, component);
  }

  /**
   * The view must come from an inflated expandable_item layout, because the layout id passed down
   * selects which binding is built.
   */
  public static ExpandableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the layout id given here has to match the one the view
    // was inflated from.
    return (ExpandableItemBinding)bind(component, view, R.layout.expandable_item);
  }
}
