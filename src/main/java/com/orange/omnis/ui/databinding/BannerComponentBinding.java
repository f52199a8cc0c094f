/*
 * Binds the banner_component layout to typed fields: an illustration image, two text views, and
 * the root ConstraintLayout, which is exposed both as lHeader and through getRoot. inflate builds
 * the view and calls bind. bind looks up the three children in order and throws on the first that
 * is missing.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerIllustration;

  /**
   * Set from the root view in bind, so this is the same object getRoot returns, not a nested
   * layout.
   */
  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public static BannerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the parent must be non-null, as the view is added to it after
   * inflation.
   */
  @NonNull
  public static BannerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.banner_component, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private BannerComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerIllustration, @NonNull ConstraintLayout lHeader,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.ivBannerIllustration = ivBannerIllustration;
    this.lHeader = lHeader;
    this.tvBannerTitle = tvBannerTitle;
    this.tvMoreInfo = tvMoreInfo;
  }

  @NonNull
  public static BannerComponentBinding bind(@NonNull View view) {
    int id;
    // Order matters for the error. id holds the last id looked up, so if iv_banner_illustration is
    // absent the exception names it and no later lookup runs.
    missingId: {
      id = R.id.iv_banner_illustration;
      ImageView ivBannerIllustration = ViewBindings.findChildViewById(view, id);
      if (ivBannerIllustration == null) {
        break missingId;
      }

      // The cast happens after the illustration is found, so a root that is not a ConstraintLayout
      // but has that child throws ClassCastException here.
      ConstraintLayout lHeader = (ConstraintLayout) view;

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(view, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(view, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      return new BannerComponentBinding((ConstraintLayout) view, ivBannerIllustration, lHeader, tvBannerTitle, tvMoreInfo);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
