/*
 * Binds the views of the dialog_confirm_withdraw_data layout, whose LinearLayout root holds title,
 * message, content and note texts, two text buttons and two line views. inflate inflates the
 * layout and hands its root to bind. bind looks each child up by id in order. It either returns an
 * instance holding all of them, or throws naming the first missing id.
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

public final class DialogConfirmWithdrawDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvContentWithDraw;

  @NonNull
  public final TextView tvContentWithDrawNote;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View verticalLine;

  private DialogConfirmWithdrawDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull LinearLayout containerDialogCreateNewGroup, @NonNull View horizontalLine,
      @NonNull TextView tvContentWithDraw, @NonNull TextView tvContentWithDrawNote,
      @NonNull TextView tvMessage, @NonNull TextView tvTitleDialog, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.horizontalLine = horizontalLine;
    this.tvContentWithDraw = tvContentWithDraw;
    this.tvContentWithDrawNote = tvContentWithDrawNote;
    this.tvMessage = tvMessage;
    this.tvTitleDialog = tvTitleDialog;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmWithdrawDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView means the parent's layout parameters
   * apply to the root either way. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static DialogConfirmWithdrawDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_withdraw_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is searched for under rootView. The first one that is absent ends the
   * block and is reported by name, and the later views are then not checked.
   */
  @NonNull
  public static DialogConfirmWithdrawDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id and several later ones are read from a fully qualified R class rather than the
      // imported one. Either way, the value is stored in id before the lookup.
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

      // No id is involved here: the container is the root cast to LinearLayout. A root of another
      // type therefore throws a ClassCastException at this line, before the remaining lookups run.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContentWithDraw;
      TextView tvContentWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWithDraw == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContentWithDrawNote;
      TextView tvContentWithDrawNote = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWithDrawNote == null) {
        break missingId;
      }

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

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new DialogConfirmWithdrawDataBinding((LinearLayout) rootView, btnNegative, btnPositive,
          containerDialogCreateNewGroup, horizontalLine, tvContentWithDraw, tvContentWithDrawNote,
          tvMessage, tvTitleDialog, verticalLine);
    }
    // Reached only after a break, when id names the missing view. For example, if tvMessage was
    // absent, the exception carries the resource name of the tvMessage id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
