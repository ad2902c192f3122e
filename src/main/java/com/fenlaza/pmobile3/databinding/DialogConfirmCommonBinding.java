/*
 * Binds the views of the dialog_confirm_common layout, which has two action TextViews, a content
 * TextView and two divider views inside a LinearLayout root. inflate creates that root and hands
 * it to bind. bind looks up each required child by ID, stops at the first absent one with a
 * NullPointerException naming it, and otherwise fills an object of final references.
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

public final class DialogConfirmCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * The same object as rootView, exposed under the root's own ID.
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View verticalLine;

  private DialogConfirmCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull LinearLayout containerDialogCreateNewGroup,
      @NonNull View horizontalLine, @NonNull TextView tvContent, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.horizontalLine = horizontalLine;
    this.tvContent = tvContent;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is returned instead of the parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCommonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception below; only full success reaches
    // the return.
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

      // The root carries this container's ID, and findChildViewById skips the root itself, so the
      // root is taken by cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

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

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new DialogConfirmCommonBinding((LinearLayout) rootView, btnNegative, btnPositive,
          containerDialogCreateNewGroup, horizontalLine, tvContent, verticalLine);
    }
    // id still holds the value assigned just before the failed lookup, which is the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
