/*
 * Binds the item_file_pdf layout, a ConstraintLayout holding one image and two text views, to
 * typed fields. inflate creates the views from the layout and calls bind. bind resolves imagePdf,
 * tvFileDate and tvFileName by id, throws if any is absent, and otherwise returns the binding.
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

public final class ItemFilePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePdf;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private; the three children it receives have already passed the null checks in bind.
   */
  private ItemFilePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePdf, @NonNull TextView tvFileDate,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.imagePdf = imagePdf;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_pdf, parent, false);
    // With attachToParent false the root stays detached so a caller such as an adapter can add it;
    // when the flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePdfBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the missing view.
      id = R.id.imagePdf;
      AppCompatImageView imagePdf = ViewBindings.findChildViewById(rootView, id);
      if (imagePdf == null) {
        break missingId;
      }

      id = R.id.tvFileDate;
      TextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong type
      // would be.
      return new ItemFilePdfBinding((ConstraintLayout) rootView, imagePdf, tvFileDate, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
