/*
 * Binds the layout_checkbox_dialog_confirm_tradeticket layout, whose only referenced view is its
 * LinearLayout root. inflate creates the tree and passes it to bind. bind does no child lookups;
 * it casts the root and stores it both as the root and as layoutNote.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutCheckboxDialogConfirmTradeticketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout layoutNote;

  private LayoutCheckboxDialogConfirmTradeticketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNote) {
    this.rootView = rootView;
    this.layoutNote = layoutNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxDialogConfirmTradeticketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxDialogConfirmTradeticketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts.
    View root = inflater.inflate(R.layout.layout_checkbox_dialog_confirm_tradeticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxDialogConfirmTradeticketBinding bind(@NonNull View rootView) {
    // Fails immediately with the message "rootView" instead of passing null on to the cast and the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here; no ID lookup is done
    // because the wanted view is the root itself.
    LinearLayout layoutNote = (LinearLayout) rootView;
    // Passing the same view twice makes layoutNote and getRoot refer to one object.
    return new LayoutCheckboxDialogConfirmTradeticketBinding(layoutNote, layoutNote);
  }
}
