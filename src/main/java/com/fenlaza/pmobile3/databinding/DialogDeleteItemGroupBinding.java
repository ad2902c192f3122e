/*
 * Binds the dialog_delete_item_group layout, whose FrameLayout root holds an inner
 * ConstraintLayout, title and content texts, two action texts and two divider views. inflate
 * builds the layout and passes its root to bind. bind looks up six children by id and throws
 * naming the first one absent. The outer container is not looked up; it is taken as the root view
 * itself, so the binding exposes the same FrameLayout twice, as getRoot and as
 * containerDialogDeleteItem.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogDeleteItemGroupBinding implements ViewBinding {
  /**
   * Same object as containerDialogDeleteItem; both are set from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout containerDialog;

  /**
   * The root FrameLayout itself, not a child. bind never searches for it, so it can never be the
   * id reported as missing.
   */
  @NonNull
  public final FrameLayout containerDialogDeleteItem;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private DialogDeleteItemGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout containerDialog,
      @NonNull FrameLayout containerDialogDeleteItem, @NonNull View horizontalLine,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerDialog = containerDialog;
    this.containerDialogDeleteItem = containerDialogDeleteItem;
    this.horizontalLine = horizontalLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; the parent only supplies layout
    // params. Attaching is done by hand below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_delete_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Order matters for the error: with btnCancel and btnConfirm found and containerDialog
      // absent, the break leaves id at containerDialog and that name is thrown.
      id = au.com.poems.b2b.R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerDialog;
      ConstraintLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      // No id is assigned here, so id keeps containerDialog's value. The root is cast rather than
      // searched for, because the lookups only search below the root.
      FrameLayout containerDialogDeleteItem = (FrameLayout) rootView;

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as containerDialogDeleteItem; the
      // argument order must match the constructor's parameter order.
      return new DialogDeleteItemGroupBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          containerDialog, containerDialogDeleteItem, horizontalLine, tvContent, tvTitle,
          verticalLine);
    }
    // id holds the lookup that broke out; the root cast above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
