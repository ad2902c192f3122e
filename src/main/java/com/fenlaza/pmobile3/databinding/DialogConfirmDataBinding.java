/*
 * Binds the views of the dialog_confirm_data layout under a LinearLayout root: a title, a message,
 * two notes with a label and container for the second, two action TextViews and two divider views.
 * The inflate overloads produce the root and delegate to bind. bind resolves children by ID in
 * declaration order and builds the object only if all are found; otherwise it throws a
 * NullPointerException that names the first missing ID. Unlike the currency dialog binding, the
 * divider views are looked up as viewHorizontalLine and viewVerticalLine.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogConfirmDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Holds the root view itself, taken by cast in bind rather than searched for.
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  @NonNull
  public final LinearLayoutCompat llSecondNote;

  @NonNull
  public final TextView tvFirstNote;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSecondNote;

  @NonNull
  public final TextView tvSecondNoteLabel;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Plain View, so any view class in the XML satisfies it; bind still fails if no view carries
   * this ID.
   */
  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewVerticalLine;

  private DialogConfirmDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull LinearLayout containerDialogCreateNewGroup,
      @NonNull LinearLayoutCompat llSecondNote, @NonNull TextView tvFirstNote,
      @NonNull TextView tvMessage, @NonNull TextView tvSecondNote,
      @NonNull TextView tvSecondNoteLabel, @NonNull TextView tvTitleDialog,
      @NonNull View viewHorizontalLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.llSecondNote = llSecondNote;
    this.tvFirstNote = tvFirstNote;
    this.tvMessage = tvMessage;
    this.tvSecondNote = tvSecondNote;
    this.tvSecondNoteLabel = tvSecondNoteLabel;
    this.tvTitleDialog = tvTitleDialog;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is needed: with true, inflate would return the parent and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_confirm_data, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDataBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early and lands on the resource-name exception after it.
    missingId: {
      id = au.com.poems.b2b.R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // findChildViewById never matches the root, which holds this ID, so the root is reused by
      // cast; a non-LinearLayout root makes this throw ClassCastException.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

      id = au.com.poems.b2b.R.id.llSecondNote;
      LinearLayoutCompat llSecondNote = ViewBindings.findChildViewById(rootView, id);
      if (llSecondNote == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvFirstNote;
      TextView tvFirstNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNote == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSecondNote;
      TextView tvSecondNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNote == null) {
        break missingId;
      }

      id = R.id.tvSecondNoteLabel;
      TextView tvSecondNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNoteLabel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Both divider views are required, so a layout missing either one fails the whole bind.
      id = au.com.poems.b2b.R.id.viewHorizontalLine;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the argument order must stay aligned with the
      // constructor parameters, since several share the TextView type and a swap would still
      // compile.
      return new DialogConfirmDataBinding((LinearLayout) rootView, btnNegative, btnPositive,
          containerDialogCreateNewGroup, llSecondNote, tvFirstNote, tvMessage, tvSecondNote,
          tvSecondNoteLabel, tvTitleDialog, viewHorizontalLine, viewVerticalLine);
    }
    // Only the first missing ID is reported, because the block exits at the first null; further
    // missing views show up only after that one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
