/*
 * Gives typed access to the shimmer placeholder, list and title of the document tab screen.
 * inflate builds R.layout.document_tab_screen and passes its root to bind. bind finds the three
 * children in order and returns a binding with all of them set, or throws a NullPointerException
 * naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class DocumentTabScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmerDocument;

  @NonNull
  public final RecyclerView rvListDocument;

  @NonNull
  public final TextView tvDocumentTitle;

  private DocumentTabScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout layoutShimmerDocument, @NonNull RecyclerView rvListDocument,
      @NonNull TextView tvDocumentTitle) {
    this.rootView = rootView;
    this.layoutShimmerDocument = layoutShimmerDocument;
    this.rvListDocument = rvListDocument;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind receives the layout's root
    // rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.document_tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentTabScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The shimmer layout is checked first, so if it and rvListDocument are both missing, the
      // error names only layoutShimmerDocument.
      id = R.id.layoutShimmerDocument;
      ShimmerFrameLayout layoutShimmerDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerDocument == null) {
        break missingId;
      }

      id = R.id.rvListDocument;
      RecyclerView rvListDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvListDocument == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocumentTabScreenBinding((ConstraintLayout) rootView, layoutShimmerDocument,
          rvListDocument, tvDocumentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
