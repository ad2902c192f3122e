/*
 * Wraps an inflated guide-item layout and keeps direct references to its six child views: two
 * images, two plain views and two text views. The inflate overloads create the view tree and pass
 * it to bind. bind looks up every child by id and either builds the holder or throws, naming the
 * first id it could not find. Callers read the public fields after construction, and getRoot gives
 * the top view to attach or hand back to a container.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCommonGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvGuideDecs;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDot, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvGuideDecs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivDot = ivDot;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvGuideDecs = tvGuideDecs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the view with no layout params from a parent, and it
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so parent only supplies
    // layout params and attaching happens below through addView. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_common_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below. Only a
    // full set of six views reaches the return.
    missingId: {
      id = au.com.poems.b2b.R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvGuideDecs;
      TextView tvGuideDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDecs == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCommonGuideBinding((ConstraintLayout) rootView, ivCopy, ivDot, lineBottom,
          lineTop, tvGuideDecs, tvTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
