/*
 * Binds the dialog_note_common layout, whose LinearLayout root is also exposed as
 * containerDialogCreateNewGroup, next to one plain View and three text views. The inflate
 * overloads build the view tree from the layout and then call bind. bind first takes the root
 * itself as the container, then looks up the four children by id in order. It throws a
 * NullPointerException naming the first id that is absent; otherwise it returns the binding.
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

public final class DialogNoteCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Receives the root twice, once as rootView and once as containerDialogCreateNewGroup, and
   * stores both.
   */
  private DialogNoteCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDialogCreateNewGroup, @NonNull View horizontalLine,
      @NonNull TextView tvAction, @NonNull TextView tvMessage, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.horizontalLine = horizontalLine;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_note_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteCommonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

      // From here the four child ids are checked in turn. Example: if tvAction and tvTitleDialog
      // are both absent, the block breaks at tvAction, and only that name is reported.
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

      // tvMessage and tvTitleDialog use au.com.poems.b2b.R ids while the others use
      // com.fenlaza.pmobile3.R; a mismatch with the layout makes bind throw.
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

      // rootView is cast again here; since the earlier cast already succeeded, this one cannot
      // fail.
      return new DialogNoteCommonBinding((LinearLayout) rootView, containerDialogCreateNewGroup,
          horizontalLine, tvAction, tvMessage, tvTitleDialog);
    }
    // id holds the value set just before the failed lookup, because every path here comes from a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
