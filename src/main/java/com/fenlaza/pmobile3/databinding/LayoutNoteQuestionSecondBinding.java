/*
 * Binds the second question note layout, a LinearLayout root with eight child views: a divider, an
 * action text, two content texts, two dot texts, a message and a dialog title. bind looks these up
 * in field order and stops at the first missing one, throwing NullPointerException named after its
 * ID. containerDialogCreateNewGroup is taken from the root instead of by lookup. Callers reach the
 * views through the public final fields after inflate or bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutNoteQuestionSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleDialog;

  private LayoutNoteQuestionSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDialogCreateNewGroup, @NonNull View horizontalLine,
      @NonNull TextView tvAction, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvDot1, @NonNull TextView tvDot2, @NonNull TextView tvMessage,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.horizontalLine = horizontalLine;
    this.tvAction = tvAction;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvMessage = tvMessage;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteQuestionSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteQuestionSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the check below attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_note_question_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteQuestionSecondBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // This step assigns no id. That is fine because no break can happen before the first id
      // assignment below. If the root is not a LinearLayout, the cast throws ClassCastException
      // before any lookup runs.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvDot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      // These two IDs come from a different resource class than the rest, but the lookup and the
      // failure path are the same. The error message uses whatever name the resources give that
      // ID.
      id = au.com.poems.b2b.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is passed twice, as rootView and as
      // containerDialogCreateNewGroup.
      return new LayoutNoteQuestionSecondBinding((LinearLayout) rootView,
          containerDialogCreateNewGroup, horizontalLine, tvAction, tvContent1, tvContent2, tvDot1,
          tvDot2, tvMessage, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
