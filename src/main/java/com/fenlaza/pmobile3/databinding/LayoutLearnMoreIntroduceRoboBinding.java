/*
 * Holds typed references to the seven child views of the layout_learn_more_introduce_robo layout
 * and to its ConstraintLayout root. Both inflate overloads inflate the layout and then delegate to
 * bind. bind looks up each child by id in a fixed order and builds the holder only when every one
 * is found. At the first absent id it stops and throws a NullPointerException naming that id, so
 * callers get either a complete binding or an exception, never a partial one.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the references never change after binding.
 */
public final class LayoutLearnMoreIntroduceRoboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to a single child.
   */
  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final ImageView imvLearnMore;

  @NonNull
  public final TextView tvBelowOfImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRightOfImage;

  @NonNull
  public final TextView tvRightOfImageTitle;

  private LayoutLearnMoreIntroduceRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDetail, @NonNull ImageView iconExpand, @NonNull ImageView imvLearnMore,
      @NonNull TextView tvBelowOfImage, @NonNull TextView tvHeader,
      @NonNull TextView tvRightOfImage, @NonNull TextView tvRightOfImageTitle) {
    this.rootView = rootView;
    this.groupDetail = groupDetail;
    this.iconExpand = iconExpand;
    this.imvLearnMore = imvLearnMore;
    this.tvBelowOfImage = tvBelowOfImage;
    this.tvHeader = tvHeader;
    this.tvRightOfImage = tvRightOfImage;
    this.tvRightOfImageTitle = tvRightOfImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnMoreIntroduceRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnMoreIntroduceRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached (false), even when a parent is given, so the parent
    // only supplies matching layout params and attaching is left to addView. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_learn_more_introduce_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnMoreIntroduceRoboBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that was not found; reaching the return means all seven views exist.
    missingId: {
      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.iconExpand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.imvLearnMore;
      ImageView imvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (imvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvBelowOfImage;
      TextView tvBelowOfImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowOfImage == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRightOfImage;
      TextView tvRightOfImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightOfImage == null) {
        break missingId;
      }

      id = R.id.tvRightOfImageTitle;
      TextView tvRightOfImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightOfImageTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutLearnMoreIntroduceRoboBinding((ConstraintLayout) rootView, groupDetail,
          iconExpand, imvLearnMore, tvBelowOfImage, tvHeader, tvRightOfImage, tvRightOfImageTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/tvHeader, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
