/*
 * Gives typed access to the views of the dialog_add_to_group layout, whose root is a FrameLayout.
 * The inflate overloads inflate that layout and pass the root to bind. bind looks up each required
 * child in order and wraps the create-group include in its own binding. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DialogAddToGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelGroup;

  @NonNull
  public final TextView btnConfirmGroup;

  @NonNull
  public final LayoutButtonOutlineBinding btnCreateGroup;

  @NonNull
  public final FrameLayout containerAddToGroup;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RecyclerView rvContainerGroupItem;

  @NonNull
  public final TextView tvTitleWatchlist;

  @NonNull
  public final View verticalLine;

  private DialogAddToGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancelGroup,
      @NonNull TextView btnConfirmGroup, @NonNull LayoutButtonOutlineBinding btnCreateGroup,
      @NonNull FrameLayout containerAddToGroup, @NonNull View horizontalLine,
      @NonNull RecyclerView rvContainerGroupItem, @NonNull TextView tvTitleWatchlist,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancelGroup = btnCancelGroup;
    this.btnConfirmGroup = btnConfirmGroup;
    this.btnCreateGroup = btnCreateGroup;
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
  public static DialogAddToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards. Passing true with a
    // null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.dialog_add_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids in this method come from two R classes: the app's own and the one written with its
      // full package name. Each lookup uses whichever class its line names. A missing view is
      // reported by its resource name either way.
      id = au.com.poems.b2b.R.id.btnCancelGroup;
      TextView btnCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelGroup == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnConfirmGroup;
      TextView btnConfirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmGroup == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnCreateGroup;
      View btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }
      // Nested binding built from the include view found above. It is exposed as btnCreateGroup,
      // so the include's inner views are reached through it.
      LayoutButtonOutlineBinding binding_btnCreateGroup = LayoutButtonOutlineBinding.bind(btnCreateGroup);

      // The container is the root itself, not a looked-up child, because findChildViewById
      // searches only below the root. containerAddToGroup and getRoot() therefore return the same
      // FrameLayout.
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

      return new DialogAddToGroupBinding((FrameLayout) rootView, btnCancelGroup, btnConfirmGroup,
          binding_btnCreateGroup, containerAddToGroup, horizontalLine, rvContainerGroupItem,
          tvTitleWatchlist, verticalLine);
    }
    // id holds the first lookup that failed. For example, if btnCancelGroup, btnConfirmGroup and
    // btnCreateGroup were found but horizontalLine was not, it holds the horizontalLine id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
