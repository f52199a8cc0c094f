/*
 * Holds typed references to the placeholder views of the layout_loyalty_skeleton layout, whose
 * root is a SkeletonLayout. Both inflate overloads build the tree and pass its root to bind. bind
 * finds nineteen child views by id, in a fixed order, and hands them with the root to the private
 * constructor. Lacking any of those ids, bind throws naming the first one it could not find, so a
 * binding is never half filled.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.loyalty_program.ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code layout/layout_loyalty_skeleton.xml} layout.
 */
@SuppressWarnings("ALL")
public final class LayoutLoyaltySkeletonBinding implements ViewBinding {
  /**
   * Root of the placeholder tree, returned by getRoot; bind casts the root view to SkeletonLayout,
   * so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * The dividers are declared as plain View, so a view of any class with these ids passes the
   * lookup.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Each of the fields declared ImageView requires the view with its id to be an ImageView or
   * subclass; a view of another class makes the generic lookup's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView loyaltyAlarmIcon;

  @NonNull
  public final ImageView loyaltyBalanceLabel;

  @NonNull
  public final ImageView loyaltyBalanceSecLabel;

  /**
   * Numbered fields come in sets (dividers 0 to 2, expire rows 0 to 2, texts 0 to 5) bound from
   * ids with an underscore before the digit, so loyaltyExpireSkeleton0 comes from
   * loyaltyExpireSkeleton_0.
   */
  @NonNull
  public final LinearLayout loyaltyExpireSkeleton0;

  @NonNull
  public final LinearLayout loyaltyExpireSkeleton1;

  @NonNull
  public final LinearLayout loyaltyExpireSkeleton2;

  @NonNull
  public final ImageView loyaltyLabelText;

  @NonNull
  public final ImageView loyaltyMainInfoImage;

  @NonNull
  public final ImageView loyaltyMinLabel;

  @NonNull
  public final ImageView loyaltySecLabel;

  @NonNull
  public final ImageView loyaltyText0;

  @NonNull
  public final ImageView loyaltyText1;

  @NonNull
  public final ImageView loyaltyText2;

  @NonNull
  public final ImageView loyaltyText3;

  @NonNull
  public final ImageView loyaltyText4;

  @NonNull
  public final ImageView loyaltyText5;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored unchecked
   * because bind has already rejected any missing view.
   */
  private LayoutLoyaltySkeletonBinding(@NonNull SkeletonLayout rootView, @NonNull View divider0,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView loyaltyAlarmIcon,
      @NonNull ImageView loyaltyBalanceLabel, @NonNull ImageView loyaltyBalanceSecLabel,
      @NonNull LinearLayout loyaltyExpireSkeleton0, @NonNull LinearLayout loyaltyExpireSkeleton1,
      @NonNull LinearLayout loyaltyExpireSkeleton2, @NonNull ImageView loyaltyLabelText,
      @NonNull ImageView loyaltyMainInfoImage, @NonNull ImageView loyaltyMinLabel,
      @NonNull ImageView loyaltySecLabel, @NonNull ImageView loyaltyText0,
      @NonNull ImageView loyaltyText1, @NonNull ImageView loyaltyText2,
      @NonNull ImageView loyaltyText3, @NonNull ImageView loyaltyText4,
      @NonNull ImageView loyaltyText5) {
    this.rootView = rootView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.loyaltyAlarmIcon = loyaltyAlarmIcon;
    this.loyaltyBalanceLabel = loyaltyBalanceLabel;
    this.loyaltyBalanceSecLabel = loyaltyBalanceSecLabel;
    this.loyaltyExpireSkeleton0 = loyaltyExpireSkeleton0;
    this.loyaltyExpireSkeleton1 = loyaltyExpireSkeleton1;
    this.loyaltyExpireSkeleton2 = loyaltyExpireSkeleton2;
    this.loyaltyLabelText = loyaltyLabelText;
    this.loyaltyMainInfoImage = loyaltyMainInfoImage;
    this.loyaltyMinLabel = loyaltyMinLabel;
    this.loyaltySecLabel = loyaltySecLabel;
    this.loyaltyText0 = loyaltyText0;
    this.loyaltyText1 = loyaltyText1;
    this.loyaltyText2 = loyaltyText2;
    this.loyaltyText3 = loyaltyText3;
    this.loyaltyText4 = loyaltyText4;
    this.loyaltyText5 = loyaltyText5;
  }

