/*
 * Binds the layout_app_explorer_quiz_quest layout, whose root is a NestedScrollView, to a
 * RecyclerView rvQuiz and a text view tvTitle. bind looks up rvQuiz and then tvTitle, and builds
 * the binding only when both exist. Otherwise it throws NullPointerException carrying the missing
 * id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutAppExplorerQuizQuestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutAppExplorerQuizQuestBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvQuiz, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvQuiz = rvQuiz;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppExplorerQuizQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without container layout params; the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppExplorerQuizQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_explorer_quiz_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppExplorerQuizQuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvQuiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      // Takes tvTitle's id from the same R class that LayoutAppExplorerQuizBinding uses, so both
      // bindings search for the same id.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after both lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new LayoutAppExplorerQuizQuestBinding((NestedScrollView) rootView, rvQuiz, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
