/*
 * Binds the dialog_bottom_sheet_note layout to typed fields; its ConstraintLayout root holds a
 * TextView button, a divider View, an image and two AppCompat text views. Callers get an instance
 * through inflate, which inflates and then calls bind, or through bind on a view inflated from
 * that layout elsewhere. bind resolves the five children by id in order and throws on the first
 * missing one, so no field of a returned instance is null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogBottomSheetNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOkDialog;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView rectangle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNote;

  private DialogBottomSheetNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOkDialog, @NonNull View horizontalLine,
      @NonNull AppCompatImageView rectangle, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.btnOkDialog = btnOkDialog;
    this.horizontalLine = horizontalLine;
    this.rectangle = rectangle;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_note, parent, false);
    // Attaching is done here rather than by the inflater, so the method binds the layout root and
    // not the parent. parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.btnOkDialog;
      TextView btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Declared as a plain View, so a view of any type with this id is accepted.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.rectangle;
      AppCompatImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogBottomSheetNoteBinding((ConstraintLayout) rootView, btnOkDialog,
          horizontalLine, rectangle, tvContent, tvNote);
    }
    // Reached only by a break, with id set to the lookup that found nothing; getResourceName turns
    // it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
