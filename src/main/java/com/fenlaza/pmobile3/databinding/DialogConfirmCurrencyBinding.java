/*
 * Binds the views of the dialog_confirm_currency layout: a title, a message, two note texts, a
 * label for the second note and its container, two action TextViews and two divider views under a
 * LinearLayout root. inflate produces the layout root and passes it to bind. bind resolves the
 * children in a fixed order, reports the first missing one by resource name through a
 * NullPointerException, and otherwise builds the holder. References are final and match the views
 * that existed at bind time.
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

public final class DialogConfirmCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Refers to the root view itself, not to a child, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  @NonNull
  public final View horizontalLine;

  /**
   * A LinearLayoutCompat wrapping the second note, unlike the plain TextViews around it; the XML
   * element must match that class or bind fails with ClassCastException.
   */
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

  @NonNull
  public final View verticalLine;

  private DialogConfirmCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull LinearLayout containerDialogCreateNewGroup, @NonNull View horizontalLine,
      @NonNull LinearLayoutCompat llSecondNote, @NonNull TextView tvFirstNote,
      @NonNull TextView tvMessage, @NonNull TextView tvSecondNote,
      @NonNull TextView tvSecondNoteLabel, @NonNull TextView tvTitleDialog,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.horizontalLine = horizontalLine;
    this.llSecondNote = llSecondNote;
    this.tvFirstNote = tvFirstNote;
    this.tvMessage = tvMessage;
    this.tvSecondNote = tvSecondNote;
    this.tvSecondNoteLabel = tvSecondNoteLabel;
    this.tvTitleDialog = tvTitleDialog;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout root; attachment happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup, so one throw statement serves
    // all children.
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

      // No lookup here: the root owns this container's ID and findChildViewById searches only
      // descendants, so the cast reuses the root directly.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      // Every lookup is checked separately, so a layout variant without this container fails the
      // whole bind, even though only one of the two notes may be shown.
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

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view; the root cast must succeed for the
      // same reason as the container cast above.
      return new DialogConfirmCurrencyBinding((LinearLayout) rootView, btnNegative, btnPositive,
          containerDialogCreateNewGroup, horizontalLine, llSecondNote, tvFirstNote, tvMessage,
          tvSecondNote, tvSecondNoteLabel, tvTitleDialog, verticalLine);
    }
    // For example, if tvMessage is the first view missing, id was last set to its ID, so the
    // message ends with the resource name of tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
