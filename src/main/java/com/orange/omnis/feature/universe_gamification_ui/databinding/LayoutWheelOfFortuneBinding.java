/*
 * Binds the layout_wheel_of_fortune tree to seven typed fields under a ConstraintLayout root: a
 * checkbox and a LinearLayout, a NestedScrollView, a TimerView, two text views and a LuckyWheel.
 * inflate builds the tree and passes it to bind, which resolves each child by id in declaration
 * order and stops at the first one that is absent. The TimerView and LuckyWheel fields take the
 * generic return of findChildViewById, so a view of another class under those ids fails with
 * ClassCastException inside bind rather than later.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.orange.omnis.feature.timer_view.TimerView;
import com.orange.omnis.feature.universe_gamification_ui.R;
import com.orange.omnis.feature.wheel_of_fortune.LuckyWheel;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutWheelOfFortuneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvQualifResult;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final LuckyWheel wheelOfFortune;

  private LayoutWheelOfFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTermsConditions, @NonNull LinearLayout llCheck,
      @NonNull NestedScrollView nsScroll, @NonNull TimerView timerView,
      @NonNull TextView tvQualifResult, @NonNull TextView tvTermsConditions,
      @NonNull LuckyWheel wheelOfFortune) {
    this.rootView = rootView;
    this.cbTermsConditions = cbTermsConditions;
    this.llCheck = llCheck;
    this.nsScroll = nsScroll;
    this.timerView = timerView;
    this.tvQualifResult = tvQualifResult;
    this.tvTermsConditions = tvTermsConditions;
    this.wheelOfFortune = wheelOfFortune;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wheel_of_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelOfFortuneBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order listed, and the first null breaks out with id left at that
    // view's id; if both llCheck and timerView are missing, only llCheck is reported.
    missingId: {
      id = R.id.cbTermsConditions;
      CheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.timerView;
      // The assignment to the TimerView type is where a view of the wrong class under this id
      // would throw.
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_qualif_result;
      TextView tvQualifResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifResult == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.wheelOfFortune;
      // As with timerView, a view under this id that is not a LuckyWheel throws ClassCastException
      // on assignment.
      LuckyWheel wheelOfFortune = ViewBindings.findChildViewById(rootView, id);
      if (wheelOfFortune == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new LayoutWheelOfFortuneBinding((ConstraintLayout) rootView, cbTermsConditions,
          llCheck, nsScroll, timerView, tvQualifResult, tvTermsConditions, wheelOfFortune);
    }
    // getResourceName turns the failing int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
