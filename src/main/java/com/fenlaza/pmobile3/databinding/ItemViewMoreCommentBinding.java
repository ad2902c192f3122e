/*
 * Binds a FrameLayout item with three AppCompatTextViews: line, lineViewStraightSmall and
 * tvViewMoreComment. Inflation loads item_view_more_comment and hands the root to bind. bind finds
 * each child by id in that order and builds the binding, or throws an exception naming the first
 * absent id, so a layout that does not match this code fails at inflation time.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Exposes the three text views as public final fields; getRoot returns the FrameLayout that a list
 * or parent should hold.
 */
public final class ItemViewMoreCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final AppCompatTextView lineViewStraightSmall;

  @NonNull
  public final AppCompatTextView tvViewMoreComment;

  private ItemViewMoreCommentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView line, @NonNull AppCompatTextView lineViewStraightSmall,
      @NonNull AppCompatTextView tvViewMoreComment) {
    this.rootView = rootView;
    this.line = line;
    this.lineViewStraightSmall = lineViewStraightSmall;
    this.tvViewMoreComment = tvViewMoreComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_more_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMoreCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // line and lineViewStraightSmall are typed as AppCompatTextView, so the layout must declare
      // text views under those ids; another view type fails the cast in the lookup.
      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineViewStraightSmall;
      AppCompatTextView lineViewStraightSmall = ViewBindings.findChildViewById(rootView, id);
      if (lineViewStraightSmall == null) {
        break missingId;
      }

      id = R.id.tvViewMoreComment;
      AppCompatTextView tvViewMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreComment == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new ItemViewMoreCommentBinding((FrameLayout) rootView, line, lineViewStraightSmall,
          tvViewMoreComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
