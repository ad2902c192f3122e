/*
 * Binds the fragment_pdf_srs_viewer layout: a root LinearLayout holding a toolbar with back,
 * download and title views, and a MyBaseWebView. bind checks the five children in order, reports
 * the first missing one and builds an immutable binding. The two inflate overloads both funnel
 * into bind, so it is the only place views are resolved.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentPdfSrsViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields are all descendants of it, found by id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final MyBaseWebView pdfViewer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentPdfSrsViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnDownload,
      @NonNull MyBaseWebView pdfViewer, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfSrsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfSrsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, so a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_pdf_srs_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfSrsViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnBack and toolbar are looked up with ids from au.com.poems.b2b.R, not
      // com.fenlaza.pmobile3.R; these must be the ids the layout actually assigns, or the lookup
      // returns null and bind throws.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Unlike btnBack, this and the remaining lookups use this package's R, so the block mixes
      // ids from two resource classes.
      id = R.id.btnDownload;
      AppCompatImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      MyBaseWebView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout or the cast throws; the
      // argument order must match the constructor's parameters.
      return new FragmentPdfSrsViewerBinding((LinearLayout) rootView, btnBack, btnDownload,
          pdfViewer, toolbar, tvToolbarTitle);
    }
    // id still holds whichever of the five lookups broke out, so the resource name in the message
    // identifies that view, whichever R class its id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
