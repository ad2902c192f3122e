/*
 * Binds the views of layout_performance_intro_robo, a ConstraintLayout with a Group, two
 * ImageViews and four TextViews, into one holder with typed fields. Instances come only from bind,
 * which both inflate overloads call after inflating. bind finds each child by id in declaration
 * order, and if one is missing it throws a NullPointerException naming that id instead of
 * returning a partly filled holder. After construction, every field keeps pointing at the same
 * view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutPerformanceIntroRoboBinding implements ViewBinding {
  /**
   * The view handed to bind is cast to ConstraintLayout, so any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references. It is
   * looked up by id just like the other views and must exist for bind to succeed.
   */
  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView ivPerformanceIntroRoboContent;

  @NonNull
  public final ImageView ivPerformanceIntroRoboExpandContent;

  @NonNull
  public final TextView tvPerformanceIntroRoboContent;

  @NonNull
  public final TextView tvPerformanceIntroRoboHeader;

  @NonNull
  public final TextView tvPerformanceIntroRoboSubContent;

  @NonNull
  public final TextView tvPerformanceIntroRoboTitle;

  /**
   * Private, so the only path to an instance runs through bind's presence checks.
   */
  private LayoutPerformanceIntroRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDetail, @NonNull ImageView ivPerformanceIntroRoboContent,
      @NonNull ImageView ivPerformanceIntroRoboExpandContent,
      @NonNull TextView tvPerformanceIntroRoboContent,
      @NonNull TextView tvPerformanceIntroRoboHeader,
      @NonNull TextView tvPerformanceIntroRoboSubContent,
      @NonNull TextView tvPerformanceIntroRoboTitle) {
    this.rootView = rootView;
    this.groupDetail = groupDetail;
    this.ivPerformanceIntroRoboContent = ivPerformanceIntroRoboContent;
    this.ivPerformanceIntroRoboExpandContent = ivPerformanceIntroRoboExpandContent;
    this.tvPerformanceIntroRoboContent = tvPerformanceIntroRoboContent;
    this.tvPerformanceIntroRoboHeader = tvPerformanceIntroRoboHeader;
    this.tvPerformanceIntroRoboSubContent = tvPerformanceIntroRoboSubContent;
    this.tvPerformanceIntroRoboTitle = tvPerformanceIntroRoboTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceIntroRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceIntroRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Passing false makes inflate return the layout
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_performance_intro_robo, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceIntroRoboBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id naming the first
    // absent view, and the views after it are never looked up.
    missingId: {
      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.ivPerformanceIntroRoboContent;
      ImageView ivPerformanceIntroRoboContent = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformanceIntroRoboContent == null) {
        break missingId;
      }

      id = R.id.ivPerformanceIntroRoboExpandContent;
      ImageView ivPerformanceIntroRoboExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformanceIntroRoboExpandContent == null) {
        break missingId;
      }

      id = R.id.tvPerformanceIntroRoboContent;
      TextView tvPerformanceIntroRoboContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceIntroRoboContent == null) {
        break missingId;
      }

      id = R.id.tvPerformanceIntroRoboHeader;
      TextView tvPerformanceIntroRoboHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceIntroRoboHeader == null) {
        break missingId;
      }

      id = R.id.tvPerformanceIntroRoboSubContent;
      TextView tvPerformanceIntroRoboSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceIntroRoboSubContent == null) {
        break missingId;
      }

      id = R.id.tvPerformanceIntroRoboTitle;
      TextView tvPerformanceIntroRoboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceIntroRoboTitle == null) {
        break missingId;
      }

      return new LayoutPerformanceIntroRoboBinding((ConstraintLayout) rootView, groupDetail,
          ivPerformanceIntroRoboContent, ivPerformanceIntroRoboExpandContent,
          tvPerformanceIntroRoboContent, tvPerformanceIntroRoboHeader,
          tvPerformanceIntroRoboSubContent, tvPerformanceIntroRoboTitle);
    }
    // Example: if groupDetail and both ImageViews resolve but tvPerformanceIntroRoboContent is
    // missing, id holds R.id.tvPerformanceIntroRoboContent, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
