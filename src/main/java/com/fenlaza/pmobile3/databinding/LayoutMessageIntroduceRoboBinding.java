/*
 * Gives typed access to the four named children of the introduce robo layout and its
 * ConstraintLayout root. inflate inflates the layout and, if asked, adds it to a parent, then
 * delegates to bind. bind resolves the views in the fixed order tvHeader, iconExpand, groupDetail,
 * rcvContent and stops at the first one it cannot find, reporting that id. The resulting binding
 * keeps final references and adds no logic of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Binding for layout_message_introduce_robo: a header that expands groupDetail, which holds the
 * message list rcvContent.
 */
public final class LayoutMessageIntroduceRoboBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvHeader;

  private LayoutMessageIntroduceRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDetail,
      @NonNull ImageView iconExpand,
      @NonNull RecyclerView rcvContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.groupDetail = groupDetail;
    this.iconExpand = iconExpand;
    this.rcvContent = rcvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageIntroduceRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageIntroduceRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind runs the same way whether or not the caller
    // attaches. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_message_introduce_robo, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. A null parent with attachToParent true fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageIntroduceRoboBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the throw below, skipping construction, so a
    // half-filled binding is never returned.
    missingId: {
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.iconExpand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when more than one view is absent. Here
      // rcvContent is checked last.
      id = R.id.rcvContent;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout. Any other root view type throws
      // ClassCastException.
      return new LayoutMessageIntroduceRoboBinding((ConstraintLayout) rootView, groupDetail, iconExpand, rcvContent, tvHeader);
    }
    // Turns the failed id into its full resource name, such as com.fenlaza.pmobile3:id/tvHeader,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
