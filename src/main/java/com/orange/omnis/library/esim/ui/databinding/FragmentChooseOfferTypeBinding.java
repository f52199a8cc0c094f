/*
 * Holds typed references to a screen's root constraint layout and its continue button,
 * illustration image, recycler view and title text. inflate creates the tree unattached,
 * optionally adds it to the parent, and hands it to bind. bind looks up the four children by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChooseOfferTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RecyclerView rvOfferType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static FragmentChooseOfferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOfferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_offer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOfferTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to that view, so the message
    // after it names the first missing child.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.rv_offer_type;
      // findChildViewById searches below the root; the cast fails if the view with this id is not
      // a RecyclerView.
      RecyclerView rvOfferType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOfferType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout.
      return new FragmentChooseOfferTypeBinding((ConstraintLayout) rootView, btnContinue,
          ivIllustration, rvOfferType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentChooseOfferTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView ivIllustration,
      @NonNull RecyclerView rvOfferType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivIllustration = ivIllustration;
    this.rvOfferType = rvOfferType;
    this.tvTitle = tvTitle;
  }
}
