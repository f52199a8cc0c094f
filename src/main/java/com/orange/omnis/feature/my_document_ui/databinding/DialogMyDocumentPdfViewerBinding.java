/*
 * Declares the typed view fields of the dialog_my_document_pdf_viewer layout for the data binding
 * library. The static inflate and bind methods hand the layout ID to ViewDataBinding, which builds
 * the concrete binding, and this type casts the result back. A subclass constructor supplies every
 * view once, after which the fields never change. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and call the matching overload that takes one.
 */
package com.orange.omnis.feature.my_document_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.orange.omnis.feature.my_document_ui.R;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public abstract class DialogMyDocumentPdfViewerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final FullscreenErrorLayout flError;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final Guideline left;

    @NonNull
    public final LinearLayout llPdf;

    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final Guideline right;

    @NonNull
    public final TextView tvTitle;

    public static DialogMyDocumentPdfViewerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMyDocumentPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyDocumentPdfViewerBinding bind(View view, Object component) {
        // The cast assumes that the object ViewDataBinding returns for this layout is a
        // DialogMyDocumentPdfViewerBinding; a view from a different layout would make it fail.
        return (DialogMyDocumentPdfViewerBinding) ViewDataBinding.bind(component, view, R.layout.dialog_my_document_pdf_viewer);
    }

    @Deprecated
    public static DialogMyDocumentPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot is passed straight through to ViewDataBinding rather than handled here.
        return (DialogMyDocumentPdfViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_document_pdf_viewer, root, attachToRoot, component);
    }

    public static DialogMyDocumentPdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyDocumentPdfViewerBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent, the inflated root gets no layout params from a container.
        return (DialogMyDocumentPdfViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_document_pdf_viewer, null, false, component);
    }

    public DialogMyDocumentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHeader, FullscreenErrorLayout flError, ImageView ivClose,
            ImageView ivDownload, Guideline left, LinearLayout llPdf, LoadingLayout loading,
            PDFView pdfView, Guideline right, TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // The superclass handles it before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.flError = flError;
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.left = left;
        this.llPdf = llPdf;
        this.loading = loading;
        this.pdfView = pdfView;
        this.right = right;
        this.tvTitle = tvTitle;
    }
}
