/*
 * Holds typed references to the views of the dialog_close_quiz layout, including a nested binding
 * for an included button layout. inflate builds the layout and hands its root to bind. bind checks
 * each required child by id in a fixed order and binds the included layout through
 * LayoutButtonLoginBinding. It returns a binding holding all of them, or throws an exception
 * naming the first id it failed to find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogCloseQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerDialogLogout;

  /**
   * Wraps the included layout found under continueQuiz rather than the raw view, so its inner
   * views are reached through this nested binding.
   */
  @NonNull
  public final LayoutButtonLoginBinding continueQuiz;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView ivCloseQuiz;

  @NonNull
  public final TextView quitQuiz;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogCloseQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDialogLogout,
      @NonNull LayoutButtonLoginBinding continueQuiz, @NonNull View horizontalLine,
      @NonNull AppCompatImageView ivCloseQuiz, @NonNull TextView quitQuiz,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.containerDialogLogout = containerDialogLogout;
    this.continueQuiz = continueQuiz;
    this.horizontalLine = horizontalLine;
    this.ivCloseQuiz = ivCloseQuiz;
    this.quitQuiz = quitQuiz;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_close_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseQuizBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // containerDialogLogout is looked up as a child by id, so it is a separate view from the
      // ConstraintLayout root returned by getRoot.
      id = R.id.containerDialogLogout;
      ConstraintLayout containerDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogLogout == null) {
        break missingId;
      }

      id = R.id.continueQuiz;
      View continueQuiz = ViewBindings.findChildViewById(rootView, id);
      if (continueQuiz == null) {
        break missingId;
      }
      // The included view is bound right after its null check and before the remaining lookups. A
      // missing continueQuiz is reported under its own id before this call runs.
      LayoutButtonLoginBinding binding_continueQuiz = LayoutButtonLoginBinding.bind(continueQuiz);

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivCloseQuiz;
      AppCompatImageView ivCloseQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseQuiz == null) {
        break missingId;
      }

      id = R.id.quitQuiz;
      TextView quitQuiz = ViewBindings.findChildViewById(rootView, id);
      if (quitQuiz == null) {
        break missingId;
      }

      // Only tvTitleDialog is resolved through au.com.poems.b2b.R; the other ids come from
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with a ClassCastException if bind is given a
      // root of another type.
      return new DialogCloseQuizBinding((ConstraintLayout) rootView, containerDialogLogout,
          binding_continueQuiz, horizontalLine, ivCloseQuiz, quitQuiz, tvTitleDialog);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
