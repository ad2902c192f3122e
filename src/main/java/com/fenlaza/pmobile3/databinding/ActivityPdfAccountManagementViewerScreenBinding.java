/*
 * View binding for the PDF viewer screen, which has a toolbar with a back button and title above a
 * PDFView. inflate creates the layout unattached, optionally adds it to a parent, and calls bind.
 * bind resolves four required children by id in a fixed order. It stops at the first one missing
 * and throws with that id's resource name.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.fenlaza.pmobile3.R;

/**
 * Fields are final and set only through bind, so every reference is non-null once an instance
 * exists.
 */
public final class ActivityPdfAccountManagementViewerScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * The PDF view widget comes from the pdfviewer library, not the Android framework.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private ActivityPdfAccountManagementViewerScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull PDFView pdfViewer,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static ActivityPdfAccountManagementViewerScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfAccountManagementViewerScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pdf_account_management_viewer_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfAccountManagementViewerScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break stops at the first absent child, and id is left on that child for the error below.
    missingId: {
      // btnBack and toolbar take their ids from a different package's R class, while the other two
      // use this module's R.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to LinearLayout happens only after all lookups succeed, so a wrong root type
      // fails here rather than earlier.
      return new ActivityPdfAccountManagementViewerScreenBinding((LinearLayout) rootView, btnBack,
          pdfViewer, toolbar, tvToolbarTitle);
    }
    // The exception is thrown only when the labelled block is left by a break, since a successful
    // path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
