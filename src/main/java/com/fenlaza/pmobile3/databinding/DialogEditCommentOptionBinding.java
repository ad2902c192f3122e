/*
 * Gives typed access to the dialog_edit_comment_option layout, which holds one image view and four
 * LinearLayoutCompat rows under a LinearLayout root. inflate builds the view tree from the layout
 * and hands its root to bind. Code that already has the root can call bind directly. bind checks
 * the five ids one after another and stops at the first missing one, reporting its resource name
 * in a NullPointerException. getRoot returns the same LinearLayout that bind cast and stored.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogEditCommentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLineDrag;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final LinearLayoutCompat llHideComment;

  @NonNull
  public final LinearLayoutCompat llReportComment;

  /**
   * Every reference is final and set once here, so a binding always points at the views found by
   * the bind call that created it.
   */
  private DialogEditCommentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLineDrag, @NonNull LinearLayoutCompat llDelete,
      @NonNull LinearLayoutCompat llEdit, @NonNull LinearLayoutCompat llHideComment,
      @NonNull LinearLayoutCompat llReportComment) {
    this.rootView = rootView;
    this.ivLineDrag = ivLineDrag;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llHideComment = llHideComment;
    this.llReportComment = llReportComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCommentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building the view tree without a parent; the returned binding's root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCommentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false lets the parent supply layout params while the
    // method still gets the layout root back. addView then attaches it, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_edit_comment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCommentOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order decides which id is reported. If both llEdit and llReportComment are
    // absent, the loop breaks at llEdit, and the message names llEdit.
    missingId: {
      id = R.id.ivLineDrag;
      AppCompatImageView ivLineDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrag == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayoutCompat llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llHideComment;
      LinearLayoutCompat llHideComment = ViewBindings.findChildViewById(rootView, id);
      if (llHideComment == null) {
        break missingId;
      }

      id = R.id.llReportComment;
      LinearLayoutCompat llReportComment = ViewBindings.findChildViewById(rootView, id);
      if (llReportComment == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new DialogEditCommentOptionBinding((LinearLayout) rootView, ivLineDrag, llDelete,
          llEdit, llHideComment, llReportComment);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
