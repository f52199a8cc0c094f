/*
 * Holds typed references to the views of the view_timer layout so callers read them as fields
 * instead of searching by id. inflate builds the layout from R.layout.view_timer and hands its
 * root to bind. bind looks up all fourteen child views by id, then either builds the binding or
 * throws an exception naming the first id it could not find. Every field is set once in the
 * private constructor and, being final, never changes.
 */
package com.orange.omnis.feature.timer_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.timer_view.R;

public final class ViewTimerBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object, so the
   * layout's top element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  /**
   * Each view field matches the R.id of the same name, and bind only constructs the binding after
   * every lookup returned non-null, which is what backs the NonNull annotations.
   */
  @NonNull
  public final LinearLayout days;

  @NonNull
  public final LinearLayout hours;

  @NonNull
  public final LinearLayout min;

  @NonNull
  public final LinearLayout sec;

  @NonNull
  public final TextView tvDayIndicator;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHourIndicator;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinIndicator;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecIndicator;

  /**
   * Private so the only way to get a binding is through bind, which ensures every argument was
   * found in the view tree.
   */
  private ViewTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull LinearLayout days, @NonNull LinearLayout hours,
      @NonNull LinearLayout min, @NonNull LinearLayout sec, @NonNull TextView tvDayIndicator,
      @NonNull TextView tvDays, @NonNull TextView tvHourIndicator, @NonNull TextView tvHours,
      @NonNull TextView tvMessage, @NonNull TextView tvMin, @NonNull TextView tvMinIndicator,
      @NonNull TextView tvSec, @NonNull TextView tvSecIndicator) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.days = days;
    this.hours = hours;
    this.min = min;
    this.sec = sec;
    this.tvDayIndicator = tvDayIndicator;
    this.tvDays = tvDays;
    this.tvHourIndicator = tvHourIndicator;
    this.tvHours = tvHours;
    this.tvMessage = tvMessage;
    this.tvMin = tvMin;
    this.tvMinIndicator = tvMinIndicator;
    this.tvSec = tvSec;
    this.tvSecIndicator = tvSecIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; a given parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.view_timer, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and a failed lookup breaks out leaving it on that
    // id, so the error reports the first absent view in the order below; e.g. if days is found but
    // hours is not, the message names R.id.hours.
    int id;
    missingId: {
      id = R.id.clBackground;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when no view carries the id.
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.days;
      LinearLayout days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      LinearLayout hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.min;
      LinearLayout min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.sec;
      LinearLayout sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.tvDayIndicator;
      TextView tvDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIndicator == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHourIndicator;
      TextView tvHourIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvHourIndicator == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinIndicator;
      TextView tvMinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvMinIndicator == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvSecIndicator;
      TextView tvSecIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvSecIndicator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new ViewTimerBinding((ConstraintLayout) rootView, clBackground, days, hours, min, sec,
          tvDayIndicator, tvDays, tvHourIndicator, tvHours, tvMessage, tvMin, tvMinIndicator,
          tvSec, tvSecIndicator);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
