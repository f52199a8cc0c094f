/*
 * Wraps an inflated ace_catalog_page_layout whose root is a FrameLayout and exposes its four
 * required children as final fields. inflate builds the view tree and hands it to bind, which
 * looks up each child by id in a fixed order and throws on the first one absent, naming its
 * resource. The root FrameLayout serves both as getRoot and as lAceCatalogPage.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.ace.ui.R;

public final class AceCatalogPageLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout lAceCatalogPage;
    @NonNull
    public final LinearLayout lUniqueItem;
    @NonNull
    public final RecyclerView rvCatalogItemLinks;
    @NonNull
    public final RecyclerView rvCatalogItems;
    @NonNull
    public final WebView wvDescription;

    private AceCatalogPageLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lAceCatalogPage,
            @NonNull LinearLayout lUniqueItem, @NonNull RecyclerView rvCatalogItemLinks,
            @NonNull RecyclerView rvCatalogItems, @NonNull WebView wvDescription) {
        this.rootView = rootView;
        this.lAceCatalogPage = lAceCatalogPage;
        this.lUniqueItem = lUniqueItem;
        this.rvCatalogItemLinks = rvCatalogItemLinks;
        this.rvCatalogItems = rvCatalogItems;
        this.wvDescription = wvDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AceCatalogPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AceCatalogPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so root is the layout's own
        // FrameLayout rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.ace_catalog_page_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AceCatalogPageLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root must itself be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            FrameLayout lAceCatalogPage = (FrameLayout) rootView;

            id = R.id.l_unique_item;
            // id is set before each lookup so that, on a break, it holds the id that was not
            // found.
            LinearLayout lUniqueItem = ViewBindings.findChildViewById(rootView, id);
            if (lUniqueItem == null) {
                break missingId;
            }

            id = R.id.rv_catalog_item_links;
            RecyclerView rvCatalogItemLinks = ViewBindings.findChildViewById(rootView, id);
            if (rvCatalogItemLinks == null) {
                break missingId;
            }

            id = R.id.rv_catalog_items;
            RecyclerView rvCatalogItems = ViewBindings.findChildViewById(rootView, id);
            if (rvCatalogItems == null) {
                break missingId;
            }

            id = R.id.wv_description;
            WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
            if (wvDescription == null) {
                break missingId;
            }

            return new AceCatalogPageLayoutBinding((FrameLayout) rootView, lAceCatalogPage,
                    lUniqueItem, rvCatalogItemLinks, rvCatalogItems, wvDescription);
        }
        // getResourceName turns the numeric id into its resource name for the message; because the
        // checks run in field order, only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
