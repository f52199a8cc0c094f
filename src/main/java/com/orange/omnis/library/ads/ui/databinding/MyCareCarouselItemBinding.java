/*
 * Declares typed fields for the nine views of my_care_carousel_item and the static entry points
 * that create its binding. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the layout id. The data binding library then resolves that layout through
 * the registered mappers to MyCareCarouselItemBindingImpl, which fills these fields. Overloads
 * that take no component argument use DataBindingUtil.getDefaultComponent.
 */
package com.orange.omnis.library.ads.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.ads.ui.R;

public abstract class MyCareCarouselItemBinding extends ViewDataBinding {
  public final ConstraintLayout carouselCardView;

  public final ConstraintLayout clBox;

  public final CardView clCardView;

  public final ConstraintLayout clImageBox;

  public final ConstraintLayout clTextBox;

  public final ImageView ivBackgroundImage;

  public final ImageView ivForegroundImage;

  public final TextView tvCardSubtitle;

  public final TextView tvCardTitle;

  /**
   * The fields are final and assigned once here, so they keep pointing at the views found when the
   * binding was made. _localFieldCount is the number of observable fields that the subclass
   * tracks.
   */
  public MyCareCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout carouselCardView, ConstraintLayout clBox, CardView clCardView,
      ConstraintLayout clImageBox, ConstraintLayout clTextBox, ImageView ivBackgroundImage,
      ImageView ivForegroundImage, TextView tvCardSubtitle, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselCardView = carouselCardView;
    this.clBox = clBox;
    this.clCardView = clCardView;
    this.clImageBox = clImageBox;
    this.clTextBox = clTextBox;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivForegroundImage = ivForegroundImage;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
  }

  /**
   * Uses the default component, so callers that set none still reach the tagged bind path below.
   */
  public static MyCareCarouselItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCareCarouselItemBinding bind(View view, Object component) {
    // Passing the layout id lets the mapper check the root view's tag against this layout. A root
    // whose tag names something else ends in an exception rather than a wrongly cast binding.
    return (MyCareCarouselItemBinding)bind(component, view, R.layout.my_care_carousel_item);
  }

  /**
   * Creates the views with no parent and without attaching them, through the overload that takes a
   * component.
   */
  public static MyCareCarouselItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyCareCarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCareCarouselItemBinding inflate(LayoutInflater inflater, Object component) {
    // root is null and attachToRoot is false, so the new views get no layout params from a parent.
    return (MyCareCarouselItemBinding)inflateInternal(inflater, R.layout.my_care_carousel_item, null, false, component);
  }

  @Deprecated
  public static MyCareCarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated views are added to root. The binding is returned
    // either way.
    return (MyCareCarouselItemBinding)inflateInternal(inflater, R.layout.my_care_carousel_item, root, attachToRoot, component);
  }
}
