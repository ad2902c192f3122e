/*
 * Binds layout_load_state, a ConstraintLayout holding a retry button, a state image, a progress
 * bar and an error text. inflate creates the tree detached, optionally adds it to the parent, and
 * hands it to bind. bind resolves each child in order and throws a NullPointerException naming the
 * first missing id. The root itself is also exposed as containerItemLoadState.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * The same object as getRoot(): bind assigns the root view to this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout containerItemLoadState;

  @NonNull
  public final AppCompatImageView imgState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtErrorMsg;

  private LayoutLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout containerItemLoadState,
      @NonNull AppCompatImageView imgState, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.containerItemLoadState = containerItemLoadState;
    this.imgState = imgState;
    this.progressBar = progressBar;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added with addView
    // after a detached inflate.
    View root = inflater.inflate(R.layout.layout_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it cannot trigger the missing-id path; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the later
      // checks.
      ConstraintLayout containerItemLoadState = (ConstraintLayout) rootView;

      id = R.id.imgState;
      AppCompatImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from another package's R class, so the layout's
      // ProgressBar must carry that id for the lookup to succeed.
      id = au.com.poems.b2b.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      AppCompatTextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // containerItemLoadState and the first argument are the same view.
      return new LayoutLoadStateBinding((ConstraintLayout) rootView, btnRetry,
          containerItemLoadState, imgState, progressBar, txtErrorMsg);
    }
    // id holds the last id assigned before the break, so the message names the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