  /**
   * Returns the SkeletonLayout stored at construction, typed as such so callers can use its own
   * methods without a cast.
   */
  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout_ attributes get no
   * LayoutParams until the caller adds the root to a parent.
   */
  @NonNull
  public static LayoutLoyaltySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the skeleton root rather than parent, while
    // a given parent still supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_loyalty_skeleton, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched only below rootView, so the root itself cannot satisfy any lookup and serves
   * only as the SkeletonLayout root.
   */
  @NonNull
  public static LayoutLoyaltySkeletonBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup leaves id at the id just tried and jumps past this block. If both
    // loyaltyText_2 and loyaltyText_5 are absent, loyaltyText_2 is reported, since it is looked up
    // first.
    missingId: {
      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.loyaltyAlarmIcon;
      ImageView loyaltyAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAlarmIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceLabel;
      ImageView loyaltyBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceLabel == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceSecLabel;
      ImageView loyaltyBalanceSecLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceSecLabel == null) {
        break missingId;
      }

      id = R.id.loyaltyExpireSkeleton_0;
      LinearLayout loyaltyExpireSkeleton0 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyExpireSkeleton0 == null) {
        break missingId;
      }

      id = R.id.loyaltyExpireSkeleton_1;
      LinearLayout loyaltyExpireSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyExpireSkeleton1 == null) {
        break missingId;
      }

      id = R.id.loyaltyExpireSkeleton_2;
      LinearLayout loyaltyExpireSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyExpireSkeleton2 == null) {
        break missingId;
      }

      id = R.id.loyaltyLabelText;
      ImageView loyaltyLabelText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabelText == null) {
        break missingId;
      }

      id = R.id.loyaltyMainInfoImage;
      ImageView loyaltyMainInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMainInfoImage == null) {
        break missingId;
      }

      id = R.id.loyaltyMinLabel;
      ImageView loyaltyMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMinLabel == null) {
        break missingId;
      }

      id = R.id.loyaltySecLabel;
      ImageView loyaltySecLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySecLabel == null) {
        break missingId;
      }

      id = R.id.loyaltyText_0;
      ImageView loyaltyText0 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText0 == null) {
        break missingId;
      }

      id = R.id.loyaltyText_1;
      ImageView loyaltyText1 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText1 == null) {
        break missingId;
      }

      id = R.id.loyaltyText_2;
      ImageView loyaltyText2 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText2 == null) {
        break missingId;
      }

      id = R.id.loyaltyText_3;
      ImageView loyaltyText3 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText3 == null) {
        break missingId;
      }

      id = R.id.loyaltyText_4;
      ImageView loyaltyText4 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText4 == null) {
        break missingId;
      }

      id = R.id.loyaltyText_5;
      ImageView loyaltyText5 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText5 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; a root that is not a SkeletonLayout then
      // throws ClassCastException here rather than the missing-view exception.
      return new LayoutLoyaltySkeletonBinding((SkeletonLayout) rootView, divider0, divider1,
          divider2, loyaltyAlarmIcon, loyaltyBalanceLabel, loyaltyBalanceSecLabel,
          loyaltyExpireSkeleton0, loyaltyExpireSkeleton1, loyaltyExpireSkeleton2, loyaltyLabelText,
          loyaltyMainInfoImage, loyaltyMinLabel, loyaltySecLabel, loyaltyText0, loyaltyText1,
          loyaltyText2, loyaltyText3, loyaltyText4, loyaltyText5);
    }
    // Turns the int id into its package:type/entry name, so a missing divider_1 gives a message
    // ending in id/divider_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
