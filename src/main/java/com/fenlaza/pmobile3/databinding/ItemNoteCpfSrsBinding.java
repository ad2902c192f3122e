/*
 * Binds the item_note_cpf_srs layout, a ConstraintLayout root with two required
 * AppCompatTextViews, tvNote and tvNoteContent, to typed fields. Both inflate overloads end in
 * bind, which checks the two IDs in that order and throws with the name of the first one absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemNoteCpfSrsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  private ItemNoteCpfSrsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvNoteContent) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCpfSrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCpfSrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_note_cpf_srs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCpfSrsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still holding that lookup's ID. If both are
    // missing, tvNote is the one reported.
    missingId: {
      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      AppCompatTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemNoteCpfSrsBinding((ConstraintLayout) rootView, tvNote, tvNoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
