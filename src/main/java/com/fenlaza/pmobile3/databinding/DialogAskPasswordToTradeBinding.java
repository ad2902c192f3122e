/*
 * Binds the dialog_ask_password_to_trade layout to typed final fields; its FrameLayout root holds
 * two TextView buttons, an EditText, two more TextViews and two divider views. Callers either call
 * inflate, which inflates the layout and hands the root to bind, or call bind directly on a view
 * already inflated from that layout. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent, so a built instance has every field set. The root
 * FrameLayout is exposed both through getRoot and as containerDialogCreateNewGroup.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogAskPasswordToTradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FrameLayout containerDialogCreateNewGroup;

  @NonNull
  public final EditText edtInputNewGroup;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvEnterPassword;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View verticalLine;

  private DialogAskPasswordToTradeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull FrameLayout containerDialogCreateNewGroup, @NonNull EditText edtInputNewGroup,
      @NonNull View horizontalLine, @NonNull TextView tvEnterPassword,
      @NonNull TextView tvTitleDialog, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.edtInputNewGroup = edtInputNewGroup;
    this.horizontalLine = horizontalLine;
    this.tvEnterPassword = tvEnterPassword;
    this.tvTitleDialog = tvTitleDialog;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPasswordToTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskPasswordToTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout's own root rather than the parent.
    // Attaching, when asked for, happens on the next lines, and a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_ask_password_to_trade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskPasswordToTradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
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

      // There is no lookup here: the container is the root view itself, cast to FrameLayout, so it
      // can never be the missing view.
      FrameLayout containerDialogCreateNewGroup = (FrameLayout) rootView;

      id = au.com.poems.b2b.R.id.edtInputNewGroup;
      EditText edtInputNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtInputNewGroup == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvEnterPassword;
      TextView tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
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

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new DialogAskPasswordToTradeBinding((FrameLayout) rootView, btnNegative, btnPositive,
          containerDialogCreateNewGroup, edtInputNewGroup, horizontalLine, tvEnterPassword,
          tvTitleDialog, verticalLine);
    }
    // This is reached only through a break. id still holds the id of the lookup that returned
    // null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
