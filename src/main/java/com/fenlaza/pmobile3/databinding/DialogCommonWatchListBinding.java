/*
 * Holds typed references to the views of the dialog_common_watch_list layout, a group picker with
 * a title, a RecyclerView, cancel and confirm buttons and two divider lines. inflate creates the
 * layout and delegates to bind. bind looks up the required children by id and stops at the first
 * one that is missing. The container field is the root itself rather than a child that is looked
 * up.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogCommonWatchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelGroup;

  @NonNull
  public final TextView btnConfirmGroup;

  /**
   * Refers to the same FrameLayout object as rootView, so getRoot and containerAddToGroup return
   * the same view.
   */
  @NonNull
  public final FrameLayout containerAddToGroup;

  @NonNull
  public final View horizontalLine;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvContainerGroupItem;

  @NonNull
  public final TextView tvTitleWatchlist;

  @NonNull
  public final View verticalLine;

  private DialogCommonWatchListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancelGroup, @NonNull TextView btnConfirmGroup,
      @NonNull FrameLayout containerAddToGroup, @NonNull View horizontalLine,
      @NonNull RecyclerView rvContainerGroupItem, @NonNull TextView tvTitleWatchlist,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancelGroup = btnCancelGroup;
    this.btnConfirmGroup = btnConfirmGroup;
    this.containerAddToGroup = containerAddToGroup;
    this.horizontalLine = horizontalLine;
    this.rvContainerGroupItem = rvContainerGroupItem;
    this.tvTitleWatchlist = tvTitleWatchlist;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. A true attachToParent then
    // calls parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWatchListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The two buttons, rvContainerGroupItem and tvTitleWatchlist are resolved through
      // au.com.poems.b2b.R, and the two lines through com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnCancelGroup;
      // Lookups go in this order and stop at the first null, so only one missing id is reported
      // even when several views are absent.
      TextView btnCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelGroup == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnConfirmGroup;
      TextView btnConfirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmGroup == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself is the container, so id is
      // not updated for it. A root that is not a FrameLayout fails this cast with a
      // ClassCastException before horizontalLine is searched.
      FrameLayout containerAddToGroup = (FrameLayout) rootView;

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.rvContainerGroupItem;
      RecyclerView rvContainerGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerGroupItem == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleWatchlist;
      TextView tvTitleWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWatchlist == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the root is cast again for the rootView
      // field.
      return new DialogCommonWatchListBinding((FrameLayout) rootView, btnCancelGroup, btnConfirmGroup,
          containerAddToGroup, horizontalLine, rvContainerGroupItem, tvTitleWatchlist, verticalLine);
    }
    // id holds the last value assigned, which is the id whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
