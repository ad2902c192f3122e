/*
 * Wraps the select-preferred-counter dialog layout in an object that holds its FrameLayout root
 * and eight child views as final fields. Both inflate overloads inflate
 * R.layout.layout_dialog_select_perferred_counter, can add it to a parent, and pass the root to
 * bind. bind looks each child up by id in a fixed order and builds the instance through the
 * private constructor. It stops at the first child it cannot find and throws a
 * NullPointerException naming that id, so an instance exists only when every view was found.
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

public final class LayoutDialogSelectPerferredCounterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to FrameLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOkDialog;

  @NonNull
  public final ConstraintLayout containerDialogAlert;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogSelectPerferredCounterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnOkDialog, @NonNull ConstraintLayout containerDialogAlert,
      @NonNull View horizontalLine, @NonNull TextView tvContentFirst,
      @NonNull TextView tvContentSecond, @NonNull TextView tvFirst, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOkDialog = btnOkDialog;
    this.containerDialogAlert = containerDialogAlert;
    this.horizontalLine = horizontalLine;
    this.tvContentFirst = tvContentFirst;
    this.tvContentSecond = tvContentSecond;
    this.tvFirst = tvFirst;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutDialogSelectPerferredCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutDialogSelectPerferredCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it. The inflater then returns the layout's own root rather than the parent,
    // so bind always searches the right view.
    View root = inflater.inflate(R.layout.layout_dialog_select_perferred_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so a break leaves id set to the view that was not
   * found. For example, if btnOkDialog and containerDialogAlert are found but horizontalLine is
   * not, the third lookup breaks with id equal to R.id.horizontalLine, and the last five views are
   * never searched.
   */
  @NonNull
  public static LayoutDialogSelectPerferredCounterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id and tvTitle are read from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R;
      // both must resolve to the ids used in this layout.
      id = au.com.poems.b2b.R.id.btnOkDialog;
      TextView btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }
      id = R.id.containerDialogAlert;
      ConstraintLayout containerDialogAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogAlert == null) {
        break missingId;
      }
      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }
      id = R.id.tvContentFirst;
      TextView tvContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFirst == null) {
        break missingId;
      }
      id = R.id.tvContentSecond;
      TextView tvContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecond == null) {
        break missingId;
      }
      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the cast of rootView to
      // FrameLayout throws ClassCastException if the root is a different view type.
      return new LayoutDialogSelectPerferredCounterBinding((FrameLayout) rootView, btnOkDialog,
          containerDialogAlert, horizontalLine, tvContentFirst, tvContentSecond, tvFirst, tvLabel,
          tvTitle);
    }
    // Converts the stored numeric id to its package:type/entry resource name for the message.
    // Callers then get a NullPointerException rather than a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
