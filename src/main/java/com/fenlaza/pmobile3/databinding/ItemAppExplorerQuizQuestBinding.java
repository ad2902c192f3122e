/*
 * Holds typed references to a quiz row whose root is a RelativeLayout containing a check image and
 * a text label. Both inflate overloads end in bind, which takes the root itself as itemQuiz, looks
 * up the two children by resource ID, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAppExplorerQuizQuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so a root that is
   * not a RelativeLayout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemQuiz;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvQuiz;

  private ItemAppExplorerQuizQuestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemQuiz, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatTextView tvQuiz) {
    this.rootView = rootView;
    this.itemQuiz = itemQuiz;
    this.ivCheck = ivCheck;
    this.tvQuiz = tvQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppExplorerQuizQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppExplorerQuizQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root while still using parent for its
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_app_explorer_quiz_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppExplorerQuizQuestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID,
    // which the code after the block turns into a resource name for the error message.
    missingId: {
      RelativeLayout itemQuiz = (RelativeLayout) rootView;

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      AppCompatTextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      return new ItemAppExplorerQuizQuestBinding((RelativeLayout) rootView, itemQuiz, ivCheck,
          tvQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
