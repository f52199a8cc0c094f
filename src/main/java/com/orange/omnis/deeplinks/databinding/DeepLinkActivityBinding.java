/*
 * Wraps the views of the deep_link_activity layout. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up the required loading child and returns a binding that holds the
 * root and that child, or throws if the child is absent.
 */
package com.orange.omnis.deeplinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.deeplinks.R;
import com.orange.omnis.ui.component.LoadingLayout;

public final class DeepLinkActivityBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Refers to the same object as rootView, because bind casts the root view itself for this
	 * field rather than looking up a child.
	 */
	@NonNull
	public final FrameLayout lDeepLink;

	@NonNull
	public final LoadingLayout lLoading;

	private DeepLinkActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lDeepLink,
			@NonNull LoadingLayout lLoading) {
		this.rootView = rootView;
		this.lDeepLink = lDeepLink;
		this.lLoading = lLoading;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is always inflated without attaching, and the root is added to the parent
		// afterwards only when asked. With attachToParent true, parent must be non-null or addView
		// throws.
		View root = inflater.inflate(R.layout.deep_link_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DeepLinkActivityBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The cast throws ClassCastException if the root view is not a FrameLayout.
			FrameLayout lDeepLink = (FrameLayout) rootView;

			id = R.id.l_loading;
			LoadingLayout lLoading = ViewBindings.findChildViewById(rootView, id);
			if (lLoading == null) {
				// Breaking out of the labelled block skips the return and reaches the throw below,
				// with id still holding the view id that was not found.
				break missingId;
			}

			return new DeepLinkActivityBinding((FrameLayout) rootView, lDeepLink, lLoading);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
