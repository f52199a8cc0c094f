/*
 * Typed holder for the views of the dialog_esim_document_pdf_view layout under the data-binding
 * library: a header with title and close icon, two guidelines, a container, a loading layout and a
 * PDFView. The class is abstract; its static inflate and bind methods go through ViewDataBinding,
 * which inflates or maps the layout and returns the binding for that layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Every entry point therefore ends in inflateInternal or the
 * base bind with the same layout id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class DialogEsimDocumentPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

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

  /**
   * The subclass maps the layout and passes each view already cast; _localFieldCount goes to the
   * base class as the number of observed fields, which the subclass in this package gives as zero.
   */
  public DialogEsimDocumentPdfViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ImageView ivClose, Guideline left,
      LinearLayout llPdf, LoadingLayout loading, PDFView pdfView, Guideline right,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.left = left;
    this.llPdf = llPdf;
    this.loading = loading;
    this.pdfView = pdfView;
    this.right = right;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEsimDocumentPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEsimDocumentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag returns the view detached, with no layout params
    // taken from a container.
    return ViewDataBinding.<DialogEsimDocumentPdfViewBinding>inflateInternal(inflater, R.layout.dialog_esim_document_pdf_view, null, false, component);
  }

  @NonNull
  public static DialogEsimDocumentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout id as the detached overload; only the parent and attach flag differ, and the
    // component is filled in with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEsimDocumentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEsimDocumentPdfViewBinding>inflateInternal(inflater, R.layout.dialog_esim_document_pdf_view, root, attachToRoot, component);
  }

  public static DialogEsimDocumentPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEsimDocumentPdfViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view; the result is
    // then cast to this type.
    return (DialogEsimDocumentPdfViewBinding)bind(component, view, R.layout.dialog_esim_document_pdf_view);
  }
}
