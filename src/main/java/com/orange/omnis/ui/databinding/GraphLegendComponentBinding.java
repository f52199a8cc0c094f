/*
 * Declares the views and bindable inputs of graph_legend_component: a disc image, the LinearLayout
 * root and a title text, fed by a nullable title string and an int disc colour. Getters return the
 * stored fields. The setters are abstract and left to a subclass that pushes the values onto the
 * views. Every inflate and bind overload ends in the data binding library with
 * R.layout.graph_legend_component, using the default component unless one is supplied.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.R;

public abstract class GraphLegendComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLegendDisc;

  @NonNull
  public final LinearLayout lGraphLegend;

  @NonNull
  public final TextView tvLegendTitle;

  /**
   * The title may be null.
   */
  @Bindable
  protected String mLegendTitle;

  /**
   * A primitive int defaults to 0 until setDiscColor runs, and unlike the title it can never be
   * null.
   */
  @Bindable
  protected int mDiscColor;

  /**
   * The three views are stored exactly as passed. _localFieldCount is forwarded to the library to
   * size its tracking of observable fields.
   */
  public GraphLegendComponentBinding(@Nullable Object _bindingComponent,
      @Nullable View _root, int _localFieldCount, @NonNull AppCompatImageView ivLegendDisc,
      @NonNull LinearLayout lGraphLegend, @NonNull TextView tvLegendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLegendDisc = ivLegendDisc;
    this.lGraphLegend = lGraphLegend;
    this.tvLegendTitle = tvLegendTitle;
  }

  /**
   * Implementations store into mLegendTitle, because getLegendTitle reads only that field.
   */
  public abstract void setLegendTitle(@Nullable String legendTitle);

  @Nullable
  public String getLegendTitle() {
    return mLegendTitle;
  }

  /**
   * Implementations store into mDiscColor, which getDiscColor returns.
   */
  public abstract void setDiscColor(int discColor);

  public int getDiscColor() {
    return mDiscColor;
  }

  @NonNull
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the parent and attach choice unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root is not part of any hierarchy until
    // the caller adds it.
    return (GraphLegendComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.graph_legend_component, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GraphLegendComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GraphLegendComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.graph_legend_component, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated graph_legend_component, because the layout id passed
   * down selects the binding that is built and then cast.
   */
  public static GraphLegendComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphLegendComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GraphLegendComponentBinding)bind(component, view, R.layout.graph_legend_component);
  }
}
