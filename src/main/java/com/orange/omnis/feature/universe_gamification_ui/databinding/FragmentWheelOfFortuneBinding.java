/*
 * Gives typed access to the wheel of fortune screen: the refresh layout, the game area, a
 * full-screen error layout, a multiline error container and three included layouts, each with its
 * own nested binding. inflate builds the view tree and calls bind. bind finds each view in a fixed
 * order, wraps the included layouts with their own bind methods, and builds the binding only when
 * all seven are present. A missing view ends the search and throws a NullPointerException naming
 * that view, so later views are never looked up.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.universe_gamification_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWheelOfFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clMultilineError;

  @NonNull
  public final FullscreenErrorLayout lError;

  /**
   * Nested binding of an included layout, not a view; its children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutWheelOfFortuneMultilineErrorBinding layoutMultilineError;

  @NonNull
  public final SkeletonWheelOfFortuneBinding skeleton;

  @NonNull
  public final BrandedSwipeRefreshLayout srlRefresh;

  @NonNull
  public final LayoutWheelOfFortuneBinding wheelOfFortune;

  @NonNull
  public final ConstraintLayout wheelOfFortuneGame;

  @NonNull
  public static FragmentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root keeps its own layout. It is attached to
    // parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wheel_of_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  private FragmentWheelOfFortuneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clMultilineError, @NonNull FullscreenErrorLayout lError,
      @NonNull LayoutWheelOfFortuneMultilineErrorBinding layoutMultilineError,
      @NonNull SkeletonWheelOfFortuneBinding skeleton, @NonNull BrandedSwipeRefreshLayout srlRefresh,
      @NonNull LayoutWheelOfFortuneBinding wheelOfFortune,
      @NonNull ConstraintLayout wheelOfFortuneGame) {
    this.rootView = rootView;
    this.clMultilineError = clMultilineError;
    this.lError = lError;
    this.layoutMultilineError = layoutMultilineError;
    this.skeleton = skeleton;
    this.srlRefresh = srlRefresh;
    this.wheelOfFortune = wheelOfFortune;
    this.wheelOfFortuneGame = wheelOfFortuneGame;
  }

  @NonNull
  public static FragmentWheelOfFortuneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in this order: cl_multiline_error, l_error, layout_multiline_error, skeleton,
    // srlRefresh, wheel_of_fortune, wheel_of_fortune_game. When several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.cl_multiline_error;
      ConstraintLayout clMultilineError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMultilineError == null) {
        break missingId;
      }

      id = R.id.l_error;
      FullscreenErrorLayout lError = (FullscreenErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }

      id = R.id.layout_multiline_error;
      View layoutMultilineError = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultilineError == null) {
        break missingId;
      }
      // The included layout's binding is built right after its root view is found, before the next
      // id is checked.
      LayoutWheelOfFortuneMultilineErrorBinding binding_layoutMultilineError = LayoutWheelOfFortuneMultilineErrorBinding.bind(layoutMultilineError);

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // Same pattern as the error include: a null skeleton view breaks out before any nested bind
      // is attempted on it.
      SkeletonWheelOfFortuneBinding binding_skeleton = SkeletonWheelOfFortuneBinding.bind(skeleton);

      id = R.id.srlRefresh;
      BrandedSwipeRefreshLayout srlRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.wheel_of_fortune;
      View wheelOfFortune = ViewBindings.findChildViewById(rootView, id);
      if (wheelOfFortune == null) {
        break missingId;
      }
      LayoutWheelOfFortuneBinding binding_wheelOfFortune = LayoutWheelOfFortuneBinding.bind(wheelOfFortune);

      id = R.id.wheel_of_fortune_game;
      ConstraintLayout wheelOfFortuneGame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wheelOfFortuneGame == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayoutCompat to
      // match the type of the rootView field.
      return new FragmentWheelOfFortuneBinding((LinearLayoutCompat) rootView, clMultilineError,
          lError, binding_layoutMultilineError, binding_skeleton, srlRefresh, binding_wheelOfFortune,
          wheelOfFortuneGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the failed id; for example,
    // when only srlRefresh is absent, it names the srlRefresh id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
