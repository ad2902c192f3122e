/*
 * Binds the item_document_ut layout, a ConstraintLayout root with an AppCompatImageView imgPDF and
 * two text views, tvNameContent and tvNameDocument. Both inflate overloads route through bind,
 * which can also wrap a view inflated elsewhere. bind resolves imgPDF, tvNameContent and
 * tvNameDocument in that order and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException whose message holds the resource name of the first id not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemDocumentUtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPDF;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameDocument;

  private ItemDocumentUtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPDF, @NonNull TextView tvNameContent,
      @NonNull TextView tvNameDocument) {
    this.rootView = rootView;
    this.imgPDF = imgPDF;
    this.tvNameContent = tvNameContent;
    this.tvNameDocument = tvNameDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentUtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentUtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document_ut, parent, false);
    // The inflater was given attachToParent false, so adding here is the only place the view joins
    // the parent; a null parent with true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentUtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPDF;
      AppCompatImageView imgPDF = ViewBindings.findChildViewById(rootView, R.id.imgPDF);
      if (imgPDF == null) {
        break missingId;
      }

      id = R.id.tvNameContent;
      TextView tvNameContent = ViewBindings.findChildViewById(rootView, R.id.tvNameContent);
      if (tvNameContent == null) {
        break missingId;
      }

      id = R.id.tvNameDocument;
      TextView tvNameDocument = ViewBindings.findChildViewById(rootView, R.id.tvNameDocument);
      if (tvNameDocument == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type is reported only after all
      // three children are found.
      return new ItemDocumentUtBinding((ConstraintLayout) rootView, imgPDF, tvNameContent,
          tvNameDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
